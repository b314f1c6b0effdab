/*
 * OkHttp interceptor that rewrites each outgoing request before it is sent: handleParams appends
 * query parameters from addPublicParamsToMap, then addHeaders attaches device, login, platform,
 * time-zone and language headers built by addHeadersToMap. Header values are read fresh on every
 * request from LoginManager, shared preferences and the system, so a login or locale change shows
 * up on the next call. If building the new request throws, the original request goes out
 * untouched.
 */
package com.elrolix.splanet.network;

import android.os.Build;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_utils.DeviceUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.VersionUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求拦截器
 * <p>
 * 为 {@code URL} 添加公共参数，为 {@code HTTP} 请求添加公共 Headers
 */
public class RequestInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request originRequest = chain.request();
    Request request = null;
    try {
      // Query parameters go on first; addHeaders then copies the request that already carries the
      // new URL.
      request = addHeaders(handleParams(originRequest));
    } catch (Exception e) {
      try {
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("message", e.getMessage());
      } catch (Exception ignore) {

      }
    }
    return chain.proceed(request == null ? originRequest : request);
  }

  /**
   * 为 {@code URL} 添加公共参数
   *
   * @param originRequest 原始请求
   * @return 处理后得到的请求
   */
  private Request handleParams(Request originRequest) {
    Map<String, String> map = new HashMap<>();
    map.putAll(addPublicParamsToMap());
    HttpUrl.Builder httpUrlBuilder = originRequest.url().newBuilder();
    // HashMap iteration order is unspecified, so parameter order in the URL may vary;
    // addQueryParameter appends, so a key already in the URL ends up twice.
    for (String key : map.keySet()) {
      httpUrlBuilder.addQueryParameter(key, map.get(key));
    }
    return originRequest.newBuilder().url(httpUrlBuilder.build()).build();
  }

  /**
   * 添加 {@code HTTP} 请求公共 Headers
   *
   * @param originRequest 原始请求
   * @return 处理后的请求
   */
  private Request addHeaders(Request originRequest) {
    Map<String, String> headerMap = addHeadersToMap("POST".equals(originRequest.method()));
    Iterator<String> iterator = headerMap.keySet().iterator();
    Request.Builder builder = originRequest.newBuilder();
    while (iterator.hasNext()) {
      String key = iterator.next();
      // Only entries passing Utils.checkNameAndValue are sent; addHeader appends, keeping any
      // same-named header already on the request.
      if (Utils.checkNameAndValue(headerMap.get(key))) {
        builder.addHeader(key, headerMap.get(key));
      }
    }
    return builder.build();
  }

  /**
   * 初始化公共请求头
   *
   * @param isPost 是否是 post 请求
   * @return 返回保存请求头的集合
   */
  private Map<String, String> addHeadersToMap(boolean isPost) {
    Map<String, String> map = new HashMap<>();
    putNotNullGetParams(map, "Content-Type", "application/json");
    // The token header is sent only while logged in; an empty token is dropped by
    // putNotNullGetParams.
    if(LoginManager.getInstance().isLogin()){
      putNotNullGetParams(map, "token",
          LoginManager.getInstance().getToken());
    }

    putNotNullGetParams(map, "deviceId",
        SharePreferenceUtils.getInstance(Common.getInstance().getApplication())
            .getString("key_device_id"));

    // Example: a device on release 13 sends deviceName android 13.
    putNotNullGetParams(map, "deviceName", "android " + Build.VERSION.RELEASE);

    putNotNullGetParams(map, "deviceType", DeviceUtils.isTablet(Common.getInstance().getApplication()) ? "TABLET" : "phone");

    putNotNullGetParams(map, "deviceManu", com.blankj.utilcode.util.DeviceUtils.getManufacturer());

    putNotNullGetParams(map, "deviceModel", com.blankj.utilcode.util.DeviceUtils.getModel());

    putNotNullGetParams(map, "androidAppVersion", VersionUtils.getVersionName());

    putNotNullGetParams(map, "platform", "Android");

    putNotNullGetParams(map, "splanetTimezone", TimeZone.getDefault().getID());


    // A failure reading the locale is printed and splanetLang is simply left out.
    try {
      // Example: language zh sends cn, while en or fr sends en.
      if (Common.getInstance().getApplicationContext().getResources().getConfiguration()
          .locale.getLanguage().contains("zh")) {
        putNotNullGetParams(map, "splanetLang", "cn");
      } else {
        putNotNullGetParams(map, "splanetLang", "en");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }


    return map;
  }

  /**
   * 初始化 {@code URL} 公共参数
   *
   * @return 返回保存公共参数的集合
   */
  private Map<String, String> addPublicParamsToMap() {
    Map<String, String> map = new HashMap<>();
    return map;
  }

  /**
   * 参数名和值都不为空时才放入集合
   *
   * @param map   保存参数的集合
   * @param key   参数的字段名
   * @param value 参数的值
   */
  public void putNotNullGetParams(Map<String, String> map, String key, String value) {
    // TextUtils.isEmpty treats null and zero-length alike, so either drops the entry; a repeated
    // key overwrites the earlier value.
    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
      map.put(key, value);
    }
  }
}
