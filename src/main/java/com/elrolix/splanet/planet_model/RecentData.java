/*
 * One row of the recent-files list. It combines the file, link, share and member models and the
 * resource list with ready-made display strings, ids, a local path and two local flags. toString
 * prints every field in declaration order.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_model.file_list_v2.FileModel;
import com.elrolix.splanet.planet_model.file_list_v2.LinkModel;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_model.file_list_v2.ShareModel;

import java.util.List;

public class RecentData {
    public long createTime;
    public String createTimeStrFitTag;
    public FileModel fileModel;
    public String fileSize;
    public String lastModifiedStr;
    public LinkModel linkModel;
    /**
     * Both lists start as null until they are assigned, so check them before iterating.
     */
    public List<MemberShowModel> memberShowModels;
    public List<ResourceItemModel> resourceModels;
    public int shallowFileCount;
    public ShareModel shareModel;
    public String tag;
    public String starId;
    public String parentFileName;
    public String recentFileRecordId;
    public String localPath;

    /**
     * isSelect and isOutLine are false by default until assigned; they sit beside the server
     * fields and toString still prints them.
     */
    public boolean isSelect;
    public boolean isOutLine;
    /**
     * Nested models and lists print through their own toString; a null string prints as 'null'
     * inside quotes, for example localPath='null'.
     */
    @Override
    public String toString() {
        return "RecentData{" +
                "createTime=" + createTime +
                ", createTimeStrFitTag='" + createTimeStrFitTag + '\'' +
                ", fileModel=" + fileModel +
                ", fileSize='" + fileSize + '\'' +
                ", lastModifiedStr='" + lastModifiedStr + '\'' +
                ", linkModel=" + linkModel +
                ", memberShowModels=" + memberShowModels +
                ", resourceModels=" + resourceModels +
                ", shallowFileCount=" + shallowFileCount +
                ", shareModel=" + shareModel +
                ", tag='" + tag + '\'' +
                ", starId='" + starId + '\'' +
                ", parentFileName='" + parentFileName + '\'' +
                ", recentFileRecordId='" + recentFileRecordId + '\'' +
                ", localPath='" + localPath + '\'' +
                ", isSelect=" + isSelect +
                ", isOutLine=" + isOutLine +
                '}';
    }
}
