/*
 * Plain field holder for one safe-box file entry; the timestamps and size are kept as strings, and
 * isDir as an int flag.
 */
package com.elrolix.splanet.planet_model;

/**
 * 自己文件、同级文件列表、子文件列表 filelist
 */
public class SafeBoxItemModel {

    public int isDir;
    public String bizType;
    public String createTime;
    public int depth;
    public String displayName;
    public String lastModified;
    public String lastModifiedStr;
    public String parentId;
    public String size;
    public String path;
    public String updateTime;
}
