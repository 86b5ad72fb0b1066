/*
 * Adapter backing a list whose rows, items, ids and count are all computed on the managed side.
 * The static block binds the four native methods, the constructor creates the managed peer, and
 * the BaseAdapter overrides return native results unchanged. The list view drives the order,
 * reading getCount and then fetching positions below it.
 */
package lic.mindalookup.android.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class RecentAnimalsAdapter extends BaseAdapter implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Stays null until monodroidAddReference first runs, which is why monodroidClearReferences
     * checks for null.
     */
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getCount:()I:GetGetCountHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.Adapters.RecentAnimalsAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                RecentAnimalsAdapter.class, __md_methods);
    }

    public RecentAnimalsAdapter() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == RecentAnimalsAdapter.class) {
            // A subclass with its own activation would see getClass() differ here and skip this
            // call.
            TypeManager.Activate("LIC.DRAROREXLookup.Android.Adapters.RecentAnimalsAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public Object getItem(int position) {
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
        // For a list of 5 rows with 3 on screen, scrolling hands the view of a row that left the
        // screen back as convertView for reuse.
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
