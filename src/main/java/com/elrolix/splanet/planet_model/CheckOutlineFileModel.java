/*
 * Holds a list of CheckOutlineFileData results with a total count; toString prints both.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description:文件检查结果
 */
public class CheckOutlineFileModel {

    /**
     * 检查结果集合数据
     */
    public List<CheckOutlineFileData> list;
    /**
     * 总数
     */
    public int total;

    @Override
    public String toString() {
        return "CheckOutlineFileModel{" +
                "list=" + list +
                ", total=" + total +
                '}';
    }
}
