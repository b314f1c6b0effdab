/*
 * Checks that tapping a message in the notices' My tab marks it read on the stub server and opens
 * its screen. Login and clicks go through ShareWithMembersTest's static helpers, which must be
 * given the server first. The main activity is started from the launcher intent, the notice tab
 * and its My page are pressed, and each step is settled before the next. The read state is checked
 * by fetching the message list again through its repository, not through the screen.
 */
package com.elrolix.splanet.planet_notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_model.user_msg.UserMsgListResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_share.ShareWithMembersTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.SplanetServer;

/** The My tab of the notices lists the user's messages; tapping one reads it and opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyMessagesTest {

    @Test
    public void tappedWelcomeMessageIsReadAndOpensItsScreen() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        try {
            ShareWithMembersTest.server = server;
            ShareWithMembersTest.logIn("13900000050", true);
            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());
            AndroidHost.touch(main.findViewById(R.id.radio_notice));
            ShareWithMembersTest.settle();
            View screen = main.getWindow().getDecorView();
            FileTab.press(FileTab.page(main, NoticeFragment.class), main.getString(R.string.main_tab_name_my));
            ShareWithMembersTest.settle();
            ShareWithMembersTest.click(screen, "Welcome to SPlanet");
            // getNextStartedActivity consumes the intent the tap started; tapping the welcome
            // message is expected to open FirstLoginActivity.
            assertEquals(FirstLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            MutableLiveData<Resource<UserMsgListResponseModel>> list = new MutableLiveData<>();
            new RepositoryGetUserMsgList().getUserMsgList(list, 0);
            // The first entry of the freshly fetched list is taken to be the welcome message just
            // tapped.
            assertEquals("read", Accounts.await(list).data.list.get(0).status);
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
