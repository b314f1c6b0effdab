/*
 * Dagger factory that hands out the HTTP client from OkHttpClientModule.
 */
package com.elrolix.splanet.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientPlanetFactory implements Factory<OkHttpClient> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final OkHttpClientModule_ProvideOkHttpClientPlanetFactory INSTANCE = new OkHttpClientModule_ProvideOkHttpClientPlanetFactory();

  @Override
  public OkHttpClient get() {
    // Builds a new client on each get(), so single-instance reuse must come from a wrapping
    // provider; a null result throws.
    return Preconditions.checkNotNull(OkHttpClientModule.provideOkHttpClientPlanet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create() {
    return INSTANCE;
  }
}
