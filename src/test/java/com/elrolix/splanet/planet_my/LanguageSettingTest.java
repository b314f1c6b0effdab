/*
 * Checks that the language choice survives a restart. The user opens the language row from the My
 * tab, sees the system row marked, and picks Chinese, which raises a restart prompt. The restart
 * is simulated by switching Robolectric's qualifiers to US English and opening the language screen
 * again. That screen must then show Chinese text and mark only the Chinese row.
 */
package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Chinese picked on the language screen of the My tab is the app's language after the restart. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingTest {

    @Test
    public void chineseChosenStaysAfterTheRestart() throws Exception {
        try {
            Activity main = LoggedInUser.startOnMyTab("13700000005");
            // The row is opened through the first text it shows, and the activity that the tap
            // started is then started.
            Activity language = LoggedInUser.open(main, R.id.rl_language);
            // Before any choice, the mark sits on the system-language row.
            assertEquals(View.VISIBLE, language.findViewById(R.id.iv_system).getVisibility());
            AndroidHost.touch(language.findViewById(R.id.rl_chinese));
            // The prompt is read from the latest dialog's decor view, so it must be the last
            // dialog shown.
            assertTrue(LoggedInUser.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重启应用以切换语言？"));

            // The restart: a new process starts in the system's English, then the app applies its choice.
            RuntimeEnvironment.setQualifiers("en-rUS");
            Activity restarted = LoggedInUser.open(main, R.id.rl_language);
            // The screen's title is in Chinese even though the qualifiers say English, so the
            // stored choice overrides the system locale.
            assertTrue(LoggedInUser.shows(restarted, "语言设置"));
            assertEquals(View.VISIBLE, restarted.findViewById(R.id.iv_chinese).getVisibility());
            assertNotNull("the chosen row shows its mark", ((ImageView) restarted.findViewById(R.id.iv_chinese)).getDrawable());
            // Only one row carries the mark, so the system row's mark is gone.
            assertEquals(View.GONE, restarted.findViewById(R.id.iv_system).getVisibility());
        } finally {
            // The property and the stub server both come from startOnMyTab; clearing them here
            // keeps them from leaking into later tests.
            System.clearProperty("splanet.server");
            LoggedInUser.server.stop();
        }
    }
}
