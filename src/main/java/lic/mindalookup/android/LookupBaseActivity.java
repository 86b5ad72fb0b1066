/*
 * Base activity for the other lookup screens; it forwards onCreate, onResume, onPause and
 * onDestroy to managed handlers bound in the static block. Subclasses extend it and register their
 * own subsets of these callbacks. For those subclasses, the constructor here skips activation
 * because getClass() names the subclass. Each subclass declares its own refList, so this field is
 * filled only for direct instances.
 */
package lic.mindalookup.android;

import android.os.Bundle;

import java.util.ArrayList;

import lic.mindasuite.core.android.BaseActivity;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LookupBaseActivity extends BaseActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.LookupBaseActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                LookupBaseActivity.class, __md_methods);
    }

    public LookupBaseActivity() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == LookupBaseActivity.class) {
            TypeManager.Activate("LIC.DRAROREXLookup.Android.LookupBaseActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // There is no Java work and no super call here, so any superclass behaviour has to come
        // from the managed handler.
        n_onCreate(bundle);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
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
        // The null check is needed because the list only exists after the first
        // monodroidAddReference call.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle bundle);

    private native void n_onDestroy();

    private native void n_onPause();

    private native void n_onResume();
}
