/*
 * Checks the watermark export when the chosen name is already taken by a file beside the copy. A
 * PNG is uploaded and the watermark screen is opened from its more sheet. Before export, a
 * one-byte "field marked.jpg" is written in the copy's folder. The test then types "field marked",
 * uploads, polls the root listing for the copy's own file name, and requires the other file to
 * still exist.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.idOf;
import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** The marked copy named as a file that already lies beside it: the copy is uploaded, the other file stays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WaterMaskTakenNameTest {

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void takenNameLeavesTheOtherFile() throws Exception {
        Activity main = FileTab.start("13800000142");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 60x40 bitmap encoded as PNG; PNG is lossless, so the quality value has no effect.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        upload("field.png", png.toByteArray());
        FileTab.pullDown(main);
        FileTab.tap(main, "field.png", true);
        FileTab.pick(main.getString(R.string.add_water_mask));
        Intent[] next = new Intent[1];
        // The watermark screen is started after the sheet pick, so the test polls for the next
        // started intent. The one-slot array lets the lambda keep it.
        AndroidHost.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        Activity mark = AndroidHost.start(next[0]);
        AndroidHost.touch(mark.findViewById(R.id.tv_action));
        Intent exported = shadowOf(mark).getNextStartedActivity();
        // key_file_path in the export intent gives the marked copy's local path; the clash is set
        // up in its folder.
        File copy = new File(exported.getStringExtra("key_file_path"));
        // The typed name plus .jpg, which is the name WaterMaskTest sees the export produce.
        File other = new File(copy.getParentFile(), "field marked.jpg");
        Files.write(other.toPath(), new byte[] {7});
        Activity export = AndroidHost.start(exported);
        ((EditText) export.findViewById(R.id.et_name)).setText("field marked");
        AndroidHost.touch(export.findViewById(R.id.tv_upload));

        String uploaded = null;
        // Polls like upload does, at most 100 rounds of 100 ms. It looks the copy up by its own
        // file name, not the typed one.
        for (int i = 0; i < 100 && uploaded == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            uploaded = idOf(copy.getName());
        }
        assertNotNull(uploaded);
        // The pre-existing file must not be removed by the export.
        assertTrue(other.exists());
    }
}
