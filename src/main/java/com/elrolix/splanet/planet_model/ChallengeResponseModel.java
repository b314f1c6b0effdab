/*
 * Response model with one public string field, A; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class ChallengeResponseModel extends PlanetModel {

    /**
     * 挑战码
     */
    public String A;

    @Override
    public Object result() {
        return null;
    }
}
