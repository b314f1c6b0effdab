/*
 * Runs the app lock end to end on the settings screen, with Robolectric and a local stub server. A
 * tap on the lock switch starts the PIN screen once, and the right PIN turns the lock on and shows
 * the waiting-time row. After the fingerprint switch is proved by a simulated biometric success,
 * the screen is stopped and restarted: a short absence inside the wait must start nothing, while
 * one past it must start the lock screen. That lock screen is dismissed first by a finger and then
 * by the PIN.
 */
package com.elrolix.splanet.planet_my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.view.inputmethod.EditorInfo;
import com.suke.widget.SwitchButton;
import android.widget.EditText;
import android.widget.NumberPicker;


import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_my.LoggedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** The lock and fingerprint toggles of the settings screen; the app locks after its wait in the background. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    /**
     * Searches depth-first from root, root itself included, visiting children in index order. It
     * returns the first view of the given type in layout order, or null when none matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks the row of the lock's waiting time on the settings screen's wheel. */
    private static void pickWaitingTime(Activity screen, int row) {
        AndroidHost.touch(screen.findViewById(R.id.layout_lock_waiting_time));
        // The newest dialog is taken as the one the tap just opened. Its decor view is searched
        // for the wheel, and then for the first Button in layout order, which is the one tapped.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(picker, NumberPicker.class).setValue(row);
        AndroidHost.touch(find(picker, Button.class));
        ShadowLooper.idleMainLooper();
    }

    /** The next activity that the app started, in order; null when none is left. */
    private static Intent nextStarted(Application app) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call moves
        // one step through the queue of started activities.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void lockIsTurnedOnWithThePinAndLocksAfterTheWait() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        // The property points the app at the stub server. The finally block clears it and stops
        // the server, so no later test sees either, even when an assertion fails.
        System.setProperty("splanet.server", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            String phone = "13700000006";
            // Accounts is static shared state and needs the server before logging in. The PIN set
            // here is the one typed on the PIN screen later.
            Accounts.server = server;
            Accounts.logIn(phone);
            Accounts.setPin("Abc123");

            ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class,
                    new Intent(app, SettingActivity.class)).setup();
            Activity screen = settings.get();
            SwitchButton lock = screen.findViewById(R.id.layout_lock).findViewById(R.id.switch_button);
            SwitchButton fingerprint = screen.findViewById(R.id.layout_touch_id).findViewById(R.id.switch_button);
            assertFalse(lock.isChecked());
            assertEquals(View.GONE, screen.findViewById(R.id.layout_lock_waiting_time_outer).getVisibility());

            // A tap on the lock switch asks for the PIN once.
            while (nextStarted(app) != null) {
            }
            // The empty loop above drains activities started while the screen was being set up, so
            // the intent read next can only come from this tap. The assertNull after it shows the
            // tap starts exactly one activity.
            AndroidHost.touch(lock);
            Intent pinIntent = nextStarted(app);
            assertEquals(PlanetEncryptActivity.class.getName(), pinIntent.getComponent().getClassName());
            assertNull(nextStarted(app));
            ActivityController<PlanetEncryptActivity> pin = Robolectric.buildActivity(PlanetEncryptActivity.class, pinIntent).setup();
            EditText psw = pin.get().findViewById(R.id.et_psw);
            psw.setText("Abc123");
            psw.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // Polls until the PIN screen is finishing. The screen is then destroyed and the looper
            // idled, so its result reaches the settings screen before the switch and the setting
            // are read.
            AndroidHost.idleUntil(pin.get()::isFinishing);
            pin.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
            assertTrue(SettingManager.isAppLockEnabled());
            assertTrue(lock.isChecked());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_lock_waiting_time_outer).getVisibility());

            pickWaitingTime(screen, 1);
            assertTrue(LoggedInUser.shows(screen, screen.getString(R.string.manager_lock_waiting_time_1min)));

            // Fingerprint on, proved by a finger.
            ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
            // With the shadow reporting that biometric authentication is possible, the tap opens a
            // biometric prompt, which the next line makes succeed.
            AndroidHost.touch(fingerprint);
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            ShadowLooper.idleMainLooper();
            assertTrue(fingerprint.isChecked());
            assertTrue(SettingManager.isFingerprintEnabled());

            while (nextStarted(app) != null) {
            }
            // Pausing and stopping, then restarting and resuming, stands for leaving the app and
            // coming back well inside the one-minute wait.
            settings.pause().stop();
            settings.restart().resume();
            assertNull("back within the minute: no lock", nextStarted(app));

            // With row 0 picked, the test expects even a 5 ms absence to lock, so the restart must
            // queue the PIN screen.
            pickWaitingTime(screen, 0);
            settings.pause().stop();
            Thread.sleep(5);
            settings.restart().resume();
            Intent lockIntent = nextStarted(app);
            assertEquals(PlanetEncryptActivity.class.getName(), lockIntent.getComponent().getClassName());
            ActivityController<PlanetEncryptActivity> locked = Robolectric.buildActivity(PlanetEncryptActivity.class, lockIntent).setup();
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            ShadowLooper.idleMainLooper();
            assertTrue("the finger unlocks", locked.get().isFinishing());

            // Unlocked by the PIN while Settings is open, the lock stays on.
            locked.pause().stop().destroy();
            settings.pause().stop();
            Thread.sleep(5);
            settings.restart().resume();
            // Consumes the intent that the restart queued. No biometric success is simulated this
            // time, so only the typed PIN can finish the screen.
            locked = Robolectric.buildActivity(PlanetEncryptActivity.class, nextStarted(app)).setup();
            EditText typed = locked.get().findViewById(R.id.et_psw);
            typed.setText("Abc123");
            typed.onEditorAction(EditorInfo.IME_ACTION_DONE);
            ShadowLooper.idleMainLooper();
            assertTrue("the PIN unlocks", locked.get().isFinishing());
            assertTrue(SettingManager.isAppLockEnabled());
            assertTrue(lock.isChecked());
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
