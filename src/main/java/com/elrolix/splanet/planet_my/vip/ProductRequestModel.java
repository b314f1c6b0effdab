/*
 * Request body whose dealer field defaults to "android".
 */
package com.elrolix.splanet.planet_my.vip;

public class ProductRequestModel {
    public String dealer = "android";
}
