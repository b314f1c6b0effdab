/*
 * One sub-file entry from a file check: its name, id, parent id and parent name, path, an int
 * isDir flag, a long lastModified time and a count of non-directory files. toString prints all
 * eight fields.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:
 * 检查结果中的子文件
 */
public class CheckOutlineFileSubFilesData {

    /**
     * 显示名字
     */
    public String displayName;
    /**
     * 文件ID
     */
    public String fileId;
    /**
     * 是否为dir 字段
     */
    public int isDir;
    /**
     * 最后更新时间
     */
    public long lastModified;
    /**
     * 父ID的标识
     */
    public String parentId;
    /**
     * 父目录名称
     */
    public String parentName;
    /**
     * 当前的路径
     */
    public String path;
    /**
     * 包含文件数目
     */
    public int nonDirFileCount;

    /**
     * Numbers are printed bare and strings inside single quotes, so a null string shows as 'null'
     * rather than as an empty value.
     */
    @Override
    public String toString() {
        return "CheckOutlineFileSubFilesData{" +
                "displayName='" + displayName + '\'' +
                ", fileId='" + fileId + '\'' +
                ", isDir=" + isDir +
                ", lastModified=" + lastModified +
                ", parentId='" + parentId + '\'' +
                ", parentName='" + parentName + '\'' +
                ", path='" + path + '\'' +
                ", nonDirFileCount=" + nonDirFileCount +
                '}';
    }
}
