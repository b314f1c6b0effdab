/*
 * Checks that turning on album backup creates the server's backup folders, saves the setting
 * locally and uploads the album's photo. A user is logged in on the My tab, a 2048-byte file is
 * written into the camera folder on external storage, Photos is installed as the media store so
 * that the app finds the file, and the active network is reported as Wi-Fi. After the switch is
 * turned on, the folder list is polled through the backup-dir repository. After the screen is
 * finished and destroyed, the user's used space is polled until the upload counts. Photos also
 * serves AccountManagementTest as its album.
 */
package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.BackupFileDir;
import com.elrolix.splanet.planet_model.BackupFileDirResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/** Turning on album backup saves the setting, creates the backup folders on the server, and backs the album up. */
@RunWith(RobolectricTestRunner.class)
public class BackupSettingsTest {

    /**
     * Fetches the backup folders and maps each backupType to its displayName. A null response,
     * data or list yields an empty map, so a poll made before the folders exist finds no keys. For
     * a repeated type, the last entry wins.
     */
    private static Map<String, String> backupFolders() throws InterruptedException {
        MutableLiveData<Resource<BackupFileDirResponseModel>> dirs = new MutableLiveData<>();
        new RepositoryGetBackupDir().getBackupDir(dirs);
        Map<String, String> names = new HashMap<>();
        BackupFileDirResponseModel model = Accounts.await(dirs);
        if (model != null && model.data != null && model.data.list != null) {
            for (BackupFileDir dir : model.data.list) {
                names.put(dir.backupType, dir.displayName);
            }
        }
        return names;
    }

    /** The phone's photo library (a device): the one photo that the test put in the camera folder, a JPEG, also among all files. */
    public static class Photos extends ContentProvider {
        /**
         * Shared by every instance and read on each query; a test sets it before the provider is
         * created.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns, in the caller's order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the images URI and the external files URI return the photo; any other URI gives
            // an empty cursor.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) || uri.equals(MediaStore.Files.getContentUri("external"))) {
                // Map.of rejects null values, so a query on these URIs throws NullPointerException
                // while path is unset.
                Map<String, Object> photo = Map.of(MediaStore.MediaColumns._ID, 1, MediaStore.MediaColumns.DATA, path,
                        MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // Each requested column takes its value from the map; a column not in the map,
                // such as a size or date, gets null.
                cursor.addRow(Arrays.stream(projection).map(photo::get).toArray());
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider is read-only: insert returns null, and delete and update change nothing and
         * report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Reads usedSpace from a fresh profile fetch; an interruption yields 0, so a poll keeps
     * waiting.
     */
    private static long usedSpace() {
        MutableLiveData<Resource<UserInfoModel>> info = new MutableLiveData<>();
        new RepositoryUserInfo().getUserInfo(info);
        try {
            return Accounts.await(info).usedSpace;
        } catch (InterruptedException e) {
            return 0;
        }
    }

    @Test
    public void albumBackupCreatesItsFoldersAndIsKept() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000020");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The backup screen is opened only after the user's virtual file list has been loaded.
        AndroidHost.idleUntil(() -> !LoginManager.getInstance().getVirtualFile().isEmpty());
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg");
        photo.getParentFile().mkdirs();
        // 2048 zero bytes; the same figure is the lower bound on used space at the end.
        Files.write(photo.toPath(), new byte[2048]);
        Photos.path = photo.getPath();
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        Robolectric.buildContentProvider(Photos.class).create(media);
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the active network to the app as having the Wi-Fi transport.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
        Activity backup = LoggedInUser.open(main, R.id.rl_backup);

        AndroidHost.touch(backup.findViewById(R.id.sw_album));
        AndroidHost.idleUntil(() -> {
            try {
                // An interruption while awaiting the folders counts as not ready, so the poll goes
                // on.
                return backupFolders().containsKey("BACKUP_ALBUM");
            } catch (InterruptedException e) {
                return false;
            }
        });
        Map<String, String> folders = backupFolders();
        // Folder display names must equal the app's localized strings for the root and album
        // folders.
        assertEquals(backup.getString(R.string.automatic_backup_dir), folders.get("BACKUP_ROOT"));
        assertEquals(backup.getString(R.string.album_dir), folders.get("BACKUP_ALBUM"));
        // The setting is also saved in the local database under the logged-in user's id.
        assertTrue(DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId()).backupAlbum);

        // Leaving the screen starts the backup run: the album's photo is uploaded.
        backup.finish();
        ReflectionHelpers.callInstanceMethod(backup, "performDestroy"); // as Android destroys a finished screen
        AndroidHost.idleUntil(() -> usedSpace() > 0);
        // At least the photo's 2048 bytes; other data may add to the total.
        assertTrue(usedSpace() >= 2048);
    }
}
