/*
 * Opens an uploaded video and then the more sheet of its player. There it picks the option that
 * makes the video offline, then opens the sheet again. The second sheet must offer the opposite
 * option, so the sheet follows the offline state.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The video player's "more" sheet makes the video offline; opened again, it offers to take it off offline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlayVideoOfflineToggleTest {

    /**
     * Clears the JVM-wide server property and stops the shared server after this class's tests.
     */
    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void sheetFollowsTheOfflineToggle() throws Exception {
        // Gives each data source a 3000 ms duration so the shadow player can prepare the non-video
        // bytes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity main = FileTab.start("13800000172");
        upload("clip.mp4", "not really a video".getBytes());
        FileTab.pullDown(main);
        FileTab.tap(main, "clip.mp4", false);
        Activity player = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        more(player);
        FileTab.pick(player.getString(R.string.outline_off));
        more(player);
        // The second sheet must hold the row for the other offline option.
        assertNotNull(FileTab.waitRow(FileTab.dialog().getWindow().getDecorView(), player.getString(R.string.outline_on)));
    }

    /**
     * Waits until one of three "more" buttons is shown and taps it. If several are shown, the last
     * one in the array order is tapped.
     */
    private static void more(Activity player) throws InterruptedException {
        // A one-slot array lets the lambda store the button it finds.
        View[] shown = new View[1];
        AndroidHost.idleUntil(() -> {
            for (int id : new int[] {R.id.rl_more_1, R.id.rl_more_2, R.id.rl_more_4}) {
                if (player.findViewById(id).isShown()) {
                    shown[0] = player.findViewById(id);
                }
            }
            return shown[0] != null;
        });
        AndroidHost.touch(shown[0]);
    }
}
