/*
 * Dagger module that supplies one app-wide ExecutorService as a singleton from a static provider.
 */
package com.elrolix.splanet.network;

import com.elrolix.splanet.planet_base.ThreadManager;

import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@dagger.Module
public final class ThreadModule {

    private ThreadModule() {
    }

    @Singleton
    @Provides
    public static ExecutorService provideExecutorService() {
        // No core threads and a SynchronousQueue: each task gets an idle thread or a new one, and
        // idle threads exit after 60 seconds.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), ThreadManager
                .threadFactory("App Thread Pool", false));
    }
}
