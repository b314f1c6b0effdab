/*
 * Stand-in for the JPush Android SDK (cn.jpush.android, a push service) for this build: no push
 * server is reached. It keeps the alias on the device and hands results and pushed messages to the
 * app's JPushMessageReceiver through the broadcast JPushInterface.ACTION_RECEIVE_MESSAGE, which is
 * also how whoever drives the app delivers a push message (extra "message").
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String EXTRA_MESSAGE = "message";
    public static final String KIND_REGISTER = "register";
    public static final String KIND_ALIAS = "alias";

    private static final String PREFS = "jpush_stand_in";
    private static boolean sDebug;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** Gives the device its registration id, once, and reports it to the receiver. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(EXTRA_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(EXTRA_REGISTRATION_ID, id).apply();
        }
        send(context, new Intent().putExtra(EXTRA_KIND, KIND_REGISTER).putExtra(EXTRA_REGISTRATION_ID, id));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(EXTRA_ALIAS, alias).apply();
        getAlias(context, sequence);
    }

    /** Reports the alias set on this device (null if none) through onAliasOperatorResult. */
    public static void getAlias(Context context, int sequence) {
        send(context, new Intent().putExtra(EXTRA_KIND, KIND_ALIAS).putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ALIAS, prefs(context).getString(EXTRA_ALIAS, null)));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void send(Context context, Intent intent) {
        if (sDebug) {
            Log.d("JPush", "deliver " + intent.getExtras());
        }
        context.sendBroadcast(intent.setAction(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName()));
    }
}
