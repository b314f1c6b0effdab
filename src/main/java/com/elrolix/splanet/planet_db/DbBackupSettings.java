/*
 * Holds one user's backup preferences: flags for album, file and wechat backup, and a flag for
 * limiting backup to Wi-Fi. Each field is public and also has a getter/setter pair, so both forms
 * read and write the same value. Getter names keep the field's own prefix, which is why the Wi-Fi
 * getter is getIsOnlyWorkWithWifi.
 */
package com.elrolix.splanet.planet_db;

public class DbBackupSettings {

    /**
     * Identifies whose settings these are. Nothing here checks it for null or empty text.
     */
    public String userId;

    public boolean backupAlbum;

    public boolean backupFile;

    public boolean backupWechat;

    public boolean isOnlyWorkWithWifi;

    public DbBackupSettings(String userId, boolean backupAlbum, boolean backupFile,
                            boolean backupWechat, boolean isOnlyWorkWithWifi) {
        this.userId = userId;
        this.backupAlbum = backupAlbum;
        this.backupFile = backupFile;
        this.backupWechat = backupWechat;
        this.isOnlyWorkWithWifi = isOnlyWorkWithWifi;
    }

    /**
     * Leaves userId null and all four flags false until the setters fill them.
     */
    public DbBackupSettings() {
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getBackupAlbum() {
        return this.backupAlbum;
    }

    public void setBackupAlbum(boolean backupAlbum) {
        this.backupAlbum = backupAlbum;
    }

    public boolean getBackupFile() {
        return this.backupFile;
    }

    public void setBackupFile(boolean backupFile) {
        this.backupFile = backupFile;
    }

    public boolean getBackupWechat() {
        return this.backupWechat;
    }

    public void setBackupWechat(boolean backupWechat) {
        this.backupWechat = backupWechat;
    }

    public boolean getIsOnlyWorkWithWifi() {
        return this.isOnlyWorkWithWifi;
    }

    public void setIsOnlyWorkWithWifi(boolean isOnlyWorkWithWifi) {
        this.isOnlyWorkWithWifi = isOnlyWorkWithWifi;
    }

    /**
     * Quotes only userId, so a null user prints as 'null' while the flags print bare as true or
     * false.
     */
    @Override
    public String toString() {
        return "DbBackupSettings{" +
                "userId='" + userId + '\'' +
                ", backupAlbum=" + backupAlbum +
                ", backupFile=" + backupFile +
                ", backupWechat=" + backupWechat +
                ", isOnlyWorkWithWifi=" + isOnlyWorkWithWifi +
                '}';
    }
}
