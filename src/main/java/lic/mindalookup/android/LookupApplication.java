/*
 * Application subclass whose startup logic runs on the managed side: onCreate binds the native
 * method to its managed handler and then calls it.
 */
package lic.mindalookup.android;

import java.util.ArrayList;

import lic.mindasuite.core.android.MindaApplication;

import mono.android.IGCUserPeer;

public class LookupApplication extends MindaApplication implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    static {
        __md_methods = "n_onCreate:()V:GetOnCreateHandler\n";
    }

    @Override
    public void onCreate() {
        // Register native method bindings with the Mono runtime.
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.LookupApplication, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                LookupApplication.class, __md_methods);
        // This call must come after the register call, because calling a native method that has
        // not been bound fails with UnsatisfiedLinkError.
        n_onCreate();
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // The list is created on the first add, and entries stay until monodroidClearReferences
        // empties it.
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate();
}
