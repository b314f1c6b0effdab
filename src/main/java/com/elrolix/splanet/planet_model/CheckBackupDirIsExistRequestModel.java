/*
 * Request body asking whether a directory with a given display name exists under a parent id. The
 * only constructor sets both public fields, and toString prints them.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description: 检查备份目录是否存在请求实体
 */
public class CheckBackupDirIsExistRequestModel {

    public CheckBackupDirIsExistRequestModel(String displayName, String parentId) {
        this.displayName = displayName;
        this.parentId = parentId;
    }

    /**
     * 目录名
     */
    public String displayName;
    /**
     * 父目录ID
     */
    public String parentId;

    @Override
    public String toString() {
        return "CheckBackupDirIsExistRequestModel{" +
                "displayName='" + displayName + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }
}
