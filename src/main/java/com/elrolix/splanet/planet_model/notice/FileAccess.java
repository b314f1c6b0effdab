/*
 * Carries the notice payload sent when a file is shared; it holds only how the file was reached.
 */
package com.elrolix.splanet.planet_model.notice;

/**
 * 功能：当前文件被分享时的通知消息类
 */
public class FileAccess {

    @Override
    public String toString() {
        return "FileAccess{" +
                "accessThrough='" + accessThrough + '\'' +
                '}';
    }

    public String accessThrough;//链接或者文件名
}
