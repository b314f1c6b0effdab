/*
 * Wraps UserIdentityData from the network layer; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class UserIdentityResponseModel extends PlanetModel {
    public UserIdentityData data;

    @Override
    public Object result() {
        return null;
    }
}
