/*
 * Response model carrying a boolean data flag; result() returns null.
 */
package com.elrolix.splanet.planet_file;

import com.elrolix.splanet.network.PlanetModel;

public class UserFuncResponseModel extends PlanetModel {

    public boolean data;

    @Override
    public Object result() {
        return null;
    }
}
