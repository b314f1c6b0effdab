/*
 * Plain holder for one share link as listed by ShareLinksResponseModel. It combines link settings,
 * access counters, file and group details, expiry values and two boolean flags, isSelect and
 * isOutLine. It is not Parcelable, and toString is its only behaviour.
 */
package com.elrolix.splanet.planet_model;

public class ShareLinksData {

    /**
     * Most switches here, such as allowDownload, burnAfterFire, hasPwd, hasThumb, isDir and
     * isPermanentValid, are ints, while isInvalid, isSelect and isOutLine are real booleans.
     */
    public int allAccess;
    public int allowDownload;
    public int burnAfterFire;
    public int  accessNum;//访问次数
    /**
     * createdTime and expireTime are strings, whereas lastModified and invalidAt are longs, so
     * comparing these values needs a conversion first.
     */
    public String  createdTime;
    public String  expireTime;
    public String fileId;
    public String fileName;
    public String  groupFileId;
    public String groupFileName;
    public int hasPwd;
    public int hasThumb;
    public int  isDir;
    public boolean  isInvalid;
    public int isPermanentValid;
    public int  leftAccess;
    public String linkId;
    public int linkStatus;
    public String linkToken;
    public String linkUrl;
    public String  password;
    public String fileSize;
    public long lastModified;
    public String starId;
    public String parentFileName;
    public int memberCount;
    /**
     * A float, so partial days can be represented.
     */
    public float leftDay;//剩余天数
    public int shallowFileCount;
    public long invalidAt;
    public String localPath;
    public boolean isSelect;
    public boolean isOutLine;

    /**
     * Starts with accessNum although it is declared fourth; every other field follows the
     * declaration order.
     */
    @Override
    public String toString() {
        return "ShareLinksData{" +
                "accessNum=" + accessNum +
                ", allAccess=" + allAccess +
                ", allowDownload=" + allowDownload +
                ", burnAfterFire=" + burnAfterFire +
                ", createdTime='" + createdTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", groupFileId='" + groupFileId + '\'' +
                ", groupFileName='" + groupFileName + '\'' +
                ", hasPwd=" + hasPwd +
                ", hasThumb=" + hasThumb +
                ", isDir=" + isDir +
                ", isInvalid=" + isInvalid +
                ", isPermanentValid=" + isPermanentValid +
                ", leftAccess=" + leftAccess +
                ", linkId='" + linkId + '\'' +
                ", linkStatus=" + linkStatus +
                ", linkToken='" + linkToken + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", password='" + password + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", lastModified=" + lastModified +
                ", starId='" + starId + '\'' +
                ", parentFileName='" + parentFileName + '\'' +
                ", memberCount=" + memberCount +
                ", leftDay=" + leftDay +
                ", shallowFileCount=" + shallowFileCount +
                ", invalidAt=" + invalidAt +
                ", localPath='" + localPath + '\'' +
                ", isSelect=" + isSelect +
                ", isOutLine=" + isOutLine +
                '}';
    }
}
