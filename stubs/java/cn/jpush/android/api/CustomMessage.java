/*
 * Stand-in for the JPush Android SDK (cn.jpush.android, a push service) for this build: no push
 * server is reached. It keeps the alias on the device and hands results and pushed messages to the
 * app's JPushMessageReceiver through the broadcast JPushInterface.ACTION_RECEIVE_MESSAGE, which is
 * also how whoever drives the app delivers a push message (extra "message").
 */
package cn.jpush.android.api;

/** A pushed message that the app handles itself; its body is message. */
public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
