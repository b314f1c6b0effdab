/*
 * This test records audio from the Files tab's "+" menu, as the plain recording test does. Before
 * uploading, it writes Notes.mp3 into the folder of the file the app made and then names the
 * recording "Notes". It polls until the recorded file's name yields an upload id. Finally it
 * checks that Notes.mp3 is still on disk.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.idOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** An audio recording given the name of another file in the recording folder: the recording is uploaded, the other file stays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AudioRecordTakenNameTest {

    @Test
    public void takenNameLeavesTheOtherFile() throws Exception {
        Activity main = FileTab.start("13700000035");
        // Points external storage at the parent of the public Pictures folder, where the recording
        // is put.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        AndroidHost.touch(main.findViewById(R.id.tv_add));
        AndroidHost.touch(FileTab.dialog().findViewById(R.id.tv_audio_recode));
        // The audio-record item starts the recorder for a result; the test answers that request
        // itself.
        Intent record = shadowOf(main).getNextStartedActivityForResult().intent;
        File recording = File.createTempFile("recording", ".amr");
        // AMR header text followed by three bytes, so the content differs from the other recording
        // test's.
        Files.write(recording.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 4, 5, 6});
        shadowOf(main).receiveResult(record, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recording)));

        Intent next = shadowOf(main).getNextStartedActivity();
        // The upload screen's intent names the file the app made; the other file is placed beside
        // it.
        File recorded = new File(next.getStringExtra("key_file_path"));
        // "Notes" typed as the name plus ".mp3" gives the same name as this file.
        File other = new File(recorded.getParentFile(), "Notes.mp3");
        Files.write(other.toPath(), new byte[] {7});
        Activity upload = AndroidHost.start(next);
        ((EditText) upload.findViewById(R.id.et_name)).setText("Notes");
        AndroidHost.touch(upload.findViewById(R.id.tv_upload));

        String uploaded = null;
        // Up to 100 rounds of 100 ms, about ten seconds, stopping as soon as idOf answers for the
        // recorded file's name.
        for (int i = 0; i < 100 && uploaded == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            uploaded = idOf(recorded.getName());
        }
        assertNotNull(uploaded);
        assertTrue(other.exists());
    }
}
