/*
 * Holds a commented file's display name and id for a notice; toString prints both quoted for
 * logging.
 */
package com.elrolix.splanet.planet_model.notice;

/**
 * 功能：文件评论的通知消息类
 */
public class FileComment {

    public String fileDisplayName; //文件名
    public String fileId; //文件id

    @Override
    public String toString() {
        return "FileComment{" +
                "fileDisplayName='" + fileDisplayName + '\'' +
                ", fileId='" + fileId + '\'' +
                '}';
    }
}
