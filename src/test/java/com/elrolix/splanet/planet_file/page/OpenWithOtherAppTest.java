/*
 * Uploads a file with a ".bin" name, opens it from the file list, and checks that it lands on the
 * screen for files the app cannot preview. That screen starts a chooser once by itself and again
 * when its button is tapped. The wrapped ACTION_VIEW intent points through the app's FileProvider
 * at the decrypted copy, whose bytes must match the upload.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_utils.DaoUtil;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** A file that the app cannot preview opens on its own screen, which hands the decrypted copy to another app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OpenWithOtherAppTest {

    /**
     * Runs once after all tests here; the cleared property is JVM-wide and would otherwise reach
     * the next test class.
     */
    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void unsupportedFileIsDecryptedAndOfferedToViewerApps() throws Exception {
        Activity main = FileTab.start("13800000151");
        // Arbitrary bytes, compared byte for byte at the end, so any change made on the way to the
        // decrypted copy fails the test.
        byte[] content = {0, 1, 2, 3, (byte) 0xfe, (byte) 0xff};
        String fileId = upload("data.bin", content);
        FileTab.pullDown(main);
        FileTab.tap(main, "data.bin", false);
        Activity screen = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        assertEquals(FileNotSupportActivity.class, screen.getClass());
        Application app = RuntimeEnvironment.getApplication();
        // One-slot array, because the lambda below may only capture effectively final locals. It
        // keeps the first intent started at application level.
        Intent[] started = new Intent[1];
        AndroidHost.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        AndroidHost.touch(screen.findViewById(R.id.tv_btn));
        // The second chooser, started by the button, is the one whose wrapped intent is checked.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The decrypted copy's path is read from the download row stored for this file id.
        File copy = new File(DaoUtil.getInstance().queryDownloadFileInfoById(fileId).decodeFilePath);
        // A "<package>.fileprovider" authority means another app receives a content URI rather
        // than a raw file path.
        assertEquals(app.getPackageName() + ".fileprovider", view.getData().getAuthority());
        assertEquals(copy.getName(), view.getData().getLastPathSegment());
        assertArrayEquals(content, Files.readAllBytes(copy.toPath()));
    }
}
