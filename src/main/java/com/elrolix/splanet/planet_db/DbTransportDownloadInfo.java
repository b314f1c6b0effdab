package com.elrolix.splanet.planet_db;

/**
 * A pending download, keyed by fileId, kept so the download can be sent again after a restart.
 */
public class DbTransportDownloadInfo {

    public String fileId;

    public String fileName;

    public int action;

    public String userId;

    public DbTransportDownloadInfo(String fileId, String fileName, int action, String userId) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.action = action;
        this.userId = userId;
    }

    public DbTransportDownloadInfo() {
    }
}
