/*
 * Orders offline items with isDir 1 ahead of isDir 0, then by lastModified in descending order, so
 * newer items come first within each group.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.FileItemOfflineModel;

import java.util.Comparator;

public class SortUpdateTimeDirectorOffline implements Comparator<FileItemOfflineModel> {

    @Override
    public int compare(FileItemOfflineModel file0, FileItemOfflineModel file1) {
        if (file0.isDir == 1 && file1.isDir == 0) {
            return -1;
        }
        if (file0.isDir == 0 && file1.isDir == 1) {
            return 1;
        }
        // A later lastModified sorts earlier: 500 against 300 returns -1.
        if (file0.lastModified > file1.lastModified) {
            return -1;
        } else if (file0.lastModified < file1.lastModified) {
            return 1;
        }
        // Equal modification times tie.
        return 0;
    }
}
