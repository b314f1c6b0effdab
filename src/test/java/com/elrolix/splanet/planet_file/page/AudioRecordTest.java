/*
 * This test taps "+" and then record audio on the Files tab, checks that the recorder is asked for
 * a sound recording, and answers with a small AMR file. It opens the upload screen that follows,
 * types a name and uploads. It then waits for the list to show that name with ".mp3" added.
 */
package com.elrolix.splanet.planet_file.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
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

/** "+", record audio: the recorder app's recording, named by the user, is uploaded and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AudioRecordTest {

    @Test
    public void recordingIsNamedUploadedAndListed() throws Exception {
        Activity main = FileTab.start("13700000034");
        // On a phone the public Pictures folder, where the app puts the recording, lies in external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        AndroidHost.touch(main.findViewById(R.id.tv_add));
        AndroidHost.touch(FileTab.dialog().findViewById(R.id.tv_audio_recode));
        Intent record = shadowOf(main).getNextStartedActivityForResult().intent;
        // The record item must ask through the standard sound-recording action, so any recorder
        // app can answer.
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, record.getAction());
        File recording = File.createTempFile("recording", ".amr");
        Files.write(recording.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        // Hands back the file's URI as the recorder app's result.
        shadowOf(main).receiveResult(record, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recording)));

        // The upload screen is the next activity the main screen starts after the result.
        Activity upload = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        ((EditText) upload.findViewById(R.id.et_name)).setText("Meeting");
        AndroidHost.touch(upload.findViewById(R.id.tv_upload));

        // The name was typed without an extension; the listed row shows it with ".mp3".
        assertNotNull(FileTab.waitRow(main, "Meeting.mp3"));
    }
}
