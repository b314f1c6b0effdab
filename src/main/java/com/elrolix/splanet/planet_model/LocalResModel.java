/*
 * Response wrapper that carries a single ResourceItemModel in data; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class LocalResModel extends PlanetModel {
    public ResourceItemModel data;

    @Override
    public Object result() {
        return null;
    }
}
