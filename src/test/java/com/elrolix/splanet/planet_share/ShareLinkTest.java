/*
 * Runs one end-to-end share-link scenario on Robolectric against a stub server. The owner builds a
 * Photos folder with a Docs folder inside it, uploads three files into Docs, and turns the
 * folder's link on, off and on again. The owner then sets a password and copies the link. A second
 * account opens the copied text in the running app, enters the password, saves the share, and
 * browses down to preview the image, the text file and the video. The owner then changes the
 * download and burn settings. Login, folder creation and settle come from ShareWithMembersTest,
 * whose static server must be set before the first logIn; LiveData results are read through await.
 */
package com.elrolix.splanet.planet_share;

import static com.elrolix.splanet.planet_login.Accounts.await;
import static com.elrolix.splanet.planet_file.TestFiles.decrypted;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.folder;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.logIn;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_model.ShareFileInfoData;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.services.EventBusService;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.SplanetServer;

/**
 * The owner turns a folder's link on, sets a password and copies it; another user opens
 * it, saves it, and previews a photo and a text file two folders down, saving the photo to the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareLinkTest {

    /**
     * Taps the view, then drains the main looper for about a second so that any request the tap
     * starts has answered before the caller reads the screen.
     */
    public static void touch(Activity screen, int id) throws InterruptedException {
        AndroidHost.touch(screen.findViewById(id));
        settle();
    }

    /** Opens the link as a tap on it in another app does: the activity that its address resolves to. */
    static void openLink(String link) throws Exception {
        // The explicit component comes from the package manager's resolution of this ACTION_VIEW
        // intent, so the activity whose intent filter matches the link's address is started; if
        // none matches, resolveActivity returns null and the chain throws NullPointerException.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0)
                .getComponentInfo().getComponentName());
        AndroidHost.start(view);
    }

    /**
     * Asks the server for the file's current share info and blocks in await until the LiveData
     * holds it; data is null while the link is off.
     */
    public static ShareFileInfoModel link(String fileId) throws InterruptedException {
        MutableLiveData<Resource<ShareFileInfoModel>> info = new MutableLiveData<>();
        new RepositoryFileShareInfo().getFileShareInfo(info, fileId);
        return await(info);
    }

    /** The password, permanence, expiry, download and burn-after-reading settings of a link. */
    private static String settings(ShareFileInfoData link) {
        // Five fields joined by single spaces, so one string can be matched by a pattern or
        // compared whole; a null field prints as "null".
        return link.password + " " + link.isPermanentValid + " " + link.invalidTiming + " " + link.allowDownload + " " + link.burnAfterFire;
    }

    /** Posts the files into the folder as the upload picker does, and waits until the folder lists them. */
    private static Map<String, String> upload(String folderId, Map<String, byte[]> files) throws Exception {
        // Each payload is written to a cache-dir file named by its map key, so the name the folder
        // later lists is that key; the Uri list stands in for what the picker hands over.
        ArrayList<Uri> picked = new ArrayList<>();
        for (Map.Entry<String, byte[]> named : files.entrySet()) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), named.getKey());
            Files.write(file.toPath(), named.getValue());
            picked.add(Uri.fromFile(file));
        }
        UploadFilesEvent event = new UploadFilesEvent(picked, folderId);
        event.bizType = "FILE";
        // Sticky posting keeps the event for a subscriber that registers after the post.
        EventBusService.getInstance().postSticky(event);
        Map<String, String> ids = new HashMap<>();
        // Polls up to 100 rounds of settle, about a second each, and stops once as many distinct
        // names are listed as were uploaded. Keying by display name means a file seen in several
        // rounds counts once.
        for (int i = 0; i < 100 && ids.size() < files.size(); i++) {
            settle();
            MutableLiveData<Resource<FileListDataModel>> list = new MutableLiveData<>();
            new RepositoryFileListV2().getFileList(list, Collections.singletonList("FILE"), folderId);
            for (FileItemModelV2 item : await(list).data.list) {
                ids.put(item.fileModel.displayName, item.fileModel.id);
            }
        }
        // Fails when the rounds ran out before every upload was listed.
        assertEquals(files.size(), ids.size());
        return ids;
    }

    /** Taps the row that shows the name, and starts the screen that the tap opens. */
    private static Activity open(Activity screen, String name) throws Exception {
        FileTab.tap(screen, name, false);
        // peek leaves the queued intent in place, so getNextStartedActivity below can still take
        // it and start the screen.
        AndroidHost.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return AndroidHost.start(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void ownerSharesAFolderByLinkWithAPasswordAndTheRecipientSavesIt() throws Exception {
        // Port 0 lets the stub server take a free port, and baseUrl reports the one it got;
        // ShareWithMembersTest.logIn passes the static server on to Accounts.
        SplanetServer server = SplanetServer.start(0);
        ShareWithMembersTest.server = server;
        System.setProperty("splanet.server", server.baseUrl());
        try {
            // The recipient logs in first so its keys exist; the owner logs in last and so owns
            // the folders and uploads made next.
            logIn("13900000041", true);
            logIn("13900000040", true);
            // Element 0 of each result is the folder id, so Docs is created inside Photos.
            String[] photos = folder("Photos", "");
            String[] docs = folder("Docs", photos[0]);
            AndroidHost.serveBinds();
            // A 40×30 solid green PNG; PNG is lossless, so its bytes are the exact content
            // expected back from decryption and from the saved copy.
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GREEN);
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, photo);
            byte[] notes = "met at noon".getBytes(StandardCharsets.UTF_8);
            // The mp4 entry holds plain text, not video data.
            Map<String, String> uploaded = upload(docs[0], Map.of("photo.png", photo.toByteArray(), "notes.txt", notes,
                    "clip.mp4", "not really a video".getBytes(StandardCharsets.UTF_8)));

            Activity share = ShareWithMembersTest.shareScreen(photos[0], "Photos");
            touch(share, R.id.sw_link);
            // Turning the switch on creates the link, and the screen must show the same URL the
            // server returns.
            String url = link(photos[0]).data.linkUrl;
            assertEquals(url, ((TextView) share.findViewById(R.id.share_url_view)).getText().toString());
            // Turning it off removes the link on the server (null data) and hides the copy
            // control; the third tap turns it on again for the rest of the test.
            touch(share, R.id.sw_link);
            assertNull(link(photos[0]).data);
            assertFalse(share.findViewById(R.id.tv_copy_link).isShown());
            touch(share, R.id.sw_link);

            AndroidHost.touch(share.findViewById(R.id.tv_modify));
            Activity settings = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            // Turning the password switch on, filling the field and tapping the action saves the
            // password, and the settings screen finishes once the server has answered.
            touch(settings, R.id.sw_password);
            ((EditText) settings.findViewById(R.id.et_password)).setText("abcd");
            AndroidHost.touch(settings.findViewById(R.id.tv_action));
            AndroidHost.idleUntil(settings::isFinishing);
            assertEquals("abcd", link(photos[0]).data.password);
            // The share screen, shown again, fetches the link and marks its password.
            share = ShareWithMembersTest.shareScreen(photos[0], "Photos");
            settle();
            assertTrue(LoggedInUser.shows(share, "Password"));

            // The copied text is the server's link URL followed by "#" and more; this full text,
            // not the bare URL, is what the recipient opens.
            AndroidHost.touch(share.findViewById(R.id.tv_copy_link));
            settle();
            ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
            String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(text.startsWith(link(photos[0]).data.linkUrl + "#"));

            // The recipient's phone opens the link in the running app.
            logIn("13900000041", false);
            // Starting the launcher first means the link arrives in an app that is already
            // running.
            Activity main = AndroidHost.start(AndroidHost.launcher());
            settle();
            openLink(text);
            settle();
            // Opening a protected link shows a dialog whose password field is visible and hinted
            // for a password; confirming with the right one makes the main screen start the share
            // detail.
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText password = dialog.findViewById(R.id.et_password);
            assertTrue(password.isShown() && password.getHint().toString().contains("password"));
            password.setText("abcd");
            AndroidHost.touch(dialog.findViewById(R.id.tv_confirm));
            settle();
            Activity detail = AndroidHost.start(shadowOf(main).getNextStartedActivity());
            settle();
            // The detail's save starts a save screen whose own save button stores the share and
            // finishes it.
            AndroidHost.touch(detail.findViewById(R.id.tv_save));
            Activity save = AndroidHost.start(shadowOf(detail).getNextStartedActivity());
            settle();
            AndroidHost.touch(save.findViewById(R.id.tv_save));
            AndroidHost.idleUntil(save::isFinishing);
            assertTrue(save.isFinishing());
            MutableLiveData<Resource<FileListDataModel>> mine = new MutableLiveData<>();
            new RepositoryFileListV2().getFileList(mine, Collections.singletonList("FILE"), "");
            // get(0) counts on the saved folder being the first entry in the recipient's root
            // list.
            assertEquals("Photos", await(mine).data.list.get(0).fileModel.displayName);

            // A photo and a text file two folders down preview; the photo saves to the phone.
            Activity docsPage = open(open(detail, "Photos"), "Docs");
            Activity viewer = open(docsPage, "photo.png");
            // The bytes decrypted returns for the photo's id must equal the uploaded PNG.
            assertArrayEquals(photo.toByteArray(), decrypted(uploaded.get("photo.png")));
            AndroidHost.idleUntil(() -> viewer.findViewById(R.id.rl_save_to_phone).isShown());
            // The user allows what the system's permission dialog asks.
            shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            AndroidHost.touch(viewer.findViewById(R.id.rl_save_to_phone));
            settle();
            // The photo is expected under its own name in the public Pictures directory.
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.png");
            assertArrayEquals(photo.toByteArray(), Files.readAllBytes(saved.toPath()));
            // The phone turned, Android makes the viewer anew, and it shows the photo again.
            RuntimeEnvironment.setQualifiers("+land");
            viewer.recreate();
            settle();
            Activity turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                    .stream().filter(PreviewSharePhotoActivity.class::isInstance).findFirst().get();
            AndroidHost.idleUntil(() -> turned.findViewById(R.id.rl_save_to_phone).isShown());
            assertTrue(turned.findViewById(R.id.rl_save_to_phone).isShown());
            // Portrait is restored before the next screens are opened.
            RuntimeEnvironment.setQualifiers("+port");
            turned.finish();
            // Opening the text file first shows a screen that decrypts it and then queues the
            // office viewer.
            Activity office = open(docsPage, "notes.txt");
            assertArrayEquals(notes, decrypted(uploaded.get("notes.txt")));
            AndroidHost.idleUntil(() -> shadowOf(office).peekNextStartedActivity() != null);
            // The decrypted text goes on to the office viewer, which starts.
            Activity reader = AndroidHost.start(shadowOf(office).getNextStartedActivity());
            assertEquals(OpenShareOfficeFileActivity.class, reader.getClass());
            // The cache cleared, the text file opened again is fetched and decrypted anew.
            File copy = new File(DaoUtil.getInstance().queryDownloadFileInfoById(uploaded.get("notes.txt")).decodeFilePath);
            reader.finish();
            // The delete must succeed; opening the file again must write the copy back with the
            // same bytes.
            assertTrue(copy.delete());
            Activity again = open(docsPage, "notes.txt");
            AndroidHost.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
            AndroidHost.start(shadowOf(again).getNextStartedActivity());
            AndroidHost.idleUntil(copy::exists);
            assertArrayEquals(notes, Files.readAllBytes(copy.toPath()));
            // A video whose download is done is left while it is decrypted; nothing then fails unseen.
            List<Throwable> uncaught = new CopyOnWriteArrayList<>();
            Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { uncaught.add(e); app.uncaughtException(thread, e); });
            // The player refuses a call in a wrong state, as a phone's does.
            ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
            // Every source reports a 3000 ms duration and no preparation delay.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
            FileTab.tap(docsPage, "clip.mp4", false);
            AndroidHost.idleUntil(() -> shadowOf(docsPage).peekNextStartedActivity() != null);
            ActivityController<PlayShareVideoActivity> video = Robolectric.buildActivity(PlayShareVideoActivity.class,
                    shadowOf(docsPage).getNextStartedActivity()).setup();
            String clip = uploaded.get("clip.mp4");
            // Up to 6000 rounds of 10 ms, about a minute, running one main-looper task each, until
            // the download record exists and is marked downloaded.
            for (int i = 0; i < 6000 && (DaoUtil.getInstance().queryDownloadFileInfoById(clip) == null
                    || !DaoUtil.getInstance().queryDownloadFileInfoById(clip).isDownload); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            // The screen is torn down right after the download ends, while decryption can still be
            // running.
            video.pause().stop().destroy();
            long later = System.currentTimeMillis() + 3000;
            // Waits up to 3 s for any uncaught throwable; the list must stay empty.
            AndroidHost.idleUntil(() -> !uncaught.isEmpty() || System.currentTimeMillis() > later);
            assertEquals(List.of(), uncaught);
            Thread.setDefaultUncaughtExceptionHandler(app);

            // The owner turns on no downloading and burn after reading, a person's pause before each tap.
            logIn("13900000040", false);
            share = ShareWithMembersTest.shareScreen(photos[0], "Photos");
            settle();
            AndroidHost.touch(share.findViewById(R.id.tv_modify));
            settings = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            // Waits 700 ms before each toggle, so the two switches are never flipped back to back.
            for (int id : new int[]{R.id.sw_download, R.id.sw_only_one}) {
                long pause = System.currentTimeMillis() + 700;
                AndroidHost.idleUntil(() -> System.currentTimeMillis() > pause);
                touch(settings, id);
            }
            AndroidHost.touch(settings.findViewById(R.id.tv_action));
            AndroidHost.idleUntil(settings::isFinishing);
            String kept = settings(link(photos[0]).data);
            // The expected settings are the set password, permanence 0, an expiry that is a
            // positive integer with no leading zero, download 0 and burn 1; the actual string is
            // the failure message.
            assertTrue(kept, kept.matches("abcd 0 [1-9]\\d* 0 1"));
            // Reopened from the share screen shown again, the settings show the expiry, password, no-downloading
            // and burn switches on; saved unchanged, they stay.
            share = ShareWithMembersTest.shareScreen(photos[0], "Photos");
            settle();
            AndroidHost.touch(share.findViewById(R.id.tv_modify));
            Activity reopened = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            settle();
            // All four switches must come back on, read from the stored link.
            for (int id : new int[]{R.id.sw_time, R.id.sw_password, R.id.sw_download, R.id.sw_only_one}) {
                assertTrue(((SwitchButton) reopened.findViewById(id)).isChecked());
            }
            AndroidHost.touch(reopened.findViewById(R.id.tv_action));
            AndroidHost.idleUntil(reopened::isFinishing);
            // Saving without changes must leave all five values as they were.
            assertEquals(kept, settings(link(photos[0]).data));
        } finally {
            // Runs even when an assertion fails, so the next test neither inherits the server
            // address nor finds the port taken.
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
