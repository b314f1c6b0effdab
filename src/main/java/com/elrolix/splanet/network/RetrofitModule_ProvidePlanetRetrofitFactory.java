/*
 * Dagger factory producing the Retrofit instance from the OkHttp client provider.
 */
package com.elrolix.splanet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidePlanetRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidePlanetRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() fetches the client and builds a fresh Retrofit, reading the base URL at that
    // moment; null results throw.
    return Preconditions.checkNotNull(RetrofitModule.providePlanetRetrofit(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the provider without calling it; the client is first requested on get().
   */
  public static Factory<Retrofit> create(Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidePlanetRetrofitFactory(clientProvider);
  }
}
