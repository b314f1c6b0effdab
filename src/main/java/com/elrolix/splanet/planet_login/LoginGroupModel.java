/*
 * Response model whose data holds a LoginModel; result() returns null.
 */
package com.elrolix.splanet.planet_login;

import com.elrolix.splanet.network.PlanetModel;

public class LoginGroupModel extends PlanetModel {
    public LoginModel data;

    @Override
    public Object result() {
        return null;
    }



}
