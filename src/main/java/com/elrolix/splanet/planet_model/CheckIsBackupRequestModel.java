package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 检查是否备份的请求参数实体集合
 */
public class CheckIsBackupRequestModel {

    /**
     * 携带的文件集合
     */
    public List<CheckBackUpFileBean> files = new ArrayList<>();

}
