/*
 * Activity built on LookupBaseActivity that forwards only onCreate and onResume to managed
 * handlers. onPause and onDestroy still reach LookupBaseActivity's native methods through
 * inheritance.
 */
package lic.mindalookup.android;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NoHerdsHelpActivity extends LookupBaseActivity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Shadows LookupBaseActivity.refList. Because the add and clear overrides here use this field,
     * the base field stays null for instances of this class.
     */
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.NoHerdsHelpActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                NoHerdsHelpActivity.class, __md_methods);
    }

    public NoHerdsHelpActivity() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == NoHerdsHelpActivity.class) {
            // The empty signature string and empty argument array select the managed constructor
            // that takes no parameters.
            TypeManager.Activate("LIC.DRAROREXLookup.Android.NoHerdsHelpActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onResume() {
        // Per the Android lifecycle, this runs after onCreate and again each time the screen
        // returns to the foreground.
        n_onResume();
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle bundle);

    private native void n_onResume();
}
