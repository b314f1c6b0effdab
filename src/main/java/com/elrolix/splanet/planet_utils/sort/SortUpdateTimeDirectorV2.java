/*
 * Orders V2 list items by their fileModel in three steps. Entries with isBackup 1 come first, then
 * entries with isDir 1 come before entries with isDir 0, then newer lastModified comes first.
 */
package com.elrolix.splanet.planet_utils.sort;

import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;

import java.util.Comparator;

public class SortUpdateTimeDirectorV2 implements Comparator<FileItemModelV2> {

    @Override
    public int compare(FileItemModelV2 file0, FileItemModelV2 file1) {

        // Backup state is checked before the folder state, so a backup file outranks an ordinary
        // folder; two backups fall through to the later checks.
        if (file0.fileModel.isBackup == 1 && file1.fileModel.isBackup != 1) {
            return -1;
        }
        if (file1.fileModel.isBackup == 1 && file0.fileModel.isBackup != 1) {
            return 1;
        }

        // Only reached when both items have the same backup state.
        if (file0.fileModel.isDir == 1 && file1.fileModel.isDir == 0) {
            return -1;
        }
        if (file0.fileModel.isDir == 0 && file1.fileModel.isDir == 1) {
            return 1;
        }
        // Descending: lastModified 500 against 300 returns -1, placing the newer item first.
        if (file0.fileModel.lastModified > file1.fileModel.lastModified) {
            return -1;
        } else if (file0.fileModel.lastModified < file1.fileModel.lastModified) {
            return 1;
        }
        return 0;
    }
}
