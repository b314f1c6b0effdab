/*
 * Carries the ProductData of the product-list call in data; result() returns null.
 */
package com.elrolix.splanet.planet_my.vip;

import com.elrolix.splanet.network.PlanetModel;

public class ProductListResponseModel extends PlanetModel {
    public ProductData data;

    @Override
    public Object result() {
        return null;
    }
}
