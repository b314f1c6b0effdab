package com.elrolix.splanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_dialog.WeekNoticeDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** A user logged in on the server starts through the PIN gate to the main screen's four tabs, the week's notice closed. */
@RunWith(RobolectricTestRunner.class)
public class LoggedInStartTest {

    @Test
    public void loggedInUserPassesThePinGateToTheFourTabs() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        try {
            String phone = "13700000001";
            Accounts.server = server;
            Accounts.logIn(phone);
            Accounts.setPin("Abc123");
            LoginManager.getInstance().savePin(""); // a new process: the PIN was kept in memory only
            LoginManager.getInstance().saveAlreadyStarted();
            // The user allowed storage when the app asked on an earlier start, so the Files tab's
            // backup check asks no more and no system dialog takes the tap meant for a tab.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);

            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());
            Intent gateIntent = shadowOf(main).getNextStartedActivity();
            assertEquals(PlanetEncryptActivity.class.getName(), gateIntent.getComponent().getClassName());
            Activity gate = AndroidHost.start(gateIntent);
            EditText pin = gate.findViewById(R.id.et_psw);
            pin.setText("Abc123");
            pin.onEditorAction(EditorInfo.IME_ACTION_DONE);
            AndroidHost.idleUntil(gate::isFinishing);
            assertTrue(gate.isFinishing());
            // The day's first start tells what was encrypted this week; the user closes the notice.
            AndroidHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof WeekNoticeDialog);
            Dialog week = ShadowDialog.getLatestDialog();
            AndroidHost.touch(week.findViewById(R.id.iv_close));
            assertFalse(week.isShowing());

            for (int tab : new int[] {R.id.radio_file, R.id.radio_use, R.id.radio_notice, R.id.radio_my}) {
                assertTrue(MainActivityTest.shown(main, tab));
            }
            assertFalse(MainActivityTest.shown(main, R.id.et_phone));
            AndroidHost.touch(main.findViewById(R.id.radio_my));
            ShadowLooper.idleMainLooper();
            assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
