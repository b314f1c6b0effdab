/*
 * Holds an upload notice's operator, parent folder name and target file name as public fields that
 * are set directly; toString prints all three quoted for logging.
 */
package com.elrolix.splanet.planet_model.notice;

/**
 * 功能：文件上传的通知消息类
 */
public class FileUpload {

    @Override
    public String toString() {
        return "FileUpload{" +
                "operatorName='" + operatorName + '\'' +
                ", sourceFileDisplayName='" + parentFileName + '\'' +
                ", targetDiskPlayName='" + targetDisplayName + '\'' +
                '}';
    }

    public String operatorName;     //操作用户
    public String parentFileName;      //父文件夹名称
    public String targetDisplayName;      //目标文件名

}
