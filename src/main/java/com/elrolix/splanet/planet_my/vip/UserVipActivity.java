/*
 * Shows the membership purchase screen. It loads the user profile and the product list through the
 * view model, shows the yearly and monthly offers with discounted and per-day prices, and starts a
 * WeChat or Alipay payment for the chosen product. Observers registered in bindData turn each
 * view-model result into binding updates. A successful pay request stores an order number in
 * outTradeNo. The Alipay result returns through mHandler on the main thread, while WeChat's
 * outcome is handled in onEventMainThread, and either path ends in a verify-bill call or a dialog
 * asking whether the user paid. A successful verification shows the new expiry date and pulls the
 * profile again.
 */
package com.elrolix.splanet.planet_my.vip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.PayTask;
import com.elrolix.splanet.Html5Activity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUserVipBinding;
import com.elrolix.splanet.image_loader.GlideUtil;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.VipPayDialog;
import com.elrolix.splanet.planet_event.WeChatEvent;
import com.elrolix.splanet.planet_model.AlipayRequestModel;
import com.elrolix.splanet.planet_model.VerifyBillRequestModel;
import com.elrolix.splanet.planet_model.WxPayRequestModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.UserInfoModel;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.elrolix.splanet.planet_utils.UserImageColor;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserVipActivity extends PlanetBaseActivity implements View.OnClickListener{

    private ActivityUserVipBinding mBinding;
    private int tag = 0;
    private String yearPrice = "";
    public String monthPrice = "";
    private String chooseYearBtnShowText = "";
    private String chooseMonthBtnShowText = "";
    /**
     * Starts from the launch extra and is overwritten by every successful profile result, where a
     * member flag of 1 means true.
     */
    private boolean isVip = false;
    private boolean isUsedBeVip = false;
    /**
     * Selected payment channel: 0 is WeChat and the default, 1 is Alipay. It picks the order
     * request in onClick and the channel name that checkOrder sends.
     */
    private int choosePay = 0;

    private VipViewModel mVipViewModel;

    private ProductListResponseModel model;
    private ProductData data;
    /**
     * Ids of the 12-month and 1-month VIP products from the list. chooseProductId copies one of
     * them and stays null until a list arrives, which makes the pay button do nothing.
     */
    private String vip_year_product_id;
    private String vip_month_product_id;
    private String chooseProductId;

    /**
     * Privilege type keys matched against the items of the yearly VIP product to fill the four
     * privilege texts.
     */
    private static final String PRIVILEGE_ENCODE = "file_encryption";
    private static final String PRIVILEGE_SPEED = "unlimited_speed_flow";
    private static final String PRIVILEGE_SPACE = "user_space";
    private static final String PRIVILEGE_DEVICE = "online_device";

    private static final String FREE = "rti_splanet_user";
    private static final String VIP = "rti_splanet_member";

    /**
     * Channel names sent with verify-bill requests.
     */
    private static final String ALIPY = "ALIPY";

    private static final String WECHAT = "WECHAT";

    /**
     * Message codes for mHandler. The pay thread posts SDK_PAY_FLAG with the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Order number of the last created payment. It is set when a pay request succeeds and cleared
     * once verification is requested or the user says they did not pay, so one order is verified
     * or asked about at most once.
     */
    private String outTradeNo;

    /**
     * Passes both member flags as extras that initData reads. A null activity does nothing.
     */
    public static void startActivity (Activity activity, boolean isVip, boolean isUsedBeVip) {
        if (activity == null) return;
        Intent intent = new Intent(activity, UserVipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_is_vip", isVip);
        intent.putExtra("key_is_used_be_vip", isUsedBeVip);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page visit on every resume, including each return to this screen from another
        // app.
        UserActionUtil.getInstance().addUserAction("my_vip_page");
    }

    /**
     * Privilege lists taken from the product list: the yearly VIP product's list, and the list of
     * the last product that matched neither VIP case.
     */
    private ArrayList<PrivilegeItem> freePrivileges;
    private  ArrayList<PrivilegeItem> vipPrivileges;

    /**
     * Asks whether the pending order was paid. Only the positive answer sends a verify-bill call,
     * with the channel name chosen by choosePay, and both answers clear outTradeNo.
     */
    private void checkOrder() {
        if (outTradeNo != null) {
            new SimpleDialog.Builder(this).setType(2)
                    .setTitle(getString(R.string.ask_pay_complete))
                    .setNegativeButtonListener(getString(R.string.not_pay), view -> {
                        outTradeNo = null;
                        ToastUtils.showHintToast(getString(R.string.not_pay_pay_again));
                    }).setNegativeButtonColor(getColor(R.color.gray_99A3AF)).setPositiveButtonListener(getString(R.string.pay_already), view -> {
                showProgressDialog();
                mVipViewModel.verifyBill(new VerifyBillRequestModel(outTradeNo, choosePay == 0 ? WECHAT : ALIPY));
                outTradeNo = null;
            }).setPositiveButtonColor(getColor(R.color.blue_3385FF)).create().show();
        }
    }

    /**
     * Both buttons get the same renewal text whatever the member state. It is called again after
     * each product or profile update.
     */
    private void setBtnText() {
        chooseMonthBtnShowText = getString(R.string.immediate_renewal);
        chooseYearBtnShowText = getString(R.string.immediate_renewal);
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_vip, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    /**
     * Turns each coloured run of the HTML protocol string into a link, in order: the first opens
     * the member agreement page and every later one opens the privacy page. LinkMovementMethod is
     * needed for the spans to receive taps.
     */
    private void setRightsStyle() {
        Spanned spanned = Html.fromHtml(getString(R.string.vip_protocol_text));
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        ForegroundColorSpan[] foregroundColorSpans = builder.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        for (int i = 0; i < foregroundColorSpans.length; i++) {
            setLinkClickable(builder, foregroundColorSpans[i], i);
        }
        mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvProtocol.setText(builder);
    }

    /**
     * Covers the range of one colour span with a ClickableSpan that reuses its flags. The position
     * argument picks which page opens.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final ForegroundColorSpan span, final int position) {
        int start = clickableHtmlBuilder.getSpanStart(span);
        int end = clickableHtmlBuilder.getSpanEnd(span);
        int flags = clickableHtmlBuilder.getSpanFlags(span);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // Picks the asset page by the app locale: a language code containing zh loads
                    // the Chinese files, and any other language loads the _en versions.
                    boolean isChinese = Common.getInstance().getApplicationContext().getResources().getConfiguration().locale.getLanguage().contains("zh");
                    if (isChinese)
                        Html5Activity
                                .start(UserVipActivity.this, position == 0 ? getString(R.string.about_user) : getString(R.string.about_right), position == 0 ? "file:///android_asset/member_privacy.html" : "file:///android_asset/privacy.html");
                    else
                        Html5Activity.start(UserVipActivity.this, position == 0 ? getString(R.string.about_user) : getString(R.string.about_right), position == 0 ? "file:///android_asset/member_privacy_en.html" : "file:///android_asset/privacy_en.html");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Left empty so the link keeps the colour from the HTML and gets no underline or
            // default link colour.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
        // The colour span stays in place, and the clickable span adds tap handling over the same
        // range.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model must exist before bindData, which returns early when it is null.
        mVipViewModel = ViewModelProviders.of(this).get(VipViewModel.class);
        Intent intent = getIntent();
        // Without an intent, no observers are bound and no data is requested.
        if (intent == null) return;
        isVip = intent.getBooleanExtra("key_is_vip", false);
        isUsedBeVip = intent.getBooleanExtra("key_is_used_be_vip", false);
        // Observers are attached before the product list and the profile are requested.
        bindData();
        mVipViewModel.getVipProductList();
        mVipViewModel.pullUserInfo();
    }

    private void initViews() {

        if (mBinding == null){
            return;
        }

        // One listener serves every clickable view in the layout and the title bar, and onClick
        // dispatches on the view id.
        mBinding.setOnClickListener(this);

        mBinding.layoutTitle.setTitle(getString(R.string.vip_title));
        mBinding.layoutTitle.setOnClickListener(this);
        setRightsStyle();
    }

    private void bindData() {

        if (mVipViewModel == null){
            return;
        }

        mVipViewModel.bindUserInfoData(this, new BaseObserver<Resource<UserInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<UserInfoModel> infoResource) {
                if (infoResource == null) return;
                UserInfoModel userInfoModel = infoResource.model;
                // Only a response with code "200" updates the header. Anything else leaves the
                // previous values on screen.
                if (userInfoModel == null || !TextUtils.equals(userInfoModel.code, "200")) return;

                mBinding.setName(userInfoModel.name);
                if (!TextUtils.isEmpty(userInfoModel.avatarUrl)) {
                    mBinding.setIsImageEmpty(false);
                    GlideUtil.loadImage(UserVipActivity.this, mBinding.ivImage, Uri.parse(userInfoModel.avatarUrl), R.drawable.icon_default_avator, true);
                } else {
                    mBinding.setIsImageEmpty(true);
                    mBinding.setImageText(UserImageColor.getUserShowName(userInfoModel.name));
                    mBinding.tvImage.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(userInfoModel.name)));
                }

                // The profile is the source of membership state after launch.
                isVip = userInfoModel.isRtiSplanetMem == 1;
                setBtnText();
                // A current member sees the expiry date, which is the formatted time up to its
                // first space. A former member sees the expired text, and anyone else sees the
                // not-member text. A formatting failure leaves the line unchanged.
                try {
                    if (userInfoModel.isRtiSplanetMem == 1){
                        mBinding.setVipTime(getString(R.string.vip_expire_time) + TimeUtil.longToString(userInfoModel.expireTime).split(" ")[0]);
                    } else if (userInfoModel.isRtiSplanetMemBefore == 1) {
                        mBinding.setVipTime(getString(R.string.vip_expire));
                    } else {
                        mBinding.setVipTime(getString(R.string.not_vip));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mVipViewModel.bindVipProductList(this, new BaseObserver<Resource<ProductListResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<ProductListResponseModel> resource) {
                if (resource == null) {
                    return;
                }

                model = resource.model;
                if (model == null) return;

                // Prices are filled only for code "200" with data present. setLoadFinish(true) is
                // set before any product is parsed, even when products is null.
                if (TextUtils.equals(model.code, "200") && model.data != null) {
                    data = model.data;
                    ProductData dataResource = model.data;
                    mBinding.setLoadFinish(true);
                    if (dataResource.products != null) {
                        try {
                            // Any exception inside the loop, such as a failed cast, stops the
                            // remaining products from being processed, so offers after it keep
                            // their old text.
                            for (ProductItemInfo productItemInfo : dataResource.products) {
                                // The 12-month VIP product fills card one and becomes the default
                                // choice.
                                if (VIP.equals(productItemInfo.productType) && productItemInfo.months == 12) {
                                    vipPrivileges = (ArrayList<PrivilegeItem>) productItemInfo.privileges;
                                    for (PrivilegeItem privilegeItem : productItemInfo.privileges) {
                                        if (PRIVILEGE_SPACE.equals(privilegeItem.privilegeType)) {
                                            mBinding.setPrivilegeSpaceText(privilegeItem.privilege);
                                        }
                                        if (PRIVILEGE_SPEED.equals(privilegeItem.privilegeType)) {
                                            mBinding.setPrivilegeSpeedText(privilegeItem.privilege);
                                        }
                                        if (PRIVILEGE_ENCODE.equals(privilegeItem.privilegeType)) {
                                            mBinding.setPrivilegeEncodeText(privilegeItem.privilege);
                                        }
                                        if (PRIVILEGE_DEVICE.equals(privilegeItem.privilegeType)) {
                                            mBinding.setPrivilegeDeviceText(privilegeItem.privilege);
                                        }
                                    }
                                    mBinding.setProductOneLength(getString(R.string.one_year));
                                    // The discount is in tenths. For example, a priceInYuan of 200
                                    // with discount 8 gives 200 × 8 × 0.1 = 160, shown as "160",
                                    // and 160 / 365 ≈ 0.438, shown per day as "0.4". A discount of
                                    // 10 leaves the price unchanged.
                                    yearPrice = String.format("%.0f", productItemInfo.priceInYuan * productItemInfo.discount * 0.1);
                                    mBinding.setProductOneCountPrice(yearPrice);
                                    // Strikes through the original price shown beside the
                                    // discounted one.
                                    mBinding.tvProductOneOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    mBinding.setProductOneOriginPrice(getString(R.string.yuan) + String.format("%.0f", productItemInfo.priceInYuan));
                                    mBinding.setProductOneDayPrice(getString(R.string.per_day_coast, String.format("%.1f", (productItemInfo.priceInYuan * productItemInfo.discount * 0.1 / 365.0))));
                                    mBinding.setIsProductOneHasCount(productItemInfo.hasDiscount == 1);
                                    mBinding.setProductOneCountText(getString(R.string.discount, String.valueOf(productItemInfo.discount)));
                                    // Selecting card one here keeps the highlighted card in step
                                    // with the chooseProductId set below.
                                    mBinding.setChooseProduct(0);
                                    setBtnText();
                                    mBinding.setPayBtnText(chooseYearBtnShowText);
                                    vip_year_product_id = productItemInfo.productId;
                                    chooseProductId = productItemInfo.productId;
                                } else if (VIP.equals(productItemInfo.productType) && productItemInfo.months == 1) {
                                    mBinding.setProductTwoLength(getString(R.string.one_month));
                                    monthPrice = String.format("%.0f", productItemInfo.priceInYuan * productItemInfo.months * productItemInfo.discount * 0.1);
                                    mBinding.setProductTwoCountPrice(monthPrice);
                                    mBinding.tvProductTwoOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    mBinding.setProductTwoOriginPrice(getString(R.string.yuan) + String.format("%.0f", (productItemInfo.priceInYuan * productItemInfo.months)));
                                    mBinding.setProductTwoDayPrice(getString(R.string.per_day_coast, String.format("%.1f", (productItemInfo.priceInYuan * productItemInfo.months * productItemInfo.discount * 0.1 / 30.0))));
                                    mBinding.setIsProductTwoHasCount(productItemInfo.hasDiscount == 1);
                                    mBinding.setProductTwoCountText(getString(R.string.discount, String.valueOf(productItemInfo.discount)));
                                    vip_month_product_id = productItemInfo.productId;
                                    setBtnText();
                                } else {
                                    // Every other product lands here, including VIP offers of
                                    // other lengths, so the last such product wins.
                                    freePrivileges = (ArrayList<PrivilegeItem>) productItemInfo.privileges;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        mVipViewModel.bindAlipay(this, new BaseObserver<Resource<AlipayResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<AlipayResponseModel> resource) {
                // Closing the progress dialog first means it closes on every outcome, including an
                // empty resource.
                dismissDialog();
                if (resource == null) {
                    return;
                }
                try {
                    AlipayResponseModel model = resource.model;
                    if (model != null && TextUtils.equals(model.code, "200")) {
                        // The order number is saved before paying so that the handler or
                        // checkOrder can verify it afterwards.
                        outTradeNo = model.data.outTradeNo;
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(UserVipActivity.this);
                                Log.d("BaseActivity", "run: " + model.data.alipayForm);
                                // Blocks until the Alipay flow returns. The result map is posted
                                // to mHandler so it is handled on the main thread.
                                Map<String, String> result = alipay.payV2(model.data.alipayForm, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // The pay call blocks, so it runs on a worker thread
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        // A failed order only shows the server message, and no order number is
                        // kept.
                        if (model != null) {
                            ToastUtils.showHintToast(model.message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mVipViewModel.bindWxPay(this, new BaseObserver<Resource<WxPayResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<WxPayResponseModel> resource) {
                dismissDialog();
                if (resource == null) {
                    return;
                }
                try {
                    WxPayResponseModel model = resource.model;
                    if (model != null && TextUtils.equals(model.code, "200")) {
                        outTradeNo = model.data.outTradeNo;
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(getBaseContext(), "YOUR_WECHAT_APP_ID", true);
                        // The request fields are copied from the server's params, with
                        // packageValue as a constant. The outcome is not read here;
                        // onEventMainThread later asks the user through checkOrder while
                        // outTradeNo is set.
                        PayReq payReq = new PayReq();
                        payReq.appId = model.data.params.appid;
                        payReq.partnerId = model.data.params.partnerid;
                        payReq.prepayId = model.data.params.prepayid;
                        payReq.packageValue = "Sign=WXPay";
                        payReq.nonceStr = model.data.params.noncestr;
                        payReq.sign = model.data.params.sign;
                        payReq.timeStamp = model.data.params.timestamp;
                        wxApi.sendReq(payReq);
                    } else {
                        if (model != null) {
                            ToastUtils.showHintToast(model.message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mVipViewModel.bindVerifyBill(this, new BaseObserver<Resource<VerifyBillResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<VerifyBillResponseModel> resource) {
                dismissDialog();
                if (resource == null) {
                    return;
                }
                VerifyBillResponseModel model = resource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    try {
                        // Shows the new expiry date, which is the text up to the first space.
                        // Pulling the profile again then refreshes the member flag and the status
                        // line through the profile observer.
                        new VipPayDialog(UserVipActivity.this, TimeUtil.longToString(model.data.rtiSplanetMemExpire).split(" ")[0]).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mVipViewModel.pullUserInfo();
                } else {
                    // A failed verification shows the server message.
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });
    }

    /**
     * Created during field initialisation of the activity, so handleMessage runs on the main
     * thread and may touch views and dialogs.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 9000 判定支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showProgressDialog();
                        mVipViewModel.verifyBill(new VerifyBillRequestModel(outTradeNo, ALIPY));
                        outTradeNo = null;
                    } else {

                        // Any other status still asks the user, because outTradeNo is kept for
                        // checkOrder.
                        checkOrder();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Reads the auth status and takes no further action.
                    authResult.getResultStatus();

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Splits key=value pairs on & and =. For example, "a=1&b=2" gives {a=1, b=2}, and "k=x=y"
     * keeps only x. A pair without = throws inside the try, so the pairs parsed before it are
     * returned. Duplicate keys keep the last value.
     */
    private Map<String, String> stringToMap(String ss) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            String[] str = ss.split("&");
            for (String aStr : str) {
                String[] s1 = aStr.split("=");
                map.put(s1[0], s1[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.ll_vip_year) {
            mBinding.setChooseProduct(0);
            mBinding.setPayBtnText(chooseYearBtnShowText);
            chooseProductId = vip_year_product_id;

        } else if (i == R.id.ll_vip_month) {
            mBinding.setChooseProduct(1);
            mBinding.setPayBtnText(chooseMonthBtnShowText);
            chooseProductId = vip_month_product_id;

        } else if (i == R.id.ll_protocol_content) {
            // Toggles the agreement flag that the pay button checks.
            if (!mBinding.getAgreeProtocol()) {
                mBinding.setAgreeProtocol(true);
            } else {
                mBinding.setAgreeProtocol(false);
            }

        } else if (i == R.id.tv_privilege_diff) {
            UserPrivilegeDiffActivity.startActivity(this);

        } else if (i == R.id.tv_pay) {
            // Payment needs the agreement ticked and a product chosen. The progress dialog shown
            // here is closed by the matching pay observer.
            if (mBinding.getAgreeProtocol()) {
                if (chooseProductId == null) {
                    return;
                }
                if (choosePay == 0) {
                    showProgressDialog();
                    mVipViewModel.requestWxPay(new WxPayRequestModel("android", chooseProductId));
                } else if (choosePay == 1) {
                    showProgressDialog();
                    mVipViewModel.requestAlipay(new AlipayRequestModel("android", chooseProductId));
                }

            } else {
                ToastUtils.showHintToast(getString(R.string.agree_planet_safe_agreement_first));
            }

        }  else if (i == R.id.rl_wechat_pay) {
            // Updates both the field used for requests and the binding that shows the selection.
            choosePay = 0;
            mBinding.setChoosePay(choosePay);

        } else if (i == R.id.rl_alipay) {
            choosePay = 1;
            mBinding.setChoosePay(choosePay);

        }
    }

    /**
     * EventBus delivers this on the main thread. With an order pending it asks whether payment
     * finished; an empty order number means nothing is asked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeChatEvent weChatEvent) {
        if (!TextUtils.isEmpty(outTradeNo)) {
            checkOrder();
        }
    }
}
