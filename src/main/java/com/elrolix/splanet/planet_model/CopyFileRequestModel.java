package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description:复制文件实体模型
 */
public class CopyFileRequestModel {

    /**
     * 文件ID的集合
     */
    public List<String> fileId = new ArrayList<>();
    /**
     * 父ID
     */
    public String parentId;
    /**
     * qfs更新集合
     */
    public Map<String, String> fileNewGrouppinQfsUpdates;
    /**
     * 不做权限判断
     */
    public boolean noAuth;
    /**
     * 额外更新集合
     */
    public Map<String, String> fileNewExtraUpdates;
    /**
     * qf更新集合
     */
    public Map<String, String> fileNewQfUpdates;
}
