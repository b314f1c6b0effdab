/*
 * PlanetModel response wrapping a SafeboxFileListModel in data; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class SafeboxFileListWrapperModel extends PlanetModel {

    public SafeboxFileListModel data;

    @Override
    public Object result() {
        return null;
    }
}
