/*
 * Tests the side menu of HomeActivity. Setup signs in jsmith with the terms accepted and herd 3101
 * current, opens the home, and toggles the menu open; it takes the parent of SignOut as the menu
 * view. The tests check that choosing a herd in the menu stores it and closes the menu, and that
 * signing out removes the account and the stored herd and asks for sign-in.
 */
package nz.co.drarorex.lookup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import LIC.DRAROREXLookup.Android.LookupPreferences;

import lic.mindasuite.core.android.mindaaccountmanager.SignInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    private final SharedPreferences preferences = LookupPreferences.of(RuntimeEnvironment.getApplication());
    private HomeActivity home;
    private View menu;

    @Before
    public void openMenu() throws Exception {
        Start.dataService();
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(new Account("jsmith", "nz.co.drarorex"), "secret", null);
        preferences.edit().putBoolean(LookupPreferences.TERMS_ACCEPTED, true).putLong(LookupPreferences.HERD, 3101).apply();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The menu's herd list loads through the data service, so the looper is drained before the
        // menu is used.
        shadowOf(Looper.getMainLooper()).idle();
        home.toggle();
        // Its visibility follows the toggle: it is GONE while the menu is closed, as StartTest
        // checks.
        menu = (View) home.findViewById(R.id.SignOut).getParent();
        assertEquals(View.VISIBLE, menu.getVisibility());
    }

    @Test
    public void aHerdChosenInTheMenuBecomesCurrentAndClosesIt() {
        assertEquals("jsmith", ((TextView) home.findViewById(R.id.AccountName)).getText().toString());
        assertEquals("Version 1.0.0", ((TextView) home.findViewById(R.id.Version)).getText().toString());
        ListView herds = home.findViewById(R.id.HerdList);
        View row = herds.getAdapter().getView(1, null, herds);
        assertEquals("Hill Block", ((TextView) row.findViewById(R.id.HerdName)).getText().toString());
        herds.performItemClick(row, 1, herds.getItemIdAtPosition(1));
        // Row 1 is Hill Block, id 3102, which replaces herd 3101.
        assertEquals(3102, preferences.getLong(LookupPreferences.HERD, 0));
        // Choosing a herd also closes the menu, so the content shows again.
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void signingOutAsksForSignInAgain() {
        home.findViewById(R.id.SignOut).performClick();
        // Sign-out removes the account, clears the stored herd, and starts SignInActivity.
        assertEquals(0, AccountManager.get(home).getAccountsByType("nz.co.drarorex").length);
        assertEquals(false, preferences.contains(LookupPreferences.HERD));
        assertEquals(SignInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
