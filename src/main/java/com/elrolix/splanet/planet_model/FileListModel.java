/*
 * Response carrying a parentId and a FileItemModel list next to it; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class FileListModel extends PlanetModel {

    public String parentId;
    public List<FileItemModel> data;

    @Override
    public Object result() {
        return null;
    }
}
