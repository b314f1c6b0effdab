/*
 * Response model whose data is an AvatarModel; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class ChangeAvatarModel extends PlanetModel {

    public AvatarModel data;

    @Override
    public Object result() {
        return null;
    }
}
