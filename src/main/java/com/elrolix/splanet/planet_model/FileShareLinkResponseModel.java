/*
 * Extends PlanetModel with a FileShareLinkDataModel in data. result() gives null, so the payload
 * is reached only through the data field.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class FileShareLinkResponseModel extends PlanetModel {

    public FileShareLinkDataModel data;

    public FileShareLinkResponseModel() {
    }

    @Override
    public String toString() {
        return "FileShareLinkResponseModel{" + "data=" + data + '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
