/*
 * Opens one greenDAO session over the SQLite database "planet_db" and exposes the DAOs of ten
 * tables through a single shared DaoUtil. The tables hold cached file-list responses, thumbnails,
 * downloaded and offline files, backup files, backup settings, and four kinds of transfer record.
 * The instance is built through INSTANCE on the first getInstance call, and its constructor runs
 * init, so every DAO field is set before any public method can run. Each table is keyed by a
 * string (url, fileId, filePath, originId or userId). Save methods load by that key and then
 * insert or update; delete methods remove a row only after finding it.
 */
package com.elrolix.splanet.planet_utils;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.elrolix.splanet.greendao.DaoMaster;
import com.elrolix.splanet.greendao.DaoSession;
import com.elrolix.splanet.greendao.DbBackupFileInfoDao;
import com.elrolix.splanet.greendao.DbBackupSettingsDao;
import com.elrolix.splanet.greendao.DbDownloadFileInfoDao;
import com.elrolix.splanet.greendao.DbFileListModelDao;
import com.elrolix.splanet.greendao.DbOutlineFileInfoDao;
import com.elrolix.splanet.greendao.DbThumbDownloadInfoDao;
import com.elrolix.splanet.greendao.DbTransportBackupInfoDao;
import com.elrolix.splanet.greendao.DbTransportDownloadInfoDao;
import com.elrolix.splanet.greendao.DbTransportOutlineInfoDao;
import com.elrolix.splanet.greendao.DbTransportUploadInfoDao;
import com.elrolix.splanet.planet_base.Singleton;
import com.elrolix.splanet.planet_db.DbBackupFileInfo;
import com.elrolix.splanet.planet_db.DbBackupSettings;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbFileListModel;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_db.DbThumbDownloadInfo;
import com.elrolix.splanet.planet_db.DbTransportBackupInfo;
import com.elrolix.splanet.planet_db.DbTransportDownloadInfo;
import com.elrolix.splanet.planet_db.DbTransportOutlineInfo;
import com.elrolix.splanet.planet_db.DbTransportUploadInfo;
import com.elrolix.splanet.planet_db.PlanetDaoOpenHelper;

import java.util.List;

public class DaoUtil {

    /**
     * Log tag used by updateDownloadFileInfo.
     */
    public static final String TAG = "DaoUtil";

    /**
     * Holds the one DaoUtil that getInstance hands out; create is the only place the private
     * constructor is called.
     */
    private static final Singleton<DaoUtil> INSTANCE = new Singleton<DaoUtil>() {
        @Override
        protected DaoUtil create() {
            return new DaoUtil();
        }
    };

    /**
     * Every caller shares this instance, and with it the same DAOs and the same open database.
     */
    public static DaoUtil getInstance() {
        return INSTANCE.get();
    }


    /**
     * Uses the application context from Utils.getApp(), so the database is opened on the thread
     * that first calls getInstance and is not tied to any activity.
     */
    private DaoUtil() {
        init(Utils.getApp());
    }

    /**
     * All ten DAO fields are assigned once in init from one DaoSession and never reassigned; every
     * method below reaches its table only through them.
     */
    private DbDownloadFileInfoDao downloadFileInfoDb;
    private DbFileListModelDao fileListModelDao;
    private DbThumbDownloadInfoDao mThumbDownloadDao;
    private DbTransportDownloadInfoDao dbTransportDownloadInfoDao;
    private DbTransportUploadInfoDao dbTransportUploadInfoDao;
    private DbTransportBackupInfoDao dbTransportBackupInfoDao;
    private DbTransportOutlineInfoDao dbTransportOutlineInfoDao;
    private DbOutlineFileInfoDao dbOutlineFileInfoDao;
    private DbBackupFileInfoDao dbBackupFileInfoDao;
    private DbBackupSettingsDao dbBackupSettingsDao;

