/*
 * Checks logout from the account screen against the stub server. answerTo posts straight to the
 * server with the user's token and returns the JSON "code", which tells whether the session is
 * live. The test cancels the logout dialog once and checks that the login remains. It then
 * confirms, expects the server to reject the old token, and follows the intent back to
 * MainActivity, which must show the phone field.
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
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Logging out from the account screen (its dialog cancelled once, then confirmed) ends the session on the server and brings back the login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /** The code that the server answers to a POST to the path made with the token. */
    static String answerTo(String path, String token) throws Exception {
        // The URL is the server's base URL, then "disk-interface/", then the given path.
        HttpURLConnection call = (HttpURLConnection) new URL(LoggedInUser.server.baseUrl()
                + "disk-interface/" + path).openConnection();
        call.setRequestMethod("POST");
        // The token goes in a request header, not in the body.
        call.setRequestProperty("token", token);
        call.setDoOutput(true);
        // The body is the empty JSON object "{}", written before the response is read because the
        // connection sends the request only then.
        call.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = call.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The answer is parsed as a JSON object, and its "code" member is returned as a
            // string.
            return com.alibaba.fastjson.JSON.parseObject(answer).getString("code");
        }
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLogin() throws Exception {
        try {
            Activity main = LoggedInUser.startOnMyTab("13700000008");
            String token = LoggedInUser.account.token;
            // "200" shows the token is accepted before logout, so the "201" later comes from the
            // logout itself.
            assertEquals("200", answerTo("a/userinfo/details", token));
            // The person row may not be shown until the profile loads, and open needs it shown to
            // find its label.
            AndroidHost.idleUntil(() -> main.findViewById(R.id.rl_person).isShown());
            Activity account = LoggedInUser.open(main, R.id.rl_person);
            AndroidHost.touch(account.findViewById(R.id.rl_logout));
            FileTab.press(account.getString(R.string.dialog_cancel));
            // Cancel closes the dialog without touching the session, so the user stays logged in.
            assertFalse(FileTab.dialog().isShowing());
            assertTrue(LoginManager.getInstance().isLogin());
            AndroidHost.touch(account.findViewById(R.id.rl_logout));
            FileTab.press(account.getString(R.string.dialog_confirm));
            // Confirming sends the logout request; the account screen finishes only after it
            // completes.
            AndroidHost.idleUntil(account::isFinishing);
            assertTrue(account.isFinishing());
            // The same token that answered "200" now gets "201", so the server ended the session.
            assertEquals("201", answerTo("a/userinfo/details", token));
            assertFalse(LoginManager.getInstance().isLogin());

            // Android hands the intent to the one MainActivity of the task.
            Intent back = shadowOf(account).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
            // The intent is delivered with the existing main and account activities passed in, so
            // no second MainActivity is created.
            AndroidHost.start(back, main, account);
            // The login layout replaces the My tab inside the existing main activity; the phone
            // field appears once that runs.
            AndroidHost.idleUntil(() -> main.findViewById(R.id.et_phone) != null);
            assertTrue(main.findViewById(R.id.et_phone).isShown());
        } finally {
            System.clearProperty("splanet.server");
            LoggedInUser.server.stop();
        }
    }
}
