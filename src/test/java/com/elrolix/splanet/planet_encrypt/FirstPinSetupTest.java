package com.elrolix.splanet.planet_encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: a new account sets its PIN (user key, key pair, default folder), then its display name. */
@RunWith(RobolectricTestRunner.class)
public class FirstPinSetupTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Accounts.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Accounts.stopServer();
    }

    @Test
    public void newAccountSetsItsPinThenItsName() throws Exception {
        LoginModel account = Accounts.logIn("13900000040");
        Activity setPin = AndroidHost.start(new Intent(RuntimeEnvironment.getApplication(), EncryptSetPinActivity.class)
                .putExtra("key_need_set_name", true));
        ((EditText) setPin.findViewById(R.id.et_pin)).setText("Abc123");
        ((EditText) setPin.findViewById(R.id.et_pin_confirm)).setText("Abc123");
        AndroidHost.touch(setPin.findViewById(R.id.tv_next_step));
        AndroidHost.idleUntil(setPin::isFinishing);
        Intent next = shadowOf(setPin).getNextStartedActivity();
        assertEquals(UserSetNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Abc123", LoginManager.getInstance().getPin());

        Activity setName = AndroidHost.start(next);
        assertTrue(Accounts.viewWithText(setName.getWindow().getDecorView(),
                setName.getString(R.string.your_planet_id) + account.displayId) != null);
        ((EditText) setName.findViewById(R.id.et_name)).setText("Ann");
        AndroidHost.touch(setName.findViewById(R.id.tv_next_step));
        AndroidHost.idleUntil(setName::isFinishing);
        assertTrue(setName.isFinishing());

        MutableLiveData<Resource<FileListDataModel>> listed = new MutableLiveData<>();
        new RepositoryFileListV2().getFileList(listed, Collections.singletonList("FILE"), "");
        FileListDataModel root = Accounts.await(listed);
        assertEquals(setPin.getString(R.string.my_file_dir), root.data.list.get(0).fileModel.displayName);
        LoginModel again = Accounts.logIn("13900000040");
        assertEquals("Ann", again.nickname);
        assertTrue(again.noResourceSystemPinnedGroupFileIds.isEmpty());
        assertTrue(PlanetEncryptUtils.checkPin(account.userId, "Abc123", again.QU));
    }
}
