/*
 * Orders V2 list items by their nested fileModel: entries with isDir 1 before entries with isDir
 * 0, then newer createTime first within the same group.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;

import java.util.Comparator;

public class SortCreateTimeDirectorV2 implements Comparator<FileItemModelV2> {

    @Override
    public int compare(FileItemModelV2 file0, FileItemModelV2 file1) {

        if (file0.fileModel.isDir == 1 && file1.fileModel.isDir == 0) {
            return -1;
        }
        if (file0.fileModel.isDir == 0 && file1.fileModel.isDir == 1) {
            return 1;
        }
        // Descending order: createTime 200 against 100 returns -1, so the 200 item is placed
        // earlier.
        if (file0.fileModel.createTime > file1.fileModel.createTime) {
            return -1;
        } else if (file0.fileModel.createTime < file1.fileModel.createTime) {
            return 1;
        }
        // Equal creation times tie, so a stable sort keeps their given order.
        return 0;
    }
}
