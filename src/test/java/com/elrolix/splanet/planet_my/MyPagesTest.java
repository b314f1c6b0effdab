package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.Html5Activity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_login.LoginManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: from the My tab, clear the cache, send feedback, read About, open the invite-friends and coupons pages. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {

    private static String pageOpenedBy(Activity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity().getStringExtra(Html5Activity.EXTRA_URL);
    }

    @Test
    public void myTabPagesClearSendShowAndOpen() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000021");
        File cached = new File(main.getCacheDir(), "thumb.jpg");
        Files.write(cached.toPath(), new byte[4096]);
        main.findViewById(R.id.rl_clear_cache).performClick();
        assertFalse(cached.exists());
        AndroidHost.idleUntil(() -> LoggedInUser.shows(main, "0.0MB"));
        assertTrue(LoggedInUser.shows(main, "0.0MB"));

        Activity feedback = LoggedInUser.open(main, R.id.rl_feedback);
        feedback.findViewById(R.id.tv_commit).performClick();
        assertFalse("empty feedback is not sent", feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("Uploads are slow");
        ((EditText) feedback.findViewById(R.id.et_email)).setText("me@example.com");
        feedback.findViewById(R.id.tv_commit).performClick();
        AndroidHost.idleUntil(feedback::isFinishing);
        assertTrue("the server took it", feedback.isFinishing());

        assertTrue(LoggedInUser.shows(LoggedInUser.open(main, R.id.rl_about), "1.2.7.5"));

        String token = LoginManager.getInstance().getToken();
        assertEquals(LoggedInUser.server.baseUrl() + "aqxq/?token=" + token, pageOpenedBy(main, R.id.rl_friend));
        assertEquals(LoggedInUser.server.baseUrl() + "aqxq/list?token=" + token, pageOpenedBy(main, R.id.rl_card));
    }
}
