/*
 * BaseAdapter whose four data methods delegate to native methods that the static block binds to
 * managed handlers. Row count, items, ids and row views therefore all come from the paired managed
 * object that the constructor creates. Android queries getCount before requesting positions, and
 * it reuses row views by passing old ones back to getView.
 */
package lic.mindalookup.android.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HerdListAdapter extends BaseAdapter implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Created on the first monodroidAddReference call, and emptied but not discarded by
     * monodroidClearReferences.
     */
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getCount:()I:GetGetCountHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.Adapters.HerdListAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                HerdListAdapter.class, __md_methods);
    }

    public HerdListAdapter() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == HerdListAdapter.class) {
            TypeManager.Activate("LIC.DRAROREXLookup.Android.Adapters.HerdListAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public Object getItem(int position) {
        // Positions run from 0 to getCount() minus 1; for a count of 3, the list asks for 0, 1 and
        // 2.
        return n_getItem(position);
    }

    @Override
    public int getCount() {
        return n_getCount();
    }

    @Override
    public long getItemId(int position) {
        return n_getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Whatever row view the managed handler builds or recycles is returned to the list
        // unchanged.
        return n_getView(position, convertView, parent);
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

    private native int n_getCount();

    private native Object n_getItem(int position);

    private native long n_getItemId(int position);

    private native View n_getView(int position, View convertView, ViewGroup parent);
}
