/*
 * These tests drive the PIN gate activity through its PIN field and judge the result by whether
 * the activity finishes, which counts as the gate opening. Before each test, logIn stores a login
 * whose Qu is built from PIN, empties the saved PIN and clears the wrong-PIN record. Instead of
 * waiting out a lock, passMinutes moves the recorded error time back. The tests then read the
 * error counts from the same record the gate keeps.
 */
package com.elrolix.splanet.planet_encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_model.PinErrorModel;
import com.elrolix.splanet.planet_my.manager.ChangePinActivity;
import com.elrolix.splanet.planet_utils.LockAppDelayedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The PIN gate at start: the PIN is checked against the Qu of the login, wrong PINs lock the gate
 * for longer each round, and a right but weak PIN must be changed.
 */
@RunWith(RobolectricTestRunner.class)
public class PinGateTest {
    /**
     * Right PIN for the Qu set up before each test; the weak-PIN test swaps in a Qu for a
     * different PIN.
     */
    private static final String PIN = "Abc123";
    /**
     * Milliseconds in a minute: 60 * 1000 = 60000, so passMinutes(2) moves the error time back by
     * 120000.
     */
    private static final long MINUTE = 60 * 1000;

    /**
     * Runs before every test, so each test starts from zero wrong PINs and an empty saved PIN,
     * whatever an earlier test left behind.
     */
    @Before
    public void logIn() {
        LoginModel model = new LoginModel();
        model.token = "token";
        model.userId = "user1";
        model.QU = PlanetEncryptUtils.initQu(model.userId, PIN);
        LoginManager.getInstance().updateLoginInfo(model);
        // The saved PIN starts empty so the tests can tell whether opening the gate stored it (the
        // first test) or left it empty (the weak-PIN test).
        LoginManager.getInstance().savePin("");
        LockAppDelayedUtil.clearError();
    }

    /**
     * Replaces the whole field text and then fires the keyboard's Done action, which is how each
     * entry is submitted; one entry therefore never carries over into the next.
     */
    private static void enter(PlanetEncryptActivity gate, String pin) {
        EditText field = gate.findViewById(R.id.et_psw);
        field.setText(pin);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Rewinds the saved error time so the gate sees the lock as older by that many minutes; it
     * edits the record it reads back, so call it only after wrong PINs have been recorded.
     */
    private static void passMinutes(int minutes) {
        PinErrorModel errors = LockAppDelayedUtil.readErrorFromFile();
        errors.errorTime -= minutes * MINUTE;
        LockAppDelayedUtil.saveErrorToFile(errors);
    }

    /**
     * Trace: 3 wrong lock 1 minute; after 2 minutes 3 more wrong lock 5; 2 minutes in it still
     * refuses, and 2 + 4 = 6 minutes in it opens.
     */
    @Test
    public void threeWrongPinsLockOneMinuteThenThreeMoreLockFive() {
        PlanetEncryptActivity gate = Robolectric.buildActivity(PlanetEncryptActivity.class).setup().get();
        // The field must use password masking, so the typed PIN is never shown.
        assertTrue("the PIN shows masked as it is typed",
                ((EditText) gate.findViewById(R.id.et_psw)).getTransformationMethod() instanceof PasswordTransformationMethod);
        for (int i = 0; i < 3; i++) {
            enter(gate, "Wrong1234");
        }
        enter(gate, PIN);
        assertFalse("a locked gate refuses even the right PIN", gate.isFinishing());

        passMinutes(2);
        for (int i = 0; i < 3; i++) {
            enter(gate, "Wrong1234");
        }
        // After the second round of three, the record holds one completed lock in bigErrorCount
        // and three wrong entries in smallErrorCount.
        PinErrorModel errors = LockAppDelayedUtil.readErrorFromFile();
        assertEquals(1, errors.bigErrorCount);
        assertEquals(3, errors.smallErrorCount);
        passMinutes(2);
        enter(gate, PIN);
        assertFalse("the second lock lasts five minutes", gate.isFinishing());

        // Six minutes now separate the second lock from this entry, one more than its five.
        passMinutes(4);
        enter(gate, PIN);
        assertTrue(gate.isFinishing());
        // Opening stores the typed PIN and clears the wrong-PIN record.
        assertEquals(PIN, LoginManager.getInstance().getPin());
        assertFalse(LockAppDelayedUtil.hasError());
    }

    /**
     * "Wrong1" has the same six characters as "Abc123", and one wrong entry is below the three
     * that lock, so only the field's content can keep the gate shut.
     */
    @Test
    public void rightPinTypedOverAWrongOneOfTheSameLengthOpens() {
        PlanetEncryptActivity gate = Robolectric.buildActivity(PlanetEncryptActivity.class).setup().get();
        enter(gate, "Wrong1");
        enter(gate, PIN);
        assertTrue(gate.isFinishing());
    }

    /**
     * Each of three rounds is three wrong PINs followed by 6 minutes. Six minutes outlasts the 1-
     * and 5-minute locks but not the third, so the right PIN is still refused.
     */
    @Test
    public void lockAfterTheFiveMinuteOneLastsTenMinutes() {
        PlanetEncryptActivity gate = Robolectric.buildActivity(PlanetEncryptActivity.class).setup().get();
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < 3; i++) {
                enter(gate, "Wrong1234");
            }
            passMinutes(6);
        }
        // Two locks have run out, and the third, still running, makes bigErrorCount 2.
        assertEquals(2, LockAppDelayedUtil.readErrorFromFile().bigErrorCount);
        enter(gate, PIN);
        assertFalse("the third lock lasts ten minutes", gate.isFinishing());
    }

    @Test
    public void rightButWeakPinMustBeChanged() {
        // Swaps the login's Qu for one built from "abcdef", so that PIN is right for the gate but
        // leads to ChangePinActivity and is not saved.
        LoginManager.getInstance().updateQu(PlanetEncryptUtils.initQu("user1", "abcdef"));
        PlanetEncryptActivity gate = Robolectric.buildActivity(PlanetEncryptActivity.class).setup().get();
        enter(gate, "abcdef");
        assertEquals(ChangePinActivity.class.getName(),
                shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", LoginManager.getInstance().getPin());
    }
}
