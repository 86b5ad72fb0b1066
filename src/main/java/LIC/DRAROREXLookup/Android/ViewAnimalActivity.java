/*
 * Shows the animal passed as JSON in the intent: a title of its name and cow number, then four
 * tabs. Each tab's list shows the sections of that tab's array in the animal's tabs object. Before
 * the tabs are built, the animal is stored at the front of the recent animals that home lists.
 */
package LIC.DRAROREXLookup.Android;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import LIC.DRAROREXLookup.Android.Adapters.DataSectionAdapter;

import lic.mindalookup.android.TabIconStateDrawable;
import lic.mindasuite.core.android.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import nz.co.drarorex.lookup.R;

/**
 * Managed peer of lic.mindalookup.android.ViewAnimalActivity: the animal of the intent, in tabs of
 * titled sections. Viewing it puts it first among the recent animals.
 */
public class ViewAnimalActivity extends LookupBaseActivity {
    /** The intent's extra holding the animal, as JSON. */
    public static final String ANIMAL = "animal";

    /**
     * The tab names are also the keys of the animal's tabs object, and the arrays below follow the
     * same order.
     */
    private static final String[] TABS = {"Essentials", "Health", "Production", "Reproduction"};
    private static final int[] ICONS = {R.drawable.tab_essentials, R.drawable.tab_health, R.drawable.tab_production, R.drawable.tab_reproduction};
    /**
     * CONTENTS are what each tab shows and LISTS are the lists that get filled. They differ only
     * for Health: its tab shows HealthTabLayout, and its list is HealthLayout, with
     * NoTreatmentsMessage as its empty view.
     */
    private static final int[] CONTENTS = {R.id.EssentialsLayout, R.id.HealthTabLayout, R.id.ProductionLayout, R.id.ReproductionLayout};
    private static final int[] LISTS = {R.id.EssentialsLayout, R.id.HealthLayout, R.id.ProductionLayout, R.id.ReproductionLayout};

    @Override
    public void onCreate(Bundle bundle) throws Throwable {
        super.onCreate(bundle);
        self.setContentView(R.layout.viewanimal);
        JSONObject animal = new JSONObject(self.getIntent().getStringExtra(ANIMAL));
        self.setTitle(animal.getString("name") + " " + animal.getString("cowNumber"));
        remember(animal);
        TabHost tabs = self.findViewById(R.id.TabHost);
        // A TabHost found in a layout must be set up before addTab.
        tabs.setup();
        ((ListView) self.findViewById(R.id.HealthLayout)).setEmptyView(self.findViewById(R.id.NoTreatmentsMessage));
        for (int i = 0; i < TABS.length; i++) {
            // With a null root, the indicator is inflated on its own and the tab host attaches it.
            View indicator = self.getLayoutInflater().inflate(R.layout.tab, null);
            ((ImageView) indicator.findViewById(R.id.TabIcon)).setImageDrawable(
                    new TabIconStateDrawable(new Drawable[]{self.getDrawable(ICONS[i]), self.getDrawable(R.drawable.tab_colour_selector)}));
            ((TextView) indicator.findViewById(R.id.TabText)).setText(TABS[i]);
            // A list shows itself when it gets its adapter: the tab hides it afterwards.
            JSONArray sections = animal.getJSONObject("tabs").getJSONArray(TABS[i]);
            ((ListView) self.findViewById(LISTS[i])).setAdapter(new DataSectionAdapter(self, sections).self);
            tabs.addTab(tabs.newTabSpec(TABS[i]).setIndicator(indicator).setContent(CONTENTS[i]));
        }
    }

    public void onStart() throws Throwable {
        base(BaseActivity.class, "onStart");
    }

    public void onBackPressed() throws Throwable {
        base(BaseActivity.class, "onBackPressed");
    }

    /**
     * Puts the animal first and copies the older entries after it, dropping any with the same
     * birthId. With stored [B, A, C] and A viewed again, the result is [A, B, C]. Nothing here
     * shortens the list.
     */
    private void remember(JSONObject animal) throws Exception {
        String key = LookupPreferences.RECENT_ANIMALS;
        JSONArray recent = new JSONArray(LookupPreferences.of(self).getString(key, "[]"));
        JSONArray updated = new JSONArray().put(animal);
        for (int i = 0; i < recent.length(); i++) {
            if (!recent.getJSONObject(i).getString("birthId").equals(animal.getString("birthId"))) {
                updated.put(recent.get(i));
            }
        }
        LookupPreferences.of(self).edit().putString(key, updated.toString()).apply();
    }
}
