package com.elrolix.splanet.planet_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.EncryptSetPinActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

/**
 * At the PIN gate of a cold start, a user who forgot the PIN proves a fingerprint, and the
 * recovery code kept on the phone answers the server's challenge for a new PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPinTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Accounts.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Accounts.stopServer();
    }

    /** Types the PIN into the two fields, found by their hints, masked until a tap on visibility shows it, and goes on; what the screen starts next starts in the task of these activities. */
    private static Activity enterPins(Activity screen, String pin, Activity... task) throws Exception {
        EditText first = Accounts.fieldWithHint(screen.getWindow().getDecorView(), screen.getString(R.string.login_pin_set_title));
        EditText again = Accounts.fieldWithHint(screen.getWindow().getDecorView(), screen.getString(R.string.login_pin_set_hint_confirm));
        assertEquals("the two rows are alike", first.getWidth(), again.getWidth());
        AndroidHost.touch(first);
        first.setText(pin);
        assertFalse("the PIN starts masked", pin.contentEquals(first.getLayout().getText()));
        View eye = screen.findViewById(R.id.tv_pin_visibility);
        AndroidHost.idleUntil(eye::isShown);
        AndroidHost.touch(eye);
        assertEquals("the first tap on visibility shows the PIN", pin, first.getLayout().getText().toString());
        AndroidHost.touch(again);
        again.setText(pin);
        assertFalse("the confirmation starts masked", pin.contentEquals(again.getLayout().getText()));
        AndroidHost.touch(screen.findViewById(R.id.tv_next_step));
        AndroidHost.idleUntil(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : AndroidHost.start(next, task);
    }

    @Test
    public void forgottenPinIsResetWithTheRecoveryCodeAfterAFingerprint() throws Exception {
        LoginModel account = Accounts.logIn("13900000050");
        enterPins(AndroidHost.start(new Intent(RuntimeEnvironment.getApplication(), EncryptSetPinActivity.class)), "Abc123");
        LoginManager.getInstance().savePin("");
        LoginManager.getInstance().saveAlreadyStarted();

        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());
        Activity gate = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        ((ShadowBiometricManager) Shadow.extract(gate.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        AndroidHost.touch(gate.findViewById(R.id.find_pin));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        Intent resetIntent = shadowOf(gate).getNextStartedActivity();
        assertEquals(ResetPinActivity.class.getName(), resetIntent.getComponent().getClassName());

        // After the reset one gate is left, the one of the start, and the new PIN opens the main screen.
        assertSame(gate, enterPins(AndroidHost.start(resetIntent), "Def456", main, gate));
        EditText pin = gate.findViewById(R.id.et_psw);
        pin.setText("Def456");
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(gate.isFinishing());
        assertFalse(main.isFinishing());
        assertTrue(PlanetEncryptUtils.checkPin(account.userId, "Def456", Accounts.logIn("13900000050").QU));
    }
}
