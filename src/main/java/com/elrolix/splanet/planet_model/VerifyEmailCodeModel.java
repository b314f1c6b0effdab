/*
 * Wraps VerifyEmailCodeData from the network layer; toString prints only data, and result()
 * returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class VerifyEmailCodeModel extends PlanetModel {
    public VerifyEmailCodeData data;

    @Override
    public String toString() {
        return "VerifyEmailCodeModel{" +
                "data=" + data +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
