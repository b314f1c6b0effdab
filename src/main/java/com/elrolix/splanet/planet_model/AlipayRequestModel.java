/*
 * Request body naming a dealer and a product, both set through the only constructor. toString
 * prints both fields.
 */
package com.elrolix.splanet.planet_model;

public class AlipayRequestModel {

    public String dealer;
    public String productId;

    public AlipayRequestModel(String dealer, String productId) {
        this.dealer = dealer;
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "AlipayRequestModel{" +
                "dealer='" + dealer + '\'' +
                ", productId='" + productId + '\'' +
                '}';
    }
}
