/*
 * Watermarks an uploaded photo from its more sheet and uploads the marked copy beside it. A solid
 * green 60x40 PNG is uploaded with SaveToPhoneTest's helper. The watermark screen and then the
 * export screen are started from the intents each leaves behind, and the export is named "field
 * marked". To pass, the root listing must show "field marked.jpg" within the polling window. The
 * server is stopped once after the class.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.idOf;
import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

/** Watermarking a photo from its "more" sheet and uploading the marked copy beside it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WaterMaskTest {

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void markedCopyOfThePhotoIsUploaded() throws Exception {
        Activity main = FileTab.start("13800000141");
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // Fills every pixel with opaque green; a new ARGB_8888 bitmap starts fully transparent.
        picture.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        upload("field.png", png.toByteArray());
        FileTab.pullDown(main);
        FileTab.tap(main, "field.png", true);
        FileTab.pick(main.getString(R.string.add_water_mask));
        Intent[] next = new Intent[1];
        // The watermark screen starts after the sheet pick, so the test polls until its intent is
        // recorded.
        AndroidHost.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        Activity mark = AndroidHost.start(next[0]);
        AndroidHost.touch(mark.findViewById(R.id.tv_action));
        // The export screen is the one the watermark screen starts when its action is touched.
        Activity export = AndroidHost.start(shadowOf(mark).getNextStartedActivity());
        ((EditText) export.findViewById(R.id.et_name)).setText("field marked");
        AndroidHost.touch(export.findViewById(R.id.tv_upload));

        String[] marked = new String[1];
        // At most 100 rounds of idling the looper and a 100 ms sleep; the loop stops once the id
        // is found.
        for (int i = 0; i < 100 && marked[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            // The marked copy is looked up with a .jpg extension, though the source was PNG.
            marked[0] = idOf("field marked.jpg");
        }
        assertNotNull(marked[0]);
    }
}
