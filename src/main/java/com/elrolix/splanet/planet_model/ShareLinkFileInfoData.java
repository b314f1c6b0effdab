/*
 * Plain holder for the details of one shared file seen through a link: sharer values, file
 * identity, link id, permission flags and both numeric and string share times. toString prints
 * each field in declaration order and quotes the string values.
 */
package com.elrolix.splanet.planet_model;

public class ShareLinkFileInfoData {

    /**
     * allowDownload, burnAfterFire, isDir and needPassword are int flags rather than booleans.
     */
    public int allowDownload ;
    public String bizType ;
    public int burnAfterFire ;
    public String displayName ;
    public String encFileId ;
    public String fileId ;
    public String fromName ;
    public String fromPhone ;
    public String gid ;
    public String id ;
    public int isDir ;
    public String latestFileId ;
    public String linkId ;
    public int needPassword ;
    public String path ;
    public String qg ;
    /**
     * Stored as a long next to the string shareTimeStr; this class does not keep the two in sync.
     */
    public long shareTime ;
    public String shareTimeStr ;
    public String size ;

    @Override
    public String toString() {
        return "ShareLinkFileInfoData{" +
                "allowDownload=" + allowDownload +
                ", bizType='" + bizType + '\'' +
                ", burnAfterFire=" + burnAfterFire +
                ", displayName='" + displayName + '\'' +
                ", encFileId='" + encFileId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fromName='" + fromName + '\'' +
                ", fromPhone='" + fromPhone + '\'' +
                ", gid='" + gid + '\'' +
                ", id='" + id + '\'' +
                ", isDir=" + isDir +
                ", latestFileId='" + latestFileId + '\'' +
                ", linkId='" + linkId + '\'' +
                ", needPassword=" + needPassword +
                ", path='" + path + '\'' +
                ", qg='" + qg + '\'' +
                ", shareTime=" + shareTime +
                ", shareTimeStr='" + shareTimeStr + '\'' +
                ", size='" + size + '\'' +
                '}';
    }
}
