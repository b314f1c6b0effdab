package com.elrolix.splanet.planet_db;

/**
 * A pending upload, keyed by filePath (a URI string), kept so the upload can be sent again after a restart.
 */
public class DbTransportUploadInfo {

    public String filePath;

    public String parentId;

    public String userId;

    public DbTransportUploadInfo(String filePath, String parentId, String userId) {
        this.filePath = filePath;
        this.parentId = parentId;
        this.userId = userId;
    }

    public DbTransportUploadInfo() {
    }
}
