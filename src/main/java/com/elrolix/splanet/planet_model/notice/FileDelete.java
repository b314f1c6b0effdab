/*
 * Plain data holder for a delete notice: who deleted, the parent folder and the deleted entry.
 * Fields are public and set directly, and toString prints all three quoted.
 */
package com.elrolix.splanet.planet_model.notice;

/**
 * 功能：文件删除的通知消息类
 */
public class FileDelete {

    @Override
    public String toString() {
        return "FileDelete{" +
                "operatorName='" + operatorName + '\'' +
                ", parentFileName='" + parentFileName + '\'' +
                ", targetDisplayName='" + targetDisplayName + '\'' +
                '}';
    }

    public String operatorName;  //操作用户
    public String parentFileName;   //父文件夹名称
    public String targetDisplayName;   //目标文件名称
}
