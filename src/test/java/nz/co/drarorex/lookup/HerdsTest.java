package nz.co.drarorex.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import LIC.DRAROREXLookup.Android.LookupPreferences;

import lic.mindalookup.android.HerdSelectionActivity;
import lic.mindalookup.android.NoHerdsHelpActivity;
import lic.mindalookup.android.TermsAndConditionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class HerdsTest {
    /**
     * Read directly to check what the activities wrote.
     */
    private final SharedPreferences preferences = LookupPreferences.of(RuntimeEnvironment.getApplication());

    @Before
    public void signIn() throws Exception {
        Start.dataService();
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(new Account("jsmith", "nz.co.drarorex"), "secret", null);
    }

    private String nextStarted(HomeActivity home) {
        // Pops the next intent the home started and gives the class it targets.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private HerdSelectionActivity herdSelection() {
        HerdSelectionActivity activity = Robolectric.buildActivity(HerdSelectionActivity.class).setup().get();
        // The herd list loads through the data service; draining the looper delivers the result
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theTermsAreAcceptedOnceAndKept() {
        var home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Terms not yet accepted, so the home starts the terms screen first.
        assertEquals(TermsAndConditionsActivity.class.getName(), nextStarted(home.get()));
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        terms.findViewById(R.id.AcceptButton).performClick();
        assertTrue(terms.isFinishing());
        // Pausing and resuming the same home makes it check again: the terms are now accepted but
        // no herd is stored, so it starts herd selection.
        home.pause().resume();
        assertEquals(HerdSelectionActivity.class.getName(), nextStarted(home.get()));
    }

    @Test
    public void theAccountsHerdsAreListedAndOneIsChosen() {
        HerdSelectionActivity activity = herdSelection();
        ListView list = activity.findViewById(R.id.HerdList);
        // jsmith belongs to two herds in the served data; row 1 is Hill Block, id 3102.
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Hill Block", ((TextView) row.findViewById(R.id.HerdName)).getText().toString());
        assertEquals("Smith Partnership", ((TextView) row.findViewById(R.id.HerdCustomerName)).getText().toString());
        list.performItemClick(row, 1, list.getItemIdAtPosition(1));
        assertEquals(3102, preferences.getLong(LookupPreferences.HERD, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAccountWithNoHerdsReachesTheHelp() {
        AccountManager.get(RuntimeEnvironment.getApplication()).removeAccountExplicitly(new Account("jsmith", "nz.co.drarorex"));
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(new Account("nobody", "nz.co.drarorex"), "secret", null);
        HerdSelectionActivity activity = herdSelection();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.NoItemsMessage).getVisibility());
        // With nothing to list, herd selection itself starts the help screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        NoHerdsHelpActivity help = Robolectric.buildActivity(NoHerdsHelpActivity.class, intent).setup().get();
        help.findViewById(R.id.GoOnlineButton).performClick();
        Intent online = shadowOf(help).getNextStartedActivity();
        // Go online hands a VIEW intent for the website to the device instead of opening a screen
        // of the app.
        assertEquals(Intent.ACTION_VIEW, online.getAction());
        assertEquals("https://www.drarorex.co.nz/", online.getDataString());
        help.findViewById(R.id.BackButton).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void backLeavesTheAppOnlyWithNoCurrentHerd() {
        HerdSelectionActivity activity = herdSelection();
        activity.onBackPressed();
        // With no herd stored, back closes the whole task through finishAffinity.
        assertTrue(((Device.Task) Shadow.extract(activity)).finished);
        preferences.edit().putLong(LookupPreferences.HERD, 3101).apply();
        activity = herdSelection();
        activity.onBackPressed();
        // With herd 3101 current, back closes only this screen: it is finishing, but
        // finishAffinity was not called.
        assertTrue(activity.isFinishing());
        assertFalse(((Device.Task) Shadow.extract(activity)).finished);
    }
}
