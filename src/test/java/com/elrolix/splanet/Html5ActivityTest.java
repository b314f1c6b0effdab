/*
 * Drives the app against a stub server, from its launcher intent through the login screen's
 * agreement link to Html5Activity, then calls the page's JavaScript bridge as the page would. The
 * bridge's send method is found by reflection and invoked with a handler name, data and a callback
 * id. After each call the main looper is idled, so the reply evaluated as JavaScript in the shadow
 * web view can be read. The calls cover the token, the clipboard, a saved picture, an empty save
 * and a page of another site.
 */
package com.elrolix.splanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

import stubserver.SplanetServer;

/** The login screen's agreement link opens the page from assets, and the page's JS bridge answers. */
@RunWith(RobolectricTestRunner.class)
public class Html5ActivityTest {

    @Test
    public void agreementPageOpensAndItsBridgeGivesTokenCopiesAndSavesQrCode() throws Exception {
        // Port 0 lets the stub server take a free port. Its baseUrl goes into the splanet.server
        // property before anything starts, and the finally block clears the property and stops the
        // server.
        SplanetServer server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        try {
            // Points public external storage at a directory Robolectric provides, so the picture
            // saved below can be listed under DIRECTORY_PICTURES.
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
            String phone = "13700000004";
            Accounts.server = server;
            LoginModel account = Accounts.logIn(phone);
            // Set before the launcher start, so that start finds a logged-in account that has
            // started before.
            LoginManager.getInstance().saveAlreadyStarted();
            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());

            TextView protocol = main.findViewById(R.id.protocol_view);
            // The agreement link is the first ClickableSpan of the protocol text. Under
            // Robolectric, clicking it only records the intent, so AndroidHost.start launches the
            // activity explicitly.
            ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
            links[0].onClick(protocol);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
            Html5Activity html5 = (Html5Activity) AndroidHost.start(page);
            assertTrue(LoggedInUser.shows(html5, main.getString(R.string.about_user)));
            // getView returns the platform WebView inside the layout's web view, and that inner
            // view is what Robolectric shadows for loaded URLs, JS interfaces and evaluated
            // script.
            ShadowWebView web = shadowOf((android.webkit.WebView) ((WebView) html5.findViewById(R.id.webview)).getView());
            assertEquals("file:///android_asset/member_privacy_en.html", web.getLastLoadedUrl());
            assertTrue(Arrays.asList(html5.getAssets().list("")).contains("member_privacy_en.html"));

            // The page calls the handlers through the bridge's JavaScript interface.
            Object bridge = web.getJavascriptInterface("WebViewJavascriptBridgeNative");
            // send is looked up on the object's runtime class; setAccessible lets the reflective
            // call through even if that class is not public.
            Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
            send.setAccessible(true);
            send.invoke(bridge, "getUserInfo", null, "cb_1");
            ShadowLooper.idleMainLooper();
            // The token in the last evaluated script shows that getUserInfo answered through its
            // callback; the script doubles as the failure message.
            assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains(account.token));

            send.invoke(bridge, "copyToClipboard", "https://splanet.example/invite/42", "cb_2");
            ShadowLooper.idleMainLooper();
            ClipboardManager clipboard = html5.getSystemService(ClipboardManager.class);
            assertEquals("https://splanet.example/invite/42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            send.invoke(bridge, "saveImage", "{\"text\":\"https://splanet.example/invite/42\"}", "cb_3");
            ShadowLooper.idleMainLooper();
            // Only planet_share_*.jpg files count, so exactly one match shows that the first
            // saveImage call wrote one picture.
            File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .listFiles((dir, name) -> name.startsWith("planet_share_") && name.endsWith(".jpg"));
            assertEquals(1, saved.length);
            assertTrue(saved[0].length() > 0);

            // A call with nothing to save says so instead of "Saved".
            send.invoke(bridge, "saveImage", "{}", "cb_4");
            ShadowLooper.idleMainLooper();
            assertTrue(LoggedInUser.shows(ShadowToast.getLatestToast().getView(), html5.getString(R.string.save_from_other_fail)));

            // A page of another site that the web view goes on to gets no token.
            ((WebView) html5.findViewById(R.id.webview)).loadUrl("https://www.example.com/");
            send.invoke(bridge, "getUserInfo", null, "cb_5");
            ShadowLooper.idleMainLooper();
            // cb_5 in the script shows the bridge still answered; the missing token shows that it
            // answered without user data once the page left the asset.
            assertTrue(web.getLastEvaluatedJavascript().contains("cb_5"));
            assertFalse(web.getLastEvaluatedJavascript().contains(account.token));
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
