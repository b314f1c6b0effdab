/*
 * Exercises the app's greenDAO storage through the DaoUtil singleton on Robolectric's SQLite. It
 * covers download and upload transfer records, keyed by file id or content URI, and backup
 * settings keyed by user id. It also runs PlanetDaoOpenHelper's upgrade over an older settings
 * table. Writing the same key twice checks that an update replaces the stored row rather than
 * adding a second one. Lookups of deleted or unknown keys must return null.
 */
package com.elrolix.splanet.planet_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.elrolix.splanet.greendao.DaoMaster;
import com.elrolix.splanet.greendao.DaoSession;
import com.elrolix.splanet.planet_db.DbBackupSettings;
import com.elrolix.splanet.planet_db.DbTransportDownloadInfo;
import com.elrolix.splanet.planet_db.DbTransportUploadInfo;
import com.elrolix.splanet.planet_db.PlanetDaoOpenHelper;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoUtilTest {

    @Test
    public void transferRecordIsWrittenReadUpdatedAndDeleted() {
        DaoUtil dao = DaoUtil.getInstance();
        dao.updateTransportDownloadInfo(new DbTransportDownloadInfo("f1", "a.pdf", 4, "u1"));
        // Same file id as the line above, so this write replaces it: the read must see action 3
        // with the name unchanged.
        dao.updateTransportDownloadInfo(new DbTransportDownloadInfo("f1", "a.pdf", 3, "u1"));
        DbTransportDownloadInfo read = dao.queryTransportDownloadInfo("f1");
        assertEquals(3, read.action);
        assertEquals("a.pdf", read.fileName);
        // The record must also appear in the full list, matched by file id.
        assertTrue(dao.queryAllTransportDownloadInfo().stream().anyMatch(i -> i.fileId.equals("f1")));
        dao.deleteTransportDownloadInfo("f1");
        assertNull(dao.queryTransportDownloadInfo("f1"));

        // Upload records are keyed by their source URI, so the same string is used to write, read
        // and delete.
        String uri = "content://media/external/images/1";
        dao.updateTransportUploadInfo(new DbTransportUploadInfo(uri, "dir", "u1"));
        assertEquals("dir", dao.queryTransportUploadInfo(uri).parentId);
        dao.deleteTransportUploadInfo(uri);
        assertNull(dao.queryTransportUploadInfo(uri));
    }

    @Test
    public void backupSettingsAreKeptPerUser() {
        DaoUtil dao = DaoUtil.getInstance();
        dao.updateBackupSettings(new DbBackupSettings("userA", true, false, false, true));
        dao.updateBackupSettings(new DbBackupSettings("userB", false, true, true, false));
        // userA is written a second time, and its new flags must replace the first set while
        // userB's row stays as written.
        dao.updateBackupSettings(new DbBackupSettings("userA", false, false, true, true));
        DbBackupSettings a = dao.queryBackupSettingsByUserId("userA");
        DbBackupSettings b = dao.queryBackupSettingsByUserId("userB");
        assertFalse(a.backupAlbum);
        assertTrue(a.backupWechat);
        assertTrue(b.backupFile);
        assertFalse(b.isOnlyWorkWithWifi);
        assertNull(dao.queryBackupSettingsByUserId("userC"));
    }

    @Test
    public void upgradeKeepsTheRows() {
        // With no path, create gives an in-memory database, so the upgrade runs on a schema the
        // test builds itself.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // An older schema: the settings table lacks the Wi-Fi column and no transfer table exists.
        db.execSQL("CREATE TABLE \"DB_BACKUP_SETTINGS\" (\"USER_ID\" TEXT PRIMARY KEY NOT NULL,"
                + " \"BACKUP_ALBUM\" INTEGER NOT NULL, \"BACKUP_FILE\" INTEGER NOT NULL,"
                + " \"BACKUP_WECHAT\" INTEGER NOT NULL)");
        // One settings row with album 1, file 0 and wechat 1, in the column order of the table
        // above.
        db.execSQL("INSERT INTO \"DB_BACKUP_SETTINGS\" VALUES (?, ?, ?, ?)", new Object[]{"u9", 1, 0, 1});

        // Calling onUpgrade directly, from version 1 to one past the current schema version, runs
        // the upgrade on the database passed in.
        new PlanetDaoOpenHelper(RuntimeEnvironment.getApplication(), "upgrade_db")
                .onUpgrade(new StandardDatabase(db), 1, DaoMaster.SCHEMA_VERSION + 1);

        // A session on the same upgraded database reads back through the generated DAOs.
        DaoSession session = new DaoMaster(db).newSession();
        DbBackupSettings kept = session.getDbBackupSettingsDao().load("u9");
        assertTrue(kept.backupAlbum);
        assertFalse(kept.backupFile);
        assertTrue(kept.backupWechat);
        // The Wi-Fi column added by the upgrade reads as false for the old row.
        assertFalse(kept.isOnlyWorkWithWifi);
        // The upload transfer table must now exist, because loading from it succeeds, and it must
        // start empty.
        assertTrue(session.getDbTransportUploadInfoDao().loadAll().isEmpty());
    }
}
