/*
 * Opens an uploaded song in the music player and watches the shadow media player to confirm it is
 * given the decrypted copy. The copy's path comes from the download record and its content must
 * match the upload. A rename from the player's more sheet must then show in the toolbar. The
 * shared pauseAndClose helper ends the test and is also called by the video test.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityPlayMusicBinding;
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
import java.util.function.BooleanSupplier;

/** Tapping a song in the file list opens the player, which decrypts it and plays the copy; a rename from its more menu shows the new name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlayMusicTest {

    /**
     * Clears the JVM-wide server property and stops the shared server once all tests in this class
     * are done.
     */
    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void tappedSongIsDecryptedAndPlayed() throws Exception {
        // The provider runs for every data source handed to a shadow MediaPlayer. It records the
        // source and reports a 3000 ms duration with no preparation delay, so playback can start.
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        Activity main = FileTab.start("13800000161");
        // The bytes are not real audio; the shadow player never decodes them.
        byte[] song = "ID3 not really a song".getBytes();
        String fileId = upload("song.mp3", song);
        FileTab.pullDown(main);
        FileTab.tap(main, "song.mp3", false);
        Activity player = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        assertEquals(PlayMusicActivity.class, player.getClass());

        // Playback starts only after the download and decryption, so the test waits for the first
        // recorded source.
        AndroidHost.idleUntil(() -> !played.isEmpty());
        String copy = DaoUtil.getInstance().queryDownloadFileInfoById(fileId).decodeFilePath;
        assertEquals(DataSource.toDataSource(copy), played.get(0));
        assertEquals(new String(song), new String(Files.readAllBytes(new File(copy).toPath())));
        // The binding is found from the first child of the content view and gives access to the
        // playing flag and the toolbar title.
        ActivityPlayMusicBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
        AndroidHost.touch(player.findViewById(R.id.rl_more_1));
        FileTab.pick(player.getString(R.string.file_rename));
        FileTab.type("tune.mp3");
        // Waits for the rename dialog to close; the title is checked only after that.
        AndroidHost.idleUntil(() -> !FileTab.dialog().isShowing());
        assertFalse(FileTab.dialog().isShowing());
        assertEquals("tune.mp3", binding.toolbarLayout.tvName.getText().toString());
        pauseAndClose(player, binding::getIsPlaying);
    }

    /** The player's controls lie below its title: Play/Pause pauses the playing file, the back arrow closes the player. */
    static void pauseAndClose(Activity player, BooleanSupplier playing) {
        // Precondition: the file is playing, so the tap below is shown to pause it.
        assertTrue(playing.getAsBoolean());
        AndroidHost.touch(player.findViewById(R.id.play_bt));
        assertFalse(playing.getAsBoolean());
        // After the pause, the back arrow must finish the player.
        AndroidHost.touch(player.findViewById(R.id.iv_back));
        assertTrue(player.isFinishing());
    }
}
