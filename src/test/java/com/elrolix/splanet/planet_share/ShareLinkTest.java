package com.elrolix.splanet.planet_share;

import static com.elrolix.splanet.planet_login.Accounts.await;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.folder;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.logIn;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SplanetServer;

/** J47 and J49: the owner turns a folder's link on, sets a password and copies it; another user opens it, browses and saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShareLinkTest {

    public static void touch(Activity screen, int id) throws InterruptedException {
        AndroidHost.touch(screen.findViewById(id));
        settle();
    }

    public static ShareFileInfoModel link(String fileId) throws InterruptedException {
        MutableLiveData<Resource<ShareFileInfoModel>> info = new MutableLiveData<>();
        new RepositoryFileShareInfo().getFileShareInfo(info, fileId);
        return await(info);
    }

    @Test
    public void ownerSharesAFolderByLinkWithAPasswordAndTheRecipientSavesIt() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        ShareWithMembersTest.server = server;
        System.setProperty("splanet.server", server.baseUrl());
        try {
            logIn("13900000041", true);
            logIn("13900000040", true);
            String[] photos = folder("Photos", "");
            folder("Docs", photos[0]);

            Activity share = ShareWithMembersTest.shareScreen(photos[0], "Photos");
            touch(share, R.id.sw_link);
            String url = link(photos[0]).data.linkUrl;
            assertEquals(url, ((TextView) share.findViewById(R.id.share_url_view)).getText().toString());
            touch(share, R.id.sw_link);
            assertNull(link(photos[0]).data);
            touch(share, R.id.sw_link);

            AndroidHost.touch(share.findViewById(R.id.tv_modify));
            Activity settings = AndroidHost.start(shadowOf(share).getNextStartedActivity());
            touch(settings, R.id.sw_password);
            ((EditText) settings.findViewById(R.id.et_password)).setText("abcd");
            AndroidHost.touch(settings.findViewById(R.id.tv_action));
            AndroidHost.idleUntil(settings::isFinishing);
            assertEquals("abcd", link(photos[0]).data.password);

            AndroidHost.touch(share.findViewById(R.id.tv_copy_link));
            settle();
            ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
            String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(text.startsWith(link(photos[0]).data.linkUrl + "#"));

            // J49: the recipient's phone opens the link in the running app.
            logIn("13900000041", false);
            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());
            settle();
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(text));
            view.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0)
                    .getComponentInfo().getComponentName());
            AndroidHost.start(view);
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_password)).setText("abcd");
            AndroidHost.touch(dialog.findViewById(R.id.tv_confirm));
            settle();
            Activity detail = AndroidHost.start(shadowOf(main).getNextStartedActivity());
            settle();
            AndroidHost.touch(detail.findViewById(R.id.tv_save));
            Activity save = AndroidHost.start(shadowOf(detail).getNextStartedActivity());
            settle();
            AndroidHost.touch(save.findViewById(R.id.tv_save));
            AndroidHost.idleUntil(save::isFinishing);
            assertTrue(save.isFinishing());
            MutableLiveData<Resource<FileListDataModel>> mine = new MutableLiveData<>();
            new RepositoryFileListV2().getFileList(mine, Collections.singletonList("FILE"), "");
            assertEquals("Photos", await(mine).data.list.get(0).fileModel.displayName);
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
