/*
 * Response wrapper that carries RecentListData plus a timeZone string; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class RecentListResponseModel extends PlanetModel {

    public RecentListData data;
    public String timeZone;

    @Override
    public Object result() {
        return null;
    }
}
