/*
 * Drives sign-in from a fresh home screen. With no account, home starts SignInActivity; filling in
 * its fields and pressing sign in either adds an account of the app's type and finishes, or
 * refuses with a toast. Other tests open the sign-in help from the sign-in, and call the
 * authenticator through the binder that the service returns for the authenticator action, as
 * AccountManager would.
 */
package nz.co.drarorex.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import lic.mindasuite.core.android.mindaaccountmanager.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nz.co.drarorex.lookup.HomeActivity;
import nz.co.drarorex.lookup.R;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Reads the accounts that the sign-in adds; each test starts with none, because Robolectric
     * gives every test a fresh environment.
     */
    private final AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());

    /** Home with no account opens the sign-in; signing in there adds the account. */
    private SignInActivity signIn(String name, String password) {
        // setup runs home through resume, where the missing account starts the sign-in.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        // The sign-in is built from the very intent home started, so it carries the account type
        // extra.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        ((TextView) signIn.findViewById(R.id.Username)).setText(name);
        ((TextView) signIn.findViewById(R.id.Password)).setText(password);
        signIn.findViewById(R.id.SignInButton).performClick();
        // Home stays open underneath, so finishing the sign-in returns to it.
        assertFalse(home.isFinishing());
        return signIn;
    }

    @Test
    public void signingInAddsTheAccountAndReturnsToHome() {
        assertTrue(signIn("jsmith", "secret").isFinishing());
        assertEquals("jsmith", accounts.getAccountsByType("nz.co.drarorex")[0].name);
    }

    @Test
    public void anEmptyNameOrPasswordIsRefused() {
        // Each call builds its own home and sign-in, and a refused sign-in stays open.
        assertFalse(signIn("", "secret").isFinishing());
        assertFalse(signIn("jsmith", "").isFinishing());
        // Only the latest toast is checked, the one from the second attempt with an empty
        // password.
        assertEquals("Enter your username and password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, accounts.getAccountsByType("nz.co.drarorex").length);
    }

    @Test
    public void theSignInHelpOpensFromTheSignInAndCloses() {
        // Empty fields leave the sign-in open, so its help title can still be tapped.
        SignInActivity signIn = signIn("", "");
        signIn.findViewById(R.id.HelpTitle).performClick();
        Intent intent = shadowOf(signIn).getNextStartedActivity();
        // The help is built from the intent the sign-in started, as Android would build it.
        SignInHelpActivity help = Robolectric.buildActivity(SignInHelpActivity.class, intent).setup().get();
        assertTrue(((TextView) help.findViewById(R.id.HelpText)).getText().length() > 0);
        help.findViewById(R.id.BackButton).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void theAuthenticatorsBinderAnswersAddAccountWithTheSignIn() throws Exception {
        // The authenticator's binder checks this permission on incoming calls, so it is granted
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
        DrarorexAuthenticatorService service = Robolectric.buildService(DrarorexAuthenticatorService.class).create().get();
        // The call runs in the same process and reports at once, so this array lets the anonymous
        // stub hand its result out.
        Bundle[] result = new Bundle[1];
        IAccountAuthenticator.Stub.asInterface(service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
                .addAccount(new IAccountAuthenticatorResponse.Stub() {
                    @Override
                    public void onResult(Bundle value) {
                        result[0] = value;
                    }

                    @Override
                    public void onRequestContinued() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }, "nz.co.drarorex", null, null, new Bundle());
        // The result holds the sign-in intent under KEY_INTENT, with the requested account type
        // among its extras.
        Intent intent = result[0].getParcelable(AccountManager.KEY_INTENT, Intent.class);
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("nz.co.drarorex", intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
    }
}
