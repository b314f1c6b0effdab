package com.elrolix.splanet.network;

/**
 * 包装类，用于获取请求的 URL 以及 URL 前缀
 */
public class RequestUrlWrapper {

  /**
   * Volatile so that double-checked locking publishes a fully built instance.
   */
  private static volatile RequestUrlWrapper sInstance;

  /**
   * 测试地址
   */
  private static final String TEST_BASE_URL = "https://test.service.example/";

  /**
   * 线上地址
   */
  private static final String ONLINE_BASE_URL = "https://prod.service.example/";

  /**
   * 当前 App 请求的地址
   */
  private String mBaseUrl;

  /**
   * 是否为测试环境
   */
  private boolean isTest;

  /**
   * isTest is fixed to false here, so the online address is used.
   */
  private RequestUrlWrapper() {
    isTest = false;
    mBaseUrl = isTest ? TEST_BASE_URL : ONLINE_BASE_URL;
  }

  /**
   * 获取单例的 {@code RequestUrlWrapper}
   *
   * @return 返回 RequestUrlWrapper 的单例
   */
  public static RequestUrlWrapper getInstance() {
    // The second check inside the lock stops two threads from each creating an instance.
    if (sInstance == null) {
      synchronized (RequestUrlWrapper.class) {
        if (sInstance == null) {
          sInstance = new RequestUrlWrapper();
        }
      }
    }
    return sInstance;
  }

  /**
   * 获取 {@code app url}
   *
   * @return 返回 {@code app url}
   */
  public String getRequestBaseUrl() {
    // The system property splanet.server names another server, such as the replacement in stubs/server.
    return System.getProperty("splanet.server", mBaseUrl);
  }

  /**
   * 获取测试/线上对应的接口请求 url
   *
   * @return 请求地址
   */
  public String getApiRequestBaseUrl() {
    return getRequestBaseUrl() + "disk-interface/";
  }

  public boolean isTest() {
    return isTest;
  }
}
