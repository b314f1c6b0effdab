/*
 * Detects whether the device screen has a notch and resizes a content view's height around it. On
 * API 28 and up, detection reads the display cutout that initWindow caches, so initWindow must run
 * on an attached activity first. On API 23 to 27 it identifies the vendor ROM and asks that
 * vendor's class, feature or system property. Below 23 it reports no notch. The ROM name and
 * version are found once through getprop and kept in the shared singleton, which also holds the
 * window, insets and cutout.
 */
package com.elrolix.splanet.planet_utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.Singleton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * 刘海屏适配工具类
 *
 */
public class NotchScreenUtils {
    /**
     * 判断设备是否有刘海屏
     *
     * @param context
     * @return true 表示有刘海屏
     */
    public static boolean hasNotchInScreen(Context context) {
        // Below API 23 every device is reported as having no notch, before any ROM probing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        // From API 28 the platform cutout decides; it stays null, and the answer false, until
        // initWindow has stored one from an attached window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return NotchScreenUtils.getInstance().mDisplayCutout != null;
        }
        // check caches a single ROM name, so at most one of these branches can match.
        if (NotchScreenUtils.isEmui()) {
            return hasNotchInScreenAtEm(context);
        } else if (NotchScreenUtils.isOppo()) {
            return hasNotchInScreenAtOppo(context);
        } else if (NotchScreenUtils.isVivo()) {
            return hasNotchInScreenAtVoio(context);
        } else if (NotchScreenUtils.isMiui()) {
            return hasNotchInScreenAtMiui();
        } else {
            return false;
        }
    }

    public static NotchScreenUtils getInstance() {
        return INSTANCE.get();
    }

    /**
     * Shared instance holding the window, insets, cutout and the cached ROM name and version;
     * create() builds it with no arguments.
     */
    private static final Singleton<NotchScreenUtils> INSTANCE = new Singleton<NotchScreenUtils>() {
        @Override
        protected NotchScreenUtils create() {
            return new NotchScreenUtils();
        }
    };

    private WindowInsets mWindowInsets;

    @RequiresApi(api = Build.VERSION_CODES.P)
    private DisplayCutout mDisplayCutout;

    private Window mWindow;

    /**
     * Loads the vendor class by name through the context's class loader and calls its static
     * hasNotchInScreen; the class object is passed as the receiver, which a static call ignores.
     * Catching Throwable turns a missing class or method, or any linkage error, into false.
     */
    public static boolean hasNotchInScreenAtEm(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * 0 为刘海长度, 1 为刘海高度
     *
     * @param ctx context
     * @return int[]
     */
    public static int[] getNotchSize(Context ctx) {
        // Starts as {0, 0} so callers get zeros when the vendor class or method is absent or the
        // call fails.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(hwNotchSizeUtil);
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * Relies only on the package manager reporting the vendor feature string, with no reflection.
     */
    public static boolean hasNotchInScreenAtOppo(Context context) {
        return context.getPackageManager().
                hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;

    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;

    /**
     * Asks the vendor FtFeature class whether the NOTCH_IN_SCREEN_VOIO flag is supported;
     * exceptions and errors alike, such as a missing class, leave the result false.
     */
    private static boolean hasNotchInScreenAtVoio(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();

            Class ftFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);

            ret = (boolean) get.invoke(ftFeature, NOTCH_IN_SCREEN_VOIO);
        } catch (Exception e) {
        } catch (Error e) {

        }

        return ret;
    }

    public static boolean hasNotchInScreenAtMiui() {
        boolean ret = false;
        int flag = 0;
        try {
            // Reads the property by reflection on the hidden SystemProperties class, with 0 as the
            // default.
            Class<?> xc  = Class.forName("android.os.SystemProperties");
            Method  get = xc.getMethod("getInt", String.class, int.class);

            flag = (int) get.invoke(xc, "ro.miui.notch", 0);
        }catch (Exception e) {

        }
        // Only the value 1 counts as a notch; 0, any other value or a failed lookup gives false.
        ret = flag == 1 ? true :false;

        return ret;
    }


    /**
     * Caches the window, its root insets and the cutout in that order, each step needing the one
     * before. A null or finishing activity keeps any earlier window. getRootWindowInsets returns
     * null until the decor view is attached, so calling this too early leaves the cutout null and
     * hasNotchInScreen false on API 28+.
     */
    public void initWindow(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            mWindow = activity.getWindow();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mWindow != null) {
                mWindowInsets = mWindow.getDecorView().getRootWindowInsets();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (mWindowInsets != null) {
                mDisplayCutout = mWindowInsets.getDisplayCutout();
            }
        }
    }


    public static boolean isEmui() {
        return check(ROM_EMUI);
    }

    public static boolean isMiui() {
        return check(ROM_MIUI);
    }

    public static boolean isVivo() {
        return check(ROM_VIVO);
    }

    public static boolean isOppo() {
        return check(ROM_OPPO);
    }

    public static boolean isFlyme() {
        return check(ROM_FLYME);
    }

    /**
     * Matches the QIKU name or a manufacturer of 360, since ROMs not otherwise detected fall back
     * to the uppercased manufacturer.
     */
    public static boolean is360() {
        return check(ROM_QIKU) || check("360");
    }

    public static boolean isSmartisan() {
        return check(ROM_SMARTISAN);
    }

    public static String getName() {
        // check with an empty string is called only to fill mName and mVersion; its boolean result
        // is ignored.
        if (getInstance().mName == null) {
            check("");
        }
        return getInstance().mName;
    }

    public static String getVersion() {
        if (getInstance().mVersion == null) {
            check("");
        }
        return getInstance().mVersion;
    }

    /**
     * Attaches the listener only on notched devices, so on any other device the content height is
     * never adjusted by it.
     */
    public void addGlobalLayoutListener(Window window, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener, Context context) {
        if (hasNotchInScreen(context)
                && viewTreeObserverNotNull(window)) {
            window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    public void removeGlobalLayoutListener(Window window, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        if (viewTreeObserverNotNull(window) && onGlobalLayoutListener != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    /**
     * Builds a listener that, on each global layout, sets contentView's height to the display
     * height, minus the status bar height in some cases, and requests a layout. Returns null when
     * the window service is unavailable. The layout params are read once here, so the listener
     * keeps writing to that same params object.
     */
    public ViewTreeObserver.OnGlobalLayoutListener initGlobalViewListener(final ViewGroup contentView, final Window window) {
        final Rect mRect = new Rect();
        final Point mPoint = new Point();
        final WindowManager mWindowManager = (WindowManager) Common.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (mWindowManager == null) {
            return null;
        }
        mWindowManager.getDefaultDisplay().getSize(mPoint);
        final ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (window == null || window.getDecorView() == null) {
                    return;
                }
                //获取屏幕的可见区域 右下角显示返回键时，因为返回按钮和状态栏在同一区域，height==point.y所以仍然需要减去虚拟键盘高度
                window.getDecorView().getWindowVisibleDisplayFrame(mRect);
                //获取屏幕的实际高度
                mWindowManager.getDefaultDisplay().getSize(mPoint);
                int change;
                // Example: a display height of 2280 with a status bar of 80 gives a content height
                // of 2200 when a subtraction applies, otherwise 2280.
                int point = mPoint.y;
                // On Xiaomi with API 17+, the global setting force_fsg_nav_bar is read with
                // default 0; only 0 subtracts the status bar height, and any other value leaves
                // the full display height.
                if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    change = Settings.Global.getInt(window.getContext().getContentResolver(),
                            "force_fsg_nav_bar", 0);
                    if (change == 0) {
                        change = SystemBarUtils.getStatusBarHeight();
                        point -= change;
                    }
                } else if (SystemBarUtils.isNavigationBarShow()) {
                    // Reached on other devices only while SystemBarUtils reports the navigation
                    // bar as shown.
                    change = SystemBarUtils.getStatusBarHeight();
                    point -= change;
                }

                layoutParams.height = point;
                contentView.requestLayout();
            }
        };
    }

    /**
     * Guards each listener add or remove against a missing window, decor view or observer.
     */
    public static boolean viewTreeObserverNotNull(Window window) {
        return window != null
                && window.getDecorView() != null
                && window.getDecorView().getViewTreeObserver() != null;
    }

    private static final String ROM_MIUI = "MIUI";
    private static final String ROM_EMUI = "EMUI";
    private static final String ROM_OPPO = "OPPO";
    private static final String ROM_VIVO = "VIVO";
    private static final String ROM_FLYME = "FLYME";
    private static final String ROM_QIKU = "QIKU";
    private static final String ROM_SMARTISAN = "SMARTISAN";

    private static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";
    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";
    private static final String KEY_VERSION_OPPO = "ro.build.version.opporom";
    private static final String KEY_VERSION_VIVO = "ro.vivo.os.version";
    private static final String KEY_VERSION_SMARTISAN = "ro.smartisan.version";

    private String mName;
    private String mVersion;

    /**
     * Detects the ROM on the first call and caches the name, so later calls only compare strings.
     * Properties are probed in order MIUI, EMUI, OPPO, VIVO, Smartisan, and the first non-empty
     * value becomes mVersion. Failing those, a Build.DISPLAY containing FLYME selects Flyme;
     * otherwise the version is unknown and the name is the uppercased manufacturer, e.g. abc gives
     * ABC.
     */
    public static boolean check(String rom) {
        if (getInstance().mName != null) {
            return getInstance().mName.equals(rom);
        }

        // The assignment inside each condition stores the probed property as mVersion, so every
        // miss overwrites it before the next probe.
        if (!TextUtils.isEmpty(getInstance().mVersion = getProp(KEY_VERSION_MIUI))) {
            getInstance().mName = ROM_MIUI;
        } else if (!TextUtils.isEmpty(getInstance().mVersion = getProp(KEY_VERSION_EMUI))) {
            getInstance().mName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(getInstance().mVersion = getProp(KEY_VERSION_OPPO))) {
            getInstance().mName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(getInstance().mVersion = getProp(KEY_VERSION_VIVO))) {
            getInstance().mName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(getInstance().mVersion = getProp(KEY_VERSION_SMARTISAN))) {
            getInstance().mName = ROM_SMARTISAN;
        } else {
            getInstance().mVersion = Build.DISPLAY;
            if (getInstance().mVersion.toUpperCase().contains(ROM_FLYME)) {
                getInstance().mName = ROM_FLYME;
            } else {
                getInstance().mVersion = "unknown";
                getInstance().mName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return getInstance().mName.equals(rom);
    }

    /**
     * Runs the getprop shell command and returns its first output line, or null on IOException or
     * when the command prints nothing; the finally block closes the reader and destroys the
     * process on every path.
     */
    public static String getProp(String name) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {

            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }
}
