package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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

/** J32: "+", upload file, a file picked, a folder chosen: it is encrypted, stored in S3 and listed in that folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UploadFileTest {

    @Test
    public void pickedFileIsUploadedAndListed() throws Exception {
        Activity main = FileTab.start("13700000032");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        create("Photos", 1);
        File picked = Files.createTempDirectory("picked").resolve("notes.txt").toFile();
        Files.writeString(picked.toPath(), "what the phone holds");

        AndroidHost.touch(main.findViewById(R.id.tv_add));
        AndroidHost.touch(FileTab.dialog().findViewById(R.id.tv_file));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Activity upload = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        AndroidHost.touch(upload.findViewById(R.id.tv_choose_location));
        Activity location = AndroidHost.start(shadowOf(upload).getNextStartedActivity());
        FileTab.tap(location, "Photos", false);
        FileTab.waitRow(location.findViewById(R.id.recycler_view_path), "Photos");
        AndroidHost.touch(location.findViewById(R.id.tv_choose));
        AndroidHost.idleUntil(location::isFinishing);
        AndroidHost.touch(upload.findViewById(R.id.tv_upload));

        FileTab.pullDown(main);
        FileTab.tap(main, "Photos", false);
        assertNotNull(FileTab.waitRow(FileTab.page(main, FileDetailFragment.class), picked.getName()));
    }
}
