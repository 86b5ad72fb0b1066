package nz.co.drarorex.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import LIC.DRAROREXLookup.Android.LookupPreferences;

import lic.mindalookup.android.TabIconStateDrawable;
import lic.mindalookup.android.ViewAnimalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnimalsTest {
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        Start.dataService();
        // Without an account, accepted terms and a current herd, HomeActivity would start the
        // terms or herd screens first, as HerdsTest shows.
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(new Account("jsmith", "nz.co.drarorex"), "secret", null);
        LookupPreferences.of(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(LookupPreferences.TERMS_ACCEPTED, true).putLong(LookupPreferences.HERD, 3101).apply();
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) home.findViewById(id)).setText(text);
    }

    /** Looks up what the form holds: the animal shown, or null. */
    private ViewAnimalActivity lookUp() {
        home.findViewById(R.id.LookupAnimal).performClick();
        // The background request runs inline because Start.dataService overrides the executor, but
        // its result is delivered through the main looper, so the looper must be drained before
        // checking what started.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each lookup sees only what its
        // own click started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Building from the intent hands its extras, such as the "animal" extra checked later, to
        // the new activity.
        return intent == null ? null : Robolectric.buildActivity(ViewAnimalActivity.class, intent).setup().get();
    }

    /**
     * Renders row 0 of the given list and joins its Header, Title and LineOne texts as "Header:
     * Title LineOne".
     */
    private String firstRow(ViewAnimalActivity animal, int list) {
        ListView sections = animal.findViewById(list);
        // With no view to recycle, the adapter inflates a fresh row, so no layout pass is needed.
        View section = sections.getAdapter().getView(0, null, sections);
        return ((TextView) section.findViewById(R.id.Header)).getText() + ": "
                + ((TextView) section.findViewById(R.id.Title)).getText() + " " + ((TextView) section.findViewById(R.id.LineOne)).getText();
    }

    @Test
    public void anAnimalIsFoundByCowNumberOrBirthIdAndShownInTabs() {
        type(R.id.CowNumber, "12");
        ViewAnimalActivity daisy = lookUp();
        TabHost tabs = daisy.findViewById(R.id.TabHost);
        assertEquals(4, tabs.getTabWidget().getTabCount());
        assertEquals("Identity: Birth ID ABC-21-0012", firstRow(daisy, R.id.EssentialsLayout));
        assertEquals("Treatments: 2 Mar 2024 Mastitis, penicillin", firstRow(daisy, R.id.HealthLayout));
        assertEquals("Mating: Last mated 28 Oct 2024", firstRow(daisy, R.id.ReproductionLayout));
        // Daisy has a treatment on record, so the empty-treatments message stays hidden.
        assertEquals(View.GONE, daisy.findViewById(R.id.NoTreatmentsMessage).getVisibility());

        home.findViewById(R.id.FindByBirthID).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.BirthIDLayout).getVisibility());
        type(R.id.BirthIDPrefix, "ABC");
        type(R.id.BirthIDYear, "20");
        type(R.id.BirthIDSequence, "0045");
        // Prefix ABC, year 20 and sequence 0045 make up the birth ID ABC-20-0045 checked next.
        ViewAnimalActivity bella = lookUp();
        assertEquals("Identity: Birth ID ABC-20-0045", firstRow(bella, R.id.EssentialsLayout));
        ((TabHost) bella.findViewById(R.id.TabHost)).setCurrentTab(1);
        // Bella has no treatments in the served data, so the message shows once tab 1 is current.
        assertEquals(View.VISIBLE, bella.findViewById(R.id.NoTreatmentsMessage).getVisibility());
    }

    @Test
    public void anUnknownAnimalOrAnEmptyFieldGivesAMessage() {
        type(R.id.CowNumber, "99");
        // Cow 99 is not in herd 3101's data, so no activity starts and a toast explains why.
        assertNull(lookUp());
        assertEquals("No animal found in this herd", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.FindByBirthID).performClick();
        type(R.id.BirthIDPrefix, "ABC");
        // The year field is left empty, which gives a different message than an unknown animal.
        type(R.id.BirthIDSequence, "0045");
        assertNull(lookUp());
        assertEquals("Enter the animal to look up", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewedAnimalsAreListedNewestFirstAndReopen() {
        type(R.id.CowNumber, "45");
        lookUp();
        type(R.id.CowNumber, "12");
        lookUp();
        // A fresh HomeActivity still lists both animals, so the viewed history outlives the
        // activity that recorded it.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView recent = home.findViewById(R.id.RecentAnimalsList);
        assertEquals(2, recent.getCount());
        View first = recent.getAdapter().getView(0, null, recent);
        // Cow 12 was looked up last, so it heads the list.
        assertEquals("Daisy 12", ((TextView) first.findViewById(R.id.AnimalName)).getText().toString());
        recent.performItemClick(first, 0, 0);
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("animal").contains("ABC-21-0012"));
    }

    @Test
    public void theTabIconShowsItsSelectedLookOnlyWhileSelected() throws Throwable {
        Drawable icon = new ColorDrawable(0xff1e6fd9);
        Drawable selectedLook = new ColorDrawable(0xfff57c00);
        // Layer 0 is the plain icon and layer 1 the selected look; the colours only tell them
        // apart.
        TabIconStateDrawable drawable = new TabIconStateDrawable(new Drawable[]{icon, selectedLook});
        assertTrue(drawable.isStateful());
        // setState returns true when the look changed: selected shows layer 1 fully and hides
        // layer 0.
        assertTrue(drawable.setState(new int[]{android.R.attr.state_selected}));
        assertEquals(255, selectedLook.getAlpha());
        assertEquals(0, icon.getAlpha());
        // Adding pressed while already selected changes nothing, so it returns false.
        assertFalse(drawable.setState(new int[]{android.R.attr.state_selected, android.R.attr.state_pressed}));
        assertTrue(drawable.setState(new int[0]));
        assertEquals(0, selectedLook.getAlpha());
        assertEquals(255, icon.getAlpha());

        type(R.id.CowNumber, "12");
        TabHost tabs = lookUp().findViewById(R.id.TabHost);
        tabs.setCurrentTab(2);
        for (int tab = 0; tab < 4; tab++) {
            ImageView view = tabs.getTabWidget().getChildTabViewAt(tab).findViewById(R.id.TabIcon);
            // Only tab 2, the current one, shows its selected layer at full alpha; every other tab
            // has it at 0.
            assertEquals(tab == 2 ? 255 : 0, ((LayerDrawable) view.getDrawable()).getDrawable(1).getAlpha());
        }
    }
}
