/*
 * Shows a web page in a com.tencent.smtt WebView, with a title bar and an animated load-progress
 * bar, and exposes native actions to the page through a JS bridge. start packs a title and a URL
 * into an Intent. initViews inflates the binding and sets up the WebView and the bridge handlers,
 * and initData then reads the extras and loads the URL. The handlers getUserInfo, shareToWx,
 * saveImage and copyToClipboard each answer the page with a string through the bridge callback.
 * mProgress is shared by the chrome client and setAnimation, so each animation starts from the
 * last value shown.
 */
package com.elrolix.splanet;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.elrolix.splanet.databinding.ActivityHtml5Binding;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.network.RequestUrlWrapper;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.QRCodeUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.wxapi.WXEntryActivity;
import com.elrolix.splanet.wxapi.WXUtils;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class Html5Activity extends PlanetBaseActivity implements View.OnClickListener{

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";

    private ActivityHtml5Binding mBinding;

    /**
     * @param title 标题
     * @param  url  链接
     */
    public static void start(Activity activity, String title, String url) {
        // Nothing starts when the URL is null or empty or there is no activity. A null title is
        // still accepted, and the page's own title is then shown (see onReceivedTitle).
        if(TextUtils.isEmpty(url) || activity == null){
            return;
        }
        Intent intent = new Intent(activity, Html5Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    /**
     * Last progress value handed to the bar animation. It is reset to 0 when a load reaches 100,
     * so the next page animates from the start.
     */
    private int mProgress = 0;

    private String mTitle;

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Only exactly 100 counts as loaded: it hides the bar, resets mProgress for the next
            // load and shows the WebView. Any lower value keeps the bar visible and animates
            // toward it.
            if (newProgress == 100) {
                mBinding.loadProgress.setVisibility(View.GONE);//加载完网页进度条消失
                mProgress = 0;
                view.setVisibility(View.VISIBLE);
            } else {
                mBinding.loadProgress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                setAnimation(mBinding.loadProgress, newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        private void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            openFileChooser(valueCallback);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        private void openFileChooser(ValueCallback<Uri> valueCallback) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title fills the bar only when the Intent supplied no title, so an explicit
            // EXTRA_TITLE is never overwritten here.
            if(TextUtils.isEmpty(mTitle)){
                mBinding.layoutTitle.setTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            return true;
        }
    };

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle state) {
        super.initViews(state);
        // mBinding is first assigned here. initData and the chrome client dereference it, so they
        // depend on this running before them.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_html5, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void initData(Bundle state) {
        super.initData(state);
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }
        // mTitle is kept so that onReceivedTitle can tell whether the Intent supplied a title.
        mTitle = intent.getStringExtra(EXTRA_TITLE);
        mBinding.layoutTitle.setTitle(mTitle);
        String url = intent.getStringExtra(EXTRA_URL);
        mBinding.webview.loadUrl(url);
    }

    private void initViews(){
        mBinding.setOnClickListener(this);
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of web contents follows the app's debug flag; the call needs API
            // 19, which is why it is guarded.
            WebView.setWebContentsDebuggingEnabled(Common.getInstance().isDebug());
        }
        mBinding.webview.setWebChromeClient(mWebChromeClient);

        mBinding.webview.getSettings().setAllowContentAccess(true);
        mBinding.webview.getSettings().setAllowFileAccess(true);
        mBinding.webview.getSettings().setAllowFileAccessFromFileURLs(true);
        mBinding.webview.getSettings().setAppCacheEnabled(true);
        mBinding.webview.getSettings().setDomStorageEnabled(true);
        registorJS();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webview.getSettings().setMixedContentMode(-1);
        }
    }

    private void registorJS(){
        // Each name is the handler the page calls. The handler runs the matching method and passes
        // its string result back through the callback; every method except getUserInfo returns an
        // empty string.
        mBinding.webview.registerHandler("getUserInfo", (data, function) -> function.onCallBack(getUserInfo()));
        mBinding.webview.registerHandler("shareToWx", (data, function) -> function.onCallBack(shareToWx(data)));
        mBinding.webview.registerHandler("saveImage", (data, function) -> function.onCallBack(saveImage(data)));
        mBinding.webview.registerHandler("copyToClipboard", (data, function) -> function.onCallBack(copyToClipboard(data)));
        // Messages sent without a handler name reach this default, which only logs them and does
        // not call the callback.
        mBinding.webview.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("默认handler接收的消息"+data);
            }
        });
    }


    private void setAnimation(ProgressBar bar, int newProgress){
        // A value below the last one shown is ignored, so the bar does not move backwards within a
        // load.
        if(newProgress < mProgress){
            return;
        }
        // Animates from the last value to the new one over 500 ms, then records the new value. For
        // example, mProgress 30 and newProgress 70 sweep the bar from 30 to 70 and leave mProgress
        // at 70.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mProgress, newProgress).setDuration(500);
        valueAnimator.addUpdateListener(animation -> {
            int progress = (Integer) animation.getAnimatedValue();
            bar.setProgress(progress);
        });
        valueAnimator.start();
        mProgress = newProgress;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
        }
    }

    /**
     * 获取用户信息; only the app's own pages (its assets and its server's host) get the login token.
     * @return json
     */
    public String getUserInfo(){
        JSONObject jsonObject = new JSONObject();
        try {
            String page = mBinding.webview.getUrl();
            // The token is added only when the current page is a bundled asset page or its host
            // equals the host of the request base URL. A page on any other host gets the empty
            // JSON object {}.
            if (page != null && (page.startsWith("file:///android_asset/")
                    || TextUtils.equals(Uri.parse(page).getHost(), Uri.parse(RequestUrlWrapper.getInstance().getRequestBaseUrl()).getHost()))) {
                jsonObject.put("token", LoginManager.getInstance().getToken());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every WXEntryActivity still alive is finished each time this page returns to the
        // foreground.
        for (Activity activity : ActivityLifeManager.getInstance().getAllActivies()) {
            if (activity instanceof WXEntryActivity) {
                activity.finish();
            }
        }
    }

    /**
     * 分享到微信
     * @param params json 字符串  参数 url, title, description, type, imageUrl
     *               url       分享页面的地址
     *               description 简短描述
     *               imageUrl    图片地址
     */
    public String shareToWx(String params){
        try {
            JSONObject object = new JSONObject(params);
            String url = object.optString("url");
            String title = object.optString("title");
            String desc = object.optString("description");
            String image = object.optString("imageUrl");
            int type = object.optInt("type");
            // Without a url nothing is shared and no dialog appears. Otherwise the dialog is
            // dismissed after a fixed 3000 ms, whether or not the share has finished.
            if(!TextUtils.isEmpty(url)){
                showProgressDialog();
                WXUtils.getInstance(Html5Activity.this).shareToWx(url, title, desc, image, type);
                ThreadManager.postOnUiDelayed(this::dismissDialog, 3000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d("分享到微信");
        return "";
    }

    /**
     * 保存图片
     * @param params json字符串 参数 base64 或 text
     *                           base64 : base64格式的图片数据
     *                           text : 二维码里面的内容  native生成二维码
     */
    public String saveImage(String params){
        LogUtils.d("image="+params);
        try {
            JSONObject object = new JSONObject(params);
            String imageBase64 = object.optString("base64");
            if(!TextUtils.isEmpty(imageBase64)) {
                // Only the text after the last comma is decoded, which strips a data-URI style
                // prefix; a string without a comma is decoded whole.
                int startPosition = imageBase64.lastIndexOf(",");
                if (startPosition >= 0) {
                    imageBase64 = imageBase64.substring(startPosition + 1);
                }
                byte[] decodedString = PlanetEncryptUtils.decodeBase64(imageBase64);
                // The file name includes the current time in milliseconds, so saves made at
                // different times get different names. The .jpg extension is used whatever the
                // format of the decoded bytes.
                if (DirUtils.saveImageToDic(Html5Activity.this, decodedString, "planet_share_" + System.currentTimeMillis() + ".jpg")) {
                    ToastUtils.showHintToast(getString(R.string.save_success));
                    return "";
                }
            }else{
                String text = object.optString("text");
                if(!TextUtils.isEmpty(text)){
                // With no base64 value, the text is rendered natively as a QR bitmap of size 500
                // and stored as a JPEG at quality 100.
                Bitmap bmp = QRCodeUtil.createQRCodeBitmap(text, 500);
                if (DirUtils.saveImageToDic(Html5Activity.this, ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 100), "planet_share_" + System.currentTimeMillis() + ".jpg")) {
                    ToastUtils.showHintToast(getString(R.string.save_success));
                    return "";
                }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached for bad JSON, when both base64 and text are empty, or when the save fails; the
        // page still receives an empty string.
        ToastUtils.showHintToast(getString(R.string.save_from_other_fail));
        return "";
    }

    /**
     * 复制到粘贴板
     * @param params 字符串
     */
    public String copyToClipboard(String params){
        LogUtils.d("保存到粘贴板");
        copyToClip(params);
        return "";
    }

    private void copyToClip(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (null != cmb) {
            // The clip is labelled "planet". Either a failure to set it or a missing clipboard
            // service shows the copy-failed toast.
            ClipData mClipData = ClipData.newPlainText("planet", content);
            try {
                cmb.setPrimaryClip(mClipData);
                ToastUtils.showHintToast(getString(R.string.copy_success));
            } catch (Exception e) {
                ToastUtils.showHintToast(getString(R.string.copy_fail));
            }

        } else {
            ToastUtils.showHintToast(getString(R.string.copy_fail));
        }
    }


    @Override
    protected void onDestroy() {
        // The cache is cleared before destroy because the WebView must not be used after it is
        // destroyed; super.onDestroy runs last.
        mBinding.webview.clearCache(true);
        mBinding.webview.destroy();
        super.onDestroy();
    }
}
