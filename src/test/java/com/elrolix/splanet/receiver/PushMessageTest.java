/*
 * Logs in through LoggedInUser, then feeds the app custom push messages. Each message is a
 * receive-message broadcast from the push library, sent to the app's own package, and the main
 * looper is run so the receiver's work lands before each check. The notice tab's state is read
 * from the drawable resource its top icon was created from. The finally block stops the shared
 * server and clears its property.
 */
package com.elrolix.splanet.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_my.LoggedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

/** The push alias is the user's hashed id; pushed messages light the notice tab and tell of an expiry, a notice that its close icon closes. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Limiting the broadcast to the app's package means only its own receiver gets it. Idling the
     * looper delivers the broadcast and anything it posts.
     */
    private static void push(Context context, String message) {
        context.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message));
        ShadowLooper.idleMainLooper();
    }

    private static int topIcon(Activity main, int tab) {
        // Index 1 of the compound drawables is the top one, and the shadow reports the resource id
        // it was created from.
        return shadowOf(((RadioButton) main.findViewById(tab)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void aliasIsSetAndMessagesShowTheRedDotAndThePlanExpiry() throws Exception {
        try {
            Activity main = LoggedInUser.startOnMyTab("13700000007");
            ShadowLooper.idleMainLooper();
            // The stored alias must equal the SHA-1 of the user id, not the id itself.
            assertEquals(PlanetEncryptUtils.sha1String(LoggedInUser.account.userId),
                    main.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString(JPushInterface.EXTRA_ALIAS, null));

            // The icon is gray before any message and must become the red dot after a share
            // message.
            assertEquals(R.drawable.icon_main_tab_notice_gray, topIcon(main, R.id.radio_notice));
            push(main, "share");
            assertEquals(R.drawable.notice_red_point, topIcon(main, R.id.radio_notice));

            // The dialog must show the plural expiry notice formatted with 2.
            push(main, "customMemAboutExpireBeforeTwoDay");
            // The notice is taken as the latest dialog, so it must be the one most recently shown.
            Dialog expiry = ShadowDialog.getLatestDialog();
            assertTrue(LoggedInUser.shows(expiry.getWindow().getDecorView(),
                    main.getString(R.string.customized_expire_left_plural_notice, 2)));
            AndroidHost.touch(expiry.findViewById(R.id.iv_close));
            assertFalse("the close icon closes the notice", expiry.isShowing());
        } finally {
            System.clearProperty("splanet.server");
            LoggedInUser.server.stop();
        }
    }
}
