/*
 * Request body that records an access event on a file: where the access came from, what kind of
 * access it was, and which file. toString prints all three fields under the label
 * FileEventRequestModel.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:记录文件事件提交的模型
 */
public class AddFileEventRequestModel {

    /**
     * 事件来源
     */
    public String accessThrough;
    /**
     * 访问类型
     */
    public String fileAccessType;
    /**
     * 文件id
     */
    public String fileId;

    @Override
    public String toString() {
        return "FileEventRequestModel{" +
                "accessThrough='" + accessThrough + '\'' +
                ", fileAccessType='" + fileAccessType + '\'' +
                ", fileId='" + fileId + '\'' +
                '}';
    }
}
