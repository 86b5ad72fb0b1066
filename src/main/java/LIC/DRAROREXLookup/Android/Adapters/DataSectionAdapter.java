/*
 * Shows a tab's sections, each a header above its rows. Each section's rows array goes to a fresh
 * DataRowAdapter, whose views are added one by one into the section's linear layout rather than
 * shown by a nested list.
 */
package LIC.DRAROREXLookup.Android.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;

import nz.co.drarorex.lookup.R;

/** Managed peer of lic.mindalookup.android.adapters.DataSectionAdapter: a tab's sections. */
public class DataSectionAdapter extends JsonListAdapter<lic.mindalookup.android.adapters.DataSectionAdapter> {
    public DataSectionAdapter(Context context, JSONArray sections) throws ReflectiveOperationException {
        super(lic.mindalookup.android.adapters.DataSectionAdapter.class, context, sections);
    }

    public View getView(int position, View convertView, ViewGroup parent) throws ReflectiveOperationException {
        View section = row(convertView, parent, R.layout.datasection);
        ((TextView) section.findViewById(R.id.Header)).setText(item(position).optString("header"));
        LinearLayout rows = section.findViewById(R.id.DataItemsLayout);
        // A reused section view still holds the rows of the section it showed before, and clearing
        // first keeps them from piling up.
        rows.removeAllViews();
        BaseAdapter adapter = new DataRowAdapter(context, item(position).optJSONArray("rows")).self;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null gives each row a fresh view, since the layout keeps all of them at
            // once.
            rows.addView(adapter.getView(i, null, rows));
        }
        return section;
    }
}
