/*
 * Response wrapper for EncResourceDataV2; result() gives null, so the single-resource payload is
 * read from the data field.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class EncResourceV2ResponseModel extends PlanetModel {

    public EncResourceDataV2 data;

    @Override
    public Object result() {
        return null;
    }

    @Override
    public String toString() {
        return "EncResourceV2ResponseModel{" +
                "data=" + data +
                '}';
    }
}
