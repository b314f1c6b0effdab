/*
 * Dagger factory producing ServerRequestInterface from whatever Retrofit the given provider
 * supplies.
 */
package com.elrolix.splanet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidePlanetApiFactory implements Factory<ServerRequestInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvidePlanetApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerRequestInterface get() {
    // Asks the provider and builds a new proxy on every get(); a null result throws with the
    // message shown.
    return Preconditions.checkNotNull(RetrofitModule.providePlanetApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call; nothing is cached here.
   */
  public static Factory<ServerRequestInterface> create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvidePlanetApiFactory(retrofitProvider);
  }
}