    private void init(Context context) {
        // The database file is named "planet_db" and no cursor factory is passed;
        // getWritableDatabase opens or creates the file at this point, so the first getInstance
        // call bears that cost.
        DaoMaster.OpenHelper helper = new PlanetDaoOpenHelper(context, "planet_db", null);
        // The session is only a local variable, but the DAOs taken from it stay usable through the
        // fields.
        DaoSession daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        downloadFileInfoDb = daoSession.getDbDownloadFileInfoDao();
        fileListModelDao = daoSession.getDbFileListModelDao();
        mThumbDownloadDao = daoSession.getDbThumbDownloadInfoDao();
        dbTransportDownloadInfoDao = daoSession.getDbTransportDownloadInfoDao();
        dbTransportUploadInfoDao = daoSession.getDbTransportUploadInfoDao();
        dbTransportBackupInfoDao = daoSession.getDbTransportBackupInfoDao();
        dbTransportOutlineInfoDao = daoSession.getDbTransportOutlineInfoDao();
        dbOutlineFileInfoDao = daoSession.getDbOutlineFileInfoDao();
        dbBackupFileInfoDao = daoSession.getDbBackupFileInfoDao();
        dbBackupSettingsDao = daoSession.getDbBackupSettingsDao();
    }

    /**
     * The url is the primary key of the cache table; this returns the stored response text, or
     * null when that url was never saved or the cache was cleaned.
     */
    public String  queryFileListByUrl(String url){
        DbFileListModel dbFileListModel = fileListModelDao.load(url);
        if (dbFileListModel != null) {
            return dbFileListModel.getResponseData();
        } else {
            return null;
        }
    }

    /**
     * The load only chooses between insert and update; the row written is always a new
     * DbFileListModel built from the two arguments.
     */
    public void updateFileListData(String url, String responseData){
        DbFileListModel dbFileListModel = fileListModelDao.load(url);
        if (dbFileListModel == null) {
            fileListModelDao.insert(new DbFileListModel(url, responseData));
        } else {
            fileListModelDao.update(new DbFileListModel(url, responseData));
        }

    }

    /**
     * Removes every cached response, so queryFileListByUrl returns null for every url until
     * updateFileListData writes again.
     */
    public void cleanFileListData(){
        fileListModelDao.deleteAll();
    }

    /** TransportDownloadInfo 操作**/
    public List<DbTransportDownloadInfo> queryAllTransportDownloadInfo(){
        // Each loadAll returns all rows of its table, whatever their state; an empty table gives
        // an empty list.
        return dbTransportDownloadInfoDao.loadAll();
    }

    public List<DbTransportUploadInfo> queryAllTransportUploadInfo(){
        return dbTransportUploadInfoDao.loadAll();
    }

    public List<DbTransportBackupInfo> queryAllTransportBackupInfo(){
        return dbTransportBackupInfoDao.loadAll();
    }

    public List<DbTransportOutlineInfo> queryAllTransportOutlineInfo(){
        return dbTransportOutlineInfoDao.loadAll();
    }

    /**
     * Primary-key lookups: upload and backup records are keyed by filePath, download and outline
     * records by fileId; null means no row.
     */
    public DbTransportUploadInfo queryTransportUploadInfo(String filePath) {
        return dbTransportUploadInfoDao.load(filePath);
    }

    public DbTransportDownloadInfo queryTransportDownloadInfo(String fileId) {
        return dbTransportDownloadInfoDao.load(fileId);
    }

    public DbTransportBackupInfo queryTransportBackUpInfo(String filePath) {
        return dbTransportBackupInfoDao.load(filePath);
    }

    public DbTransportOutlineInfo queryTransportOutlineInfo(String fileId) {
        return dbTransportOutlineInfoDao.load(fileId);
    }

    /**
     * Chooses insert or update by whether a row with this fileId already exists; unlike the upload
     * save, a database exception here reaches the caller.
     */
    public void updateTransportDownloadInfo(DbTransportDownloadInfo transportDownloadInfo) {
        DbTransportDownloadInfo localInfo = queryTransportDownloadInfo(transportDownloadInfo.fileId);
        if (localInfo == null) {
            dbTransportDownloadInfoDao.insert(transportDownloadInfo);
        } else {
            dbTransportDownloadInfoDao.update(transportDownloadInfo);
        }
    }

