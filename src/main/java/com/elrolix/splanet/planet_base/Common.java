/*
 * Holds process-wide framework state in a singleton that Singleton.create builds, set up once by
 * initialize from a Configuration built with chained setters. initialize registers this object for
 * activity lifecycle and component callbacks on the Application, patches AsyncTask, copies the
 * debug and tag settings, configures LogHelper and Report, and registers the breadcrumbs service.
 * Services live in a static map keyed by the interface that findServiceSubclass picks, so
 * getService must be asked with that same key type. onActivityResumed keeps a weak reference to
 * the latest resumed activity for getCurrentActivity.
 */
package com.elrolix.splanet.planet_base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:框架初始化类
 */
public final class Common implements ComponentCallbacks2, Application.ActivityLifecycleCallbacks {
    // 单例对象
    private static final Singleton<Common> INSTANCE = new Singleton<Common>() {
        @Override
        protected Common create() {
            return new Common();
        }
    };

    // 启动时间
    private long mStartTime = 0;
    // Application 对象
    private Application mApplication;
    // 是否初始化
    private boolean mIsInitialize;
    // 是否允许调试模式
    private boolean mDebug = true;
    // 是否全局捕获错误
    private boolean mGlobalCatchError = false;
    // 当前Application的Context
    private Context mContext;
    // 全局通用的Tag
    private String mTag = "Common";
    // 框架扩展类
    private ApplicationExpand mApplicationExpand;
    // 存放框架已注册的服务
    private static final Map<Class<? extends Service>, Service> SERVICES = new ArrayMap<>();
    // 当前栈顶的Activity
    private WeakReference<Activity> mCurrentActivityWeakReference;

    // 私有构造，通过getInstance获取单例
    private Common() {
    }

    /**
     * Options handed to initialize; each setter returns this so calls chain, and a printer,
     * reporter or tag left unset falls back to a default inside initialize.
     */
    public static class Configuration {
        // 是否允许调试模式
        private boolean mDebug = false;
        // 是否全局捕获错误
        private boolean mGlobalCatchError = false;
        // Application实例
        private final Application mApplication;
        // 全局通用的Tag
        private String mTag;
        // 框架日志打印器
        private LogHelper.Printer mPrinter;
        // 错误上报
        private Report.Reporter mReporter;

        /**
         * The Application is fixed here; initialize reads its application context and registers
         * callbacks on it, so a null Application fails there with a NullPointerException.
         */
        public Configuration(Application application) {
            mApplication = application;
        }

        // 开启调试模式
        public Configuration debug(boolean status) {
            mDebug = status;
            return this;
        }

        public Configuration globalCatchError(boolean status) {
            mGlobalCatchError = status;
            return this;
        }

        /**
         * A null tag keeps Common's default tag "Common".
         */
        public Configuration tag(String tag) {
            mTag = tag;
            return this;
        }

        // 设置日志日志打印器
        public Configuration printer(LogHelper.Printer printer) {
            mPrinter = printer;
            return this;
        }

        /**
         * A null reporter makes initialize install Report.Empty.
         */
        public Configuration reporter(Report.Reporter reporter) {
            mReporter = reporter;
            return this;
        }
    }

    public static Common getInstance() {
        return INSTANCE.get();
    }

    /**
     * 初始化框架
     * {@link android.app.Application.ActivityLifecycleCallbacks} 主要管理获取当前栈顶Activity
     * {@link ComponentCallbacks2} 注册组件回调
     */
    public void initialize(Configuration configuration) {
        // 防止重复初始化
        if (mIsInitialize) {
            // Second and later calls return here, so a different Configuration passed later has no
            // effect; the flag itself is set only as the last step below.
            return;
        }
        // Uptime since boot, excluding deep sleep; getStartTime returns it and resetStartTime sets
        // it to 0.
        mStartTime = SystemClock.uptimeMillis();
        mApplication = configuration.mApplication;
        mContext = mApplication.getApplicationContext();
        // 1.监听所有Activity栈，内存变化，配置变化事件
        mApplication.registerActivityLifecycleCallbacks(this);
        mApplication.registerComponentCallbacks(this);
        // 2.修补系统AsyncTask
        SystemAsyncTaskPatch.patch();
        // 3.获取传入配置参数
        mDebug = configuration.mDebug;
        mGlobalCatchError = configuration.mGlobalCatchError;
        if (configuration.mTag != null) {
            mTag = configuration.mTag;
        }
        // 4.初始化Log打印器和Error上传
        // 如果打印器为null, 默认使用内部提供的，仅仅提供Log本地打印功能
        LogHelper.Printer printer = configuration.mPrinter == null ? new LogHelper.Default() :
                configuration.mPrinter;
        // Gives the same value mTag now holds: the configured tag if one was given, otherwise the
        // existing mTag.
        String tag = configuration.mTag == null ? mTag : configuration.mTag;
        // Only LogHelper.Default applies this level: in non-debug mode a d() call at DEBUG (3) is
        // below ERROR (6) and is dropped, while e() still prints.
        int level = configuration.mDebug ? Log.VERBOSE : Log.ERROR;
        LogHelper.initialize(printer, tag, level);
        // 5.初始化Error捕获上报接口，如果为Null默认使用Empty实践
        Report.initialize(configuration.mReporter == null ? new Report.Empty() : configuration.mReporter);
        // 6.注册内部Service
        registerService(BreadcrumbsService.getInstance().initialize());
        // 7.初始化标志为true
        mIsInitialize = true;
    }

