/*
 * Stand-in for the JPush Android SDK (cn.jpush.android, a push service) for this build: no push
 * server is reached. It keeps the alias on the device and hands results and pushed messages to the
 * app's JPushMessageReceiver through the broadcast JPushInterface.ACTION_RECEIVE_MESSAGE, which is
 * also how whoever drives the app delivers a push message (extra "message").
 */
package cn.jpush.android.api;

/** The result of an alias operation. */
public class JPushMessage {
    private final String alias;
    private final int sequence;

    public JPushMessage(String alias, int sequence) {
        this.alias = alias;
        this.sequence = sequence;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + "}";
    }
}
