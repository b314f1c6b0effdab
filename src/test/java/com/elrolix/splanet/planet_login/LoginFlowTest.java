package com.elrolix.splanet.planet_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.R;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_encrypt.EncryptSetPinActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.UserSetNameActivity;
import com.elrolix.splanet.planet_my.manager.RepositoryChangePin;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** Login flows of the account part against the server replacement in stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static SplanetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static <T> T await(MutableLiveData<Resource<T>> data) throws InterruptedException {
        waitFor(() -> data.getValue() != null && data.getValue().status != Resource.RESOURCE_CODE_LOADING);
        return data.getValue().model;
    }

    private static LoginModel logIn(String phone) throws InterruptedException {
        MutableLiveData<Resource<ModelNoData>> sent = new MutableLiveData<>();
        new RepositoryGetVerCode().getVerCode(sent, phone, null);
        await(sent);
        MutableLiveData<Resource<LoginModel>> loggedIn = new MutableLiveData<>();
        new RepositoryLogin().login(loggedIn, phone, server.lastCode(phone), null);
        LoginModel account = await(loggedIn);
        LoginManager.getInstance().updateLoginInfo(account);
        return account;
    }

    private static void enterPin(Activity screen, String pin) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_pin)).setText(pin);
        ((EditText) screen.findViewById(R.id.et_pin_confirm)).setText(pin);
        screen.findViewById(R.id.tv_next_step).performClick();
        waitFor(screen::isFinishing);
    }

    private static String nextScreen(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newAccountSetsItsPinAndResetsItWhenForgotten() throws Exception {
        LoginModel account = logIn("13900000010");
        EncryptSetPinActivity setPin = Robolectric.buildActivity(EncryptSetPinActivity.class,
                new Intent().putExtra("key_need_set_name", true)).setup().get();
        enterPin(setPin, "Abc123");
        assertEquals(UserSetNameActivity.class.getName(), nextScreen(setPin));
        assertTrue(PlanetEncryptUtils.checkPin(account.userId, "Abc123", LoginManager.getInstance().getQu()));

        // The recovery code that the PIN setup kept on the phone opens the account again.
        LoginManager.getInstance().savePin("");
        ResetPinActivity reset = Robolectric.buildActivity(ResetPinActivity.class,
                new Intent().putExtra("key_bundle_need_recovery_from_local", true)).setup().get();
        enterPin(reset, "Def456");
        assertEquals(PlanetEncryptActivity.class.getName(), nextScreen(reset));
        assertEquals("Def456", LoginManager.getInstance().getPin());
        assertTrue(PlanetEncryptUtils.checkPin(account.userId, "Def456", LoginManager.getInstance().getQu()));
    }

    @Test
    public void weChatBindOfAPhoneWithAreaCodeOpensThePinGateOfAnAccountWithAPin() throws Exception {
        String phone = "85261234567";
        LoginModel account = logIn(phone);
        MutableLiveData<Resource<ModelNoData>> pinSet = new MutableLiveData<>();
        new RepositoryChangePin().changePin(pinSet, PlanetEncryptUtils.initQu(account.userId, "Abc123"));
        await(pinSet);
        LoginManager.getInstance().cleanUserInfo();

        LoginBindPhoneActivity bind = Robolectric.buildActivity(LoginBindPhoneActivity.class,
                new Intent().putExtra("intent_uuid", "wechat-user")).setup().get();
        Robolectric.buildActivity(ChooseAreaCodeActivity.class).setup().get().findViewById(R.id.tv_hongkong).performClick();
        TextView areaCode = bind.findViewById(R.id.tv_area_code);
        waitFor(() -> "+852".contentEquals(areaCode.getText()));
        assertEquals("+852", areaCode.getText().toString());
        ((EditText) bind.findViewById(R.id.et_phone)).setText("61234567");
        bind.findViewById(R.id.tv_obtain_code).performClick();
        waitFor(() -> server.lastCode(phone) != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        bind.findViewById(R.id.tv_next_step).performClick();
        waitFor(bind::isFinishing);

        assertEquals(account.userId, LoginManager.getInstance().getUserId());
        assertEquals(PlanetEncryptActivity.class.getName(), nextScreen(bind));
    }
}
