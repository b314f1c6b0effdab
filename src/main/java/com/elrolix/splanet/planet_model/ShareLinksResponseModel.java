/*
 * PlanetModel response whose data field lists ShareLinksData entries; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class ShareLinksResponseModel extends PlanetModel {

    public List<ShareLinksData> data;

    @Override
    public Object result() {
        return null;
    }
}
