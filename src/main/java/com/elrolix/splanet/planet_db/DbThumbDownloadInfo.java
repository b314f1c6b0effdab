/*
 * Records one thumbnail's state: the id it came from, whether it has been downloaded and decoded,
 * a macf value, and the local and decoded paths. Its fields are private, so all access goes
 * through the getter/setter pairs, and it has no toString.
 */
package com.elrolix.splanet.planet_db;

public class DbThumbDownloadInfo {

    private String originId;

    private boolean isDownload;

    private boolean isDecode;

    private String macf;

    private String localPath;

    private String decodePath;

    /**
     * Takes the values in field order. isDownload and isDecode are independent, so any combination
     * of the two is stored as given.
     */
    public DbThumbDownloadInfo(String originId, boolean isDownload, boolean isDecode,
                               String macf, String localPath, String decodePath) {
        this.originId = originId;
        this.isDownload = isDownload;
        this.isDecode = isDecode;
        this.macf = macf;
        this.localPath = localPath;
        this.decodePath = decodePath;
    }

    /**
     * Leaves the id, macf and both paths null and both flags false.
     */
    public DbThumbDownloadInfo() {
    }

    public String getOriginId() {
        return this.originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public boolean getIsDownload() {
        return this.isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public boolean getIsDecode() {
        return this.isDecode;
    }

    public void setIsDecode(boolean isDecode) {
        this.isDecode = isDecode;
    }

    public String getMacf() {
        return this.macf;
    }

    public void setMacf(String macf) {
        this.macf = macf;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getDecodePath() {
        return this.decodePath;
    }

    public void setDecodePath(String decodePath) {
        this.decodePath = decodePath;
    }
}
