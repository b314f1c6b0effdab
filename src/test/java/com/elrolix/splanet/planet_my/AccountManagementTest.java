/*
 * From a user logged in on the My tab, opens the account screen and runs four edits against
 * LoggedInUser's test server, checking each result both on screen and in LoginManager. The rename
 * and the two binds each go through a screen started from a row. Each bind uses the code the
 * server recorded for the new address. The avatar step grants storage and camera permissions,
 * installs BackupSettingsTest.Photos as the media store, picks its only photo and hands the
 * picker's result back to the account screen by hand. The stored avatar URL is then split into
 * bucket and key to compare the uploaded bytes. Last, the cached name is blanked and a tab switch
 * must bring it back from the server.
 */
package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** From the My tab, the user renames himself, binds an e-mail and changes his phone (each proved by a code), and uploads an avatar, each row found by its label. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the account screen's row that the label names, and starts the screen that the tap opens. */
    private static Activity row(Activity manager, String label) throws Exception {
        // Rows are found by their visible label rather than an id; the label must match the
        // screen's text.
        FileTab.press(manager.getWindow().getDecorView(), label);
        return AndroidHost.start(shadowOf(manager).getNextStartedActivity());
    }

    /** Types the address, asks for a code, types the code that the server sent there, and binds. */
    private static void bind(Activity screen, String address) throws InterruptedException {
        type(screen, R.id.et_phone, address);
        AndroidHost.touch(screen.findViewById(R.id.tv_obtain_code));
        // Waits on the server's record, not the UI, so the code exists before it is typed.
        AndroidHost.idleUntil(() -> LoggedInUser.server.lastCode(address) != null);
        type(screen, R.id.et_code, LoggedInUser.server.lastCode(address));
        AndroidHost.touch(screen.findViewById(R.id.tv_bind));
        // Returns only once the bind screen finishes, which happens after the bind succeeds.
        AndroidHost.idleUntil(screen::isFinishing);
    }

    @Test
    public void userRenamesBindsAnEmailAndChangesPhone() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000018");
        // The quota line appears once the My tab has loaded the user's info; the account screen is
        // opened only after that.
        AndroidHost.idleUntil(() -> LoggedInUser.shows(main, "of 10.00GB used"));
        Activity manager = LoggedInUser.open(main, R.id.rl_person);

        Activity rename = LoggedInUser.open(manager, R.id.rl_name);
        type(rename, R.id.et_name, "Nova");
        AndroidHost.touch(rename.findViewById(R.id.tv_confirm));
        AndroidHost.idleUntil(rename::isFinishing);
        assertTrue(LoggedInUser.shows(manager, "Nova"));
        // The new name must show both on the account screen and on the My tab underneath it.
        assertTrue(LoggedInUser.shows(main, "Nova"));

        bind(row(manager, "Email"), "nova@example.com");
        assertEquals("nova@example.com", LoginManager.getInstance().getEmail());
        // The account screen shows the address masked: the first two characters of the local part,
        // four stars, then the domain.
        assertTrue(LoggedInUser.shows(manager, "no****@example.com"));

        bind(row(manager, "Phone"), "13700000118");
        assertEquals("13700000118", LoginManager.getInstance().getPhone());

        // A photo picked from the album is uploaded to S3 and becomes the avatar.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        FileTab.press(manager.getWindow().getDecorView(), "Avatar");
        ShadowLooper.idleMainLooper();
        File photo = new File(manager.getCacheDir(), "me.jpg");
        // These bytes are the ones that must come back from the server's store at the end.
        Files.write(photo.toPath(), "my face".getBytes());
        // Photos reads this static path on each query, so it must be set before the picker queries
        // the media store.
        BackupSettingsTest.Photos.path = photo.getPath();
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        // Registering Photos under MediaStore.AUTHORITY routes the app's media queries to it.
        Robolectric.buildContentProvider(BackupSettingsTest.Photos.class).create(media);
        AndroidHost.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ablum));
        // The album button starts the picker for a result; the intent is kept so it can be passed
        // back to receiveResult.
        Intent pick = shadowOf(manager).getNextStartedActivityForResult().intent;
        Activity album = AndroidHost.start(pick);
        ViewGroup picker = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        AndroidHost.touch(((GridView) picker.getChildAt(0)).getChildAt(0)); // the newest photo
        AndroidHost.idleUntil(() -> Accounts.viewWithText(picker, "Done (1)") != null);
        AndroidHost.touch(Accounts.viewWithText(picker, "Done (1)"));
        // The picker's result code and data are forwarded to the account screen by hand, as if
        // Android had delivered them.
        shadowOf(manager).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        String[] stored = new String[1];
        // Fetches the profile again on each poll; the one-element array carries the URL out of the
        // lambda, which can only capture effectively final locals. An interruption counts as not
        // ready yet.
        AndroidHost.idleUntil(() -> {
            MutableLiveData<Resource<UserInfoModel>> info = new MutableLiveData<>();
            new RepositoryUserInfo().getUserInfo(info);
            try {
                stored[0] = Accounts.await(info).avatarUrl;
            } catch (InterruptedException e) {
                return false;
            }
            return stored[0] != null;
        });
        // Strips the server's base URL and splits once, so a key that contains slashes stays
        // whole: base plus "b/k/x.jpg" gives "b" and "k/x.jpg".
        String[] bucketAndKey = stored[0].substring(LoggedInUser.server.baseUrl().length()).split("/", 2);
        assertArrayEquals("my face".getBytes(), LoggedInUser.server.object(bucketAndKey[0], bucketAndKey[1]));

        // What the server stored comes back in the profile that the My tab pulls on resume.
        LoginManager.getInstance().saveName("");
        AndroidHost.touch(main.findViewById(R.id.radio_file));
        AndroidHost.touch(main.findViewById(R.id.radio_my));
        AndroidHost.idleUntil(() -> "Nova".equals(LoginManager.getInstance().getName()));
        assertEquals("Nova", LoginManager.getInstance().getName());
    }
}
