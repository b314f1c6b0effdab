/*
 * Response wrapper whose payload is the data field; result() returns null instead of it.
 */
package com.elrolix.splanet.planet_my.vip;

import com.elrolix.splanet.network.PlanetModel;

public class WxPayResponseModel extends PlanetModel {

    public WxPayData data;

    @Override
    public Object result() {
        return null;
    }
}
