/*
 * Extends PlanetModel with a list of RoleData in data, and result() gives null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class GetRoleResponseModel extends PlanetModel {

    public List<RoleData> data;

    @Override
    public Object result() {
        return null;
    }
}
