/*
 * Shows help for an account with no herds. One button opens the web site in a browser; the other
 * closes the help and returns to the herd selection that opened it.
 */
package LIC.DRAROREXLookup.Android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import nz.co.drarorex.lookup.R;

/** Managed peer of lic.mindalookup.android.NoHerdsHelpActivity: help for an account with no herds. */
public class NoHerdsHelpActivity extends LookupBaseActivity {
    /** The web site where a herd is linked to an account. */
    static final String WEB_SITE = "https://www.drarorex.co.nz/";

    @Override
    public void onCreate(Bundle bundle) throws Throwable {
        super.onCreate(bundle);
        self.setContentView(R.layout.help);
        self.findViewById(R.id.GoOnlineButton).setOnClickListener(v -> self.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_SITE))));
        self.findViewById(R.id.BackButton).setOnClickListener(v -> self.finish());
    }
}
