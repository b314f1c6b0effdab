/*
 * Holds the old and new display names and the operator for a rename notice. Fields are public and
 * set directly, and toString prints them quoted on one line.
 */
package com.elrolix.splanet.planet_model.notice;

/**
 * 功能：文件名重命名的通知消息类
 */
public class FileRename {

    @Override
    public String toString() {
        return "FileRename{" +
                "newDisplayName='" + newDisplayName + '\'' +
                ", oldDisplayName='" + oldDisplayName + '\'' +
                ", operatorName='" + operatorName + '\'' +
                '}';
    }

    public String newDisplayName; //新名称
    public String oldDisplayName; //老名称
    public String operatorName;  //操作用户
}
