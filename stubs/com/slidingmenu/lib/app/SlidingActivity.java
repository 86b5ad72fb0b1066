/*
 * SlidingMenu slides content aside to reveal the menu; this stub's toggle hides the content and
 * shows the menu.
 */
package com.slidingmenu.lib.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for SlidingMenu's SlidingActivity, which is not served: a view behind the content,
 * shown in its place while the menu is toggled open.
 */
public class SlidingActivity extends Activity {
    private View behind;

    /** Puts the layout behind the content that setContentView set. */
    public void setBehindContentView(int layoutResID) {
        behind = getLayoutInflater().inflate(layoutResID, null);
        behind.setVisibility(View.GONE);
        addContentView(behind, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Opens the menu when it is closed, and closes it when it is open. */
    public void toggle() {
        boolean open = behind.getVisibility() != View.VISIBLE;
        ViewGroup content = findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            content.getChildAt(i).setVisibility(open ? View.GONE : View.VISIBLE);
        }
        behind.setVisibility(open ? View.VISIBLE : View.GONE);
    }
}
