package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.decrypted;
import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/**
 * A photo copied from its "more" sheet into a folder made on the Files tab and picked in the
 * folder picker is listed there too, and the copy and the original both open in the viewer, which
 * downloads and decrypts each to the photo's bytes. The folder, copied in turn and shared with a member
 * by phone, opens for the member, and the photo in it decrypts; copied into itself, it is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CopyTest {

    /** Taps the photo's row under root; the viewer that opens decrypts it to the bytes. Returns its id. */
    private static String preview(Activity main, View root, String name, byte[] bytes) throws Exception {
        FileTab.press(FileTab.waitRow(root, name), name);
        Activity viewer = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        assertEquals(PreviewPhotoActivity.class, viewer.getClass());
        String fileId = ((FileNecessaryModel) viewer.getIntent().getParcelableExtra("key_bundle_file_model")).fileId;
        assertArrayEquals(bytes, decrypted(fileId));
        viewer.finish();
        return fileId;
    }

    @Test
    public void copiedPhotoIsListedInThePickedFolderAndBothDecrypt() throws Exception {
        Activity main = FileTab.start("13700000129");
        AndroidHost.touch(main.findViewById(R.id.tv_add));
        AndroidHost.touch(FileTab.dialog().findViewById(R.id.tv_folder));
        FileTab.type("Target");
        FileTab.waitRow(main, "Target");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        upload("beach.png", png.toByteArray());
        FileTab.pullDown(main);
        FileTab.tap(main, "beach.png", true);
        FileTab.pick(main.getString(R.string.copy));
        Activity picker = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        View path = picker.findViewById(R.id.recycler_view_path);
        View back = picker.findViewById(R.id.iv_back);
        FileTab.tap(picker, "Target", false);
        FileTab.waitRow(path, "Target");
        // the crumbs show side by side: "Files" takes the picker back to the root
        FileTab.press(FileTab.waitRow(path, "Files"), "Files");
        AndroidHost.idleUntil(() -> !back.isShown());
        FileTab.tap(picker, "Target", false);
        FileTab.waitRow(path, "Target");
        AndroidHost.touch(picker.findViewById(R.id.tv_choose));
        AndroidHost.idleUntil(picker::isFinishing);
        assertTrue(picker.isFinishing());

        String original = preview(main, main.getWindow().getDecorView(), "beach.png", png.toByteArray());
        FileTab.tap(main, "Target", false);
        View target = FileTab.page(main, FileDetailFragment.class);
        assertNotNull(FileTab.waitRow(target, "beach.png"));
        assertNotEquals(original, preview(main, target, "beach.png", png.toByteArray()));

        // The folder, copied into "My files", is shared with a member by phone; the owner's app rebuilds
        // the copy's group key, and for the member, who accepts, the photo in the copy decrypts.
        AndroidHost.touch(target.findViewById(R.id.iv_back));
        assertNull(FileTab.page(main, FileDetailFragment.class));
        main.finish();
        Accounts.logIn("13700000130");
        Accounts.setPin("Abc123");
        main = logInAgain("13700000129");
        FileTab.tap(main, "Target", true);
        FileTab.pick(main.getString(R.string.copy));
        picker = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        // the folder, copied into itself, is refused, and the next request answers
        View crumbs = picker.findViewById(R.id.recycler_view_path);
        FileTab.tap(picker, "Target", false);
        FileTab.waitRow(crumbs, "Target");
        AndroidHost.touch(picker.findViewById(R.id.tv_choose));
        AndroidHost.idleUntil(() -> LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "cannot be copied into itself"));
        assertFalse(picker.isFinishing());
        AndroidHost.touch(picker.findViewById(R.id.iv_back));
        AndroidHost.idleUntil(() -> FileTab.row(crumbs, "Target") == null);
        FileTab.tap(picker, "My files", false);
        FileTab.waitRow(picker.findViewById(R.id.recycler_view_path), "My files");
        AndroidHost.touch(picker.findViewById(R.id.tv_choose));
        AndroidHost.idleUntil(picker::isFinishing);
        FileTab.press(FileTab.named(main.getWindow().getDecorView(), "My files"), "My files");
        AndroidHost.touch(FileTab.waitRow(FileTab.page(main, FileDetailFragment.class), "Target").findViewById(R.id.iv_more));
        FileTab.pick(main.getString(R.string.main_tab_name_share));
        Activity share = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        AndroidHost.touch(share.findViewById(R.id.tv_cooperate));
        AndroidHost.touch(share.findViewById(R.id.tv_action));
        Activity add = AndroidHost.start(shadowOf(share).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_member)).setText("13700000130");
        AndroidHost.touch(add.findViewById(R.id.tv_action));
        AndroidHost.idleUntil(add::isFinishing);
        String copy = share.getIntent().getStringExtra("key_file_id");
        assertFalse(TextUtils.isEmpty(ShareGroupInfoManager.getInstance().getGroupInfoForFileIdBySync(copy).qug));
        main.finish();
        main = logInAgain("13700000130");
        FileTab.tap(main, "Target", false);
        preview(main, FileTab.page(main, FileDetailFragment.class), "beach.png", png.toByteArray());
    }

    /** The user logs in again on this phone and the app starts from its launcher on the Files tab. */
    private static Activity logInAgain(String phone) throws Exception {
        LoginManager.getInstance().cleanUserInfo();
        Accounts.logIn(phone);
        LoginManager.getInstance().savePin("Abc123");
        Activity main = AndroidHost.start(AndroidHost.launcher());
        AndroidHost.touch(main.findViewById(R.id.radio_file));
        return main;
    }
}
