/*
 * Response wrapper that carries a list of LinkAccessRecode entries in data; result() returns null
 * rather than that list.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class LinkAccessRecodeResponseModel extends PlanetModel {
    public List<LinkAccessRecode> data;

    @Override
    public Object result() {
        return null;
    }
}
