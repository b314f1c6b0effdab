/*
 * Reports a request's outcome: the response, or an error code and message.
 */
package com.elrolix.splanet.planet_base;

/**
 * 功能描述:请求结果回调接口
 */
public interface Callback<Request, Response> {
    void onSuccess(Request request, Response response);
    void onFailure(Request request, int code, String msg);
}
