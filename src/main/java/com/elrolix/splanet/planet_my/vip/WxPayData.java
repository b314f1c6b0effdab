/*
 * Holds an order's outTradeNo with its signed parameters in params; toString nests the params' own
 * toString.
 */
package com.elrolix.splanet.planet_my.vip;

public class WxPayData {

    public String outTradeNo;
    public WxPayOrderData params;

    @Override
    public String toString() {
        return "WxPayData{" +
                "outTradeNo='" + outTradeNo + '\'' +
                ", params=" + params +
                '}';
    }
}
