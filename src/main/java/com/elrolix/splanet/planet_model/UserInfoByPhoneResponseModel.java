/*
 * Wraps UserInfoByPhoneData from the network layer; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class UserInfoByPhoneResponseModel extends PlanetModel {
    public UserInfoByPhoneData data;

    @Override
    public Object result() {
        return null;
    }
}
