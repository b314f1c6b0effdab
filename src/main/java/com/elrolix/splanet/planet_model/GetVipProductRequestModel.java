/*
 * Wraps a single dealer string that is set through the only constructor. There is no no-argument
 * constructor.
 */
package com.elrolix.splanet.planet_model;

public class GetVipProductRequestModel {


    /**
     * dealer : FN
     */

    public String dealer;

    public GetVipProductRequestModel(String dealer) {
        this.dealer = dealer;
    }

    @Override
    public String toString() {
        return "AlipayRequestModel{" + "dealer='" + dealer + '\'' + '}';
    }
}
