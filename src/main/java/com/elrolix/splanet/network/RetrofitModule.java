/*
 * Dagger module building the Retrofit API: a Retrofit over the shared OkHttp client, a FastJson
 * converter and a call adapter that runs each request synchronously and wraps the outcome as a
 * Response. Every interface method therefore blocks its caller and returns either success or an
 * error code instead of throwing.
 */
package com.elrolix.splanet.network;

import com.elrolix.splanet.planet_base.Response;

import dagger.Module;
import dagger.Provides;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * {@link Retrofit} 构造模块
 */
@Module
public final class RetrofitModule {

  private RetrofitModule() {
    // Prevent module instantiation
  }

  /**
   * 初始化 {@code ServerRequestInterface}
   *
   * @return 返回 ServerRequestInterface
   */
  @Provides
  @Singleton
  public static ServerRequestInterface providePlanetApi(
      @Named("PlanetRetrofit") Retrofit retrofit) {
    // create() returns a proxy whose methods go through the converter and adapter below.
    return retrofit.create(ServerRequestInterface.class);
  }

  /**
   * 构造 Retrofit 实例
   *
   * @param client 添加过公共参数的 OkHttpClient
   * @return 返回 Retrofit
   */
  @Provides
  @Named("PlanetRetrofit")
  @Singleton
  public static Retrofit providePlanetRetrofit(@Named("OK_HTTP_CLIENT_PLANET") OkHttpClient client) {
    // The base URL is read once here; with no splanet.server property set, it is mBaseUrl followed
    // by disk-interface/.
    return new Retrofit.Builder()
                   .baseUrl(RequestUrlWrapper.getInstance().getApiRequestBaseUrl())
                   .client(client)
                   .addConverterFactory(FastJsonConverterFactory.create())
                   .addCallAdapterFactory(ResponseCallAdapterFactory.INSTANCE)
                   .build();
  }

  /**
   * 以返回类型的第一个泛型参数作为响应类型，同步执行请求并包装为 {@link Response}
   */
  public static class ResponseCallAdapterFactory extends CallAdapter.Factory {
    public static final ResponseCallAdapterFactory INSTANCE = new ResponseCallAdapterFactory();

    /**
     * Example: for Response<Model<User>> the body type is Model<User>; a raw type is used as is,
     * and a wildcard yields its upper bound.
     */
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
      Type lastType;
      if (type instanceof ParameterizedType) {
        lastType = getParameterUpperBound(0, (ParameterizedType) type);
      } else {
        lastType = type;
      }
      // Never returns null, so this adapter takes every method's return type.
      return new ResponseCallAdapter(lastType);
    }
  }

  public static class ResponseCallAdapter implements CallAdapter<PlanetModel, Response> {
    private final Type responseType;

    ResponseCallAdapter(Type responseType) {
      this.responseType = responseType;
    }

    @Override
    public Type responseType() {
      // Tells the converter which type to parse the body into.
      return responseType;
    }

    @Override
    public Response adapt(Call<PlanetModel> responseCall) {
      // ERROR_CODE_DEFAULT marks that no branch has set a code yet.
      int code = Response.ERROR_CODE_DEFAULT;
      String msg = "";
      try {
        // execute() runs the request synchronously on the calling thread.
        retrofit2.Response<PlanetModel> response = responseCall.execute();
        if (response == null) {
          code = Response.ERROR_CODE_NO_RESPONSE;
          throw new IllegalStateException();
        } else if (!response.isSuccessful()) {
          code = Response.ERROR_CODE_RESPONSE_NOT_SUCCESSFUL;
          msg = response.message();
          throw new IllegalStateException();
        }
        return Response.success(response.body(), response.headers());
      } catch (IllegalStateException e) {
        // Keeps codes set by the branches above; any other IllegalStateException, such as execute
        // on an already-run call, becomes unknown.
        if (code == Response.ERROR_CODE_DEFAULT) {
          code = Response.ERROR_CODE_UNKNOWN;
          msg = e.getMessage();
        }
      } catch (SocketTimeoutException e) {
        // Raised when one of the client's 20-second timeouts expires.
        code = Response.ERROR_CODE_TIMEOUT;
        msg = e.getMessage();
      } catch (Exception e) {
        code = Response.ERROR_CODE_UNKNOWN;
        msg = e.getMessage();
      }
      return Response.error(code, msg);
    }
  }
}
