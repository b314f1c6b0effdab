/*
 * Logs a team member in with an e-mail code against the class's test server. An account is given a
 * bound address and a PIN, then logged out, so the launcher shows the login screen; the test
 * switches that screen to e-mail mode and ticks the agreement. An address with no account produces
 * a contact-the-admin dialog and no login. After the dialog is dismissed and the one-minute resend
 * delay has passed, the bound address logs in, the encrypt screen starts next, and the session
 * carries the account's id, its group flag and its address.
 */
package com.elrolix.splanet.planet_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_file.FileTab;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.elrolix.splanet.planet_login.Accounts.server;

/** The team login with an e-mail code; an address with no team account is sent to its admin ("5401"). */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Accounts.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Accounts.stopServer();
    }

    /**
     * Runs one login attempt: it types the address into et_phone, which e-mail mode reuses, asks
     * for a code, copies the code the server recorded for that address, and presses next. It does
     * not wait for the outcome; each caller checks that itself.
     */
    private static void logIn(Activity main, String email) throws InterruptedException {
        ((EditText) main.findViewById(R.id.et_phone)).setText(email);
        AndroidHost.touch(main.findViewById(R.id.tv_obtain_code));
        AndroidHost.idleUntil(() -> server.lastCode(email) != null);
        ((EditText) main.findViewById(R.id.et_code)).setText(server.lastCode(email));
        AndroidHost.touch(main.findViewById(R.id.tv_next_step));
    }

    /**
     * True when some view in the dialog's window shows text, matched by Accounts.viewWithText.
     */
    private static boolean shows(Dialog dialog, String text) {
        return Accounts.viewWithText(dialog.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void teamMemberLogsInWithAnEmailCode() throws Exception {
        LoginModel account = Accounts.logIn("13800000020");
        Accounts.bindEmail("ann@team.example");
        Accounts.setPin("Abc123");
        LoginManager.getInstance().cleanUserInfo();
        LoginManager.getInstance().saveAlreadyStarted();

        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());
        AndroidHost.touch(main.findViewById(R.id.tv_email));
        // The removal of the change-phone link from the layout is taken as the sign that the
        // screen has switched to e-mail mode.
        AndroidHost.idleUntil(() -> main.findViewById(R.id.tv_change_phone) == null);
        assertTrue("the team login hides the Files tab under it", ((View) main.findViewById(R.id.ll_phone_content).getParent()).isOpaque());
        AndroidHost.touch(main.findViewById(R.id.iv_protocol));

        logIn(main, "bob@team.example");
        // The expected message is the contact_team_admin format filled with the localized e-mail
        // label, so the check follows the app's own strings.
        String askTheAdmin = main.getString(R.string.contact_team_admin, main.getString(R.string.user_manager_email));
        AndroidHost.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && shows(ShadowDialog.getLatestDialog(), askTheAdmin));
        assertTrue(shows(ShadowDialog.getLatestDialog(), askTheAdmin));
        assertTrue(!LoginManager.getInstance().isLogin());
        // Dismisses the dialog by its button text before the second attempt.
        FileTab.press(main.getString(R.string.i_know));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // "get code" waits a minute before it sends again

        logIn(main, "ann@team.example");
        AndroidHost.idleUntil(LoginManager.getInstance()::isLogin);
        // After login the encrypt screen is the next one started, not a PIN-setup screen, because
        // a PIN was set above.
        assertEquals(PlanetEncryptActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(account.userId, LoginManager.getInstance().getUserId());
        assertTrue(LoginManager.getInstance().getIsGroup());
        assertEquals("ann@team.example", LoginManager.getInstance().getEmail());
    }
}
