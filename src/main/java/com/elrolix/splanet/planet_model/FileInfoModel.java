/*
 * Response pairing a path string with a FileDataModel; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class FileInfoModel extends PlanetModel {
    public String path;
    public FileDataModel data;

    @Override
    public Object result() {
        return null;
    }
}
