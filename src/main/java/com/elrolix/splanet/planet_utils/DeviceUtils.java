/*
 * Screen size comes from the system display metrics, which need no context; the tablet check reads
 * the given context's configuration.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Screen size and device class.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * A large or extra-large screen counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        // The mask keeps the screen-size bits; since small < normal < large < xlarge, comparing
        // with LARGE admits both large and extra-large, while an undefined size (0) gives false.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
