/*
 * Replacement of Cockroach (com.wanjian.cockroach) for this build: only the members the app calls,
 * written from its callers.
 */
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

/**
 * Keeps the app alive through uncaught exceptions. Each goes to the handler; when it is the main
 * thread's, the main looper is entered again with every later exception caught there and handed on
 * as a bandage exception, so the app goes on instead of being killed.
 */
public final class Cockroach {

    private Cockroach() {
    }

    public static synchronized void install(Context context, ExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handler.onUncaughtExceptionHappened(thread, throwable);
            if (thread == Looper.getMainLooper().getThread()) {
                handler.onEnterSafeMode();
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable bandaged) {
                        handler.onBandageExceptionHappened(bandaged);
                    }
                }
            }
        });
    }
}
