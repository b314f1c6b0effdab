/*
 * Replacement of the JsBridge fork on the X5 WebView (com.github.lzyzsd.jsbridge) for this build:
 * only the members the app calls, written from its callers.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * An X5 WebView whose pages get window.WebViewJavascriptBridge once loaded (the event
 * "WebViewJavascriptBridgeReady" tells them): callHandler(name, data, callback) runs the Java
 * handler registered under name, send(data, callback) the default handler, and the callback gets
 * what the handler passes to its CallBackFunction.
 */
public class BridgeWebView extends WebView {

    private static final String NATIVE = "WebViewJavascriptBridgeNative";
    private static final String SHIM = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},next=1;"
            + "function call(name,data,cb){var id='';if(cb){id='cb_'+(next++);callbacks[id]=cb;}"
            + NATIVE + ".send(name,data==null?null:(typeof data==='string'?data:JSON.stringify(data)),id);}"
            + "window.WebViewJavascriptBridge={callHandler:call,"
            + "send:function(data,cb){call(null,data,cb);},"
            + "_dispatch:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb)cb(data);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private BridgeHandler mDefaultHandler;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Native(), NATIVE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(SHIM, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    /** Runs the handler that the page named (none: the default one) on the main thread. */
    void dispatch(String handlerName, String data, String callbackId) {
        BridgeHandler handler = handlerName == null ? mDefaultHandler : mHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, response -> {
            if (callbackId != null && !callbackId.isEmpty()) {
                evaluateJavascript("WebViewJavascriptBridge._dispatch(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(response) + ");", null);
            }
        });
    }

    private class Native {

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mMain.post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
