/*
 * Holds a bill-verification response whose data carries the membership expiry; result() returns
 * null.
 */
package com.elrolix.splanet.planet_my.vip;

import com.elrolix.splanet.network.PlanetModel;

public class VerifyBillResponseModel extends PlanetModel {
    public MemExpireTimeData data;
    @Override
    public Object result() {
        return null;
    }
}
