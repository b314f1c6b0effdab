/*
 * Holds the data for one listed entry of a user: ids, parent and display names, paths, size as
 * text, download and directory flags, modification and creation times, a non-directory file count,
 * and three opaque string fields. Each field is public and mirrored by a getter/setter pair, so
 * direct access and accessors always agree. The full constructor takes all sixteen values in
 * declaration order, and the empty one leaves Java defaults. Nothing here computes one field from
 * another, so the count, the flags and the times hold whatever the caller supplies.
 */
package com.elrolix.splanet.planet_db;

public class DbOutlineFileInfo {

    public String fileId;

    public String parentId;

    public String parentName;

    public String displayName;

    public String path;

    public String decodeFilePath;

    /**
     * Kept as text and never parsed here. Convert it before doing any arithmetic or sorting by
     * size.
     */
    public String size;

    /**
     * Both flags start false, which the full constructor overwrites with its arguments.
     */
    public boolean isDownload = false;

    public boolean isDir = false;

    /**
     * Two independent longs. Nothing here orders them, compares them or checks their unit, and
     * both are 0 after the empty constructor.
     */
    public long lastModified;

    public long createTime;

    public String userId;

    /**
     * Stored exactly as given. It is not recomputed from other entries or checked against isDir,
     * so a non-directory entry can still carry a nonzero count.
     */
    public int nonDirFileCount;

    public String encFileId;

    public String qug;

    public String encQfs;

    /**
     * Leaves every String null, both times and the count at 0, and both flags false.
     */
    public DbOutlineFileInfo() {
    }

    /**
     * Parameter order matches field order, with userId and nonDirFileCount between createTime and
     * encFileId. Adjacent parameters of the same type compile even when swapped, so keep the order
     * exact.
     */
    public DbOutlineFileInfo(String fileId, String parentId, String parentName,
                             String displayName, String path, String decodeFilePath, String size,
                             boolean isDownload, boolean isDir, long lastModified, long createTime,
                             String userId, int nonDirFileCount, String encFileId, String qug,
                             String encQfs) {
        this.fileId = fileId;
        this.parentId = parentId;
        this.parentName = parentName;
        this.displayName = displayName;
        this.path = path;
        this.decodeFilePath = decodeFilePath;
        this.size = size;
        this.isDownload = isDownload;
        this.isDir = isDir;
        this.lastModified = lastModified;
        this.createTime = createTime;
        this.userId = userId;
        this.nonDirFileCount = nonDirFileCount;
        this.encFileId = encFileId;
        this.qug = qug;
        this.encQfs = encQfs;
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

    public long getLastModified() {
        return this.lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getNonDirFileCount() {
        return this.nonDirFileCount;
    }

    public void setNonDirFileCount(int nonDirFileCount) {
        this.nonDirFileCount = nonDirFileCount;
    }

    /**
     * Quotes each String field, so null shows as 'null' and empty as ''. The flags, times and
     * count print bare in declaration order.
     */
    @Override
    public String toString() {
        return "DbOutlineFileInfo{" +
                "fileId='" + fileId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", parentName='" + parentName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", path='" + path + '\'' +
                ", decodeFilePath='" + decodeFilePath + '\'' +
                ", size='" + size + '\'' +
                ", isDownload=" + isDownload +
                ", isDir=" + isDir +
                ", lastModified=" + lastModified +
                ", createTime=" + createTime +
                ", userId='" + userId + '\'' +
                ", nonDirFileCount=" + nonDirFileCount +
                ", encFileId='" + encFileId + '\'' +
                ", qug='" + qug + '\'' +
                ", encQfs='" + encQfs + '\'' +
                '}';
    }

}
