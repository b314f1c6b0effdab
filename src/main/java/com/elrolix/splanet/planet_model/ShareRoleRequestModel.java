/*
 * Wraps the list of share roles from the network layer; result() returns null and the roles sit in
 * data.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class ShareRoleRequestModel extends PlanetModel{
    public List<ShareRoleData> data;

    @Override
    public Object result() {
        return null;
    }
}
