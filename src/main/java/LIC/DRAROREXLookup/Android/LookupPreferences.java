/*
 * Gives every screen the same private preferences file. Values that one screen writes under these
 * keys, such as the herd or the accepted terms, are then read by the others.
 */
package LIC.DRAROREXLookup.Android;

import android.content.Context;
import android.content.SharedPreferences;

/** What the app keeps between runs. */
public final class LookupPreferences {
    /** Whether the terms and conditions were accepted. */
    public static final String TERMS_ACCEPTED = "termsAccepted";
    /** The id of the current herd. */
    public static final String HERD = "herd";
    /** The animals viewed, newest first, as a JSON array. */
    public static final String RECENT_ANIMALS = "recentAnimals";

    private LookupPreferences() {
    }

    public static SharedPreferences of(Context context) {
        return context.getSharedPreferences("lookup", Context.MODE_PRIVATE);
    }
}
