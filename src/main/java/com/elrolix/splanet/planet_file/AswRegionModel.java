/*
 * Response model holding a string data field; its result() always returns null.
 */
package com.elrolix.splanet.planet_file;

import com.elrolix.splanet.network.PlanetModel;

public class AswRegionModel extends PlanetModel {
    public String data;

    @Override
    public Object result() {
        return null;
    }
}
