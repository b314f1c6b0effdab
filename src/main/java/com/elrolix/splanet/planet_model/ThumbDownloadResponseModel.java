/*
 * Wraps only a CredentialsModel from a thumbnail download response; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class ThumbDownloadResponseModel extends PlanetModel {
    public CredentialsModel credentials;

    @Override
    public Object result() {
        return null;
    }
}
