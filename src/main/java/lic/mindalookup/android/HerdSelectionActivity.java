/*
 * Activity whose onCreate, onResume and onBackPressed bodies run on the managed side. The static
 * block binds the three native methods through the Mono runtime, the constructor creates the
 * matching managed object, and each lifecycle override forwards straight to its native twin.
 * refList keeps Java objects alive for the managed peer until the runtime clears it.
 */
package lic.mindalookup.android;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HerdSelectionActivity extends LookupBaseActivity implements IGCUserPeer {
    /**
     * Each newline-terminated entry has the form name:JNI signature:handler and names one of the
     * native methods declared at the end of the class.
     */
    static final String __md_methods;
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onBackPressed:()V:GetOnBackPressedHandler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.HerdSelectionActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                HerdSelectionActivity.class, __md_methods);
    }

    public HerdSelectionActivity() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == HerdSelectionActivity.class) {
            // LookupBaseActivity's constructor runs first, sees getClass() return this subclass
            // and skips activation, so the peer is created once, here.
            TypeManager.Activate("LIC.DRAROREXLookup.Android.HerdSelectionActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onBackPressed() {
        n_onBackPressed();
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

    private native void n_onBackPressed();

    private native void n_onCreate(Bundle bundle);

    private native void n_onResume();
}
