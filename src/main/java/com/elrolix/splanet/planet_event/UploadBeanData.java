/*
 * Holds per-file upload progress: identity, source URI, byte counts, a timestamp, speed, status,
 * error and finish flags, plus queue data and an action code.
 */
package com.elrolix.splanet.planet_event;

import android.net.Uri;

import com.elrolix.splanet.planet_model.UploadQueueData;

public class UploadBeanData {

    public String fileId;
    public String name;
    public Uri uri;
    public long bytesCurrent;
    public long currentTime;
    public long bytesTotal;
    public boolean isError;
    public String error;
    /**
     * Queue data linked to this entry, printed through its own toString, or as null when unset.
     */
    public UploadQueueData data;
    public long speed;
    public int status;
    public boolean isFinish;
    public int action;

    /**
     * Unlike DownloadBeanData, prints error quoted, so a null error shows as 'null'.
     */
    @Override
    public String toString() {
        return "UploadBeanData{" +
                "fileId='" + fileId + '\'' +
                ", name='" + name + '\'' +
                ", uri=" + uri +
                ", bytesCurrent=" + bytesCurrent +
                ", currentTime=" + currentTime +
                ", bytesTotal=" + bytesTotal +
                ", isError=" + isError +
                ", error='" + error + '\'' +
                ", data=" + data +
                ", speed=" + speed +
                ", status=" + status +
                ", isFinish=" + isFinish +
                ", action=" + action +
                '}';
    }
}
