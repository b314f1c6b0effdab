/*
 * Acts as another app sharing a file into this one. An ACTION_SEND intent carrying a file URI in
 * EXTRA_STREAM is resolved to the app's own share target, which is launched directly; its upload
 * button then sends the file into the Files tab. The screen's service bindings are taken as the
 * difference between snapshots before and after its start, and each must be unbound once the
 * screen is destroyed. Finally, an ACTION_SEND_MULTIPLE with no streams must finish at once and
 * show the not_supported_this_file toast.
 */
package com.elrolix.splanet.planet_file.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** A file that another app shares to this one (ACTION_SEND) is uploaded and listed in the Files tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UploadFromOutsideTest {

    /**
     * The screen that the upload closes ends its binding to the upload service with it; a multiple
     * share that carries no file list closes the screen with a hint.
     */
    @Test
    public void sharedInFileIsUploadedAndListed() throws Exception {
        Activity main = FileTab.start("13700000033");
        File shared = Files.createTempDirectory("shared").resolve("shared.txt").toFile();
        Files.writeString(shared.toPath(), "sent from another app");

        // setPackage limits resolution to this app, so the resolved activity is its own share
        // target.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The resolved class is put on the intent below, so AndroidHost.start launches it
        // explicitly.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0).activityInfo;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<ServiceConnection> before = new ArrayList<>(app.getBoundServiceConnections());
        Activity upload = AndroidHost.start(send.setClassName(target.packageName, target.name));
        List<ServiceConnection> bound = new ArrayList<>(app.getBoundServiceConnections());
        // Removing the earlier connections leaves only those this screen bound.
        bound.removeAll(before);
        AndroidHost.touch(upload.findViewById(R.id.tv_upload));

        // The shared file must show up as a row in main's Files tab.
        assertNotNull(FileTab.waitRow(main, shared.getName()));
        // The lifecycle is run down by hand in order: pause, stop, destroy.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(upload);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(upload);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(upload);
        // A non-empty set is required so the containsAll check below cannot pass vacuously.
        assertFalse(bound.isEmpty());
        assertTrue(app.getUnboundServiceConnections().containsAll(bound));

        // No EXTRA_STREAM list is attached, so the screen has no file to take.
        Activity empty = AndroidHost.start(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .setClassName(target.packageName, target.name));
        assertTrue(empty.isFinishing());
        // The hint is found by matching the string's text somewhere in the toast's view.
        assertTrue(LoggedInUser.shows(ShadowToast.getLatestToast().getView(), empty.getString(R.string.not_supported_this_file)));
    }
}
