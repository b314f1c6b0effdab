/*
 * Wraps a single WeChat SDK handle for login and sharing. regToWx registers the app id and
 * registers it again each time WeChat sends its refresh broadcast. wxLogin sends an authorization
 * request whose response reaches WXEntryActivity. shareToWx builds a web page message on a pool
 * thread, taking the thumbnail from an http(s) URL, a PNG data URI or the app icon. It then picks
 * the target scene, sends the message, and three seconds later finishes any WXEntryActivity still
 * open.
 */
package com.elrolix.splanet.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.URL;

/**
 *  微信工具类
 */
public class WXUtils {

    static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI wxAPI;

    /**
     * volatile, so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private volatile static WXUtils instance;

    /**
     * Only the first call, the one that creates the instance, uses the context; later calls ignore
     * it.
     */
    public static WXUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (WXUtils.class) {
                if (instance == null)
                    instance = new WXUtils(context);
            }
        }
        return instance;
    }

    private WXUtils(Context context) {
        // The third argument asks the SDK to check the app signature.
        wxAPI = WXAPIFactory.createWXAPI(context, APP_ID, true);
    }

    public void regToWx() {
        wxAPI.registerApp(APP_ID);
        Common.getInstance().getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxAPI.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public void handleIntent(Activity activity, IWXAPIEventHandler eventHandler) {
        wxAPI.handleIntent(activity.getIntent(), eventHandler);
    }

    public boolean isInstallWx() {
        return wxAPI.isWXAppInstalled();
    }

    public void wxLogin( ){
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "safe_planet_wx_login";
        wxAPI.sendReq(req);
    }

    public void shareToWx(String url, String title, String describe ,String thumbImagePath, int shareType){

        // The work runs on a pool thread because the thumbnail may be downloaded, and Android
        // forbids network access on the main thread.
        ThreadManager.runOnPool(() -> {

            try {

                //初始化一个WXWebpageObject
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                //用WXWebpageObj初始化一个WXMediaMessage对象
                WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
                //填写标题、描述
                wxMediaMessage.title = title;
                wxMediaMessage.description = describe;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = wxMediaMessage;

                Bitmap bitmap = null;
                if(!TextUtils.isEmpty(thumbImagePath)){
                    try{
                        // Only the lower-case http: and https: prefixes count as network images; a
                        // local file path or any other scheme leaves bitmap null.
                        if(thumbImagePath.startsWith("http:") || thumbImagePath.startsWith("https:")){
                            // 网络图片
                            URL picUrl = new URL(thumbImagePath);
                            try (InputStream picStream = picUrl.openStream()) {
                                bitmap = BitmapFactory.decodeStream(picStream);
                            }

                        } else if(thumbImagePath.startsWith("data:image/png;base64,")){
                            // base64图片
                            byte[] bytes = PlanetEncryptUtils.decodeBase64(thumbImagePath.replaceFirst("data:image/png;base64,", ""));
                            // These bytes come from the Base64 text after the PNG data-URI prefix;
                            // a data URI of any other image type is not recognised and falls to
                            // the icon below.
                            bitmap = ImageUtils.bytes2Bitmap(bytes);

                        }
                    }catch (Exception ignored){
                    }
                }

                // The app icon is used when the path is empty, its scheme is not recognised, or
                // the download or decoding failed or produced no bitmap.
                if(bitmap == null){
                    bitmap = BitmapFactory.decodeResource(Common.getInstance().getApplication().getResources(), R.drawable.icon_app);
                }

                // 压缩bitmap: the longer side is scaled to 150 px first, as WeChat refuses a
                // thumbnail over 64 KB, which a full-size picture at quality 100 exceeds.
                float scale = 150f / Math.max(bitmap.getWidth(), bitmap.getHeight());
                // Example: a 1080x720 picture gives scale 150/1080, about 0.139, and becomes
                // 150x100; a 100x50 one gives 1.5 and is enlarged to 150x75.
                byte[] thumbData = ImageUtils.bitmap2Bytes(ImageUtils.scale(bitmap, scale, scale), Bitmap.CompressFormat.JPEG, 100);
                wxMediaMessage.thumbData = thumbData;

                // Any shareType other than 0, 1 or 2 leaves req.scene as the request was built.
                if (shareType == 0) {// 会话

                    req.scene = SendMessageToWX.Req.WXSceneSession;

                } else if(shareType == 1) {// 朋友圈

                    req.scene = SendMessageToWX.Req.WXSceneTimeline;

                } else if(shareType == 2){// 收藏

                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }

                //调用api接口，发送数据到微信
                wxAPI.sendReq(req);

            } catch (Exception ignored) {

            }

            // 3秒后执行
            ThreadManager.postOnUiDelayed(() -> {

                // 关闭残留的微信回调页面
                for (Activity activity : ActivityLifeManager.getInstance().getAllActivies()) {
                    // The delayed task is scheduled outside the try, so this runs even when
                    // building or sending failed, and it finishes every WXEntryActivity instance
                    // it finds.
                    if(activity instanceof WXEntryActivity){
                        activity.finish();
                    }
                }

            }, 3000);

        });

    }

}
