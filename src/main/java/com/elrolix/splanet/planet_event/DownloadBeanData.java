/*
 * Holds per-file download progress: byte counts, a timestamp, speed, status and error or finish
 * flags, all public and unvalidated.
 */
package com.elrolix.splanet.planet_event;

public class DownloadBeanData {
    public String fileId;
    public String name;
    public long bytesCurrent;
    public long currentTime;
    public long bytesTotal;
    public boolean isError;
    public String error;
    public boolean isFinish;
    public long speed;
    public int status;

    /**
     * The string fields fileId and name are printed quoted, but error is printed without quotes,
     * and any null prints as null.
     */
    @Override
    public String toString() {
        return "DownloadBeanData{" +
                "fileId='" + fileId + '\'' +
                ", name='" + name + '\'' +
                ", bytesCurrent=" + bytesCurrent +
                ", currentTime=" + currentTime +
                ", bytesTotal=" + bytesTotal +
                ", isError=" + isError +
                ", error=" + error +
                ", isFinish=" + isFinish +
                ", speed=" + speed +
                ", status=" + status +
                '}';
    }
}
