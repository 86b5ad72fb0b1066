/*
 * Adapter for an AdapterView that keeps no data in Java. Each of getItem, getCount, getItemId and
 * getView calls a native method, which the static block binds to a managed handler. The
 * constructor pairs the object with its managed peer. refList pins Java objects that managed code
 * references until the runtime clears them.
 */
package lic.mindalookup.android.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DataSectionAdapter extends BaseAdapter implements IGCUserPeer {
    /**
     * Newline-separated entries, each naming a native method, its JNI signature and the managed
     * handler that supplies its body.
     */
    static final String __md_methods;
    ArrayList refList;

    static {
        // Register native method bindings with the Mono runtime.
        __md_methods = "n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getCount:()I:GetGetCountHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
        mono.android.Runtime.register("LIC.DRAROREXLookup.Android.Adapters.DataSectionAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                DataSectionAdapter.class, __md_methods);
    }

    public DataSectionAdapter() throws Throwable {
        // Create the managed peer only for this exact type.
        if (getClass() == DataSectionAdapter.class) {
            // Runs only when this exact class is constructed; the empty signature string means the
            // managed constructor without arguments is used.
            TypeManager.Activate("LIC.DRAROREXLookup.Android.Adapters.DataSectionAdapter, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
        // The id is returned as a long, and what it means is decided by the managed handler.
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
