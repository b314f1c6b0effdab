/*
 * Carries an AlipayData payload in data, while result() returns null.
 */
package com.elrolix.splanet.planet_my.vip;

import com.elrolix.splanet.network.PlanetModel;

public class AlipayResponseModel extends PlanetModel {
    public AlipayData data;

    @Override
    public Object result() {
        return null;
    }
}
