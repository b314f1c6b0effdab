package com.elrolix.splanet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What Android does for the app and Robolectric leaves to the test: it creates a service on a bind,
 * starts the activity that an intent names, moves the main looper's clock with the time that passes
 * and hands a finger's touch to the view under it. The app keeps its Application in static
 * singletons, as one process does, so a class that starts it holds one test.
 */
public final class AndroidHost {
    private static final List<ServiceController<? extends Service>> SERVICES = new ArrayList<>();

    private AndroidHost() {
    }

    /** Each service of the manifest that binds is created, and bindService hands on its binder. */
    public static void serveBinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_SERVICES).services) {
            Class<? extends Service> type = Class.forName(info.name).asSubclass(Service.class);
            Intent intent = new Intent(app, type);
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create();
            SERVICES.add(service);
            IBinder binder = service.get().onBind(intent);
            if (binder != null) {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                        new ComponentName(app, type), binder);
            }
        }
    }

    /** Destroys the services that serveBinds created, as the end of the app's process does. */
    public static void endServices() {
        SERVICES.forEach(ServiceController::destroy);
        SERVICES.clear();
    }

    /** The launcher intent of the manifest, as the home screen sends it. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the activity that the intent names, through to resumed and visible. */
    public static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Starts the intent in the task that holds these activities, bottom first, as Android does: one
     * of them whose manifest launch mode is singleTask takes the intent (onNewIntent) and the
     * activities above it end; else a new activity starts.
     */
    public static Activity start(Intent intent, Activity... task) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (int i = 0; info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && i < task.length; i++) {
            if (task[i].getClass().getName().equals(info.name) && !task[i].isFinishing()) {
                for (int above = i + 1; above < task.length; above++) {
                    task[above].finish();
                }
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(task[i], intent);
                ShadowLooper.idleMainLooper();
                return task[i];
            }
        }
        return start(intent);
    }

    /** Runs the main looper, its clock following the time that passes, until done or a minute has passed (room for a busy machine). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long clock = System.currentTimeMillis();
        for (long end = clock + 60_000; clock < end && !done.getAsBoolean(); ) {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(now - clock, TimeUnit.MILLISECONDS);
            clock = now;
        }
    }

    /** A finger's tap on the middle of the view, scrolled into sight first: down and up go to its window, and on to the view they hit. */
    public static void touch(View view) {
        touch(view, 0);
    }

    /** The same, the finger held there for the milliseconds between down and up (a long press from 500). */
    public static void touch(View view, long millis) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        if (millis > 0) {
            ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger swiping the view from its right edge to its middle, a frame between moves, then a second to settle. */
    public static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int moved = 0; moved <= view.getWidth() / 2; moved += 20) {
            int action = moved == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.getWidth() - 1 - moved, y, 0));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + view.getWidth() / 2f, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
