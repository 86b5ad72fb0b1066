package lic.mindasuite.core.android.mindaaccountmanager;

import android.app.Activity;
import android.os.Bundle;

import nz.co.drarorex.lookup.R;

/**
 * Stand-in for the maker's core library sign-in help, which is not served: the help text and a
 * back button that closes it.
 */
public class SignInHelpBaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signinhelp);
        findViewById(R.id.BackButton).setOnClickListener(v -> finish());
    }
}
