/*
 * PlanetModel response carrying a ShareLinkDownloadInfoData plus canDownload, grouppin and bizType
 * values; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class ShareLinkDownloadInfoResponse extends PlanetModel {

    public boolean canDownload;
    public ShareLinkDownloadInfoData data;
    public String grouppin;
    public String bizType;

    @Override
    public Object result() {
        return null;
    }
}
