/*
 * Checks a PIN change from the My tab. The stub server runs once for the class. The user logs in
 * with PIN "Abc123", starts the app from the launcher and opens the PIN row. enter fills old, new
 * and confirm fields and taps next. A wrong old PIN must leave the screen open. The right old PIN
 * must store the new PIN locally and make it verify against what a fresh login returns.
 */
package com.elrolix.splanet.planet_my.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** From the My tab, a user changes the PIN after proving the old one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {

    /**
     * One server serves every test of the class and is stopped once after the last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Accounts.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Accounts.stopServer();
    }

    /**
     * The new PIN goes in both the PIN and confirm fields, so only the old PIN decides the
     * outcome.
     */
    private static void enter(Activity screen, String oldPin, String newPin) {
        ((EditText) screen.findViewById(R.id.et_old_pin)).setText(oldPin);
        ((EditText) screen.findViewById(R.id.et_pin)).setText(newPin);
        ((EditText) screen.findViewById(R.id.et_pin_confirm)).setText(newPin);
        AndroidHost.touch(screen.findViewById(R.id.tv_next_step));
    }

    @Test
    public void pinChangesOnlyWithTheRightOldPin() throws Exception {
        LoginModel account = Accounts.logIn("13900000070");
        Accounts.setPin("Abc123");
        LoginManager.getInstance().saveAlreadyStarted();
        // Bind requests are served before the launcher intent starts MainActivity.
        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());
        AndroidHost.touch(main.findViewById(R.id.radio_my));
        // The looper runs so that the My tab is laid out before its PIN row is tapped.
        ShadowLooper.idleMainLooper();
        AndroidHost.touch(main.findViewById(R.id.rl_pin));
        Activity change = AndroidHost.start(shadowOf(main).getNextStartedActivity());

        enter(change, "Wrong123", "Xyz789");
        ShadowLooper.idleMainLooper();
        // The looper has run, so a failed check would already have finished the screen if it were
        // going to.
        assertFalse("a wrong old PIN changes nothing", change.isFinishing());

        enter(change, "Abc123", "Xyz789");
        // The change is confirmed asynchronously, so the test waits for the screen to finish.
        AndroidHost.idleUntil(change::isFinishing);
        assertTrue(change.isFinishing());
        assertEquals("Xyz789", LoginManager.getInstance().getPin());
        // A fresh login fetches QU from the server again, and checkPin must accept the new PIN for
        // that user against it.
        assertTrue(PlanetEncryptUtils.checkPin(account.userId, "Xyz789", Accounts.logIn("13900000070").QU));
    }
}
