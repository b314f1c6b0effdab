package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.decrypted;
import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_utils.DaoUtil;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

/**
 * Tapping a photo in the file list opens the viewer, which downloads and decrypts it for showing; a
 * finger swiping to the next photo has that one decrypted with its own keys, and a turned phone
 * shows that photo again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PreviewPhotoTest {

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void tappedPhotoIsDownloadedDecryptedAndShown() throws Exception {
        Activity main = FileTab.start("13800000121");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        String other = upload("cliff.png", new byte[] {2});
        String fileId = upload("beach.png", png.toByteArray());
        upload("apple.png", new byte[] {3});
        FileTab.pullDown(main);
        FileTab.tap(main, "beach.png", false);
        Activity viewer = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        assertEquals(PreviewPhotoActivity.class, viewer.getClass());

        assertArrayEquals(png.toByteArray(), decrypted(fileId));
        AndroidHost.idleUntil(() -> viewer.findViewById(R.id.preview_photo_content_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.preview_photo_content_view).getVisibility());

        // A finger swipes the pager from right to left, on to the next photo.
        AndroidHost.swipeLeft(viewer.findViewById(R.id.view_pager));
        assertEquals("cliff.png", ((TextView) viewer.findViewById(R.id.tv_name)).getText().toString());
        assertArrayEquals(new byte[] {2}, decrypted(other));
        // the server gives each file its own id as its encFileId
        assertEquals(other, DaoUtil.getInstance().queryDownloadFileInfoById(other).encFileId);

        // The phone turns, Android makes the viewer anew, and it shows the same photo again.
        RuntimeEnvironment.setQualifiers("+land");
        viewer.recreate();
        AndroidHost.idleUntil(viewer::isDestroyed);
        Activity turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(PreviewPhotoActivity.class::isInstance).findFirst().get();
        AndroidHost.idleUntil(() -> turned.findViewById(R.id.preview_photo_content_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, turned.findViewById(R.id.preview_photo_content_view).getVisibility());
        assertEquals("cliff.png", ((TextView) turned.findViewById(R.id.tv_name)).getText().toString());
    }
}
