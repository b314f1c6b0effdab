/*
 * Describes a download task with name, size, parent, file ids, times and a fileCount that starts
 * at 0; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class FileDownloadQueryModel extends PlanetModel  {

    public long createTime;
    public int fileCount = 0;
    public String displayName;
    public String size;
    public String parentId;
    public String taskName;
    public List<String> fileIds;
    public long lastModified;

    @Override
    public Object result() {
        return null;
    }
}
