/*
 * Robolectric shadows the app's runs rely on. Task records that finishAffinity was called, which
 * Start and HerdsTest read through Shadow.extract. The empty TabHost and TabSpec shadows have no
 * @Implementation methods, so Android's own tab code runs.
 */
package nz.co.drarorex.lookup;

import android.app.Activity;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The device's parts that Robolectric's own shadows leave out, for the start and the tests
 * (robolectric.properties names them).
 */
public final class Device {
    private Device() {
    }

    /** finishAffinity: the activities of the app's task all finish. */
    @Implements(Activity.class)
    public static class Task extends ShadowActivity {
        /**
         * Stays false until finishAffinity runs on this activity's shadow.
         */
        boolean finished;

        @Implementation
        @Override
        protected void finishAffinity() {
            // The super call keeps the activity reporting isFinishing, which Start.settle checks
            // before it reads the flag.
            super.finishAffinity();
            finished = true;
        }
    }

    /** TabHost as Android has it: Robolectric's stands in for it without hiding or selecting tabs. */
    @Implements(TabHost.class)
    public static class Tabs extends ShadowViewGroup {
    }

    /** TabHost's TabSpec as Android has it, which the real TabHost needs. */
    @Implements(TabHost.TabSpec.class)
    public static class TabSpec {
    }
}
