/*
 * Carries the dealer and product ID for a pay request, both given to the constructor, with a
 * toString that prints the two.
 */
package com.elrolix.splanet.planet_model;

public class WxPayRequestModel {
    public String dealer;
    public String productId;

    public WxPayRequestModel(String dealer, String productId) {
        this.dealer = dealer;
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "WxPayRequestModel{" +
                "dealer='" + dealer + '\'' +
                ", productId='" + productId + '\'' +
                '}';
    }
}
