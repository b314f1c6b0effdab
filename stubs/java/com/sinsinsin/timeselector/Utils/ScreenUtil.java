/*
 * Replacement of the Time-Selector fork (com.sinsinsin.timeselector) for this build: only the
 * members the app calls, written from its callers.
 */
package com.sinsinsin.timeselector.Utils;

import android.content.Context;

public class ScreenUtil {

    private final Context mContext;

    private ScreenUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ScreenUtil getInstance(Context context) {
        return new ScreenUtil(context);
    }

    public int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }
}
