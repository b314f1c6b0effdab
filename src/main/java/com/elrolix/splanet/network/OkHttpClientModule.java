/*
 * Dagger module building the shared OkHttp client, with a 20-second limit on connect, read and
 * write and a RequestInterceptor that adds common headers and query parameters to every call.
 */
package com.elrolix.splanet.network;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient 构造模块
 */
@Module
public final class OkHttpClientModule {
  /**
   * 超时时间 20s
   */
  private static final long TIMEOUT = 20L;

  /**
   * Every provider method is static, so Dagger never needs an instance.
   */
  private OkHttpClientModule() {
    // Prevent module instantiation
  }

  /**
   * 构造 Planet 使用的 OkHttpClient
   *
   * @return OkHttpClient
   */
  @Provides
  @Singleton
  @Named("OK_HTTP_CLIENT_PLANET")
  public static OkHttpClient provideOkHttpClientPlanet() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // 设置超时时间
    setTimeout(builder);
    // 设置拦截器
    addRequestInterceptor(builder);
    return builder.build();
  }

  /**
   * 设置拦截器
   * <p>
   * 添加公共请求参数
   *
   * @param builder builder
   */
  private static void addRequestInterceptor(OkHttpClient.Builder builder) {
    // addInterceptor registers an application interceptor, which OkHttp runs once per call before
    // any redirect or retry.
    builder.addInterceptor(new RequestInterceptor());
  }

  /**
   * 设置超时时间
   *
   * @param builder builder
   */
  private static void setTimeout(OkHttpClient.Builder builder) {
    builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                 .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                 .writeTimeout(TIMEOUT, TimeUnit.SECONDS);
  }

  private static void retryOnConnectionFailure(OkHttpClient.Builder builder) {
    builder.retryOnConnectionFailure(true);
  }
}
