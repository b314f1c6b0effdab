/*
 * Wraps the product list of a product-list response; toString prints the list.
 */
package com.elrolix.splanet.planet_my.vip;

import java.util.List;

public class ProductData {
    public List<ProductItemInfo> products;

    @Override
    public String toString() {
        return "ProductData{" +
                "products=" + products +
                '}';
    }
}
