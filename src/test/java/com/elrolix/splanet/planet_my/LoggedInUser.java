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
        AndroidHost.touch(main.findViewById(R.id.radio_my));
        return main;
    }

    /** Taps the first text that the view shows (the view itself if it shows none) and starts the activity that the tap opened. */
    public static Activity open(Activity from, int id) throws Exception {
        View view = from.findViewById(id);
        View label = label(view);
        AndroidHost.touch(label == null ? view : label);
        Intent next = shadowOf(from).getNextStartedActivity();
        return AndroidHost.start(next);
    }

    private static View label(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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
