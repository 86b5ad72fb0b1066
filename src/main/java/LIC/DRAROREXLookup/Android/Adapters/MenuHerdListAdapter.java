/*
 * Lists the account's herds in the home screen's side menu, one row per herd object showing only
 * its name. Tapping a row stores its item id, which is the herd's id through JsonListAdapter, as
 * the current herd.
 */
package LIC.DRAROREXLookup.Android.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;

import nz.co.drarorex.lookup.R;

/** Managed peer of lic.mindalookup.android.adapters.MenuHerdListAdapter: the side menu's herds. */
public class MenuHerdListAdapter extends JsonListAdapter<lic.mindalookup.android.adapters.MenuHerdListAdapter> {
    public MenuHerdListAdapter(Context context, JSONArray herds) throws ReflectiveOperationException {
        super(lic.mindalookup.android.adapters.MenuHerdListAdapter.class, context, herds);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the menu's own herd row layout, not the one of the herd selection screen.
        View row = row(convertView, parent, R.layout.menuherditem);
        ((TextView) row.findViewById(R.id.HerdName)).setText(item(position).optString("name"));
        return row;
    }
}
