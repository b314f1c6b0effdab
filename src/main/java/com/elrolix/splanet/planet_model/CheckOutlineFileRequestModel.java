package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description:
 * 检查文件请求实体
 */
public class CheckOutlineFileRequestModel {

    /**
     * 文件ID 集合
     */
    public List<String> fileIds;
}
