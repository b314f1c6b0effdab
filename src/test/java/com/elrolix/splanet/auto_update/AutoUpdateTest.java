/*
 * Runs the app's update path end to end against a local SplanetServer: the server's release is
 * offered in a dialog, accepted, queued with the system DownloadManager, and handed to the package
 * installer once the download is reported complete. Robolectric's DownloadManager only records
 * requests, so the test plays the download itself: it fetches the queued URL, writes the bytes to
 * the request's destination, marks the request successful and sends the completion broadcast. The
 * server address and the release description travel through system properties, which the finally
 * block clears before stopping the server.
 */
package com.elrolix.splanet.auto_update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrolix.splanet.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import stubserver.SplanetServer;

/** At start the app offers the server's newer release, downloads its APK and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AutoUpdateTest {

    @Test
    public void newerReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        File release = File.createTempFile("splanet-", ".apk");
        // 3000 bytes that begin with the zip header letters "PK"; the offer shows the size as 3000
        // / 1024 = 2.93KB.
        byte[] archiveBytes = new byte[3000];
        archiveBytes[0] = 'P';
        archiveBytes[1] = 'K';
        Files.write(release.toPath(), archiveBytes);
        // Pipe-separated release description: the version, the path of the archive file, the
        // release notes, and a final field left at 0.
        System.setProperty("splanet.release", "1.3.0|" + release.getPath() + "|Faster uploads|0");
        try {
            // On a device the public folders (Download, Pictures) lie in the external storage.
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            AndroidHost.serveBinds();
            AndroidHost.start(AndroidHost.launcher());
            // The offer appears some time after the launcher starts, so the loopers are idled
            // until an AlertDialog is the latest dialog instead of reading it at once.
            AndroidHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            String message = ((TextView) offer.findViewById(android.R.id.message)).getText().toString();
            assertTrue(message, message.contains("1.3.0") && message.contains("Size: 2.93KB") && message.contains("Faster uploads"));
            // Accepting the offer queues the download, which the query below must find as its
            // first row.
            AndroidHost.touch(offer.getButton(DialogInterface.BUTTON_POSITIVE));

            // The system's download manager fetches the file to the request's destination, then says so.
            DownloadManager downloads = app.getSystemService(DownloadManager.class);
            Cursor queue = downloads.query(new DownloadManager.Query());
            assertTrue(queue.moveToFirst());
            long id = queue.getLong(queue.getColumnIndex(DownloadManager.COLUMN_ID));
            DownloadManager.Request request = shadowOf(downloads).getRequest(id);
            // The server serves each release under "release/" plus the archive's file name, so the
            // queued URL names the temp file.
            assertEquals(server.baseUrl() + "release/" + release.getName(), shadowOf(request).getUri().toString());
            File apk = new File(shadowOf(request).getDestination().getPath());
            assertEquals("planet_1.3.0.apk", apk.getName());
            apk.getParentFile().mkdirs();
            // The bytes are fetched through the queued URL, not copied from the temp file, so they
            // pass through the server as a real download would.
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                Files.write(apk.toPath(), in.readAllBytes());
            }
            assertArrayEquals("the release arrived", archiveBytes, Files.readAllBytes(apk.toPath()));
            // The status is set before the broadcast so that a query of this download reports
            // success.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            // The archive is signed as the installed app is.
            PackageManager pm = app.getPackageManager();
            Signature signature = new Signature("0123456789abcdef");
            // getInternalMutablePackageInfo edits the installed package's record in place, so the
            // app reads this signature for itself.
            shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {signature};
            PackageInfo archive = new PackageInfo();
            archive.packageName = app.getPackageName();
            archive.signatures = new Signature[] {signature};
            shadowOf(pm).setPackageArchiveInfo(apk.getPath(), archive);
            shadowOf(pm).setCanRequestPackageInstalls(true);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // The broadcast is handled on the main looper, and idling it for two seconds of
            // simulated time lets delayed steps after it run too.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

            Intent install = shadowOf(app).getNextStartedActivity();
            // Earlier steps also started activities, so started intents are drained until the
            // ACTION_VIEW one that opens the installer.
            while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
                install = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull("the installer is opened", install);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is shared through the app's FileProvider, so the URI's authority is the
            // provider's and its path ends in the downloaded file name.
            assertEquals("com.elrolix.splanet.fileprovider", install.getData().getAuthority());
            assertTrue(install.getData().getPath().endsWith("planet_1.3.0.apk"));
        } finally {
            // Runs even when an assertion fails, so the properties, the temp archive and the
            // server never leak into other tests.
            System.clearProperty("splanet.release");
            release.delete();
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
