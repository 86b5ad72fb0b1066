/*
 * Makes the authenticator reachable through Android's account framework. onCreate builds one
 * authenticator for the service's whole life, and onBind hands out its binder only for the
 * authenticator action.
 */
package LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager;

import android.accounts.AccountManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import mono.android.Peer;

/**
 * Managed peer of nz.co.drarorex.authentication.DrarorexAuthenticatorService: hands the account
 * manager the app's authenticator.
 */
public class DrarorexAuthenticatorService extends Peer<nz.co.drarorex.authentication.DrarorexAuthenticatorService> {
    private DrarorexAccountAuthenticator authenticator;

    public void onCreate() throws Throwable {
        base(Service.class, "onCreate");
        authenticator = new DrarorexAccountAuthenticator(self);
    }

    public IBinder onBind(Intent intent) {
        // Any other action gets null, and so no binding.
        return AccountManager.ACTION_AUTHENTICATOR_INTENT.equals(intent.getAction()) ? authenticator.getIBinder() : null;
    }
}
