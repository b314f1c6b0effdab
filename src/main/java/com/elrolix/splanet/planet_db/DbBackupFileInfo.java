package com.elrolix.splanet.planet_db;

/**
 * A file that the automatic backup has uploaded, keyed by filePath, with the macf it had then.
 */
public class DbBackupFileInfo {

    public String userId;

    public String filePath;

    public String fileName;

    public String macf;

    public DbBackupFileInfo(String userId, String filePath, String fileName, String macf) {
        this.userId = userId;
        this.filePath = filePath;
        this.fileName = fileName;
        this.macf = macf;
    }

    public DbBackupFileInfo() {
    }
}
