package com.elrolix.splanet.planet_share;

import static com.elrolix.splanet.planet_login.Accounts.await;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.click;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.elrolix.splanet.planet_share.ShareLinkTest.touch;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.folder;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.logIn;
import static com.elrolix.splanet.planet_share.ShareWithMembersTest.settle;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.SplanetServer;

/** J48: the My links tab of the file list shows the valid and the expired links, and clears the expired ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LinkListTest {
    @Test
    public void closedLinkIsDeletedAmongTheInvalidOnes() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        ShareWithMembersTest.server = server;
        System.setProperty("splanet.server", server.baseUrl());
        try {
            logIn("13900000060", true);
            String[] photos = folder("Photos", "");
            String[] docs = folder("Docs", "");
            Activity share = ShareWithMembersTest.shareScreen(photos[0], "Photos");
            touch(share, R.id.sw_link);
            touch(share, R.id.sw_link);
            share = ShareWithMembersTest.shareScreen(docs[0], "Docs");
            touch(share, R.id.sw_link);
            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());
            settle();
            FileTab.press(main.getWindow().getDecorView(), main.getString(R.string.file_share_link));
            settle();
            View screen = main.getWindow().getDecorView();
            assertNotNull(withText(screen, "Docs"));
            click(screen, "Clear records");
            MutableLiveData<Resource<ShareLinksResponseModel>> links = new MutableLiveData<>();
            new RepositoryGetAllShareLinks().getAllShareLinks(links);
            List<ShareLinksData> left = await(links).data;
            assertEquals(1, left.size());
            assertEquals(docs[0], left.get(0).fileId);
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
