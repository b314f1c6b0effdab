/*
 * Carries an order number and a payment dealer for verifying a bill; both are supplied through the
 * constructor.
 */
package com.elrolix.splanet.planet_model;

public class VerifyBillRequestModel {
    public String outTradeNo;// 订单号
    public String paymentDealer;

    public VerifyBillRequestModel(String outTradeNo, String paymentDealer) {
        this.outTradeNo = outTradeNo;
        this.paymentDealer = paymentDealer;
    }
}
