package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_my.vip.UserCustomizedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My tab shows the server's profile: space used of the total, the card of a user who never paid, then a customized user's card. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Test
    public void myTabShowsSpaceAndTheBecomeMemberCard() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000017");
        AndroidHost.idleUntil(() -> LoggedInUser.shows(main, "0.00MB of 10.00GB used"));
        assertTrue(LoggedInUser.shows(main, "0.00MB of 10.00GB used"));
        assertTrue(LoggedInUser.shows(main, "Become a member"));

        // The server makes this user a customized-edition user; the tab shows that card when it is shown again.
        System.setProperty("splanet.customized.13700000017", "2099-12-31");
        AndroidHost.touch(main.findViewById(R.id.radio_file));
        AndroidHost.touch(main.findViewById(R.id.radio_my));
        AndroidHost.idleUntil(() -> LoggedInUser.shows(main, "Customized plan"));
        assertTrue(LoggedInUser.shows(main, "Expires on 2099-12-31"));
        Activity customized = LoggedInUser.open(main, R.id.rl_vip_content);
        assertEquals(UserCustomizedActivity.class, customized.getClass());
        assertTrue(LoggedInUser.shows(customized, "Expires on 2099-12-31"));
    }
}
