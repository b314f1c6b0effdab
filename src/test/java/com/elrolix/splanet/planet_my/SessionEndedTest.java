/*
 * Checks how the app handles a session that ends on the server. The test logs the token out by
 * calling the server directly, so the app still holds a dead token. It then taps the notice tab,
 * whose request gets "201". The main activity must finish, the login state must clear, and a toast
 * must explain why. The MainActivity intent the app then starts must show the phone field of the
 * login.
 */
package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** When the server answers "201" (the session ended elsewhere), the app signs out, says so and shows the login. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndedTest {

    @Test
    public void answer201SignsOutToTheLogin() throws Exception {
        try {
            Activity main = LoggedInUser.startOnMyTab("13700000018");
            // Logout goes straight to the server, so only the server knows the session ended.
            assertEquals("200", LogoutTest.answerTo("a/logout", LoggedInUser.account.token));

            // The notice tab's request is the first one to carry the dead token after logout.
            AndroidHost.touch(main.findViewById(R.id.radio_notice));
            AndroidHost.idleUntil(main::isFinishing);
            assertTrue(main.isFinishing());
            assertFalse(LoginManager.getInstance().isLogin());
            assertTrue("the toast says why", LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "Logged out"));

            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The application may start other activities before MainActivity, so intents are
            // skipped in order until one names MainActivity.
            while (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // A fresh MainActivity is started from that intent, as the app would start it after
            // sign-out.
            Activity again = AndroidHost.start(next);
            assertTrue(again.findViewById(R.id.et_phone).isShown());
        } finally {
            System.clearProperty("splanet.server");
            LoggedInUser.server.stop();
        }
    }
}
