/*
 * Drives a new account through its first login in the real activities against the server started
 * by Accounts: phone and verification code, then the PIN screen, then the display-name screen,
 * then the first-login dialog on the main screen. Each screen is started by hand from the intent
 * the previous one started, and idleUntil waits out the asynchronous steps such as the login or an
 * activity finishing. Logging in again afterwards checks what the server kept: the name, no pinned
 * group files, and a value that PlanetEncryptUtils.checkPin accepts for the new PIN.
 */
package com.elrolix.splanet.planet_encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_dialog.FirstLoginDialog;
import com.elrolix.splanet.planet_login.LoginModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new account, logged in from the start, sets its PIN (user key, key pair, default folder), then its display name, and confirms the first login's notice; the Files root lists the default folder. */
@RunWith(RobolectricTestRunner.class)
public class FirstPinSetupTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Accounts.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Accounts.stopServer();
    }

    @Test
    public void newAccountSetsItsPinThenItsName() throws Exception {
        // Saved before AndroidHost.start, so the app launches with this state already in place.
        LoginManager.getInstance().saveAlreadyStarted();
        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());
        ((EditText) main.findViewById(R.id.et_phone)).setText("13900000040");
        AndroidHost.touch(main.findViewById(R.id.tv_obtain_code));
        // The code is sent asynchronously, so the test waits until the server has issued one for
        // this phone.
        AndroidHost.idleUntil(() -> Accounts.server.lastCode("13900000040") != null);
        ((EditText) main.findViewById(R.id.et_code)).setText(Accounts.server.lastCode("13900000040"));
        AndroidHost.touch(main.findViewById(R.id.ll_protocol_content));
        AndroidHost.touch(main.findViewById(R.id.tv_next_step));
        // Waits until LoginManager reports a login, so the user id read next is the new account's.
        AndroidHost.idleUntil(LoginManager.getInstance()::isLogin);
        String userId = LoginManager.getInstance().getUserId();

        // After login the main activity started the PIN screen; its recorded intent is launched
        // here.
        Activity setPin = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        EditText pin = setPin.findViewById(R.id.et_pin);
        EditText confirm = setPin.findViewById(R.id.et_pin_confirm);
        assertEquals(setPin.getString(R.string.login_pin_set_hint_confirm), confirm.getHint().toString());
        // Compared after layout: the PIN and confirm rows must come out the same width.
        assertEquals("the two rows are alike", pin.getWidth(), confirm.getWidth());
        AndroidHost.touch(pin);
        pin.setText("Abc123");
        AndroidHost.touch(confirm);
        confirm.setText("Abc123");
        AndroidHost.touch(setPin.findViewById(R.id.tv_next_step));
        // Waiting for isFinishing means the PIN screen has done its work and recorded the intent
        // for the next screen.
        AndroidHost.idleUntil(setPin::isFinishing);
        Intent next = shadowOf(setPin).getNextStartedActivity();
        assertEquals(UserSetNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Abc123", LoginManager.getInstance().getPin());

        Activity setName = AndroidHost.start(next);
        // The name screen shows the planet id label followed by the account's display id.
        assertTrue(Accounts.viewWithText(setName.getWindow().getDecorView(),
                setName.getString(R.string.your_planet_id) + LoginManager.getInstance().getDisplayId()) != null);
        ((EditText) setName.findViewById(R.id.et_name)).setText("Ann");
        AndroidHost.touch(setName.findViewById(R.id.tv_next_step));
        AndroidHost.idleUntil(setName::isFinishing);
        assertTrue(setName.isFinishing());
        // The first login's notice waits on the main screen for its confirm.
        Dialog welcome = ShadowDialog.getShownDialogs().stream().filter(FirstLoginDialog.class::isInstance)
                .filter(Dialog::isShowing).findFirst().get();
        AndroidHost.touch(welcome.findViewById(R.id.tv_confirm));
        assertFalse(welcome.isShowing());

        // The main activity, still alive behind the setup screens, now lists the default folder in
        // the Files root.
        assertNotNull("the Files root lists the default folder", FileTab.named(main.getWindow().getDecorView(), main.getString(R.string.my_file_dir)));
        // A fresh login reads the account back from the server.
        LoginModel again = Accounts.logIn("13900000040");
        assertEquals("Ann", again.nickname);
        assertTrue(again.noResourceSystemPinnedGroupFileIds.isEmpty());
        // Uses the user id from the first login, so the check ties the stored value to this
        // account and the PIN "Abc123".
        assertTrue(PlanetEncryptUtils.checkPin(userId, "Abc123", again.QU));
    }
}
