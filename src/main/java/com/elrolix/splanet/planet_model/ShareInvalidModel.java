/*
 * Plain field holder used by ShareInvalidLinkInfo; depth and timestamps are strings, while isDir,
 * status and systemPin are ints.
 */
package com.elrolix.splanet.planet_model;

public class ShareInvalidModel {

    public String bizType;
    public String createTime;

    public String depth;
    public String displayName;

    public String id;
    public int isDir;
    public String lastModified;
    public String ownerId;
    public String path;
    public int status;
    public int systemPin ;//是否是系统群
    public String updateTime;


}