    /**
     * Any exception, including a failed insert or update, is printed and swallowed, so the caller
     * cannot tell whether the record was stored.
     */
    public void updateTransportUploadInfo(DbTransportUploadInfo transportUploadInfo) {
        try {
            DbTransportUploadInfo localInfo = queryTransportUploadInfo(transportUploadInfo.filePath);
            if (localInfo == null) {
                dbTransportUploadInfoDao.insert(transportUploadInfo);
            } else {
                dbTransportUploadInfoDao.update(transportUploadInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same check-then-write as the download save, keyed by fileId, with no exception handling.
     */
    public void updateTransportOutlineInfo(DbTransportOutlineInfo transportOutlineInfo) {
        DbTransportOutlineInfo localInfo = queryTransportOutlineInfo(transportOutlineInfo.fileId);
        if (localInfo == null) {
            dbTransportOutlineInfoDao.insert(transportOutlineInfo);
        } else {
            dbTransportOutlineInfoDao.update(transportOutlineInfo);
        }

    }

    /**
     * Keyed by filePath through queryTransportBackUpInfo; exceptions reach the caller.
     */
    public void updateTransportBackupInfo(DbTransportBackupInfo transportBackupInfo) {
        DbTransportBackupInfo localInfo = queryTransportBackUpInfo(transportBackupInfo.filePath);
        if (localInfo == null) {
            dbTransportBackupInfoDao.insert(transportBackupInfo);
        } else {
            dbTransportBackupInfoDao.update(transportBackupInfo);
        }

    }

    /**
     * The lookup turns an unknown fileId into a no-op; deleteByKey runs only for a row that was
     * found.
     */
    public void deleteTransportDownloadInfo(String fileId) {
        DbTransportDownloadInfo localInfo = queryTransportDownloadInfo(fileId);
        if (localInfo != null) {
            dbTransportDownloadInfoDao.deleteByKey(fileId);
        }
    }

    public void deleteTransportOutlineInfo(String fileId) {
        DbTransportOutlineInfo localInfo = queryTransportOutlineInfo(fileId);
        if (localInfo != null) {
            dbTransportOutlineInfoDao.deleteByKey(fileId);
        }
    }

    public void deleteTransportUploadInfo(String filePath) {
        DbTransportUploadInfo localInfo = queryTransportUploadInfo(filePath);
        if (localInfo != null) {
            dbTransportUploadInfoDao.deleteByKey(filePath);
        }
    }

    /**
     * Clears the whole upload table at once; the other transfer tables are only deleted row by row
     * here.
     */
    public void deleteAllTransportUploadInfo() {
        dbTransportUploadInfoDao.deleteAll();
    }

    public void deleteTransportBackupInfo(String filePath) {
        DbTransportBackupInfo localInfo = queryTransportBackUpInfo(filePath);
        if (localInfo != null) {
            dbTransportBackupInfoDao.deleteByKey(filePath);
        }
    }

    /**离线文件相关操作**/
    public List<DbOutlineFileInfo> queryAllOutlineFileInfo() {
        // Returns every offline-file row, whether or not its flag is set; isOutLineByFileId is the
        // per-file check.
        return dbOutlineFileInfoDao.loadAll();
    }

    /**
     * Deletes by fileId only when the row exists.
     */
    public void deleteOutlineFileInfo(String fileId) {
        DbOutlineFileInfo info = queryOutlineFileInfoById(fileId);
        if (info != null) {
            dbOutlineFileInfoDao.deleteByKey(fileId);
        }
    }

    public DbOutlineFileInfo queryOutlineFileInfoById(String fileId) {
        return dbOutlineFileInfoDao.load(fileId);
    }

    /**
     * Upsert by fileId; exceptions are printed and swallowed, as in the upload save.
     */
    public void updateOutlineFileInfo(DbOutlineFileInfo outlineFileInfo) {
        try {
            DbOutlineFileInfo localInfo = queryOutlineFileInfoById(outlineFileInfo.fileId);
            if (localInfo == null) {
                dbOutlineFileInfoDao.insert(outlineFileInfo);
            } else {
                dbOutlineFileInfoDao.update(outlineFileInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored isDownload flag; a file with no row counts as not offline, so false covers
     * both cases.
     */
    public boolean isOutLineByFileId(String fileId) {
        DbOutlineFileInfo localInfo = queryOutlineFileInfoById(fileId);
        if (localInfo != null) {
            return localInfo.isDownload;
        } else {
            return false;
        }
    }

    /** 离线文件下载相关操作**/
    public void updateDownloadFileInfo(DbDownloadFileInfo downLoadInfo) {
        // Logs the key and the flag before the write.
        Log.d(TAG, "updateDownloadFileInfo: " + downLoadInfo.fileId);
        Log.d(TAG, "updateDownloadFileInfo: " + downLoadInfo.isDownload);
        // The load picks insert for a new fileId and update for a known one.
        DbDownloadFileInfo localInfo = queryDownloadFileInfoById(downLoadInfo.fileId);
        if (localInfo == null) {

            downloadFileInfoDb.insert(downLoadInfo);
        } else {
            downloadFileInfoDb.update(downLoadInfo);
        }
    }

    public void deleteDownloadFileInfo(String fileId) {
        DbDownloadFileInfo downLoadInfo = queryDownloadFileInfoById(fileId);
        if (downLoadInfo != null) {
            downloadFileInfoDb.deleteByKey(fileId);
        }
    }

    /**
     * Keeps the row but clears its flag, so isDownloadByFileId then returns false while the record
     * still appears in queryAllDownloadFileInfo; deleteDownloadFileInfo removes it. An unknown
     * fileId returns without writing.
     */
    public void cancelDownloadFileInfo(String fileId) {
        DbDownloadFileInfo downLoadInfo = queryDownloadFileInfoById(fileId);
        if (downLoadInfo == null) {
            return;
        }
        downLoadInfo.isDownload = false;
        downloadFileInfoDb.update(downLoadInfo);
    }

    /**
     * False both when the row is absent and when cancelDownloadFileInfo has cleared the flag.
     */
    public boolean isDownloadByFileId(String fileId) {
        DbDownloadFileInfo downLoadInfo = queryDownloadFileInfoById(fileId);
        if (downLoadInfo != null) {
            return downLoadInfo.isDownload;
        } else {
            return false;
        }
    }

    public List<DbDownloadFileInfo> queryAllDownloadFileInfo() {

        return downloadFileInfoDb.loadAll();
    }

    public DbDownloadFileInfo queryDownloadFileInfoById(String fileId) {
        return downloadFileInfoDb.load(fileId);
    }

    /** Thumb相关操作**/
    public List<DbThumbDownloadInfo> queryAllThumb() {

        // Every thumbnail record, each keyed by its origin id.
        return mThumbDownloadDao.loadAll();
    }

    public DbThumbDownloadInfo queryDownloadThumbById(String originId) {
        return mThumbDownloadDao.load(originId);
    }

    public void updateDownloadThumb(DbThumbDownloadInfo downLoadInfo) {

        // Loads straight from the DAO by getOriginId instead of through queryDownloadThumbById;
        // the insert-or-update choice is the same.
        DbThumbDownloadInfo localInfo = mThumbDownloadDao.load(downLoadInfo.getOriginId());
        if (localInfo == null) {
            mThumbDownloadDao.insert(downLoadInfo);
        } else {
            mThumbDownloadDao.update(downLoadInfo);
        }
    }

    /**
     * Removes a thumbnail record only if one exists for originId.
     */
    public void deleteDownloadThumbById(String originId) {
        DbThumbDownloadInfo info = queryDownloadThumbById(originId);
        if (info != null) {
            mThumbDownloadDao.deleteByKey(originId);
        }
    }

    /**备份的文件相关操作**/
    public List<DbBackupFileInfo> queryAllBackupFileInfo() {
        // Backup file rows, keyed by filePath.
        return dbBackupFileInfoDao.loadAll();
    }

    public void deleteBackupFileInfo(String filePath) {
        DbBackupFileInfo info = queryBackupFileInfoByFilePath(filePath);
        if (info != null) {
            dbBackupFileInfoDao.deleteByKey(filePath);
        }
    }

    public DbBackupFileInfo queryBackupFileInfoByFilePath(String filePath) {
        return dbBackupFileInfoDao.load(filePath);
    }

    /**
     * Upsert by filePath; exceptions are printed and swallowed.
     */
    public void updateBackupFileInfo(DbBackupFileInfo backupFileInfo) {
        try {

            DbBackupFileInfo localInfo = queryBackupFileInfoByFilePath(backupFileInfo.filePath);
            if (localInfo == null) {
                dbBackupFileInfoDao.insert(backupFileInfo);
            } else {
                dbBackupFileInfoDao.update(backupFileInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**备份相关的设置**/
    public DbBackupSettings queryBackupSettingsByUserId(String userId) {
        // One settings row per userId; null when that user has none yet.
        return dbBackupSettingsDao.load(userId);
    }

    /**
     * Insert for a new userId, update for an existing one; failures are printed and swallowed.
     */
    public void updateBackupSettings(DbBackupSettings backupSettings) {
        try {

            DbBackupSettings localInfo = queryBackupSettingsByUserId(backupSettings.userId);
            if (localInfo == null) {
                dbBackupSettingsDao.insert(backupSettings);
            } else {
                dbBackupSettingsDao.update(backupSettings);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
