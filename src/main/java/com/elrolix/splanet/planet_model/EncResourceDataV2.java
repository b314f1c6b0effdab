/*
 * Pairs one fileId with a single ResourceItemModel, unlike EncResourceData, which carries a list
 * of items.
 */
package com.elrolix.splanet.planet_model;

public class EncResourceDataV2 {

    public String fileId;
    public ResourceItemModel resource;

    @Override
    public String toString() {
        return "EncResourceDataV2{" +
                "fileId='" + fileId + '\'' +
                ", resource=" + resource +
                '}';
    }
}
