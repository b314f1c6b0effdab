/*
 * Stand-in for the JPush Android SDK (cn.jpush.android, a push service) for this build: no push
 * server is reached. It keeps the alias on the device and hands results and pushed messages to the
 * app's JPushMessageReceiver through the broadcast JPushInterface.ACTION_RECEIVE_MESSAGE, which is
 * also how whoever drives the app delivers a push message (extra "message").
 */
package cn.jpush.android.api;

/** The result of an SDK command; this stand-in sends none. */
public class CmdMessage {
}
