package com.elrolix.splanet.planet_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.vip.UserPrivilegeDiffActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The month plan's price a day; a year card paid with Alipay stays unpaid (billing answers unpaid); the privilege comparison shows each plan's space. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    /**
     * Checks the VIP purchase screen for a user who has never paid. The month plan must show its
     * daily price. An Alipay order for the year card is answered as unpaid after the user says it
     * was paid. The privilege comparison then shows the free and VIP space on separate tabs. After
     * leaving, the My tab must still offer the "Become a member" card.
     */
    @Test
    public void alipayPurchaseStaysUnpaid() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000022");
        // The member card appears only after the profile loads, and open needs its row shown.
        AndroidHost.idleUntil(() -> LoggedInUser.shows(main, "Become a member"));
        Activity vip = LoggedInUser.open(main, R.id.rl_vip_content);
        // The pay button gets its text only once the plans load, so the price checks wait for it.
        AndroidHost.idleUntil(() -> ((TextView) vip.findViewById(R.id.tv_pay)).getText().length() > 0);
        assertTrue(LoggedInUser.shows(vip, "Only ¥0.6 a day")); // the month plan: ¥18 over 30 days

        // The protocol row is touched before choosing Alipay and paying.
        AndroidHost.touch(vip.findViewById(R.id.ll_protocol_content));
        AndroidHost.touch(vip.findViewById(R.id.rl_alipay));
        AndroidHost.touch(vip.findViewById(R.id.tv_pay));
        // The dialog may be absent or still hidden right after the tap, so the wait checks
        // non-null, showing and the question text in turn.
        AndroidHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && LoggedInUser.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Has the payment been completed?"));
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(LoggedInUser.shows(asked.getWindow().getDecorView(), "Has the payment been completed?"));
        // right_btn answers that the payment is done; the server's billing check still says
        // unpaid, and the toast reports it.
        AndroidHost.touch(asked.findViewById(R.id.right_btn));
        AndroidHost.idleUntil(() -> ShadowToast.getLatestToast() != null
                && LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "the order has not been paid"));
        assertTrue(LoggedInUser.shows(ShadowToast.getLatestToast().getView(), "the order has not been paid"));

        AndroidHost.touch(vip.findViewById(R.id.tv_privilege_diff));
        Intent compare = shadowOf(vip).getNextStartedActivity();
        assertEquals(UserPrivilegeDiffActivity.class.getName(), compare.getComponent().getClassName());
        // The comparison opens on the free plan; its VIP tab shows what a member gets.
        Activity plans = AndroidHost.start(compare);
        // The comparison opens on the free plan, which shows 10GB.
        assertTrue(LoggedInUser.shows(plans, "10GB"));
        FileTab.press(plans.getWindow().getDecorView(), "VIP");
        assertTrue(LoggedInUser.shows(plans, "1TB"));
        // After switching to the VIP tab, 10GB is no longer shown, so only one plan's space is
        // visible at a time.
        assertFalse(LoggedInUser.shows(plans, "10GB"));
        vip.finish();
        // Finishing the VIP screen returns to main, and the looper runs so main resumes before its
        // text is read.
        ShadowLooper.idleMainLooper();
        assertTrue(LoggedInUser.shows(main, "Become a member"));
    }
}
