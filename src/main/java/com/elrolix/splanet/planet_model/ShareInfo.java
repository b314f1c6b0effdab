/*
 * Plain holder for one shared item's file values, type, mode and gid, plus an attached
 * ShareMemberModel.
 */
package com.elrolix.splanet.planet_model;

public class ShareInfo {

    public int isDir ;
    public String bizType ;
    public String lastModified ;
    public String size ;
    public String  fileId ;
    public int type ;
    public String fileDisplayName ;
    public String gid ;
    public int mode;
    public ShareMemberModel memberModel;
}
