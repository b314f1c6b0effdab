/*
 * Static thread-switching helpers over three targets: a Handler on the main looper, one shared
 * HandlerThread, and an unbounded cached thread pool. Background tasks run one at a time in post
 * order on that single thread, while pool tasks each get an idle or new thread. The static block
 * starts the HandlerThread and builds DISPATCH when the class loads, so no setup call is needed.
 */
package com.elrolix.splanet.planet_base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 通用的线程处理类，使用静态工具进行线程切换
 * 支持主线程和后台线程的切换，或者使用线程池中的线程
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class ThreadManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final HandlerThread BACKGROUND = new HandlerThread("Common Background Dispatch");
    // Zero core threads plus a SynchronousQueue mean each execute hands the task to an idle thread
    // or starts a new one, up to Integer.MAX_VALUE threads; idle threads end after 60 seconds.
    private static final Executor EXECUTOR = new ThreadPoolExecutor(0,
            Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(),
            ThreadManager.threadFactory("Common Thread Pool", false));
    private static final Handler DISPATCH;

    private ThreadManager() {

    }

    /**
     * 判断当前线程是否为主线程
     */
    public static final boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 将任务切换到主线程执行，如果本身就在主线程则以同步的方式执行。
     * 要求传入的任务，不能阻塞
     */
    public static final void runOnUi(Runnable runnable) {
        // On the main thread the task runs synchronously before this returns; from any other
        // thread it is queued and runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * 在主线程延迟执行任务
     */
    public static final void postOnUiDelayed(Runnable runnable, long delay) {
        MAIN.postDelayed(runnable, delay);
    }

    /**
     * 移除主线程上尚未执行的任务
     */
    public static final void removeOnUi(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    /**
     * 将任务切换到后台线程来执行
     */
    public static final void runOnBackground(Runnable runnable) {
        DISPATCH.post(runnable);
    }

    /**
     * 后台线程延时任务
     */
    public static final void postOnBackgroundDelayed(Runnable runnable, int delayMillis) {
        DISPATCH.postDelayed(runnable, delayMillis);
    }

    /**
     * 使用线程池执行任务
     */
    public static final void runOnPool(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * 线程工厂的快速构建方法
     */
    public static final ThreadFactory threadFactory(String name, boolean daemon) {
        return runnable -> {
            Thread thread = new Thread(() -> {
                try {
                    // A failure to set priority is swallowed, so the task still runs at whatever
                    // priority the thread already had.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable throwable) {
                }
                runnable.run();
            }, name);
            thread.setDaemon(daemon);
            return thread;
        };
    }

    static {
        // Runs after the static field initializers above, so BACKGROUND exists before it is
        // started, and getLooper blocks until that thread's looper is ready.
        BACKGROUND.start();
        DISPATCH = new Handler(BACKGROUND.getLooper());
    }

}
