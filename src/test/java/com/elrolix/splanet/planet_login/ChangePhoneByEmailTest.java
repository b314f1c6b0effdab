/*
 * Drives the login screen's change-phone flow end to end against the test server that Accounts
 * starts once for the class. Two accounts are logged in and the second binds an e-mail; the
 * session is then cleared so the launched main screen shows the login views. The user proves the
 * bound e-mail with a code, passes two verify screens, is refused a number that already belongs to
 * the first account, and, after the resend delay, binds a free number. The test passes when all
 * three screens finish and a login with the new number returns the original account's user id.
 */
package com.elrolix.splanet.planet_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_my.LoggedInUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.elrolix.splanet.planet_login.Accounts.server;

/** A user who lost the phone proves the account's e-mail on the login screen and moves it to a new phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneByEmailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Accounts.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Accounts.stopServer();
    }

    /**
     * Returns the activity that from starts next, once one has been queued; peeking leaves the
     * queue intact, so the get call below takes exactly that intent.
     */
    private static Activity next(Activity from) throws Exception {
        AndroidHost.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AndroidHost.start(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Fills field with the latest code the server recorded for to, which may be a phone number or
     * an e-mail address; waiting on the server's record ensures a code exists before it is typed.
     */
    private static void typeCode(EditText field, String to) throws InterruptedException {
        AndroidHost.idleUntil(() -> server.lastCode(to) != null);
        AndroidHost.touch(field);
        field.setText(server.lastCode(to));
    }

    @Test
    public void lostPhoneIsReplacedAfterTheEmailIsProved() throws Exception {
        // This account exists only so that its number can be refused later as already taken, so it
        // must be created before the second account.
        Accounts.logIn("13900000062");
        LoginModel account = Accounts.logIn("13900000060");
        Accounts.bindEmail("cat@mail.example");
        // Clearing the user info while keeping the already-started flag leaves the app logged out,
        // so the main screen comes up with the login views, tv_change_phone among them.
        LoginManager.getInstance().cleanUserInfo();
        LoginManager.getInstance().saveAlreadyStarted();
        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());

        AndroidHost.touch(main.findViewById(R.id.tv_change_phone));
        Activity email = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        EditText address = Accounts.fieldWithHint(email.getWindow().getDecorView(), email.getString(R.string.user_manager_email));
        EditText code = Accounts.fieldWithHint(email.getWindow().getDecorView(), email.getString(R.string.change_phone_code_hint));
        AndroidHost.touch(address);
        address.setText("dog@mail.example");
        // The first request goes to an address bound to no account; the assertion after typeCode
        // checks that the server recorded no code for it.
        AndroidHost.touch(email.findViewById(R.id.tv_obtain_code));
        address.setText("cat@mail.example");
        AndroidHost.touch(email.findViewById(R.id.tv_obtain_code));
        typeCode(code, "cat@mail.example");
        assertNull("no code goes to an address of no account", server.lastCode("dog@mail.example"));
        AndroidHost.touch(email.findViewById(R.id.tv_verify));
        // The first verify leads to another screen with its own verify button, and only that
        // screen opens the phone screen.
        Activity verified = next(email);
        AndroidHost.touch(verified.findViewById(R.id.tv_verify));
        Activity phone = next(verified);
        // A number of another account is refused; the proved e-mail still holds for a free one.
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000062");
        AndroidHost.touch(phone.findViewById(R.id.tv_obtain_code));
        typeCode(phone.findViewById(R.id.et_code), "13900000062");
        AndroidHost.touch(phone.findViewById(R.id.tv_bind));
        AndroidHost.idleUntil(() -> ShadowToast.getLatestToast() != null
                && LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "this phone number is used by another account"));
        assertTrue(LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "this phone number is used by another account"));
        assertFalse(phone.isFinishing());
        // the user waits out the minute before another code can be asked for
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000061");
        AndroidHost.touch(phone.findViewById(R.id.tv_obtain_code));
        typeCode(phone.findViewById(R.id.et_code), "13900000061");
        AndroidHost.touch(phone.findViewById(R.id.tv_bind));
        AndroidHost.idleUntil(phone::isFinishing);

        // A successful bind closes the whole chain of screens back to the login screen, not just
        // the phone screen.
        assertTrue(phone.isFinishing() && verified.isFinishing() && email.isFinishing());
        // The same user id proves that the account moved to the new number rather than a new
        // account being made for it.
        assertEquals(account.userId, Accounts.logIn("13900000061").userId);
    }
}
