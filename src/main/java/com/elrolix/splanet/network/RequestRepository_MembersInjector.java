/*
 * Fills a RequestRepository's injected fields from two providers: the API interface first, then
 * the executor.
 */
package com.elrolix.splanet.network;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class RequestRepository_MembersInjector implements MembersInjector<RequestRepository> {
  /**
   * Providers are asked on each injectMembers call, so whether instances are shared depends on the
   * provider's scoping.
   */
  private final Provider<ServerRequestInterface> mRequestInterfaceProvider;

  private final Provider<ExecutorService> mExecutorServiceProvider;

  public RequestRepository_MembersInjector(
      Provider<ServerRequestInterface> mRequestInterfaceProvider,
      Provider<ExecutorService> mExecutorServiceProvider) {
    this.mRequestInterfaceProvider = mRequestInterfaceProvider;
    this.mExecutorServiceProvider = mExecutorServiceProvider;
  }

  public static MembersInjector<RequestRepository> create(
      Provider<ServerRequestInterface> mRequestInterfaceProvider,
      Provider<ExecutorService> mExecutorServiceProvider) {
    return new RequestRepository_MembersInjector(mRequestInterfaceProvider, mExecutorServiceProvider);
  }

  @Override
  public void injectMembers(RequestRepository instance) {
    // Each field is written directly; calling injectMembers twice replaces both with the
    // providers' current values.
    injectMRequestInterface(instance, mRequestInterfaceProvider.get());
    injectMExecutorService(instance, mExecutorServiceProvider.get());
  }

  /**
   * Static setters let a component inject one field without building a whole injector.
   */
  public static void injectMRequestInterface(RequestRepository instance,
      ServerRequestInterface mRequestInterface) {
    instance.mRequestInterface = mRequestInterface;
  }

  /**
   * Works because mExecutorService is package-private and this class sits in the same package.
   */
  public static void injectMExecutorService(RequestRepository instance,
      ExecutorService mExecutorService) {
    instance.mExecutorService = mExecutorService;
  }
}
