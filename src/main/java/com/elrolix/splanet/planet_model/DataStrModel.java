/*
 * Response model whose data is one string; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class DataStrModel extends PlanetModel {

    public String data;

    @Override
    public Object result() {
        return null;
    }
}
