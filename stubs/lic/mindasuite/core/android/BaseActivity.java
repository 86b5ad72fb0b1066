package lic.mindasuite.core.android;

import android.app.Activity;

/**
 * Stand-in for the maker's core library base activity, which is not served: a plain Activity.
 */
public class BaseActivity extends Activity {
}
