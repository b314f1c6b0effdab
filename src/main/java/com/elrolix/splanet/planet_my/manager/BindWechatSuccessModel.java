/*
 * Network model with a single string payload in data; result() returns null rather than that
 * payload.
 */
package com.elrolix.splanet.planet_my.manager;

import com.elrolix.splanet.network.PlanetModel;

public class BindWechatSuccessModel extends PlanetModel {

    public String data;

    @Override
    public Object result() {
        return null;
    }
}
