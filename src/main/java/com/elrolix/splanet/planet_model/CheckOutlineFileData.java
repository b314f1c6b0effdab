package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description:
 * 检查文件返回数据
 */
public class CheckOutlineFileData {

    /**
     * 错误码
     */
    public int errCode;
    /**
     * 是否为拥有者
     */
    public int isOwner;
    /**
     * 返回的msg
     */
    public String msg;
    /**
     * 拥有者
     */
    public String owner;
    /**
     * 子文件列表
     */
    public List<CheckOutlineFileSubFilesData> subFiles;
    /**
     * 目标文件id
     */
    public String targetFileId;
}
