/*
 * Carries the authorization code of a successful WeChat login from WXEntryActivity to event-bus
 * subscribers.
 */
package com.elrolix.splanet.wxapi;

/**
 * 微信登录授权事件
 */
public class WxAuthEvent {

    public String wxCode;

    public WxAuthEvent(String wxCode) {
        this.wxCode = wxCode;
    }
}
