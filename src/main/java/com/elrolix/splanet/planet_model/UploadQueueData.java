/*
 * Describes one queued upload task: the source Uri, the CreateFileRequestModel, target identifiers
 * such as gid, parentId and bizType, the AwsUploadModel destination, and whether to delete the
 * source after upload.
 */
package com.elrolix.splanet.planet_model;

import android.net.Uri;

public class UploadQueueData {
    public CreateFileRequestModel model;

    public Uri uri;

    public String resouresId;

    public String gid;

    public String parentId;

    public String bizType;

    // 当前位置，第几个
    public int id;

    // 表示要上传到的地方
    public AwsUploadModel awsUploadModel;
    // 上传后是否要删除
    public boolean deleteAfterUpload;

    // 自定义的一个该任务下一个动作
    public int action;

    public String qug;

    /**
     * Prints every field; the Uri and nested models use their own toString.
     */
    @Override
    public String toString() {
        return "UploadQueueData{" +
                "model=" + model +
                ", uri=" + uri +
                ", resouresId='" + resouresId + '\'' +
                ", gid='" + gid + '\'' +
                ", parentId='" + parentId + '\'' +
                ", bizType='" + bizType + '\'' +
                ", id=" + id +
                ", awsUploadModel=" + awsUploadModel +
                ", deleteAfterUpload=" + deleteAfterUpload +
                ", action=" + action +
                ", qug='" + qug + '\'' +
                '}';
    }
}
