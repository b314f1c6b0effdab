/*
 * Hands the component an ExecutorService by calling ThreadModule's static provider on each get.
 * The factory keeps no state, so one instance serves every caller.
 */
package com.elrolix.splanet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

/**
 * Supplies the shared executor of ThreadModule to the component.
 */
public final class ThreadModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  private static final ThreadModule_ProvideExecutorServiceFactory INSTANCE = new ThreadModule_ProvideExecutorServiceFactory();

  @Override
  public ExecutorService get() {
    // A null from the provider throws here with this message rather than reaching the caller.
    return Preconditions.checkNotNull(ThreadModule.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutorService> create() {
    return INSTANCE;
  }
}
