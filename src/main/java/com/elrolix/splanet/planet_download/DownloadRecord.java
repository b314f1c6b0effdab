/*
 * Holds one download task's id, name, file entries and their combined size.
 */
package com.elrolix.splanet.planet_download;

import com.elrolix.splanet.planet_db.DbTransportDownloadInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadRecord {
    //数组的内容
    public List<DbTransportDownloadInfo> list = new CopyOnWriteArrayList<>();

    public String taskId;
    public String taskName;
    public long bytesTotal;//当前数组的所有文件的总大小

    @Override
    public String toString() {
        return "DownloadBean{" +
                "taskId='" + taskId + '\'' +
                ", taskName='" + taskName + '\'' +
                ", list=" + list +
                ", bytesTotal=" + bytesTotal +
                '}';
    }
}
