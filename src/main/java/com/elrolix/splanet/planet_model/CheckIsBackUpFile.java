/*
 * Per-file answer from a backup check: an int alreadyBackedUp flag, the id and model of the device
 * that made the backup, a long backup timestamp, and the file's name, id and plain checksum.
 * toString prints all seven fields.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description: 检查是否备份实体类
 */
public class CheckIsBackUpFile {

    /**
     * 是否已经备份
     */
    public int alreadyBackedUp;
    /**
     * 备份设备 id
     */
    public String backedupDeviceId;
    /**
     * 备份设备的机型信息
     */
    public String backedupDeviceModel;
    /**
     * 备份的时间戳
     */
    public long backedupTime;
    /**
     * displayName and plainChecksum repeat the two fields of CheckBackUpFileBean, so a reply entry
     * can be matched against the local file it was asked about.
     */
    public String displayName;
    /**
     * 文件id
     */
    public String fileId;
    /**
     * 明文校验和
     */
    public String plainChecksum;

    @Override
    public String toString() {
        return "CheckIsBackUpFile{" +
                "alreadyBackedUp=" + alreadyBackedUp +
                ", backedupDeviceId='" + backedupDeviceId + '\'' +
                ", backedupDeviceModel='" + backedupDeviceModel + '\'' +
                ", backedupTime=" + backedupTime +
                ", displayName='" + displayName + '\'' +
                ", fileId='" + fileId + '\'' +
                ", plainChecksum='" + plainChecksum + '\'' +
                '}';
    }
}
