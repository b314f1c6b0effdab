/*
 * Holds an Alipay payment form and its out-trade number; toString quotes both.
 */
package com.elrolix.splanet.planet_my.vip;

public class AlipayData {
    public String alipayForm;
    public String outTradeNo;

    @Override
    public String toString() {
        return "AlipayData{" +
                "alipayForm='" + alipayForm + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                '}';
    }
}
