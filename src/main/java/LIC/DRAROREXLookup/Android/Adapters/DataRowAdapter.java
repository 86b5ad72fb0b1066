/*
 * Shows one titled row per JSON object of a section's rows array, the title above its value.
 * DataSectionAdapter builds it and adds every row view itself, so no list ever hosts it.
 */
package LIC.DRAROREXLookup.Android.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;

import nz.co.drarorex.lookup.R;

/** Managed peer of lic.mindalookup.android.adapters.DataRowAdapter: a section's titled rows. */
public class DataRowAdapter extends JsonListAdapter<lic.mindalookup.android.adapters.DataRowAdapter> {
    public DataRowAdapter(Context context, JSONArray rows) throws ReflectiveOperationException {
        super(lic.mindalookup.android.adapters.DataRowAdapter.class, context, rows);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A missing title or value shows as empty text, because optString falls back to an empty
        // string.
        View row = row(convertView, parent, R.layout.datarow);
        ((TextView) row.findViewById(R.id.Title)).setText(item(position).optString("title"));
        ((TextView) row.findViewById(R.id.LineOne)).setText(item(position).optString("value"));
        return row;
    }
}
