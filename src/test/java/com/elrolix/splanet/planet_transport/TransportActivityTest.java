package com.elrolix.splanet.planet_transport;

import static com.elrolix.splanet.planet_file.TestFiles.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.page.SaveToPhoneTest;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.services.EventBusService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.SplanetServer;

/** The transfer list, opened from the file tab, over the app's bound transfer services; stored transfers resumed by a start. */
@RunWith(RobolectricTestRunner.class)
public class TransportActivityTest {
    private static SplanetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        server.stop();
    }

    /** Each test's app ends with it, so no service of one test hears the events of the next. */
    @After
    public void endServices() {
        AndroidHost.endServices();
    }

    @Test
    public void queuedUploadsAreCountedOnTheUploadTab() throws Exception {
        login(server, "13800000061");
        AndroidHost.serveBinds();
        List<Uri> uris = List.of(Uri.parse("content://media/external/images/media/1"),
                Uri.parse("content://media/external/images/media/2"));
        EventBusService.getInstance().postSticky(new UploadFilesEvent(new ArrayList<>(uris), "dir1"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransportActivity.startActivity(host);
        Activity transport = AndroidHost.start(shadowOf(host).getNextStartedActivity());
        TextView count = transport.findViewById(R.id.tv_upload_count);
        AndroidHost.idleUntil(() -> "2".equals(String.valueOf(count.getText())));
        assertEquals("2", String.valueOf(count.getText()));

        // Both fail (no such file); one row's delete ends it, and the header pinned over the list counts the one left.
        ViewGroup sticky = transport.findViewById(R.id.sticky_header_layout_upload);
        AndroidHost.idleUntil(() -> sticky.getChildCount() > 1 && ((ViewGroup) sticky.getChildAt(0)).getChildCount() > 1);
        assertTrue(LoggedInUser.shows(sticky.getChildAt(1), transport.getString(R.string.doing_count, 2)));
        AndroidHost.touch(((ViewGroup) sticky.getChildAt(0)).getChildAt(1).findViewById(R.id.iv_delete));
        AndroidHost.idleUntil(() -> "1".equals(String.valueOf(count.getText())));
        assertTrue(LoggedInUser.shows(sticky.getChildAt(1), transport.getString(R.string.doing_count, 1)));

        // The download tab shows its own list alone, from where the upload list began.
        int top = topOf(sticky);
        View downloads = transport.findViewById(R.id.sticky_header_layout_download);
        AndroidHost.touch(transport.findViewById(R.id.tv_download));
        AndroidHost.idleUntil(() -> !sticky.isShown() && downloads.isShown() && topOf(downloads) == top);
        assertFalse(sticky.isShown());
        assertEquals(top, topOf(downloads));
    }

    private static int topOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The ring on one of two uploads' rows cancels that upload alone, and the other arrives on the server. */
    @Test
    public void aRowsRingCancelsItsUploadAlone() throws Exception {
        login(server, "13800000063");
        LoginManager.getInstance().saveAlreadyStarted();
        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());
        AndroidHost.idleUntil(() -> !TextUtils.isEmpty(LoginManager.getInstance().getVirtualFile()));
        File kept = new File(main.getCacheDir(), "kept.bin");
        byte[] content = new byte[16 << 20];
        new Random(42).nextBytes(content);
        Files.write(kept.toPath(), content);
        File dropped = new File(main.getCacheDir(), "dropped.txt");
        Files.writeString(dropped.toPath(), "not wanted after all");

        TransportActivity.startActivity(main);
        Activity transport = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        TextView count = transport.findViewById(R.id.tv_upload_count);
        AndroidHost.idleUntil(() -> "0".equals(String.valueOf(count.getText())));
        // Picked with the list open; the second waits while the first, a large file, goes up.
        UploadFilesEvent picked = new UploadFilesEvent(new ArrayList<>(List.of(Uri.fromFile(kept), Uri.fromFile(dropped))),
                LoginManager.getInstance().getVirtualFile());
        picked.bizType = "FILE";
        EventBusService.getInstance().postSticky(picked);
        View row = FileTab.named(transport.findViewById(R.id.recycler_view_upload), "dropped.txt");
        AndroidHost.touch(row.findViewById(R.id.tv_cancel));
        FileTab.press(transport.getString(R.string.dialog_confirm));
        AndroidHost.idleUntil(() -> "0".equals(String.valueOf(count.getText())));
        assertNotNull(SaveToPhoneTest.idOf("kept.bin"));
        assertNull(SaveToPhoneTest.idOf("dropped.txt"));
    }

    /** A save to phone that a run stored and ended before fetching is resumed by the next start, and the file arrives. */
    @Test
    public void storedSaveToPhoneResumesAfterARestart() throws Exception {
        login(server, "13800000062");
        LoginManager.getInstance().saveAlreadyStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());
        String fileId = SaveToPhoneTest.upload("notes.txt", "to the phone".getBytes(StandardCharsets.UTF_8));
        DownloadFileEvent save = new DownloadFileEvent(4, null, null, fileId, "");
        save.displayName = "notes.txt";
        EventBusService.getInstance().postSticky(save);
        // The run ends before the download service has fetched the file that it stored.
        AndroidHost.endServices();
        main.finish();

        AndroidHost.serveBinds();
        AndroidHost.start(AndroidHost.launcher());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt");
        AndroidHost.idleUntil(() -> saved.length() > 0);
        assertEquals("to the phone", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }
}
