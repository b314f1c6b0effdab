/*
 * PlanetModel response with a ShareLinkFileInfoData payload and an enGroupPin string; result()
 * returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class ShareLinkFileInfoResponse extends PlanetModel {

    public ShareLinkFileInfoData data;
    public String enGroupPin;

    @Override
    public Object result() {
        return null;
    }
}
