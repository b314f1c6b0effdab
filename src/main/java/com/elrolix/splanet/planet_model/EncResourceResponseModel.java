/*
 * Response with EncResourceData plus an origin id, display name and encQfs; result() returns null
 * and toString prints only data, so the origin fields never appear in logs.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class EncResourceResponseModel extends PlanetModel {
    public EncResourceData data;
    public String originId;
    public String displayName; // origin displayName
    public String encQfs; // origin encQfs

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
