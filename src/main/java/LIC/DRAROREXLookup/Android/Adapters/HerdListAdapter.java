/*
 * Lists herds for the herd selection screen, one row per herd object showing its name and
 * customerName. The row's item id, which JsonListAdapter takes from the herd's id, is what that
 * screen stores as the current herd.
 */
package LIC.DRAROREXLookup.Android.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;

import nz.co.drarorex.lookup.R;

/** Managed peer of lic.mindalookup.android.adapters.HerdListAdapter: herds by name and customer. */
public class HerdListAdapter extends JsonListAdapter<lic.mindalookup.android.adapters.HerdListAdapter> {
    public HerdListAdapter(Context context, JSONArray herds) throws ReflectiveOperationException {
        super(lic.mindalookup.android.adapters.HerdListAdapter.class, context, herds);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView whenever the list offers one.
        View row = row(convertView, parent, R.layout.herditem);
        ((TextView) row.findViewById(R.id.HerdName)).setText(item(position).optString("name"));
        ((TextView) row.findViewById(R.id.HerdCustomerName)).setText(item(position).optString("customerName"));
        return row;
    }
}
