/*
 * Holds the data for one downloadable entry of a user: its id and parent, display name, local
 * paths, several opaque string fields, size, a time value, and download and directory flags. Every
 * field is public and also has a getter/setter pair, so callers may use either form and both see
 * the same value. The full constructor takes all seventeen values in declaration order, and the
 * empty one leaves everything at Java defaults. No method validates or derives anything, so it is
 * up to the caller to keep fields such as isDir and size consistent.
 */
package com.elrolix.splanet.planet_db;

public class DbDownloadFileInfo {

    /**
     * Stored as plain text with no format checked. encFileId is a separate field and is not
     * derived from this one.
     */
    public String fileId;

    public String parentId;

    public String parentName;

    public String displayName;

    public String path;

    public String decodeFilePath;

    public String macf;

    public String qf;

    public String qfsg;

    /**
     * Kept as a String, so it is never parsed here, and any numeric comparison must convert it
     * first.
     */
    public String size;

    /**
     * The explicit false matches the Java default. The full constructor replaces it with its
     * argument.
     */
    public boolean isDownload = false;

    public boolean isDir = false;

    /**
     * A long whose unit is not checked here. It stays 0 after the empty constructor.
     */
    public long time;

    public String encFileId;

    public String qug;

    public String encQfs;

    public String userId;

    /**
     * Leaves every String null, time at 0 and both flags false, ready to be filled through the
     * setters.
     */
    public DbDownloadFileInfo() {
    }

    /**
     * Parameters follow field order, with isDownload and isDir between size and time. Swapping two
     * adjacent String arguments still compiles, so callers must keep this order.
     */
    public DbDownloadFileInfo(String fileId, String parentId, String parentName,
                              String displayName, String path, String decodeFilePath, String macf,
                              String qf, String qfsg, String size, boolean isDownload,
                              boolean isDir, long time, String encFileId, String qug,
                              String encQfs, String userId) {
        this.fileId = fileId;
        this.parentId = parentId;
        this.parentName = parentName;
        this.displayName = displayName;
        this.path = path;
        this.decodeFilePath = decodeFilePath;
        this.macf = macf;
        this.qf = qf;
        this.qfsg = qfsg;
        this.size = size;
        this.isDownload = isDownload;
        this.isDir = isDir;
        this.time = time;
        this.encFileId = encFileId;
        this.qug = qug;
        this.encQfs = encQfs;
        this.userId = userId;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDecodeFilePath() {
        return this.decodeFilePath;
    }

    public void setDecodeFilePath(String decodeFilePath) {
        this.decodeFilePath = decodeFilePath;
    }

    public String getMacf() {
        return this.macf;
    }

    public void setMacf(String macf) {
        this.macf = macf;
    }

    public String getQf() {
        return this.qf;
    }

    public void setQf(String qf) {
        this.qf = qf;
    }

    public String getQfsg() {
        return this.qfsg;
    }

    public void setQfsg(String qfsg) {
        this.qfsg = qfsg;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean getIsDownload() {
        return this.isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public boolean getIsDir() {
        return this.isDir;
    }

    public void setIsDir(boolean isDir) {
        this.isDir = isDir;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getEncFileId() {
        return this.encFileId;
    }

    public void setEncFileId(String encFileId) {
        this.encFileId = encFileId;
    }

    public String getQug() {
        return this.qug;
    }

    public void setQug(String qug) {
        this.qug = qug;
    }

    public String getEncQfs() {
        return this.encQfs;
    }

    public void setEncQfs(String encQfs) {
        this.encQfs = encQfs;
    }

    /**
     * Wraps every String field in single quotes, so null prints as 'null' and an empty value as
     * ''. The booleans and time print bare.
     */
    @Override
    public String toString() {
        return "DbDownloadFileInfo{" +
                "fileId='" + fileId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", parentName='" + parentName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", path='" + path + '\'' +
                ", decodeFilePath='" + decodeFilePath + '\'' +
                ", macf='" + macf + '\'' +
                ", qf='" + qf + '\'' +
                ", qfsg='" + qfsg + '\'' +
                ", size='" + size + '\'' +
                ", isDownload=" + isDownload +
                ", isDir=" + isDir +
                ", time=" + time +
                ", encFileId='" + encFileId + '\'' +
                ", qug='" + qug + '\'' +
                ", encQfs='" + encQfs + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    /**
     * Accessors for userId, which the constructor assigns last and toString prints last.
     */
    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
