/*
 * Checks whether a backup directory list contains an entry of a given backupType, one method per
 * type: BACKUP_ROOT, BACKUP_ALBUM, BACKUP_FILE and BACKUP_wechat. Each method returns false for
 * null data or a null list and returns true on the first match.
 */
package com.elrolix.splanet.planet_utils;

import com.elrolix.splanet.planet_model.BackupFileDir;
import com.elrolix.splanet.planet_model.BackupFileDirData;

public class BackupFileUtils {

    public static boolean checkHasBackupRootDir(BackupFileDirData data) {
        if (data != null && data.list != null) {
            for (BackupFileDir dir : data.list) {
                // Calling equals on the literal means a directory whose backupType is null simply
                // does not match.
                if ("BACKUP_ROOT".equals(dir.backupType)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean checkHasBackupAlbumDir(BackupFileDirData data) {
        if (data != null && data.list != null) {
            for (BackupFileDir dir : data.list) {
                if ("BACKUP_ALBUM".equals(dir.backupType)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean checkHasBackFILEDir(BackupFileDirData data) {
        if (data != null && data.list != null) {
            for (BackupFileDir dir : data.list) {
                if ("BACKUP_FILE".equals(dir.backupType)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean checkHasBackupWechatDir(BackupFileDirData data) {
        if (data != null && data.list != null) {
            for (BackupFileDir dir : data.list) {
                // The match is case-sensitive, so a type of BACKUP_WECHAT would not count.
                if ("BACKUP_wechat".equals(dir.backupType)) {
                    return true;
                }
            }
        }

        return false;
    }
}
