/*
 * Activity built on LookupBaseActivity whose onCreate, onStart, onResume and onBackPressed run
 * managed handlers registered in the static block. onPause and onDestroy fall through to the base
 * class native methods.
 */
package lic.mindalookup.android;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ViewAnimalActivity extends LookupBaseActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onResume:()V:GetOnResumeHandler\nn_onBackPressed:()V:GetOnBackPressedHandler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.ViewAnimalActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ViewAnimalActivity.class, __md_methods);
    }

    public ViewAnimalActivity() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == ViewAnimalActivity.class) {
            // The base constructor skipped activation because getClass() returned this class, so
            // the single peer is created here.
            TypeManager.Activate("LIC.DRAROREXLookup.Android.ViewAnimalActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onStart() {
        // Only this class registers n_onStart; LookupBaseActivity does not override onStart.
        n_onStart();
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onBackPressed() {
        // Back handling is fully replaced and no super call runs, so whether the activity finishes
        // depends on the managed handler.
        n_onBackPressed();
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // References are never removed one by one; only monodroidClearReferences drops them, all
        // at once.
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onBackPressed();

    private native void n_onCreate(Bundle bundle);

    private native void n_onResume();

    private native void n_onStart();
}
