/*
 * Converts between dp, sp and pixels using the application display metrics.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;

import com.elrolix.splanet.planet_base.Common;

public class UiUtils {

    private final static Context sContext = Common.getInstance().getApplicationContext();

    /**
     * dp转px
     */
    public static int dip2px(float dpVal) {
        final float scale = sContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 28 px.
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * px转sp
     */
    public static int px2sp(float spVal) {
        final float scale = sContext.getResources().getDisplayMetrics().scaledDensity;
        // Divides by the font scale, so 42 px at scaledDensity 3.0 gives 14 sp.
        return (int) (spVal / scale + 0.5f);
    }
}
