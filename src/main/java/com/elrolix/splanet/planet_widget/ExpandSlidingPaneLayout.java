/*
 * A SlidingPaneLayout whose overhang field is set to zero through reflection at construction, and
 * which only intercepts touches that land near its left edge.
 */
package com.elrolix.splanet.planet_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.elrolix.splanet.planet_utils.ReflectionUtils;
import com.elrolix.splanet.planet_utils.UiUtils;

import java.lang.reflect.Field;

public class ExpandSlidingPaneLayout extends SlidingPaneLayout {
    private static final int EDGE_SIZE = 60; //60dip

    public ExpandSlidingPaneLayout(Context context) {
        super(context);
        init();
    }

    public ExpandSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        Field overhangSize = ReflectionUtils.findFieldNoThrow(SlidingPaneLayout.class, "mOverhangSize");
        ReflectionUtils.setValueNoThrow(overhangSize, this, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getX is relative to this layout; if the edge converts to 180 px, a touch at x 200
        // returns false and the superclass never sees it.
        if (ev.getX() <= UiUtils.dip2px(EDGE_SIZE)) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }
}
