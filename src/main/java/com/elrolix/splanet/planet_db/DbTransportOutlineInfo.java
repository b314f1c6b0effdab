package com.elrolix.splanet.planet_db;

/**
 * A pending offline download, keyed by fileId; taskId and taskName are set when the file belongs to a folder task.
 */
public class DbTransportOutlineInfo {

    public String fileId;

    public String taskId;

    public String taskName;

    public String userId;

    public DbTransportOutlineInfo(String fileId, String taskId, String taskName, String userId) {
        this.fileId = fileId;
        this.taskId = taskId;
        this.taskName = taskName;
        this.userId = userId;
    }

    public DbTransportOutlineInfo() {
    }
}
