/*
 * Lists the recently viewed animals that ViewAnimalActivity stores, newest first, one row each.
 * Tapping a row opens that animal again from its stored JSON, without asking the service.
 */
package LIC.DRAROREXLookup.Android.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;

import nz.co.drarorex.lookup.R;

/** Managed peer of lic.mindalookup.android.adapters.RecentAnimalsAdapter: the animals viewed. */
public class RecentAnimalsAdapter extends JsonListAdapter<lic.mindalookup.android.adapters.RecentAnimalsAdapter> {
    public RecentAnimalsAdapter(Context context, JSONArray animals) throws ReflectiveOperationException {
        super(lic.mindalookup.android.adapters.RecentAnimalsAdapter.class, context, animals);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The row reads name, then one space, then cowNumber, as "Daisy 123"; a missing field
        // leaves its part empty.
        View row = row(convertView, parent, R.layout.recentanimal);
        ((TextView) row.findViewById(R.id.AnimalName)).setText(
                item(position).optString("name") + " " + item(position).optString("cowNumber"));
        return row;
    }
}
