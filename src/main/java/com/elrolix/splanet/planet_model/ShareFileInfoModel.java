/*
 * PlanetModel response pairing a ShareFileInfoData payload with a fileId and a groupPin string;
 * toString nests data's own toString, and result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class ShareFileInfoModel extends PlanetModel {

    public ShareFileInfoData data;
    public String  fileId;
    public String groupPin;

    @Override
    public String toString() {
        return "ShareFileInfoModel{" +
                "data=" + data +
                ", fileId='" + fileId + '\'' +
                ", groupPin='" + groupPin + '\'' +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