    public boolean isInitialize() {
        return mIsInitialize;
    }

    public Context getApplicationContext() {
        return mContext;
    }

    public Application getApplication() {
        return mApplication;
    }

    // 提供框架扩展实现类
    public void setApplicationExpand(ApplicationExpand el) {
        mApplicationExpand = el;
    }

    public ApplicationExpand getApplicationExpand() {
        return mApplicationExpand;
    }

    /**
     * Returns null before any activity has resumed, or once the referenced activity has been
     * garbage collected; pause and destroy do not clear it, so it can return an activity that is
     * no longer in front.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivityWeakReference == null ? null : mCurrentActivityWeakReference.get();
    }

    // 获取启动时间

    public long getStartTime() {
        return mStartTime;
    }

    public void resetStartTime() {
        mStartTime = 0;
    }

    /**
     * 配置对外参数
     * <p>
     * 返回当前是否为调试模式
     *
     * @return 是返回true 否返回false
     */
    public boolean isDebug() {
        return mDebug;
    }

    /**
     * Changes only this flag; the LogHelper level chosen during initialize is not updated.
     */
    public void setDebug(boolean debug) {
        this.mDebug = debug;
    }

    public boolean isGlobalCatchError() {
        return mGlobalCatchError;
    }

    // 设置默认Tag
    public void setTag(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    /**
     * Replaces the reporter on Report directly; a later initialize call would replace it again.
     */
    public void setReporter(Report.Reporter reporter) {
        Report.initialize(reporter);
    }

    // 返回框架内部服务, 单例实现
    public <T extends Service> T getService(Class<T> clazz) {
        // noinspection unchecked
        return (T) SERVICES.get(clazz);
    }

    /**
     * 注册一个框架内部服务
     */
    public <T extends Service> void registerService(T instance) {
        // 遍历instance的类层级，找到是Service子类的那个接口的Class
        Class clazz = findServiceSubclass(instance.getClass());
        // put to sServices 单例实现
        SERVICES.put(clazz, instance);
    }

    /**
     * 找到是Service子类的接口划定为Service结构域
     */
    public static Class findServiceSubclass(Class clazz) {
        // Depth-first over the interfaces clazz declares directly: returns clazz when it lists
        // Service itself, otherwise recurses into each interface. Example: for class Impl
        // implements Foo, where interface Foo extends Service, Impl's interfaces give Foo, Foo's
        // interfaces include Service, so Foo is returned. Superclasses are never visited, because
        // getInterfaces lists only the direct ones.
        for (Class item : clazz.getInterfaces()) {
            if (item == Service.class) {
                return clazz;
            }
            Class childItem = findServiceSubclass(item);
            if (childItem != null) {
                return childItem;
            }
        }
        return null;
    }

    /**
     * 判断是否在主进程中运行
     *
     * @return true 是  false 不是
     */
    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        String mainProcessName = mContext.getPackageName();
        int myPid = android.os.Process.myPid();
        // When the system gives no process list, the process is treated as the main one.
        if (processInfoList == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            // A match needs both the current pid and a process name equal to the package name, so
            // secondary processes, whose names add a ":suffix", return false.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
    }


    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    // 记录当前栈顶的Activity
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Each resume overwrites the reference, so it follows the most recently resumed activity;
        // it is weak so the activity can still be collected.
        mCurrentActivityWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
