/*
 * Adapter that supplies rows to an Android list by forwarding getCount, getItem, getItemId and
 * getView to native methods. The static block binds each of these to a handler in the managed
 * object that the constructor activates. No data or view state is kept in Java. Only refList lives
 * here, holding Java objects that the managed peer references.
 */
package lic.mindalookup.android.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MenuHerdListAdapter extends BaseAdapter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getCount:()I:GetGetCountHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
        // Runs once when the class is initialised, so the bindings exist before any instance calls
        // a native method.
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.Adapters.MenuHerdListAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                MenuHerdListAdapter.class, __md_methods);
    }

    public MenuHerdListAdapter() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == MenuHerdListAdapter.class) {
            TypeManager.Activate("LIC.DRAROREXLookup.Android.Adapters.MenuHerdListAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public Object getItem(int position) {
        return n_getItem(position);
    }

    @Override
    public int getCount() {
        // The list asks again after data change notifications, so each call reflects the managed
        // data at that moment.
        return n_getCount();
    }

    @Override
    public long getItemId(int position) {
        return n_getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return n_getView(position, convertView, parent);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Duplicates are kept: an object added twice is held twice until the list is cleared.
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
