/*
 * Result of a recursive file lookup: the list of DeepFileModel entries and whether the target is a
 * directory, stored as 0 or 1. toString prints both.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description: 递归查询文件
 */
public class DeepFileInfoData {

    /**
     * 深度遍历结果
     */
    public List<DeepFileModel> files;
    /**
     * isTargetFileDir  0 为 false ，1 为 true
     */
    public int isTargetFileDir;

    @Override
    public String toString() {
        return "DeepFileInfoData{" +
                "files=" + files +
                ", isTargetFileDir=" + isTargetFileDir +
                '}';
    }
}
