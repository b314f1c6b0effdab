package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: from the My tab, the user renames himself, binds an e-mail and changes his phone, each proved by a code. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types the address, asks for a code, types the code that the server sent there, and binds. */
    private static void bind(Activity screen, String address) throws InterruptedException {
        type(screen, R.id.et_phone, address);
        screen.findViewById(R.id.tv_obtain_code).performClick();
        AndroidHost.idleUntil(() -> LoggedInUser.server.lastCode(address) != null);
        type(screen, R.id.et_code, LoggedInUser.server.lastCode(address));
        screen.findViewById(R.id.tv_bind).performClick();
        AndroidHost.idleUntil(screen::isFinishing);
    }

    @Test
    public void userRenamesBindsAnEmailAndChangesPhone() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000018");
        AndroidHost.idleUntil(() -> LoggedInUser.shows(main, "of 10.00GB used"));
        Activity manager = LoggedInUser.open(main, R.id.rl_person);

        Activity rename = LoggedInUser.open(manager, R.id.rl_name);
        type(rename, R.id.et_name, "Nova");
        rename.findViewById(R.id.tv_confirm).performClick();
        AndroidHost.idleUntil(rename::isFinishing);
        assertTrue(LoggedInUser.shows(manager, "Nova"));
        assertTrue(LoggedInUser.shows(main, "Nova"));

        bind(LoggedInUser.open(manager, R.id.rl_email), "nova@example.com");
        assertEquals("nova@example.com", LoginManager.getInstance().getEmail());
        assertTrue(LoggedInUser.shows(manager, "no****@example.com"));

        bind(LoggedInUser.open(manager, R.id.rl_phone), "13700000118");
        assertEquals("13700000118", LoginManager.getInstance().getPhone());

        // What the server stored comes back in the profile that the My tab pulls on resume.
        LoginManager.getInstance().saveName("");
        main.findViewById(R.id.radio_file).performClick();
        main.findViewById(R.id.radio_my).performClick();
        AndroidHost.idleUntil(() -> "Nova".equals(LoginManager.getInstance().getName()));
        assertEquals("Nova", LoginManager.getInstance().getName());
    }
}
