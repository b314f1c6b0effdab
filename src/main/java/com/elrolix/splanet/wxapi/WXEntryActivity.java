/*
 * Activity the WeChat SDK opens to deliver responses: onCreate and onNewIntent hand the intent to
 * the SDK with this activity as the handler. onResp posts a WeChatEvent for every response, plus a
 * WxAuthEvent carrying the code after a successful login. Each response path finishes the
 * activity, and so does onResume, so it does not stay on screen. It registers on the event bus in
 * onCreate and unregisters in onDestroy.
 */
package com.elrolix.splanet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elrolix.splanet.planet_event.WeChatEvent;
import com.elrolix.splanet.services.EventBusService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusService.getInstance().register(this);
        WXAPIFactory.createWXAPI(this, WXUtils.APP_ID, true).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() returning the latest one delivered.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, WXUtils.APP_ID, true).handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // This is posted before the error code is checked, so subscribers also hear about
        // cancelled and denied responses.
        EventBusService.getInstance().postEvent(new WeChatEvent());
        Log.d(TAG, "onResp: ");
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only a successful login response passes the authorization code on to
                // subscribers; share responses carry none.
                if (baseResp instanceof SendAuth.Resp) {
                    EventBusService.getInstance().postEvent(new WxAuthEvent(((SendAuth.Resp) baseResp).code));
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusService.getInstance().unregister(this);
    }
}
