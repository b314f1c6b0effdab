/*
 * Move request; fileId starts as an empty list, while the map of new group pin values starts as
 * null.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoveFileRequestModel {

    public List<String> fileId = new ArrayList<>();//待移动文件列表，可选多个文件或文件夹
    public String targetId;//移动后的父文件夹id
    public Map<String,String> fileNewGrouppinQfsUpdates;
}
