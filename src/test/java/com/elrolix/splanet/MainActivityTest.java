/*
 * A fresh start against a stub server. The launcher activity shows the guide pager with its start
 * button hidden. The test moves to the last page and taps start, and then the login fields appear
 * and the guide pager is gone. The shown helper is shared with LoggedInStartTest.
 */
package com.elrolix.splanet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.SplanetServer;

/** A fresh install starts, from the manifest's launcher activity, on the guide, then the login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * True only when the id is in the activity's current views and isShown holds, which needs the
     * view and its ancestors visible and attached; a missing id gives false, not an exception.
     */
    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    @Test
    public void freshStartShowsTheGuideAndThenTheLogin() throws Exception {
        SplanetServer server = SplanetServer.start(0);
        System.setProperty("splanet.server", server.baseUrl());
        try {
            AndroidHost.serveBinds();
            Activity main = AndroidHost.start(AndroidHost.launcher());
            assertTrue(main instanceof MainActivity);
            ViewPager guide = main.findViewById(R.id.view_pager);
            assertTrue(guide.isShown());
            assertFalse("the start button waits for the last page", shown(main, R.id.tv_start));
            assertFalse(shown(main, R.id.et_phone));

            // Jumps straight to the last page; a guide of 3 pages goes to index 2, where the start
            // button should appear.
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            ShadowLooper.idleMainLooper();
            AndroidHost.touch(main.findViewById(R.id.tv_start));
            ShadowLooper.idleMainLooper();

            assertTrue(shown(main, R.id.et_phone));
            assertTrue(shown(main, R.id.tv_obtain_code));
            // A null result means the guide pager was removed from the view tree, not just hidden.
            assertNull(main.findViewById(R.id.view_pager));
        } finally {
            System.clearProperty("splanet.server");
            server.stop();
        }
    }
}
