/*
 * Passes the application's onCreate on to MindaApplication's own and does nothing more at start.
 */
package LIC.DRAROREXLookup.Android;

import lic.mindasuite.core.android.MindaApplication;

import mono.android.Peer;

/** Managed peer of lic.mindalookup.android.LookupApplication. */
public class LookupApplication extends Peer<lic.mindalookup.android.LookupApplication> {
    public void onCreate() throws Throwable {
        base(MindaApplication.class, "onCreate");
    }
}
