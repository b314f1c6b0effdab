/*
 * Holds a parent id, time zone and FileListModel payload on a PlanetModel, and result() returns
 * null.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import com.elrolix.splanet.network.PlanetModel;

public class FileListDataModel extends PlanetModel {

    public String parentId;
    public String timeZone;
    public FileListModel data;

    @Override
    public Object result() {
        return null;
    }
}
