/*
 * Lays out children like a FrameLayout but forces a square size by handing one of its two incoming
 * measure specs to FrameLayout's measuring for both width and height.
 */
package com.elnorix.documentscanner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The side with the larger bound wins; an UNSPECIFIED side has no bound, so it loses.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(heightMeasureSpec);
        // Ties pick width: with both sides UNSPECIFIED, -1 >= -1 keeps the width spec. With width
        // AT_MOST 600 and height EXACTLY 800, 600 >= 800 is false, so both sides are measured
        // against the 800 height spec.
        int size = width >= height ? widthMeasureSpec : heightMeasureSpec;
        super.onMeasure(size, size);
    }

}
