/*
 * Orders offline file items with isDir 1 ahead of isDir 0, then by createTime in descending order,
 * so within each group newer items come first.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.FileItemOfflineModel;

import java.util.Comparator;

/**
 * 根据文件创建时间降序排序（文件夹在前）
 */
public class SortCreateTimeDirectorOffline implements Comparator<FileItemOfflineModel> {

    @Override
    public int compare(FileItemOfflineModel file0, FileItemOfflineModel file1) {

        if (file0.isDir == 1 && file1.isDir == 0) {
            return -1;
        }
        if (file0.isDir == 0 && file1.isDir == 1) {
            return 1;
        }

        // Larger createTime sorts earlier: 200 against 100 returns -1.
        if (file0.createTime > file1.createTime) {
            return -1;
        } else if (file0.createTime < file1.createTime) {
            return 1;
        }

        // Reached when the times are equal, leaving the pair tied.
        return 0;

    }
}
