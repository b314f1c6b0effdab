package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description: 检查备份文件列表
 */
public class CheckIsBackupFileData {

    /**
     * 文件集合
     */
    public List<CheckIsBackUpFile> list;

    /**
     * 总条数
     */
    public int total;
}
