/*
 * PlanetModel response whose data field holds the SafeboxFolderItemModel list; result() returns
 * null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class SafeboxFolderListModel extends PlanetModel {

    public List<SafeboxFolderItemModel> data;

    @Override
    public Object result() {
        return null;
    }
}
