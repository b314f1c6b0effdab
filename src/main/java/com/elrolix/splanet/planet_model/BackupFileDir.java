/*
 * Describes one backup directory by backup type, display name and file id, all strings; toString
 * prints the three fields.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:
 * 备份目录实体
 */
public class BackupFileDir {

    /**
     * 备份类型
     */
    public String backupType;
    /**
     * 显示文件名
     */
    public String displayName;
    /**
     * 文件ID
     */
    public String fileId;


    @Override
    public String toString() {
        return "BackupFileDir{" +
                "backupType='" + backupType + '\'' +
                ", displayName='" + displayName + '\'' +
                ", fileId='" + fileId + '\'' +
                '}';
    }
}
