/*
 * Copies fields from share-link, starred, recent, offline and file_list_v2 item models into
 * FileNecessaryModel, FileItemModelV2 or FileItemModel. Each method builds a fresh object and
 * assigns fields one by one, so fields it does not assign keep the target class's defaults.
 * Reference fields such as memberShowModels are shared with the source, not copied. A null source,
 * or a null nested fileModel where one is read, raises a NullPointerException.
 */
package com.elrolix.splanet.planet_utils;

import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.RecentData;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.StarData;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileModel;

/**
 * 在 file_list_v2 的新 model 與舊 model 之間進行轉換。
 */
public class ModelConvertUtils {


    /**
     * hasLink is set to true for every input; bizType, starId and encFileId stay unset.
     */
    public static FileNecessaryModel convertShareLinksDataToFileNecessaryModel(ShareLinksData data) {
        FileNecessaryModel result = new FileNecessaryModel();
        result.hasLink = true;
        result.displayName = data.fileName;
        result.isOutLine = data.isOutLine;
        result.fileId = data.fileId;
        result.isDir = data.isDir;
        result.lastModified = data.lastModified;
        result.fileSize = data.fileSize;

        return result;
    }

    /**
     * bizType is fixed to "FILE" even when isDir is true; isOutLine and link data are not carried
     * over.
     */
    public static FileItemModelV2 convertShareLinksDataToFileModelV2(ShareLinksData data) {
        FileItemModelV2 result = new FileItemModelV2();
        result.fileModel = new FileModel();
        result.fileModel.isDir = data.isDir;
        result.fileModel.displayName = data.fileName;
        result.fileModel.bizType = "FILE";
        result.fileModel.id = data.fileId;
        result.fileModel.lastModified = data.lastModified;

        result.fileSize = data.fileSize;

        return result;
    }

    /**
     * Keeps only the name, bizType, id, modification time and size; isDir and the other fields are
     * dropped.
     */
    public static FileItemModel convertFileModelV2ToFileModel(FileItemModelV2 data) {
        FileItemModel result = new FileItemModel();
        result.displayName = data.fileModel.displayName;
        result.bizType = data.fileModel.bizType;
        result.fileId = data.fileModel.id;
        result.lastModified = data.fileModel.lastModified;
        result.size = data.fileSize;

        return result;
    }

    public static FileNecessaryModel convertFileItemModelV2ToFileNecessaryModel(FileItemModelV2 fileItemModelV2) {
        FileNecessaryModel result = new FileNecessaryModel();
        result.bizType = fileItemModelV2.fileModel.bizType;
        // hasLink comes from whether a linkModel is present rather than being copied;
        // shallowFileCount maps to nonDirFileCount.
        result.hasLink = fileItemModelV2.linkModel != null;
        result.displayName = fileItemModelV2.fileModel.displayName;
        result.isOutLine = fileItemModelV2.isOutLine;
        result.fileId = fileItemModelV2.fileModel.id;
        result.encFileId = fileItemModelV2.fileModel.encFileId;
        result.isDir = fileItemModelV2.fileModel.isDir;
        result.lastModified = fileItemModelV2.fileModel.lastModified;
        result.createTime = fileItemModelV2.fileModel.createTime;
        result.fileSize = fileItemModelV2.fileSize;
        result.starId = fileItemModelV2.starId;
        result.memberShowModels = fileItemModelV2.memberShowModels;

        result.ownerId = fileItemModelV2.fileModel.ownerId;
        result.isBackup = fileItemModelV2.fileModel.isBackup;
        result.nonDirFileCount = fileItemModelV2.shallowFileCount;
        result.parentId = fileItemModelV2.fileModel.parentId;

        return result;
    }

    /**
     * Offline items supply only basic fields; size becomes fileSize and hasLink stays at its
     * default.
     */
    public static FileNecessaryModel convertFileOfflineItemModelToFileNecessaryModel(FileItemOfflineModel model) {
        FileNecessaryModel result = new FileNecessaryModel();
        result.displayName = model.displayName;
        result.fileId = model.fileId;
        result.isDir = model.isDir;
        result.lastModified = model.lastModified;
        result.fileSize = model.size;

        return result;
    }

    /**
     * Unlike the recent conversion, this one does not copy encFileId; parentFileName becomes
     * parentName.
     */
    public static FileNecessaryModel convertStarDataToFileNecessaryModel(StarData starData) {
        FileNecessaryModel result = new FileNecessaryModel();
        result.parentName = starData.parentFileName;
        result.fileId = starData.fileModel.id;
        result.hasLink = starData.linkModel != null;
        result.starId = starData.starId;
        result.fileSize = starData.fileSize;
        result.lastModified = starData.fileModel.lastModified;
        result.createTime = starData.fileModel.createTime;
        result.isDir = starData.fileModel.isDir;
        result.isOutLine = starData.isOutLine;
        result.bizType = starData.fileModel.bizType;
        result.displayName = starData.fileModel.displayName;

        result.memberShowModels = starData.memberShowModels;

        result.ownerId = starData.fileModel.ownerId;
        result.isBackup = starData.fileModel.isBackup;
        result.nonDirFileCount = starData.shallowFileCount;
        result.parentId = starData.fileModel.parentId;

        return result;
    }

    /**
     * Works like the starred conversion except that encFileId is copied and nonDirFileCount is not
     * set.
     */
    public static FileNecessaryModel convertRecentDataToFileNecessaryModel(RecentData recentData) {
        FileNecessaryModel result = new FileNecessaryModel();
        result.parentName = recentData.parentFileName;
        result.fileId = recentData.fileModel.id;
        result.encFileId = recentData.fileModel.encFileId;
        result.hasLink = recentData.linkModel != null;
        result.starId = recentData.starId;
        result.fileSize = recentData.fileSize;
        result.lastModified = recentData.fileModel.lastModified;
        result.createTime = recentData.fileModel.createTime;
        result.isDir = recentData.fileModel.isDir;
        result.isOutLine = recentData.isOutLine;
        result.bizType = recentData.fileModel.bizType;
        result.displayName = recentData.fileModel.displayName;
        result.memberShowModels = recentData.memberShowModels;

        result.ownerId = recentData.fileModel.ownerId;
        result.isBackup = recentData.fileModel.isBackup;

        result.parentId = recentData.fileModel.parentId;

        return result;
    }
}
