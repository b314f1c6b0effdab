package com.elrolix.splanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_login.RepositoryGetVerCode;
import com.elrolix.splanet.planet_login.RepositoryLogin;
import com.elrolix.splanet.planet_my.manager.RepositoryChangePin;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** J1: a user logged in on the server starts through the PIN gate to the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoggedInStartTest {

    private static <T> T await(MutableLiveData<Resource<T>> data) throws InterruptedException {
        AndroidHost.idleUntil(() -> data.getValue() != null && data.getValue().status != Resource.RESOURCE_CODE_LOADING);
        return data.getValue().model;
    }

    @Test
    public void loggedInUserPassesThePinGateToTheFourTabs() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        try {
            String phone = "13700000001";
            MutableLiveData<Resource<ModelNoData>> sent = new MutableLiveData<>();
            new RepositoryGetVerCode().getVerCode(sent, phone, null);
            await(sent);
            MutableLiveData<Resource<LoginModel>> loggedIn = new MutableLiveData<>();
            new RepositoryLogin().login(loggedIn, phone, server.lastCode(phone), null);
            LoginModel account = await(loggedIn);
            LoginManager.getInstance().updateLoginInfo(account);
            String qu = PlanetEncryptUtils.initQu(account.userId, "Abc123");
            MutableLiveData<Resource<ModelNoData>> pinSet = new MutableLiveData<>();
            new RepositoryChangePin().changePin(pinSet, qu);
            await(pinSet);
            LoginManager.getInstance().updateQu(qu);
            LoginManager.getInstance().saveAlreadyStarted();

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

            for (int tab : new int[] {R.id.radio_file, R.id.radio_use, R.id.radio_notice, R.id.radio_my}) {
                assertTrue(MainActivityTest.shown(main, tab));
            }
            assertFalse(MainActivityTest.shown(main, R.id.et_phone));
            main.findViewById(R.id.radio_my).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(3, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
