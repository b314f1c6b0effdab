/*
 * Replacement of the JsBridge fork on the X5 WebView (com.github.lzyzsd.jsbridge) for this build:
 * only the members the app calls, written from its callers.
 */
package com.github.lzyzsd.jsbridge;

/** Answers a call from the page's JavaScript through the function. */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
