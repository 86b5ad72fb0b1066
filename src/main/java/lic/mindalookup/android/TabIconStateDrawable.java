/*
 * LayerDrawable whose state handling is done on the managed side. The static block binds
 * onStateChange and isStateful to managed handlers. The constructor builds the layer stack in
 * Java, then creates a managed peer that receives the same layers array.
 */
package lic.mindalookup.android;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TabIconStateDrawable extends LayerDrawable implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_onStateChange:([I)Z:GetOnStateChange_arrayIHandler\nn_isStateful:()Z:GetIsStatefulHandler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.TabIconStateDrawable, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                TabIconStateDrawable.class, __md_methods);
    }

    public TabIconStateDrawable(Drawable[] layers) throws Throwable {
        // Java requires the super call first, so the layers exist before the peer is activated.
        super(layers);
        // Create the managed peer only for this exact type.
        if (getClass() == TabIconStateDrawable.class) {
            // The second argument names the managed parameter type, so the managed constructor
            // that takes a drawable array is the one activated.
            TypeManager.Activate("LIC.DRAROREXLookup.Android.TabIconStateDrawable, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "Android.Graphics.Drawables.Drawable[], Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
                    this, new Object[]{layers});
        }
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Under the Drawable contract, a true result tells the caller that the appearance changed
        // and needs redrawing.
        return n_onStateChange(stateSet);
    }

    @Override
    public boolean isStateful() {
        // Views generally push state changes only to drawables that report true here, so a false
        // result stops onStateChange from being reached that way.
        return n_isStateful();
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

    private native boolean n_isStateful();

    private native boolean n_onStateChange(int[] stateSet);
}
