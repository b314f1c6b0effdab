package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description: 备份目录列表数据返回
 */
public class BackupFileDirData {

    /**
     * 总的条数
     */
    public int total;

    /**
     * 对应结果内容列表
     */
    public List<BackupFileDir> list;

}
