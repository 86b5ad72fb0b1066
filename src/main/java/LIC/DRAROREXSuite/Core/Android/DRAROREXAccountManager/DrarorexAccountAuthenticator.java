/*
 * Plugs the app into Android's AccountManager for its own account type. Adding an account answers
 * with an intent for SignInActivity that carries the type and the caller's response, and every
 * other operation throws. Screens also use its static helpers to find the signed-in account and to
 * open the sign-in directly.
 */
package LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import lic.mindasuite.core.android.mindaaccountmanager.SignInActivity;

/**
 * The app's account authenticator: adding an account is signing in on the core's sign-in screen.
 */
public class DrarorexAccountAuthenticator extends AbstractAccountAuthenticator {
    /** The account type of res/xml/authenticator.xml. */
    public static final String ACCOUNT_TYPE = "nz.co.drarorex";

    /**
     * The context the sign-in intents are built from; the service passes itself.
     */
    private final Context context;

    public DrarorexAccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    /** The sign-in screen, reporting to the response when one is given. */
    public static Intent signInIntent(Context context, AccountAuthenticatorResponse response) {
        // The cast picks the Parcelable overload of putExtra. With a null response, as home
        // passes, that extra holds null.
        return new Intent(context, SignInActivity.class)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, (Parcelable) response);
    }

    /** The signed-in account, or null. */
    public static Account account(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
        // Only the first account of the type counts; with several, this ignores the rest.
        return accounts.length == 0 ? null : accounts[0];
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
            String[] requiredFeatures, Bundle options) {
        Bundle result = new Bundle();
        // Returning KEY_INTENT rather than an account tells AccountManager that the request goes
        // on in that screen.
        result.putParcelable(AccountManager.KEY_INTENT, signInIntent(context, response));
        return result;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Each operation the app does not support throws here instead of answering.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }
}
