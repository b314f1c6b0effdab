package com.elrolix.splanet.planet_db;

/**
 * A pending backup upload, keyed by filePath, kept so the backup can be sent again after a restart.
 */
public class DbTransportBackupInfo {

    public String filePath;

    public String parentId;

    public int action;

    public String userId;

    public DbTransportBackupInfo(String filePath, String parentId, int action, String userId) {
        this.filePath = filePath;
        this.parentId = parentId;
        this.action = action;
        this.userId = userId;
    }

    public DbTransportBackupInfo() {
    }
}
