/*
 * Result of a backup-directory existence check: a boolean exists plus the directory's file id and
 * display name. toString prints all three fields.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description: 检查是否备份目录有数据返回
 */
public class CheckBackupDirExistData {

    /**
     * 是否备份文件目录存在
     */
    public boolean exists;
    /**
     * 文件ID
     */
    public String fileId;
    /**
     * 文件名
     */
    public String displayName;

    @Override
    public String toString() {
        return "CheckBackupDirExistData{" +
                "exists=" + exists +
                ", fileId='" + fileId + '\'' +
                ", displayName='" + displayName + '\'' +
                '}';
    }

}
