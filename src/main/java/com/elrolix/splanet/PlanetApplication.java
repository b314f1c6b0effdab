/*
 * Sets up process-wide state for the app. A static block installs the default pull-to-refresh
 * header, and attachBaseContext applies the chosen language and, on older systems, multidex.
 * onCreate continues only in the process named after the package. There it installs a crash guard
 * first, then runs library setup, device id creation, activity tracking and the remaining
 * integrations in a fixed order. Dependency injection is supplied through applicationInjector.
 */
package com.elrolix.splanet;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.elrolix.splanet.network.RequestUrlWrapper;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.DaggerAppComponent;
import com.elrolix.splanet.planet_mvvm.ExpandApplication;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.elrolix.splanet.planet_utils.LanguageManager;
import com.elrolix.splanet.planet_utils.LockAppDelayedUtil;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.smartrefresh.CustomClassicsHeader;
import com.elrolix.splanet.wxapi.WXUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import java.util.List;
import java.util.UUID;

public class PlanetApplication extends ExpandApplication {

    static {

        // Runs once when the class loads, before any refresh layout is built. Every
        // SmartRefreshLayout without its own header then gets a CustomClassicsHeader that
        // translates with content, finishes with no delay, uses a 13sp title and shows the list
        // loading animation.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new CustomClassicsHeader(context)
                        .setSpinnerStyle(SpinnerStyle.Translate)
                        .setFinishDelay(0)
                        .setTextSizeTitle(TypedValue.COMPLEX_UNIT_SP, 13)
                        .setProgressResource(R.drawable.list_refresh_loading_animation);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageManager.attachBaseContext(base));

        // Below API 21 the runtime loads only one dex file by itself, so MultiDex.install is
        // needed to load the others.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            MultiDex.install(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // onCreate runs in every process the app starts. needInitialized stops all further setup
        // outside the process named after the package.
        if (!needInitialized()) {
            return;
        }

        // The crash guard goes in before the other setup, so exceptions thrown by the later calls
        // reach its handler.
        installCockRoach(this);

        // The utility library is initialized here, before initDeviceId calls DeviceUtils.
        Utils.init(this);

        // The shared Common instance is configured with the log tag "planet" and debug turned off.
        Common.getInstance().initialize(new Common.Configuration(this)
                .tag("planet")
                .debug(false)
        );

        //初始化 JPush
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // Must run during Application.onCreate so download tasks can be used later from any
        // component.
        FileDownloader.setupOnApplicationOnCreate(this);

        initDeviceId();

        /**
         * 初始化Bugly
         */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtils.d("x5内核加载完毕");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                LogUtils.d("x5内核初始化结果" + b);
            }
        });

        // Registered after the libraries are set up, so only activities created from this point
        // are tracked.
        registerActivityWatcher();

        /**
         * 初始化微信
         */
        WXUtils.getInstance(this).regToWx();

        LockAppDelayedUtil.init(this);
    }

    /**
     * 获取设备ID
     */
    private void initDeviceId() {
        // Once an id is stored it is returned unchanged on every later launch, so the device id
        // stays stable across launches.
        String deviceId = SharePreferenceUtils.getInstance(this).getString("key_device_id");

        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }

        // Any exception from reading the Android ID is turned into null, so it takes the same
        // fallback path as an empty value.
        try {
            deviceId = DeviceUtils.getAndroidID();
        } catch (Exception e) {
            deviceId = null;
        }
        if (TextUtils.isEmpty(deviceId)) {
            // Fallback when the Android ID throws or is empty: a random UUID without dashes, which
            // is 36 chars minus 4, giving 32 hex chars.
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }

        // Whichever source produced the id, it is persisted under "key_device_id", which the early
        // return above checks next time.
        SharePreferenceUtils.getInstance(this)
                .putString("key_device_id", deviceId);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The main process carries the package name as its process name. The check matches this pid
     * against that name and returns false if ActivityManager is unavailable or no entry matches.
     */
    private boolean needInitialized() {
        int pid = android.os.Process.myPid();
        String processAppName = getPackageName();

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        if (null == activityManager) {
            return false;
        }

        // 获取全部进程
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();

        // 必须是包名加进程名
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
            if (appProcess.pid == pid && processAppName.equals(appProcess.processName)) {
                return true;
            }

        }
        return false;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Builds the app's Dagger component from this application; its injector fills the fields
        // set by PlanetApplication_MembersInjector.
        return DaggerAppComponent.builder()
                .create(this);
    }

    private void registerActivityWatcher() {
        // ActivityLifeManager gains each activity on create and loses it on destroy, so it holds
        // exactly the activities between those two callbacks. The other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityLifeManager.getInstance().addActivity(activity);
                Log.i("onActivityCreated", activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityLifeManager.getInstance().removeActivity(activity);
            }
        });
    }

    private void installCockRoach(Context context) {
        // In an uncaught exception, the stack trace is always printed. Outside the test
        // environment the exception is sent to the crash reporter; in the test environment a toast
        // appears instead. Bandage exceptions are only printed, and entering safe mode does
        // nothing.
        Cockroach.install(context, new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                throwable.printStackTrace();

                if (!RequestUrlWrapper.getInstance().isTest()) {
                    CrashReport.postCatchedException(throwable);
                } else {
                    ToastUtils.showHintToast("APP异常，请反馈给开发人员");
                }
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {

            }
        });
    }
}
