package com.elrolix.splanet.planet_my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;

import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** The app started from its launcher by a user logged in on the server replacement, PIN entered, on the My tab. */
public final class LoggedInUser {
    public static SplanetServer server;
    public static LoginModel account;

    private LoggedInUser() {
    }

    /** Logs the phone's user in with a PIN set, starts MainActivity and opens the My tab. */
    public static Activity startOnMyTab(String phone) throws Exception {
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        Accounts.server = server;
        account = Accounts.logIn(phone);
        Accounts.setPin("Abc123");
        LoginManager.getInstance().saveAlreadyStarted();
        AndroidHost.serveBinds();
        Activity main = AndroidHost.start(AndroidHost.launcher());
        main.findViewById(R.id.radio_my).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Clicks the view and starts the activity that the click opened. */
    public static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        return AndroidHost.start(next);
    }

    /** Whether a shown text view of the screen holds the text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }
}
