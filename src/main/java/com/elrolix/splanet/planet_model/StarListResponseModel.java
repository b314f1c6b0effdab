/*
 * Wraps a starred-item page from the network layer, with a time-zone string; result() returns
 * null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class StarListResponseModel extends PlanetModel {
    public StarListData data;

    @Override
    public Object result() {
        return null;
    }

    public String timeZone;
}
