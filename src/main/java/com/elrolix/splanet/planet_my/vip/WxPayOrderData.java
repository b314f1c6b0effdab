/*
 * Carries a pay order's parameters as public strings with no checks, timestamp included. toString
 * prints every field, sign among them, in single quotes, and a null field prints as null.
 */
package com.elrolix.splanet.planet_my.vip;

public class WxPayOrderData {

    public String appid;
    public String sign;
    public String prepayid;
    public String partnerid;
    public String noncestr;
    public String timestamp;

    @Override
    public String toString() {
        return "WxPayOrderData{" +
                "appid='" + appid + '\'' +
                ", sign='" + sign + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
