/*
 * Checks that a file uploaded through the app can be saved back to the device. A text file goes
 * into the public Downloads folder through a posted DownloadFileEvent, and a video goes into the
 * public Movies folder through its "more" sheet. The static helpers idOf and upload are shared
 * with the watermark tests. upload writes the bytes to the app cache, posts a sticky
 * UploadFilesEvent, then polls the server listing through idOf until the name appears. After the
 * class, the splanet.server property is cleared and the server held by LoggedInUser is stopped.
 */
package com.elrolix.splanet.planet_file.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.services.EventBusService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A file uploaded by the app and saved back to the phone, as the "more" sheet's "save to phone" asks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SaveToPhoneTest {

    @AfterClass
    public static void stopServer() {
        // Removes the server address property first, then stops the server that LoggedInUser
        // holds.
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    /** The id of the file of that name in the user's root, or null. */
    public static String idOf(String name) throws InterruptedException {
        // The root is the folder id that LoginManager returns as the virtual file. upload waits
        // for it to be non-empty before any lookup follows.
        return idOf(LoginManager.getInstance().getVirtualFile(), name);
    }

    /** The id of the file of that name in the folder, or null. */
    public static String idOf(String folderId, String name) throws InterruptedException {
        // The listing arrives asynchronously in this LiveData. Accounts.await idles the host until
        // the value leaves the loading state, then yields its model.
        MutableLiveData<Resource<FileListDataModel>> listed = new MutableLiveData<>();
        // Asks only for entries of type FILE in the given folder.
        new RepositoryFileListV2().getFileList(listed, List.of("FILE"), folderId, 0);
        // Returns the first match by display name, so if two entries share a name, the one listed
        // earlier wins.
        for (FileItemModelV2 item : Accounts.await(listed).data.list) {
            if (name.equals(item.fileModel.displayName)) {
                return item.fileModel.id;
            }
        }
        // Null means the name is not in this listing yet. upload's polling loop treats that as not
        // yet uploaded.
        return null;
    }

    /** Uploads the content as a file of that name through the app's upload service; returns its id. */
    public static String upload(String name, byte[] content) throws Exception {
        // Blocks until LoginManager reports a non-empty root folder id, which then becomes the
        // upload target.
        AndroidHost.idleUntil(() -> !TextUtils.isEmpty(LoginManager.getInstance().getVirtualFile()));
        return upload(LoginManager.getInstance().getVirtualFile(), name, content);
    }

    /** The same, into the folder. */
    public static String upload(String folderId, String name, byte[] content) throws Exception {
        // The local copy sits in the app cache under the same name, so uploading one name twice
        // overwrites the earlier local file.
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(local.toPath(), content);
        // The event carries one file URI and the target folder. Posting it sticky keeps it on the
        // bus for a subscriber that registers later.
        UploadFilesEvent event = new UploadFilesEvent(new ArrayList<>(List.of(Uri.fromFile(local))), folderId);
        event.bizType = "FILE";
        EventBusService.getInstance().postSticky(event);
        String[] id = new String[1];
        // Polls at most 100 rounds of a 100 ms sleep (about 10 s plus the listing calls). Each
        // round idles the main looper so posted work runs. The loop stops at the first non-null id
        // and returns null if none shows up.
        for (int i = 0; i < 100 && id[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            id[0] = idOf(folderId, name);
        }
        return id[0];
    }

    @Test
    public void uploadedFileIsDecryptedIntoDownloads() throws Exception {
        Activity main = FileTab.start("13800000101");
        String fileId = upload("minutes.txt", "decided: ship it".getBytes(StandardCharsets.UTF_8));

        // The event names the file by the id from upload. The saved copy is looked for under
        // displayName, so the name set here and the expected file name must agree.
        DownloadFileEvent save = new DownloadFileEvent(4, null, null, fileId, "");
        save.displayName = "minutes.txt";
        EventBusService.getInstance().postSticky(save);

        // Waits for a non-empty file rather than an event, then compares its bytes with the
        // uploaded text.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "minutes.txt");
        AndroidHost.idleUntil(() -> saved.length() > 0);
        assertEquals("decided: ship it", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        // A video saved to the album from its "more" sheet, what it asks allowed, lands among the phone's movies.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The returned id is not kept; the clip is found in the tab by its name instead.
        upload("clip.mp4", "frames".getBytes(StandardCharsets.UTF_8));
        // Refreshes the list so the new upload has a row to tap.
        FileTab.pullDown(main);
        FileTab.tap(main, "clip.mp4", true);
        // Picks the sheet entry whose text is the save_to_dicm string.
        FileTab.pick(main.getString(R.string.save_to_dicm));
        // Expected in the public Movies directory under the same name, holding the uploaded bytes.
        File movie = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4");
        AndroidHost.idleUntil(() -> movie.length() > 0);
        assertEquals("frames", new String(Files.readAllBytes(movie.toPath()), StandardCharsets.UTF_8));
    }
}
