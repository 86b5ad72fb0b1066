/*
 * Checks how wrapper classes and their peers join. A wrapper gets one peer, of the exactly
 * matching peer class; forwarded lifecycle calls reach the peer and make the base calls; and the
 * application has its peer once it has started.
 */
package lic.mindalookup.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mono runtime's rules that every job rests on, through the wrappers as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    @Test
    public void aSubclassGetsAPeerOfItsExactTypeOnly() throws Throwable {
        HerdSelectionActivity activity = new HerdSelectionActivity();
        // refList holds the wrapper's peers, and exactly one was made.
        assertEquals(1, activity.refList.size());
        assertSame(LIC.DRAROREXLookup.Android.HerdSelectionActivity.class, activity.refList.get(0).getClass());
        // Read through the cast, refList is the one LookupBaseActivity declares, and null shows
        // that no peer was made for the base class.
        assertNull(((LookupBaseActivity) activity).refList);
    }

    @Test
    public void forwardedCallsReachThePeerWhichMakesTheBaseCalls() {
        // A callback without its base call would throw SuperNotCalledException.
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().pause().stop().destroy().get();
        // Reaching destroyed means each step of the full lifecycle went through.
        assertTrue(activity.isDestroyed());
        // The button exists only if the peer's onCreate ran and set the terms layout.
        assertTrue(activity.findViewById(nz.co.drarorex.lookup.R.id.AcceptButton) != null);
    }

    @Test
    public void theApplicationGetsItsPeerOnItsFirstCall() {
        LookupApplication application = (LookupApplication) RuntimeEnvironment.getApplication();
        assertEquals(1, application.refList.size());
        assertTrue(application.refList.get(0) instanceof LIC.DRAROREXLookup.Android.LookupApplication);
    }
}
