/*
 * Starts the launcher twice against a stub server. The first start shows a four-page guide, where
 * a back press leaves the guide visible. The second start comes after the first activity is
 * finished, and it shows the login phone field with no pager at all. The server address is set as
 * a system property for the test and cleared in finally.
 */
package com.elrolix.splanet.planet_start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** The guide's four pages hold the back key; once seen, a later start goes straight to the login. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void guideIsShownOnceThenTheLogin() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        try {
            AndroidHost.serveBinds();
            Activity first = AndroidHost.start(AndroidHost.launcher());
            ViewPager guide = first.findViewById(R.id.view_pager);
            assertEquals(4, guide.getAdapter().getCount());
            first.onBackPressed();
            // Running the main looper lets any posted back handling finish before visibility is
            // checked.
            ShadowLooper.idleMainLooper();
            assertTrue("back stays on the guide", guide.isShown());
            first.finish();

            // Nothing is reset between the two starts, so whatever the first start stored carries
            // over to this one.
            Activity later = AndroidHost.start(AndroidHost.launcher());
            assertNull(later.findViewById(R.id.view_pager));
            assertTrue(later.findViewById(R.id.et_phone).isShown());
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
