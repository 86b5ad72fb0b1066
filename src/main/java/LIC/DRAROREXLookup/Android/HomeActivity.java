/*
 * Runs the home screen: the front finds an animal of the current herd by cow number or birth id
 * and lists the recent ones, and the side menu lists the herds, the account and sign-out. onCreate
 * only wires views and listeners. Each time the screen returns, onResume checks account, terms and
 * herd in that order, so every gate screen leads back here when it finishes, and the lists are
 * filled only when all three are met.
 */
package LIC.DRAROREXLookup.Android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import LIC.DRAROREXLookup.Android.Adapters.MenuHerdListAdapter;
import LIC.DRAROREXLookup.Android.Adapters.RecentAnimalsAdapter;
import LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager.DrarorexAccountAuthenticator;

import com.slidingmenu.lib.app.SlidingActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import mono.android.Peer;
import nz.co.drarorex.lookup.R;

/**
 * Managed peer of nz.co.drarorex.lookup.HomeActivity: finding an animal and the recent ones in
 * front, the side menu behind. Until there is an account, accepted terms and a current herd, it
 * sends the user to the screen that gives them.
 */
public class HomeActivity extends Peer<nz.co.drarorex.lookup.HomeActivity> {
    public void onCreate(Bundle bundle) throws Throwable {
        base(SlidingActivity.class, "onCreate", bundle);
        self.setContentView(R.layout.findanimal);
        self.setBehindContentView(R.layout.sidemenu);
        ((RadioGroup) self.findViewById(R.id.radioGroup1)).setOnCheckedChangeListener((group, checked) -> {
            // Only the chosen way of finding shows: the cow number field for FindByTag, the three
            // birth id fields for FindByBirthID.
            self.findViewById(R.id.CowNumber).setVisibility(checked == R.id.FindByTag ? View.VISIBLE : View.GONE);
            self.findViewById(R.id.BirthIDLayout).setVisibility(checked == R.id.FindByBirthID ? View.VISIBLE : View.GONE);
        });
        self.findViewById(R.id.LookupAnimal).setOnClickListener(v -> lookUp());
        ((ListView) self.findViewById(R.id.RecentAnimalsList)).setOnItemClickListener(
                (parent, view, position, id) -> show((JSONObject) parent.getItemAtPosition(position)));
        ((ListView) self.findViewById(R.id.HerdList)).setOnItemClickListener((parent, view, position, id) -> {
            // Switching herd in the menu stores it and closes the menu, and later lookups use the
            // new herd.
            LookupPreferences.of(self).edit().putLong(LookupPreferences.HERD, id).apply();
            self.toggle();
        });
        self.findViewById(R.id.SignOut).setOnClickListener(v -> signOut());
        ((TextView) self.findViewById(R.id.Version)).setText(
                "Version " + self.getPackageManager().getPackageInfo(self.getPackageName(), 0).versionName);
    }

    public void onResume() throws Throwable {
        base(SlidingActivity.class, "onResume");
        Account account = DrarorexAccountAuthenticator.account(self);
        SharedPreferences preferences = LookupPreferences.of(self);
        // Only the first unmet gate opens a screen; coming back resumes this screen, which then
        // checks the next gate.
        if (account == null) {
            self.startActivity(DrarorexAccountAuthenticator.signInIntent(self, null));
        } else if (!preferences.getBoolean(LookupPreferences.TERMS_ACCEPTED, false)) {
            self.startActivity(new Intent(self, lic.mindalookup.android.TermsAndConditionsActivity.class));
        } else if (!preferences.contains(LookupPreferences.HERD)) {
            self.startActivity(new Intent(self, lic.mindalookup.android.HerdSelectionActivity.class));
        } else {
            // With no stored recent animals, the "[]" default gives an empty list.
            JSONArray recent = new JSONArray(preferences.getString(LookupPreferences.RECENT_ANIMALS, "[]"));
            ((ListView) self.findViewById(R.id.RecentAnimalsList)).setAdapter(new RecentAnimalsAdapter(self, recent).self);
            ((TextView) self.findViewById(R.id.AccountName)).setText(account.name);
            // Herds are fetched again on every resume, so a change on the service shows the next
            // time home returns.
            DataService.herds(self, account.name, herds ->
                    ((ListView) self.findViewById(R.id.HerdList)).setAdapter(new MenuHerdListAdapter(self, herds).self));
        }
    }

    public void onPause() throws Throwable {
        base(SlidingActivity.class, "onPause");
    }

    public void onDestroy() throws Throwable {
        base(SlidingActivity.class, "onDestroy");
    }

    public void onNewIntent(Intent intent) throws Throwable {
        base(SlidingActivity.class, "onNewIntent", intent);
        // Without this, getIntent would keep returning the intent that first started the activity.
        self.setIntent(intent);
    }

    private void lookUp() {
        String key = "cowNumber";
        String value = text(R.id.CowNumber);
        if (((RadioGroup) self.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId() == R.id.FindByBirthID) {
            String prefix = text(R.id.BirthIDPrefix);
            String year = text(R.id.BirthIDYear);
            String sequence = text(R.id.BirthIDSequence);
            key = "birthId";
            // All three parts are needed, joined with dashes: prefix A, year 15 and sequence 7
            // give "A-15-7". Any empty part makes the value empty and stops the lookup.
            value = prefix.isEmpty() || year.isEmpty() || sequence.isEmpty() ? "" : prefix + "-" + year + "-" + sequence;
        }
        if (value.isEmpty()) {
            Toast.makeText(self, "Enter the animal to look up", Toast.LENGTH_SHORT).show();
            return;
        }
        long herd = LookupPreferences.of(self).getLong(LookupPreferences.HERD, 0);
        DataService.animal(self, herd, key, value, animal -> {
            // Null is the service's 404, an animal not in this herd; a failure to reach the
            // service never gets here.
            if (animal == null) {
                Toast.makeText(self, "No animal found in this herd", Toast.LENGTH_SHORT).show();
            } else {
                show(animal);
            }
        });
    }

    private String text(int id) {
        // Trimmed so that a field of spaces alone counts as empty.
        return ((TextView) self.findViewById(id)).getText().toString().trim();
    }

    /**
     * The whole animal travels as a JSON string extra, so the next screen needs no further call.
     */
    private void show(JSONObject animal) {
        self.startActivity(new Intent(self, lic.mindalookup.android.ViewAnimalActivity.class)
                .putExtra(ViewAnimalActivity.ANIMAL, animal.toString()));
    }

    private void signOut() {
        // Removing the herd as well sends the next account through herd selection again after
        // signing in.
        AccountManager.get(self).removeAccountExplicitly(DrarorexAccountAuthenticator.account(self));
        LookupPreferences.of(self).edit().remove(LookupPreferences.HERD).apply();
        // Closes the side menu first, so home shows its front when the user comes back.
        self.toggle();
        self.startActivity(DrarorexAccountAuthenticator.signInIntent(self, null));
    }
}
