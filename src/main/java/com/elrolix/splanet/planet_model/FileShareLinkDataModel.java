/*
 * Holds a file id, link id, link token and link URL together with a list of FileThumbNailsData
 * entries. toString prints all five fields.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class FileShareLinkDataModel {

    public String fileId;
    public String linkId;
    public String linkToken;
    public String linkUrl;

    // 分享链接数据 缩略图
    public List<FileThumbNailsData> fileThumbNails;

    @Override
    public String toString() {
        return "FileShareLinkDataModel{" + "fileId='" + fileId + '\'' + ", linkId='" +
                linkId + '\'' + ", linkToken='" + linkToken + '\'' + ", linkUrl='" +
                linkUrl + '\'' + ", fileThumbNails=" + fileThumbNails + '}';
    }
}
