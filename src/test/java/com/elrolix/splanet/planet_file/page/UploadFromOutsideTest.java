package com.elrolix.splanet.planet_file.page;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A file that another app shares to this one (ACTION_SEND) is uploaded and listed in the Files tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UploadFromOutsideTest {

    @Test
    public void sharedInFileIsUploadedAndListed() throws Exception {
        Activity main = FileTab.start("13700000033");
        File shared = Files.createTempDirectory("shared").resolve("shared.txt").toFile();
        Files.writeString(shared.toPath(), "sent from another app");

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0).activityInfo;
        Activity upload = AndroidHost.start(send.setClassName(target.packageName, target.name));
        AndroidHost.touch(upload.findViewById(R.id.tv_upload));

        assertNotNull(FileTab.waitRow(main, shared.getName()));
    }
}
