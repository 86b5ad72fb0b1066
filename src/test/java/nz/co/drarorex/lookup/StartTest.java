/*
 * Checks that HomeActivity starts through its peer and builds both layouts, with the lookup form
 * shown and the side menu hidden until toggled.
 */
package nz.co.drarorex.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeComesUpThroughItsPeerWithBothLayouts() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first entry of refList is the LIC.DRAROREXLookup.Android.HomeActivity peer.
        assertTrue(home.refList.get(0) instanceof LIC.DRAROREXLookup.Android.HomeActivity);
        assertEquals(View.VISIBLE, home.findViewById(R.id.LookupAnimal).getVisibility());
        assertEquals(View.GONE, ((View) home.findViewById(R.id.SignOut).getParent()).getVisibility());
    }
}
