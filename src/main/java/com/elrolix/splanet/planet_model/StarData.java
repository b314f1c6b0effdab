/*
 * Describes one starred item as shown in a list: the starred file's model, its size and time
 * strings, link, share and member info, resource items, plus local fields for an on-device path
 * and selection state.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_model.file_list_v2.FileModel;
import com.elrolix.splanet.planet_model.file_list_v2.LinkModel;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_model.file_list_v2.ShareModel;

import java.util.List;

public class StarData {
    
    /**
     * Stored as a long number, unlike the preformatted time strings below it.
     */
    public long createTime;
    
    public String createTimeStrFitTag;
    
    public FileModel fileModel;
    
    public String fileSize;
    
    public String lastModifiedStr;
    
    public LinkModel linkModel;
    
    public List<MemberShowModel> memberShowModels;
    
    public List<ResourceItemModel> resourceModels;
    
    /**
     * An int count rather than a list; it is 0 until set.
     */
    public int shallowFileCount;
    
    public ShareModel shareModel;
    
    public String tag;
    
    public String starId;
    
    public String parentFileName;

    // 本地字段
    public String localPath;

    // 是否被选中了
    public boolean isSelect;

    /**
     * Defaults to false until set, like isSelect.
     */
    public boolean isOutLine;

    /**
     * Prints every field, nested models through their own toString, so a long resourceModels list
     * makes a long string.
     */
    @Override
    public String toString() {
        return "StarData{" +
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
                ", localPath='" + localPath + '\'' +
                ", isSelect=" + isSelect +
                ", isOutLine=" + isOutLine +
                '}';
    }
}
