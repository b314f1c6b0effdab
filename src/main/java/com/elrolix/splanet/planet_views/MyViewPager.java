/*
 * Gates both touch entry points on one flag. When swiping is off, the pager neither intercepts
 * touches from its pages nor consumes its own, so taps still reach the pages.
 */
package com.elrolix.splanet.planet_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping between pages can be turned off; pages still change by code.
 */
public class MyViewPager extends ViewPager {
    private boolean mScrollable = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With the flag off, the short-circuit keeps this event from the pager's own drag tracking
        // entirely.
        return mScrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mScrollable && super.onTouchEvent(event);
    }
}
