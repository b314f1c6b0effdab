/*
 * Result wrapper holding a code, message, optional result, headers and the request it answers. The
 * factories build anonymous subclasses: success fixes code 200 and "OK" with isSuccess true, and
 * error keeps the given code and message with a null result and isSuccess false. Success is told
 * by isSuccess, not by mCode, since success stores 200 rather than ERROR_CODE_DEFAULT (0).
 */
package com.elrolix.splanet.planet_base;

import okhttp3.Headers;

/**
 * 通用的结果对象，包装结果
 */
public abstract class Response<Result> implements Wrapper<Result> {

    /**
     * 默认成功Code
     */
    public static final int ERROR_CODE_DEFAULT = 0;
    /**
     * 未知错误码
     */
    public static final int ERROR_CODE_UNKNOWN = -1;
    /**
     * 无网络错误码
     */
    public static final int ERROR_CODE_NO_NETWORK = -10001;
    /**
     * 网络超时错误码
     */
    public static final int ERROR_CODE_TIMEOUT = -10002;
    /**
     * 代表缺失导致数据解析异常
     */
    public static final int ERROR_CODE_NO_RESPONSE = -20001;
    /**
     * 代表缺失导致数据解析异常
     */
    public static final int ERROR_CODE_RESPONSE_NOT_SUCCESSFUL = -20002;
    /**
     * 代表缺失导致数据解析异常
     */
    public static final int ERROR_CODE_NO_BODY = -20003;
    /**
     * 代表缺失导致数据解析异常
     */
    public static final int ERROR_CODE_NO_DATA = -20004;
    /**
     * 逻辑错误
     */
    public static final int ERROR_CODE_BUSINESS_FAIL = -30001;

    /**
     * Not final; stays null unless the four-argument constructor, reached through success(result,
     * headers), sets it.
     */
    public Headers headers;

    public final int mCode;
    public final String mMessage;
    public Request mRequest;
    public Result mResult;

    protected Response(int code, String message, Result result) {
        this.mCode = code;
        this.mMessage = message;
        this.mResult = result;
    }

    protected Response(int code, String message, Result result, Headers headers) {
        this.mCode = code;
        this.mMessage = message;
        this.mResult = result;
        this.headers = headers;
    }

    public abstract boolean isSuccess();

    @SuppressWarnings("WeakerAccess,unused")
    public Response request(Request request) {
        this.mRequest = request;
        return this;
    }

    public static <Result> Response<Result> success(Result result) {
        return new Response<Result>(200, "OK", result) {
            @Override
            public boolean isSuccess() {
                return true;
            }
        };
    }

    public static <Result> Response<Result> success(Result result, Headers headers) {
        return new Response<Result>(200, "OK", result, headers) {
            @Override
            public boolean isSuccess() {
                return true;
            }
        };
    }

    /**
     * mResult is null here, so reading it after an error yields null.
     */
    public static <Result> Response<Result> error(int code, String message) {
        return new Response<Result>(code, message, null) {
            @Override
            public boolean isSuccess() {
                return false;
            }
        };
    }
}
