package com.elrolix.splanet.planet_login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_encrypt.EncryptSetPinActivity;
import com.elrolix.splanet.planet_my.manager.RepositoryChangeEmail;
import com.elrolix.splanet.planet_my.manager.RepositorySendEmailCode;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.SplanetServer;

/** The server replacement of a test class, and accounts made on it as the app makes them: its login repositories and first-PIN screen. */
public final class Accounts {
    public static SplanetServer server;

    private Accounts() {
    }

    public static void startServer() throws Exception {
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
    }

    public static void stopServer() {
        System.clearProperty("splanet.server");
        server.stop();
    }

    public static <T> T await(MutableLiveData<Resource<T>> data) throws InterruptedException {
        AndroidHost.idleUntil(() -> data.getValue() != null && data.getValue().status != Resource.RESOURCE_CODE_LOADING);
        return data.getValue().model;
    }

    /** Logs the phone's user in, as the login screen does. */
    public static LoginModel logIn(String phone) throws InterruptedException {
        MutableLiveData<Resource<ModelNoData>> sent = new MutableLiveData<>();
        new RepositoryGetVerCode().getVerCode(sent, phone, null);
        await(sent);
        MutableLiveData<Resource<LoginModel>> loggedIn = new MutableLiveData<>();
        new RepositoryLogin().login(loggedIn, phone, server.lastCode(phone), null);
        LoginModel account = await(loggedIn);
        LoginManager.getInstance().updateLoginInfo(account);
        return account;
    }

    /** The logged-in user types the PIN twice on the first-PIN screen, which makes the keys and the default folder. */
    public static void setPin(String pin) throws InterruptedException {
        ActivityController<EncryptSetPinActivity> screen = Robolectric.buildActivity(EncryptSetPinActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.et_pin)).setText(pin);
        ((EditText) screen.get().findViewById(R.id.et_pin_confirm)).setText(pin);
        AndroidHost.touch(screen.get().findViewById(R.id.tv_next_step));
        AndroidHost.idleUntil(screen.get()::isFinishing);
        screen.pause().stop().destroy();
    }

    /** Binds the e-mail to the logged-in user, as account management does. */
    public static void bindEmail(String email) throws InterruptedException {
        MutableLiveData<Resource<ModelNoData>> sent = new MutableLiveData<>();
        new RepositorySendEmailCode().sendEmailCode(sent, email);
        await(sent);
        MutableLiveData<Resource<ModelNoData>> bound = new MutableLiveData<>();
        new RepositoryChangeEmail().changeEmail(bound, email, server.lastCode(email));
        await(bound);
    }

    /** The empty field under root that shows the hint, or null. */
    public static EditText fieldWithHint(View view, String hint) {
        if (view instanceof EditText && ((EditText) view).length() == 0 && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = fieldWithHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view under root that shows the text, or null. */
    public static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
