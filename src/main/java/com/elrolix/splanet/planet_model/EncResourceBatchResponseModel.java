/*
 * Response wrapper around EncResourceBatchData; result() returns null, so the batch payload is
 * only reachable through the data field.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class EncResourceBatchResponseModel extends PlanetModel {


    public EncResourceBatchData data;

    @Override
    public Object result() {
        return null;
    }

    @Override
    public String toString() {
        return "EncResouceResponseModel{" +
                "data=" + data +
                '}';
    }
}
