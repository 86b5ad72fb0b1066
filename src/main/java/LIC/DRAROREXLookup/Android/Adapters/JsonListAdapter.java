/*
 * Gives each adapter peer the BaseAdapter basics over a JSONArray of objects: the count is the
 * array's length, an item is the object at a position, and a row view comes from convertView or a
 * fresh inflation. Subclasses add only getView and read fields with opt calls, so a missing field
 * shows as empty.
 */
package LIC.DRAROREXLookup.Android.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import mono.android.Peer;

/** Base of the adapters' peers: the items that their creating peer hands them, one row each. */
public abstract class JsonListAdapter<T extends BaseAdapter> extends Peer<T> {
    protected final Context context;
    protected final JSONArray items;

    protected JsonListAdapter(Class<T> type, Context context, JSONArray items) throws ReflectiveOperationException {
        super(type);
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.length();
    }

    public Object getItem(int position) {
        return item(position);
    }

    /** The item's id where it has one (a herd's), else its position. */
    public long getItemId(int position) {
        // For {"id": 42} at position 3 this gives 42; for an item with no id it gives 3.
        return item(position).optLong("id", position);
    }

    /** The row of the layout: convertView when there is one to reuse. */
    protected View row(View convertView, ViewGroup parent, int layout) {
        return convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
    }

    protected JSONObject item(int position) {
        // A position that holds no JSON object gives null.
        return items.optJSONObject(position);
    }
}
