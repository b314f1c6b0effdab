/*
 * Replacement of Cockroach (com.wanjian.cockroach) for this build: only the members the app calls,
 * written from its callers.
 */
package com.wanjian.cockroach;

/** Told of what Cockroach catches. */
public abstract class ExceptionHandler {

    /** An exception that no code caught, on any thread; a main-thread one leaves the app running. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception thrown on the main looper once it runs under Cockroach's protection. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** The main looper crashed once and now runs under Cockroach's protection. */
    protected abstract void onEnterSafeMode();
}
