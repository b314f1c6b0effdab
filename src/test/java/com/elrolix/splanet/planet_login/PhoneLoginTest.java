/*
 * Takes a fresh start, already marked as started and with no login, through the phone login. The
 * area-code picker is opened from the login screen and a country row is tapped; the picker must
 * then finish, and the login screen must show the chosen code. A code is requested for the local
 * number, and the server records it under the full number. A press on next before the agreement is
 * ticked must not log in. After the tick the login completes, and the next screen asks for a PIN
 * with the flag for naming a new account set.
 */
package com.elrolix.splanet.planet_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.EncryptSetPinActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.elrolix.splanet.planet_login.Accounts.server;

/** From the start, a new user picks an area code, logs in with an SMS code and is asked for a PIN. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Accounts.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Accounts.stopServer();
    }

    @Test
    public void newUserLogsInWithAPickedAreaCodeAndAnSmsCode() throws Exception {
        LoginManager.getInstance().saveAlreadyStarted();
        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());
        assertTrue("the login hides the Files tab under it", ((View) main.findViewById(R.id.ll_phone_content).getParent()).isOpaque());
        AndroidHost.touch(main.findViewById(R.id.tv_area_code));
        Activity picker = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        AndroidHost.touch(Accounts.viewWithText(picker.getWindow().getDecorView(), "Australia +61"));
        TextView areaCode = main.findViewById(R.id.tv_area_code);
        // The picker's choice reaches the login screen asynchronously. Digits of "+61" joined with
        // the typed "412345678" give "61412345678", the key the server records the code under,
        // without the plus sign.
        AndroidHost.idleUntil(() -> "+61".contentEquals(areaCode.getText()));
        assertTrue(picker.isFinishing());
        assertEquals("+61", areaCode.getText().toString());

        ((EditText) main.findViewById(R.id.et_phone)).setText("412345678");
        AndroidHost.touch(main.findViewById(R.id.tv_obtain_code));
        AndroidHost.idleUntil(() -> server.lastCode("61412345678") != null);
        ((EditText) main.findViewById(R.id.et_code)).setText(server.lastCode("61412345678"));
        AndroidHost.touch(main.findViewById(R.id.tv_next_step));
        // A fixed half second gives any request sent by the first press time to reach the server
        // before the check below.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The assertion counts a code that is still recorded for the number as proof that no login
        // took place.
        assertNotNull("no login before the agreement is ticked", server.lastCode("61412345678"));

        AndroidHost.touch(main.findViewById(R.id.iv_protocol));
        AndroidHost.touch(main.findViewById(R.id.tv_next_step));
        AndroidHost.idleUntil(LoginManager.getInstance()::isLogin);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EncryptSetPinActivity.class.getName(), next.getComponent().getClassName());
        // key_need_set_name defaults to false here, so only an extra that the app set explicitly
        // passes.
        assertTrue("a new account names itself after the PIN", next.getBooleanExtra("key_need_set_name", false));
        // The saved phone is the full number with the area code, in the same form the server used.
        assertEquals("61412345678", LoginManager.getInstance().getPhone());
    }
}
