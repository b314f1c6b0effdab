/*
 * Checks screens that are reached only by an explicit intent, each started from the main screen of
 * a user logged in on the stub server. The user-center screen shows the version. In settings, the
 * choice in the picker dialog clears the file-source flag, and the lock switch starts the
 * encryption screen. The member pager fills in with product pages. Several other screens just have
 * to start without finishing. The share screen lays out its extras above its targets and closes on
 * a tap.
 */
package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.viewpager2.widget.ViewPager2;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.EncryptOverActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_my.coupon.CouponActivity;
import com.elrolix.splanet.planet_my.member.MemberActivity;
import com.elrolix.splanet.planet_my.setting.HelpActivity;
import com.elrolix.splanet.planet_my.setting.SettingActivity;
import com.elrolix.splanet.planet_my.setting.SettingManager;
import com.elrolix.splanet.planet_share.WXShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The screens that only an intent opens start from it and do their work. */
@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {

    @Test
    public void intentOnlyScreensStartAndWork() throws Exception {
        // The returned main activity is the parent context for every intent below; the stub server
        // and login it set up serve all later screens.
        Activity main = LoggedInUser.startOnMyTab("13700000024");

        Activity center = AndroidHost.start(new Intent(main, UserCenterActivity.class));
        // The version string is read from the user-center screen's own text views.
        assertTrue(LoggedInUser.shows(center, "1.2.7.5"));

        Activity settings = AndroidHost.start(new Intent(main, SettingActivity.class));
        AndroidHost.touch(settings.findViewById(R.id.layout_save));
        // The tap only queues the picker dialog, so the main looper must run before the latest
        // dialog can be read.
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The test relies on the dialog's layout order: child 1 of the root is the NumberPicker
        // and child 0 is the control whose tap applies the picked value.
        ViewGroup wheel = (ViewGroup) picker.getWindow().getDecorView().findViewById(android.R.id.content);
        ((NumberPicker) ((ViewGroup) wheel.getChildAt(0)).getChildAt(1)).setValue(1);
        AndroidHost.touch(((ViewGroup) wheel.getChildAt(0)).getChildAt(0));
        assertFalse("keep source files: no", SettingManager.getFileSourceFlag());
        AndroidHost.touch(((ViewGroup) settings.findViewById(R.id.layout_lock)).findViewById(R.id.switch_button));
        // Robolectric records the intent that the switch started, so its component tells which
        // screen would open.
        assertEquals(PlanetEncryptActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        Activity member = AndroidHost.start(new Intent(main, MemberActivity.class));
        ViewPager2 pages = member.findViewById(R.id.content_view);
        // The pager's adapter is filled only after the product list arrives, so the check waits
        // for a non-zero item count first.
        AndroidHost.idleUntil(() -> pages.getAdapter().getItemCount() > 0);
        assertTrue("one page a product", pages.getAdapter().getItemCount() > 0);
        // The privileges text shows after the first page binds, later than the item count.
        AndroidHost.idleUntil(() -> LoggedInUser.shows(member, "1GB a day"));
        assertTrue("a product's page lists its privileges", LoggedInUser.shows(member, "1GB a day"));

        // These screens only need to start and stay open; a screen that finishes itself in its
        // first lifecycle calls fails here.
        for (Class<?> screen : new Class<?>[] {ManagerTestActivity.class, EncryptOverActivity.class, CouponActivity.class,
                HelpActivity.class}) {
            assertFalse(AndroidHost.start(new Intent(main, screen)).isFinishing());
        }
        // The share screen gets its title, description and link from extras under these keys.
        Activity share = AndroidHost.start(new Intent(main, WXShareActivity.class)
                .putExtra("key_share_title", "My file").putExtra("key_share_dec", "shared with you")
                .putExtra("key_share_linkUrl", "http://127.0.0.1/link"));
        View friend = share.findViewById(R.id.share_friend);
        View circle = share.findViewById(R.id.share_circle);
        // The description's bottom edge must sit at or above the friend target's top, so the texts
        // come before the targets.
        assertTrue("the link's title and description show above the targets", LoggedInUser.shows(share, "My file")
                && LoggedInUser.shows(share, "shared with you") && share.findViewById(R.id.share_dec).getBottom() <= friend.getTop());
        // The edges chain from toolbar to friend, friend to circle, and circle to collection, so
        // no two of them overlap.
        assertTrue("the three targets stand apart, below the title", share.findViewById(R.id.toolbar_layout).getBottom() <= friend.getTop()
                && friend.getBottom() <= circle.getTop() && circle.getBottom() <= share.findViewById(R.id.share_collection).getTop());
        AndroidHost.touch(friend);
        // A tap on a target finishes the share screen.
        assertTrue(share.isFinishing());
    }
}
