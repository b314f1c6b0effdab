/*
 * Runs greenDAO schema upgrades for the app database by handing every upgrade to MigrationHelper.
 * The anonymous listener gives the migration a way to drop and recreate all tables through
 * DaoMaster, and the trailing list names ten DAO classes whose tables the migration works with.
 * The constructors only forward the database name and optional cursor factory to
 * DaoMaster.OpenHelper.
 */
package com.elrolix.splanet.planet_db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elrolix.splanet.greendao.DaoMaster;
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

import org.greenrobot.greendao.database.Database;

public class PlanetDaoOpenHelper extends DaoMaster.OpenHelper {

    private static final String CONVERSION_CLASS_NOT_FOUND_EXCEPTION = "MIGRATION HELPER - CLASS DOESN'T MATCH WITH THE CURRENT PARAMETERS";

    /**
     * Opens the database file with the given name using the default cursor factory.
     */
    public PlanetDaoOpenHelper(Context context, String name) {
        super(context, name);
    }

    public PlanetDaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Called with any oldVersion/newVersion pair; neither number is read here, so every upgrade
     * path takes the same migration regardless of how many versions it spans.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // The ifNotExists flag is passed through unchanged, so the caller decides whether
                // creating an existing table is tolerated.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Drops every DaoMaster-managed table, not only the ten listed below; ifExists is
                // forwarded as given.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, DbDownloadFileInfoDao.class, DbFileListModelDao.class, DbThumbDownloadInfoDao.class
                , DbTransportDownloadInfoDao.class, DbTransportUploadInfoDao.class
                , DbTransportOutlineInfoDao.class, DbTransportBackupInfoDao.class
                , DbOutlineFileInfoDao.class, DbBackupFileInfoDao.class, DbBackupSettingsDao.class);
    }
}
