/*
 * Response wrapper whose data holds FileEventData; result() returns null, so events are read
 * through data.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class FileEventResponseModel extends PlanetModel {
    public FileEventData data;

    @Override
    public Object result() {
        return null;
    }

    @Override
    public String toString() {
        return "FileCommentResponseModel{" +
                "data=" + data +
                '}';
    }
}
