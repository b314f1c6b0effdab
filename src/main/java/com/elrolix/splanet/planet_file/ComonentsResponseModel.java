/*
 * Response model that wraps CommonentsData in its data field; result() returns null.
 */
package com.elrolix.splanet.planet_file;

import com.elrolix.splanet.network.PlanetModel;

public class ComonentsResponseModel extends PlanetModel {

    public CommonentsData data;

    @Override
    public Object result() {
        return null;
    }
}
