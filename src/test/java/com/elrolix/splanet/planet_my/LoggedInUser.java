package com.elrolix.splanet.planet_my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_login.RepositoryGetVerCode;
import com.elrolix.splanet.planet_login.RepositoryLogin;
import com.elrolix.splanet.planet_my.manager.RepositoryChangePin;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** The app started from its launcher by a user logged in on the server replacement, PIN entered, on the My tab. */
public final class LoggedInUser {
    public static SplanetServer server;
    public static LoginModel account;

    private LoggedInUser() {
    }

    public static <T> T await(MutableLiveData<Resource<T>> data) throws InterruptedException {
        AndroidHost.idleUntil(() -> data.getValue() != null && data.getValue().status != Resource.RESOURCE_CODE_LOADING);
        return data.getValue().model;
    }

    /** Logs the phone's user in with a PIN set, starts MainActivity and opens the My tab. */
    public static Activity startOnMyTab(String phone) throws Exception {
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        MutableLiveData<Resource<ModelNoData>> sent = new MutableLiveData<>();
        new RepositoryGetVerCode().getVerCode(sent, phone, null);
        await(sent);
        MutableLiveData<Resource<LoginModel>> loggedIn = new MutableLiveData<>();
        new RepositoryLogin().login(loggedIn, phone, server.lastCode(phone), null);
        account = await(loggedIn);
        LoginManager.getInstance().updateLoginInfo(account);
        String qu = PlanetEncryptUtils.initQu(account.userId, "Abc123");
        MutableLiveData<Resource<ModelNoData>> pinSet = new MutableLiveData<>();
        new RepositoryChangePin().changePin(pinSet, qu);
        await(pinSet);
        LoginManager.getInstance().updateQu(qu);
        LoginManager.getInstance().savePin("Abc123");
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
