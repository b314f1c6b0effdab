/*
 * Sets up edge-to-edge windows and reads system bar sizes. immersive lets content draw behind a
 * transparent status bar, optionally with dark icons and a transparent navigation bar, and does
 * nothing below API 21. The height getters read the framework's own dimension resources and return
 * 0 when one is absent. isNavigationBarShow compares the display's real size with the size apps
 * get.
 */
package com.elrolix.splanet.planet_utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrolix.splanet.planet_base.Common;

/**
 * Draws screens under a transparent status bar (immersive), with dark status bar icons on light
 * title bars.
 */
public final class SystemBarUtils {
    private SystemBarUtils() {
    }

    public static boolean isStatusBarSupportImmersive() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void immersive(Activity activity) {
        // Defaults: dark status bar icons, and the navigation bar left as it is.
        immersive(activity, true, false);
    }

    public static void immersive(Window window) {
        immersive(window, true, false);
    }

    /**
     * @param light              dark icons on a light status bar
     * @param transparentNavBar  the navigation bar is made transparent as well
     */
    public static void immersive(Activity activity, boolean light, boolean transparentNavBar) {
        if (activity != null) {
            immersive(activity.getWindow(), light, transparentNavBar);
        }
    }

    private static void immersive(Window window, boolean light, boolean transparentNavBar) {
        if (window == null || !isStatusBarSupportImmersive()) {
            return;
        }
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, hence these two steps before it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // These flags lay content out under the status bar, so screens must pad their top
        // themselves, for example by getStatusBarHeight.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The light status bar flag exists from API 23; on API 21 and 22 the icons stay light even
        // when light is true.
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (transparentNavBar) {
            window.setNavigationBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        // setSystemUiVisibility replaces all flags at once, so any flags set earlier on the decor
        // view are dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight() {
        return getDimension("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getDimension("navigation_bar_height");
    }

    /**
     * True when the device shows an on-screen navigation bar: the real screen is taller (or
     * wider) than the area left to apps.
     */
    public static boolean isNavigationBarShow() {
        WindowManager windowManager = (WindowManager) Common.getInstance().getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(real);
        windowManager.getDefaultDisplay().getMetrics(usable);
        // Either dimension counts, so a navigation bar at the side in landscape is also detected;
        // example: real height 2340 against usable 2210 gives true.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    private static int getDimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for a missing resource, and 0 is returned instead of looking it
        // up.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
