/*
 * Walks the My tab's simpler rows. Clearing the cache deletes a planted file and resets the size
 * label. Feedback is refused when empty and sent once filled. About shows the version. The coupons
 * row opens a web page of the stub server. The invite-friends page is fetched like the web view
 * would fetch it, its copy button's handler is called through the JavaScript bridge, and the
 * copied link must lead to an invite page naming the user.
 */
package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.Html5Activity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** From the My tab, clear the cache, send feedback, read About, open the coupons page and the invite-friends page, and copy the invite link. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {

    /**
     * Taps the row and returns the URL extra of the Html5Activity intent that the tap started; if
     * the tap starts no activity, the next started intent is null and this throws.
     */
    private static String pageOpenedBy(Activity main, int id) {
        AndroidHost.touch(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity().getStringExtra(Html5Activity.EXTRA_URL);
    }

    @Test
    public void myTabPagesClearSendShowAndOpen() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000021");
        File cached = new File(main.getCacheDir(), "thumb.jpg");
        // A 4096-byte file in the cache dir gives the clear action something to delete and a
        // non-zero size to reset.
        Files.write(cached.toPath(), new byte[4096]);
        AndroidHost.touch(main.findViewById(R.id.rl_clear_cache));
        assertFalse(cached.exists());
        // The size label is recomputed after the clear, so the check waits for "0.0MB".
        AndroidHost.idleUntil(() -> LoggedInUser.shows(main, "0.0MB"));
        assertTrue(LoggedInUser.shows(main, "0.0MB"));

        Activity feedback = LoggedInUser.open(main, R.id.rl_feedback);
        // Both fields are found by their hint texts, not by view id.
        EditText email = Accounts.fieldWithHint(feedback.getWindow().getDecorView(), feedback.getString(R.string.user_manager_email));
        EditText content = Accounts.fieldWithHint(feedback.getWindow().getDecorView(), feedback.getString(R.string.enter_question_opinion));
        View commit = feedback.findViewById(R.id.tv_commit);
        // The email field's bottom must sit at or above the content field's top, and the content
        // field's bottom at or above the commit button's top.
        assertTrue("the button comes after the fields", email.getBottom() <= content.getTop() && content.getBottom() <= commit.getTop());
        AndroidHost.touch(commit);
        // With both fields empty the tap does not send, so the screen stays open.
        assertFalse("empty feedback is not sent", feedback.isFinishing());
        content.setText("Uploads are slow");
        email.setText("me@example.com");
        AndroidHost.touch(commit);
        AndroidHost.idleUntil(feedback::isFinishing);
        assertTrue("the server took it", feedback.isFinishing());

        assertTrue(LoggedInUser.shows(LoggedInUser.open(main, R.id.rl_about), "1.2.7.5"));

        String token = LoginManager.getInstance().getToken();
        // The coupon page URL is the server base, then "aqxq/list?token=", then the logged-in
        // token.
        assertEquals(LoggedInUser.server.baseUrl() + "aqxq/list?token=" + token, pageOpenedBy(main, R.id.rl_card));
        // The row is tapped again, and the page it names is fetched straight from the stub server.
        assertTrue(fetch(pageOpenedBy(main, R.id.rl_card)).contains("You have no coupons yet."));

        // The invite page, loaded as the web view loads it; a tap on its "Copy link" button calls the bridge's copy handler.
        AndroidHost.touch(main.findViewById(R.id.rl_friend));
        Html5Activity invite = (Html5Activity) AndroidHost.start(shadowOf(main).getNextStartedActivity());
        // The Tencent WebView wraps a platform WebView returned by getView, and Robolectric's
        // shadow is taken from that.
        ShadowWebView web = shadowOf((android.webkit.WebView) ((WebView) invite.findViewById(R.id.webview)).getView());
        assertEquals(LoggedInUser.server.baseUrl() + "aqxq/?token=" + token, web.getLastLoadedUrl());
        String page = fetch(web.getLastLoadedUrl());
        // Group 1 captures the handler name, which must be copyToClipboard. Group 2 captures the
        // button's data-value, handed on as the message data.
        Matcher copy = Pattern.compile("<button data-handler=\"(copyToClipboard)\" data-value=\"([^\"]*)\">Copy link").matcher(page);
        assertTrue(page, copy.find());
        Object bridge = web.getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        // setAccessible lets the call through even when the bridge object's class is not public.
        send.setAccessible(true);
        send.invoke(bridge, copy.group(1), copy.group(2), "");
        // The copy handler's work is posted to the main looper, so it must run before the
        // clipboard is read.
        ShadowLooper.idleMainLooper();
        String link = invite.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must be the one printed in a paragraph of the page, and it must point at
        // the stub server.
        assertTrue(link, page.contains("<p>" + link + "</p>") && link.startsWith(LoggedInUser.server.baseUrl()));
        assertTrue(fetch(link).contains("13700000021 invites you to SPlanet"));
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The whole response is read as UTF-8; the try block closes the stream even if reading
            // fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
