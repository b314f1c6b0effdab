/*
 * Drives the WeChat login end to end under Robolectric, against the account server that Accounts
 * starts. It first feeds WXEntryActivity a WeChat consent and waits for the bind screen. It fills
 * that screen with an existing account's phone and the code the server sent, then expects
 * PlanetEncryptActivity, logged in as that account. After a logout, it expects a second consent
 * with the same WeChat code to reach that account directly. AndroidHost.idleUntil polls
 * throughout, because server replies and screen changes arrive asynchronously.
 */
package com.elrolix.splanet.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginBindPhoneActivity;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * WeChat hands its answer to WXEntryActivity; a first-time WeChat user binds the phone of an
 * account, and later WeChat logins reach that account directly.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * Every test in the class shares one server, so it is started once before any of them run and
     * stopped once after all of them.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Accounts.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Accounts.stopServer();
    }

    /** WeChat opens its callback activity with the user's consent, as its SDK hands it in. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        // A freshly created WXEntryActivity gets the answer directly through onResp, so no intent
        // carries it.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create().get().onResp(answer);
    }

    private static String awaitNextScreen(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so the lambda stores
        // it in the one-element array; calling it again would not see the intent.
        AndroidHost.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void firstTimeWeChatUserBindsThePhoneOfAnAccount() throws Exception {
        // Creates an existing account with a PIN, then clears the stored login so the WeChat
        // answer below starts from a logged-out app.
        LoginModel account = Accounts.logIn("13900000030");
        Accounts.setPin("Abc123");
        LoginManager.getInstance().cleanUserInfo();
        LoginManager.getInstance().saveAlreadyStarted();
        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());

        weChatAnswers("wx-code-1");
        // The intent is peeked rather than taken, so it stays queued for getNextStartedActivity on
        // the next line.
        AndroidHost.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginBindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        Activity bind = AndroidHost.start(bindIntent);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000030");
        AndroidHost.touch(bind.findViewById(R.id.tv_obtain_code));
        // The server sends the code asynchronously, so the test waits until the server holds one
        // for this phone before typing it.
        AndroidHost.idleUntil(() -> Accounts.server.lastCode("13900000030") != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(Accounts.server.lastCode("13900000030"));
        AndroidHost.touch(bind.findViewById(R.id.tv_next_step));
        assertEquals(PlanetEncryptActivity.class.getName(), awaitNextScreen(bind));
        // Binding must log the app in as the account that owns the bound phone, not as a new user.
        assertEquals(account.userId, LoginManager.getInstance().getUserId());

        // Logs out and reopens login; waiting for the WeChat button ensures the login screen is
        // laid out before the next answer arrives.
        LoginManager.getInstance().cleanUserInfo();
        ((MainActivity) main).startLogin();
        AndroidHost.idleUntil(() -> main.findViewById(R.id.iv_login_wx) != null);
        // The same WeChat code is used again, and the test expects the server to recognise it as
        // bound, so no bind screen should appear.
        weChatAnswers("wx-code-1");
        assertEquals(PlanetEncryptActivity.class.getName(), awaitNextScreen(main));
        assertEquals(account.userId, LoginManager.getInstance().getUserId());
    }
}
