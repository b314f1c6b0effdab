package com.elrolix.splanet.planet_mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * loading View for common
 *
 */

public class LoadingView extends FrameLayout {

    /**
     * translucent style
     */
    public static final int LOADING_VIEW_STYLE_TRANSPARENT = 0x01;

    /**
     * default style
     */
    public static final int LOADING_VIEW_STYLE_DEFAULT = 0x00;

    /**
     * Both shorter constructors chain to the three-argument one with no attributes and style
     * attribute 0.
     */
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * show loading
     */
    public void show() {
        // empty implementation
    }

    /**
     * show loading with style
     *
     * @param style style
     */
    public void show(int style) {
        // empty implementation
    }

    /**
     * show loading with message
     *
     * @param message show message
     */
    public void show(CharSequence message) {
        // The message goes on to show(int, CharSequence) with the default style.
        show(LOADING_VIEW_STYLE_DEFAULT, message);
    }

    /**
     * show loading with style and message
     *
     * @param style   loading style
     * @param message show message
     */
    public void show(int style, CharSequence message) {
        // Becomes VISIBLE for any style and message value.
        setVisibility(VISIBLE);
    }

    /**
     * dismiss loading ui
     */
    public void dismiss() {
        // GONE takes the view out of layout, undoing the VISIBLE set by show(int, CharSequence).
        this.setVisibility(GONE);
    }
}
