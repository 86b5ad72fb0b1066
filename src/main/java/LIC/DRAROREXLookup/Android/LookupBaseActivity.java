/*
 * Hands each lifecycle callback it receives straight to BaseActivity's own implementation. The
 * lookup screens' peers extend it and call super first, so each screen makes its base call before
 * its own work.
 */
package LIC.DRAROREXLookup.Android;

import android.os.Bundle;

import lic.mindasuite.core.android.BaseActivity;

import mono.android.Peer;

/** Managed peer of lic.mindalookup.android.LookupBaseActivity, and base of the lookup screens' peers. */
public class LookupBaseActivity extends Peer<lic.mindalookup.android.LookupBaseActivity> {
    public void onCreate(Bundle bundle) throws Throwable {
        base(BaseActivity.class, "onCreate", bundle);
    }

    public void onResume() throws Throwable {
        base(BaseActivity.class, "onResume");
    }

    public void onPause() throws Throwable {
        base(BaseActivity.class, "onPause");
    }

    public void onDestroy() throws Throwable {
        base(BaseActivity.class, "onDestroy");
    }
}
