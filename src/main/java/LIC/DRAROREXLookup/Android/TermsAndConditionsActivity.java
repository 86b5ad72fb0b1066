/*
 * Shows the terms. Accepting stores TERMS_ACCEPTED and closes, and home then moves on to herd
 * selection. Back without accepting leaves the flag unset, so home shows the terms again.
 */
package LIC.DRAROREXLookup.Android;

import android.os.Bundle;

import nz.co.drarorex.lookup.R;

/** Managed peer of lic.mindalookup.android.TermsAndConditionsActivity: the terms until accepted. */
public class TermsAndConditionsActivity extends LookupBaseActivity {
    @Override
    public void onCreate(Bundle bundle) throws Throwable {
        super.onCreate(bundle);
        self.setContentView(R.layout.termsandconditions);
        self.findViewById(R.id.AcceptButton).setOnClickListener(v -> {
            LookupPreferences.of(self).edit().putBoolean(LookupPreferences.TERMS_ACCEPTED, true).apply();
            self.finish();
        });
    }
}
