/*
 * Opens an uploaded video in the video player and records, through the shadow media player, which
 * data source it is given. The first source must be the decrypted copy named in the download
 * record, with the same bytes as the upload. The test then pauses and closes the player through
 * the music test's helper.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.databinding.ActivityPlayVideoBinding;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_utils.DaoUtil;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Tapping a video in the file list opens the video player, which decrypts it and plays the copy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlayVideoTest {

    /**
     * Clears the JVM-wide server property and stops the shared server after this class's tests.
     */
    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void tappedVideoIsDecryptedAndPlayed() throws Exception {
        // Each data source the shadow player receives is recorded and given a 3000 ms duration
        // with no preparation delay.
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        Activity main = FileTab.start("13800000171");
        byte[] video = "not really a video".getBytes();
        String fileId = upload("clip.mp4", video);
        FileTab.pullDown(main);
        FileTab.tap(main, "clip.mp4", false);
        Activity player = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        assertEquals(PlayVideoActivity.class, player.getClass());

        // Waits until the first source arrives; it comes only after the file is downloaded and
        // decrypted.
        AndroidHost.idleUntil(() -> !played.isEmpty());
        String copy = DaoUtil.getInstance().queryDownloadFileInfoById(fileId).decodeFilePath;
        assertEquals(DataSource.toDataSource(copy), played.get(0));
        assertEquals(new String(video), new String(Files.readAllBytes(new File(copy).toPath())));
        ActivityPlayVideoBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
        // The shared helper works here because the video player's layout has the same play_bt and
        // iv_back ids.
        PlayMusicTest.pauseAndClose(player, binding::getIsPlaying);
    }
}
