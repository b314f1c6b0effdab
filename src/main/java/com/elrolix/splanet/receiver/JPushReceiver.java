/*
 * Receives JPush SDK callbacks and turns a fixed set of custom message strings into events on the
 * app's shared event bus. Share and broadcast notices become NewNoticeMessageEvent, and membership
 * and custom-plan expiry notices become ExpireEvent. Alias results keep the device alias bound to
 * the SHA-1 of the logged-in user id, which is set again whenever the reported alias is absent or
 * different. Every other callback defers to the base receiver, a few after writing a debug log
 * line, so notification display and in-app message handling stay as the SDK provides them.
 */
package com.elrolix.splanet.receiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.ExpireEvent;
import com.elrolix.splanet.planet_event.NewNoticeMessageEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.services.EventBusService;

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushReceiver";

    /**
     * 分享消息
     */
    private static final String SHARE = "share";

    /**
     * 广播通知消息
     */
    private static final String NOTIFICATION = "notification";

    /**
     * 会员即将过期
     */
    private static final String MEM_ABOUT_EXPIRE_BEFORE_THREE_DAY = "memAboutExpireBeforeThreeDay";
    /**
     * Two-day and one-day variants of the reminder above; onMessage matches each one and posts an
     * ExpireEvent with 2 or 1.
     */
    private static final String MEM_ABOUT_EXPIRE_BEFORE_TWO_DAY = "memAboutExpireBeforeTwoDay";
    private static final String MEM_ABOUT_EXPIRE_BEFORE_ONE_DAY = "memAboutExpireBeforeOneDay";

    /**
     * 会员过期
     */
    private static final String MEM_EXPIRED = "memExpired";

    /**
     * 会员已开通
     */
    private static final String MEM_OPEN = "memOpen";

    /**
     * 会员已续费
     */
    private static final String MEM_RNEW = "memRnew";

    /**
     * 自定义会员即将过期
     */
    private static final String CUSTOM_MEM_ABOUT_EXPIRE_BEFORE_THREE_DAY = "customMemAboutExpireBeforeThreeDay";
    /**
     * Custom-plan counterparts of the two-day and one-day reminders; they post the same day counts
     * with false instead of true.
     */
    private static final String CUSTOM_MEM_ABOUT_EXPIRE_BEFORE_TWO_DAY = "customMemAboutExpireBeforeTwoDay";
    private static final String CUSTOM_MEM_ABOUT_EXPIRE_BEFORE_ONE_DAY = "customMemAboutExpireBeforeOneDay";

    /**
     * 自定义会员过期
     */
    private static final String CUSTOM_MEM_EXPIRED = "customMemExpired";

    /**
     * 自定义会员已开通
     */
    private static final String CUSTOM_MEM_OPEN = "customMemOpen";

    /**
     * 自定义会员已续费
     */
    private static final String CUSTOM_MEM_RNEW = "customMemRnew";

    public JPushReceiver() {
    }

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        // Returning the base result keeps the SDK's default notification building for every
        // arriving notification.
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // The log line is written before the try block, so the full message is recorded even when
        // its text matches no branch.
        Log.d(TAG, "onMessage: " + customMessage.toString());
        // The base handler runs first, and the event posting below starts only after it returns.
        super.onMessage(context, customMessage);
        // Any exception thrown while posting is caught and dropped here, so this callback returns
        // normally to the SDK.
        try {

            // Each test calls equals on the constant with the whole message text, so matching is
            // exact and case-sensitive and a null message matches nothing. Text that fits no
            // branch posts no event: "Share" or "memExpired " with a trailing space are both
            // ignored.
            if (SHARE.equals(customMessage.message)) { // 分享消息
                // Share notices pass 0 as the first argument and broadcast notices pass 1; both
                // pass true as the second argument.
                EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(0, true));

            } else if (NOTIFICATION.equals(customMessage.message)) { // 广播消息
                EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(1, true));

            } else if (MEM_EXPIRED.equals(customMessage.message)) { // 会员过期

                // The second argument is the number of days left: 0 when expired, or 3, 2 or 1
                // before expiry. The first argument is true for a membership and false for a
                // customized plan (the CUSTOM_* messages).
                EventBusService.getInstance().postEvent(new ExpireEvent(true, 0));

            } else if(MEM_ABOUT_EXPIRE_BEFORE_THREE_DAY.equals(customMessage.message)){ // 会员即将过期三天

                EventBusService.getInstance().postEvent(new ExpireEvent(true, 3));

            } else if(MEM_ABOUT_EXPIRE_BEFORE_TWO_DAY.equals(customMessage.message)){ // 会员即将过期两天

                EventBusService.getInstance().postEvent(new ExpireEvent(true, 2));

            } else if(MEM_ABOUT_EXPIRE_BEFORE_ONE_DAY.equals(customMessage.message)){ // 会员即将过期一天

                EventBusService.getInstance().postEvent(new ExpireEvent(true, 1));
            } else if(CUSTOM_MEM_EXPIRED.equals(customMessage.message)){ //自定义会员过期

                EventBusService.getInstance().postEvent(new ExpireEvent(false, 0));
            }else if(CUSTOM_MEM_ABOUT_EXPIRE_BEFORE_THREE_DAY.equals(customMessage.message)){ // 自定义会员即将过期三天

                EventBusService.getInstance().postEvent(new ExpireEvent(false, 3));

            } else if(CUSTOM_MEM_ABOUT_EXPIRE_BEFORE_TWO_DAY.equals(customMessage.message)){ // 自定义会员即将过期两天

                EventBusService.getInstance().postEvent(new ExpireEvent(false, 2));

            } else if(CUSTOM_MEM_ABOUT_EXPIRE_BEFORE_ONE_DAY.equals(customMessage.message)){ // 自定义会员即将过期一天

                EventBusService.getInstance().postEvent(new ExpireEvent(false, 1));

            }

        } catch (Exception ignored) {

        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageOpened: " + notificationMessage.toString());
        super.onNotifyMessageOpened(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageArrived: " + notificationMessage.toString());
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        // Logs the registration id the SDK reports; nothing is stored here.
        Log.d(TAG, "onRegister: " + s);
        super.onRegister(context, s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.d(TAG, "onConnected: " + b);
        super.onConnected(context, b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onAliasOperatorResult: " + jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);

        // With no alias reported and a non-empty user id, the alias is set to the SHA-1 of that id
        // with sequence number 0. TextUtils.isEmpty also treats null as empty, so when no user is
        // logged in neither branch runs and the alias is left as it is.
        if(jPushMessage.getAlias() == null && !TextUtils.isEmpty(LoginManager.getInstance().getUserId())){
            JPushInterface.setAlias(context, 0, PlanetEncryptUtils.sha1String(LoginManager.getInstance().getUserId()));
        }else if(jPushMessage.getAlias() != null && !TextUtils.isEmpty(LoginManager.getInstance().getUserId())){
            // Example: after a different account logs in, the SDK still reports the previous
            // account's hash, the comparison fails, and the alias is replaced with the hash of the
            // new id.
            if(!jPushMessage.getAlias().equals(PlanetEncryptUtils.sha1String(LoginManager.getInstance().getUserId()))){
                JPushInterface.setAlias(context, 0, PlanetEncryptUtils.sha1String(LoginManager.getInstance().getUserId()));
            }
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
    }

    @Override
    public boolean isNeedShowNotification(Context context, NotificationMessage notificationMessage, String s) {
        // Defers to the SDK's decision on whether to show the notification; the in-app message and
        // SSP checks below do the same.
        return super.isNeedShowNotification(context, notificationMessage, s);
    }

    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageArrived(context, notificationMessage);
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageClick(context, notificationMessage);
    }

    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageUnShow(context, notificationMessage);
    }

    @Override
    public boolean isNeedShowInAppMessage(Context context, NotificationMessage notificationMessage, String s) {
        return super.isNeedShowInAppMessage(context, notificationMessage, s);
    }

    @Override
    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String s) {
        return super.onSspNotificationWillShow(context, notificationMessage, s);
    }

    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        super.onPullInAppResult(context, jPushMessage);
    }

}
