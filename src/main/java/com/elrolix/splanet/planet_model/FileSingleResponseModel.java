/*
 * Extends PlanetModel and holds one FileItemModelV2 in data. result() gives null instead of that
 * object.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;

public class FileSingleResponseModel extends PlanetModel {

    public FileItemModelV2 data;

    @Override
    public Object result() {
        return null;
    }
}
