/*
 * Broadcast receiver whose onReceive takes no action on the delivered intent.
 */
package com.elrolix.splanet.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 *  时间变化接收者
 */
public class TimeChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
