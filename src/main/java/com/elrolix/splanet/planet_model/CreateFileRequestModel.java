/*
 * Request body for creating a file or directory, with its parent, display name, business type,
 * backup settings and resource items.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description:创建文件请求实体
 */
public class CreateFileRequestModel {


    /**
     * 1 表示目录，0 表示文件，默认为0文件
     */
    public int isDir;
    /**
     * 业务类型
     */
    public String bizType;
    /**
     * 显示名称
     */
    public String displayName;
    /**
     * 父ID
     */
    public String parentId;
    /**
     * 是否备份
     */
    public int isBackUp;
    public String fileId;
    /**
     * 包含的资源数据
     */
    public List<ResourceItemModel> resources;
    /**
     * 是否需要加密资源
     */
    public boolean needEncRes;
    public boolean confirm;

    public String backupType;

    /**
     * toString prints eight fields but leaves out isBackUp and backupType, so those two never
     * appear in its output.
     */
    @Override
    public String toString() {
        return "CreateFileRequestModel{" +
                "isDir=" + isDir +
                ", bizType='" + bizType + '\'' +
                ", displayName='" + displayName + '\'' +
                ", parentId='" + parentId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", needEncRes=" + needEncRes +
                ", confirm=" + confirm +
                ", resources=" + resources +
                '}';
    }
}
