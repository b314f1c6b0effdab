/*
 * Response pairing a FileDataModel with fileId and encFileId; result() returns null and toString
 * prints only data, leaving both ids out.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class FileDownloadInfoModel extends PlanetModel {
    public FileDataModel data;
    public String fileId;
    public String encFileId;

    @Override
    public Object result() {
        return null;
    }

    @Override
    public String toString() {
        return "FileDownloadInfoModel{" +
                "data=" + data +
                '}';
    }
}
