/*
 * Switches between two layers on the selected state by setting their alpha rather than swapping
 * drawables.
 */
package LIC.DRAROREXLookup.Android;

import android.graphics.drawable.Drawable;

import mono.android.Peer;

/**
 * Managed peer of lic.mindalookup.android.TabIconStateDrawable: of its two layers, the tab's icon
 * shows while its tab is not selected, and the selected look while it is.
 */
public class TabIconStateDrawable extends Peer<lic.mindalookup.android.TabIconStateDrawable> {
    private final Drawable[] layers;
    private boolean selected;

    public TabIconStateDrawable(Drawable[] layers) {
        this.layers = layers;
        for (Drawable layer : layers) {
            // mutate gives each layer its own state, so changing its alpha leaves other uses of
            // the same drawable resource unchanged.
            layer.mutate();
        }
        // Starts unselected, with only the icon layer visible.
        layers[1].setAlpha(0);
    }

    public boolean isStateful() {
        return true;
    }

    public boolean onStateChange(int[] stateSet) {
        boolean now = false;
        for (int state : stateSet) {
            // Selected if any state in the set is state_selected; an empty set means unselected.
            now |= state == android.R.attr.state_selected;
        }
        // Returning false for an unchanged state tells the view that no redraw is needed.
        if (now == selected) {
            return false;
        }
        selected = now;
        layers[0].setAlpha(now ? 0 : 255);
        layers[1].setAlpha(now ? 255 : 0);
        return true;
    }
}
