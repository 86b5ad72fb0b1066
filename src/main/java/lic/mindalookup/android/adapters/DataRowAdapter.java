/*
 * List adapter whose data lives on the managed side. The static block binds getItem, getCount,
 * getItemId and getView to managed handlers, and the constructor creates the managed peer. Each
 * BaseAdapter override returns whatever its native counterpart yields. A list view calls getCount
 * first, then asks for items and views at positions within that count. refList holds Java objects
 * that the managed side needs kept reachable.
 */
package lic.mindalookup.android.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DataRowAdapter extends BaseAdapter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getCount:()I:GetGetCountHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.Adapters.DataRowAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                DataRowAdapter.class, __md_methods);
    }

    public DataRowAdapter() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == DataRowAdapter.class) {
            TypeManager.Activate("LIC.DRAROREXLookup.Android.Adapters.DataRowAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public Object getItem(int position) {
        return n_getItem(position);
    }

    @Override
    public int getCount() {
        // The count bounds the positions the list passes to the other three methods; a count of
        // zero shows an empty list.
        return n_getCount();
    }

    @Override
    public long getItemId(int position) {
        return n_getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is null when there is no recycled row to reuse. It is passed through
        // unchanged for the managed handler to fill or replace.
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
