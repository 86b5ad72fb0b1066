/*
 * Lets the user choose the current herd. It fetches the signed-in account's herds from the data
 * service into a list, stores the tapped herd's id in the preferences and closes. An account with
 * no herds is also sent to the no-herds help, and back leaves the whole app while no herd has been
 * chosen.
 */
package LIC.DRAROREXLookup.Android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import LIC.DRAROREXLookup.Android.Adapters.HerdListAdapter;
import LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager.DrarorexAccountAuthenticator;

import lic.mindasuite.core.android.BaseActivity;

import nz.co.drarorex.lookup.R;

/** Managed peer of lic.mindalookup.android.HerdSelectionActivity: choosing the current herd. */
public class HerdSelectionActivity extends LookupBaseActivity {
    @Override
    public void onCreate(Bundle bundle) throws Throwable {
        super.onCreate(bundle);
        self.setContentView(R.layout.herdselection);
        ListView list = self.findViewById(R.id.HerdList);
        list.setEmptyView(self.findViewById(R.id.NoItemsMessage));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The id is the herd's own id, given by JsonListAdapter.getItemId. When home resumes
            // it finds HERD set and shows its front.
            LookupPreferences.of(self).edit().putLong(LookupPreferences.HERD, id).apply();
            self.finish();
        });
        DataService.herds(self, DrarorexAccountAuthenticator.account(self).name, herds -> {
            list.setAdapter(new HerdListAdapter(self, herds).self);
            if (herds.length() == 0) {
                self.startActivity(new Intent(self, lic.mindalookup.android.NoHerdsHelpActivity.class));
            }
        });
    }

    /** With no current herd, back leaves the app: Home would only ask for a herd again. */
    public void onBackPressed() throws Throwable {
        if (LookupPreferences.of(self).contains(LookupPreferences.HERD)) {
            base(BaseActivity.class, "onBackPressed");
        } else {
            self.finishAffinity();
        }
    }
}
