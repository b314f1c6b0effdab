/*
 * Response wrapper whose data holds FileCommentData; result() returns null, so the comments are
 * reached through data.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class FileCommentResponseModel extends PlanetModel {
    public FileCommentData data;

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
