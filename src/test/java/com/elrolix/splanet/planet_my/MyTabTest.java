package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elrolix.splanet.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: the My tab shows the server's profile: space used of the total, and the card of a user who never paid. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Test
    public void myTabShowsSpaceAndTheBecomeMemberCard() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000017");
        AndroidHost.idleUntil(() -> LoggedInUser.shows(main, "0.00MB of 10.00GB used"));
        assertTrue(LoggedInUser.shows(main, "0.00MB of 10.00GB used"));
        assertTrue(LoggedInUser.shows(main, "Become a member"));
    }
}
