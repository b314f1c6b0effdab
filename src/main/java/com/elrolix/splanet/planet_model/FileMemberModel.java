/*
 * Holds one member record of a file, with its owner, location, status and several other string
 * fields. createTime and updateTime are longs, and refIndex and status are ints. toString prints
 * all twelve fields, with createTime before updateTime.
 */
package com.elrolix.splanet.planet_model;

public class FileMemberModel {
    public String extra;
    public String fileId;
    public String id;
    public String location;
    public String macf;
    public String ownerId;
    public String qf;
    public String qfs;
    public int refIndex;
    public int status;
    public long updateTime;
    public long createTime;

    @Override
    public String toString() {
        return "FileMemberModel{" +
                "extra='" + extra + '\'' +
                ", fileId='" + fileId + '\'' +
                ", id='" + id + '\'' +
                ", location='" + location + '\'' +
                ", macf='" + macf + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", qf='" + qf + '\'' +
                ", qfs='" + qfs + '\'' +
                ", refIndex=" + refIndex +
                ", status=" + status +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
