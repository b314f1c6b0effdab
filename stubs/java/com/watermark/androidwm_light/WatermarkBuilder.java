/*
 * Replacement of androidwm-light (com.watermark.androidwm_light) for this build: only the members
 * the app calls, written from its callers.
 */
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;

import com.watermark.androidwm_light.bean.WatermarkText;

public final class WatermarkBuilder {

    private final Bitmap mBackground;
    private WatermarkText mText;
    private boolean mTileMode;

    private WatermarkBuilder(Bitmap background) {
        mBackground = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap background) {
        return new WatermarkBuilder(background);
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText text) {
        mText = text;
        return this;
    }

    /** Repeats the text over the whole image instead of drawing it once. */
    public WatermarkBuilder setTileMode(boolean tileMode) {
        mTileMode = tileMode;
        return this;
    }

    public Watermark getWatermark() {
        return new Watermark(mBackground, mText, mTileMode);
    }
}
