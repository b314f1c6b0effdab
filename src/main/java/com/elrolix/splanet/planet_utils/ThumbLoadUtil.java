/*
 * Looks up the local path of a decoded thumbnail in the database; when there is none, it posts a
 * sticky EventBus request to download it and returns an empty string until a later call finds the
 * decoded record.
 */
package com.elrolix.splanet.planet_utils;

import android.text.TextUtils;

import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_event.DownloadGroupThumbEvent;
import com.elrolix.splanet.planet_event.DownloadThumbEvent;
import com.elrolix.splanet.services.EventBusService;

public class ThumbLoadUtil {

    public static String getThumbPath(String imagePath, String originId) {
        // Personal, not group, lookup: qug is empty and isFromGroup is false.
        return getThumbPath(imagePath, originId, "", false);
    }

    public static String getThumbPath(String imagePath, String originId, String qug, boolean isFromGroup) {
        if (TextUtils.isEmpty(originId)) {
            return "";
        }
        DbThumbDownloadInfo dbThumbEntity = DaoUtil.getInstance().queryDownloadThumbById(originId);
        // Only a decoded record returns early; a record that is downloaded but not decoded still
        // leads to a new request event.
        if (dbThumbEntity != null && dbThumbEntity.getIsDecode()) {
            return dbThumbEntity.getDecodePath();
        }
        if (isFromGroup) {
            // A group thumbnail cannot be requested without qug, so nothing is posted in that
            // case.
            if (TextUtils.isEmpty(qug)) {
                return "";
            } else {
                DownloadGroupThumbEvent downloadGroupThumbEvent = new DownloadGroupThumbEvent();
                downloadGroupThumbEvent.fileId = originId;
                // An image path is kept as the display name; any other file gets the name from
                // DirUtils.getFileName with ".jpg" added.
                String fileName = DirUtils.isImage(imagePath) ? imagePath : DirUtils.getFileName(imagePath) + ".jpg";
                downloadGroupThumbEvent.displayName = fileName;
                downloadGroupThumbEvent.qug = qug;
                // A sticky post keeps the latest event of this type for subscribers that register
                // later.
                EventBusService.getInstance().postSticky(downloadGroupThumbEvent);
            }
        } else {
            DownloadThumbEvent downloadThumbEvent = new DownloadThumbEvent();
            downloadThumbEvent.originId = originId;
            String fileName = DirUtils.isImage(imagePath) ? imagePath : DirUtils.getFileName(imagePath) + ".jpg";
            downloadThumbEvent.displayName = fileName;
            EventBusService.getInstance().postSticky(downloadThumbEvent);
        }
        return "";
    }
}
