/*
 * Runs a group sign-in screen where the user types an account, which must match an email-shaped
 * pattern, and a code, asks for a verification code, or signs in through WXUtils. onCreateImpl
 * gets the LoginViewModel and registers four observers before any view exists. Click handlers then
 * send requests through the view model, and each result comes back to one of those observers. On
 * success an observer stores the login info, sets a JPush alias, opens PIN setup or the encrypt
 * screen, posts LoginEvent and closes the screen. EventBus subscribers feed in area-code choices
 * and auth codes from elsewhere, and mPhone carries the typed account from login() to the
 * group-login observer.
 */
package com.elrolix.splanet.planet_login;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.elrolix.splanet.Html5Activity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentLoginGroupBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_encrypt.EncryptSetPinActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.CheckNewNoticeMessageEvent;
import com.elrolix.splanet.planet_event.ChooseAreaCodeEvent;
import com.elrolix.splanet.planet_event.CreateVirtualResourceEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.ObtainVerCodeRefresher;
import com.elrolix.splanet.services.EventBusService;
import com.elrolix.splanet.wxapi.WXUtils;
import com.elrolix.splanet.wxapi.WxAuthEvent;
import com.elrolix.splanet.wxapi.WxAuthModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginForGroupFragment extends BaseUiFragment {
    /**
     * Null until onCreateViewImpl binds the inflated layout, which is why initViews checks it
     * before wiring anything.
     */
    private FragmentLoginGroupBinding mBinding;
    private LoginViewModel mViewModel;
    /**
     * Set in login() just before the group request is sent, and read by the group-login observer
     * to fill the returned model's email.
     */
    private String mPhone;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        addFlags(0);
        // Scoping to this fragment gives each fragment instance its own LoginViewModel, and the
        // observers below use the fragment as lifecycle owner.
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Observers are registered here, before the view exists; they touch mBinding only when a
        // result arrives, which follows a click on the inflated view.
        bindData();
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_group, container, false);
        // Binds the already inflated view rather than inflating again, so the returned root is the
        // same view handed back to the framework.
        mBinding = DataBindingUtil.bind(view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Stops the countdown that the verification-code observer started on tvObtainCode.
        ObtainVerCodeRefresher.stop();
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.setOnClickListener(this);
        mBinding.setWxInstall(WXUtils.getInstance(getContext()).isInstallWx());
        setRightsStyle();
        // phoneLength is true only while the field both has text and focus; tabbing away from a
        // filled field, or focusing an empty one, sets it false.
        mBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBinding.etPhone.getText().toString().length() > 0 && hasFocus) {
                    mBinding.setPhoneLength(true);
                } else {
                    mBinding.setPhoneLength(false);
                }
            }
        });
        mBinding.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBinding.etCode.getText().toString().length() > 0 && hasFocus) {
                    mBinding.setCodeLength(true);
                } else {
                    mBinding.setCodeLength(false);
                }
            }
        });

        // After every edit the next-step button is enabled only when both fields are non-empty.
        // For example, phone "123" with an empty code keeps it disabled. phoneLength here follows
        // the text alone, not focus.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String phone = mBinding.etPhone.getText().toString();
                final String code = mBinding.etCode.getText().toString();
                mBinding.tvNextStep.setEnabled(!(TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)));
                if (phone.length() > 0) {
                    mBinding.setPhoneLength(true);
                } else {
                    mBinding.setPhoneLength(false);
                }
            }
        });

        // Mirrors the phone watcher for the code field, so whichever field changes last
        // re-evaluates the button from both current values.
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String phone = mBinding.etPhone.getText().toString();
                final String code = mBinding.etCode.getText().toString();
                mBinding.tvNextStep.setEnabled(!(TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)));
                if (code.length() > 0) {
                    mBinding.setCodeLength(true);
                } else {
                    mBinding.setCodeLength(false);
                }
            }
        });

        // Restores the last chosen area code, or "+86" when none is saved. The same preference key
        // is written by the ChooseAreaCodeEvent subscriber.
        mBinding.setAreaCode(SharePreferenceUtils.getInstance(getContext()).getString("key_area_code", "+86"));
    }

    /**
     * Parses the protocol string as HTML and turns each coloured run into a link. The index of a
     * run in the getSpans array decides its target: index 0 opens the user agreement, and any
     * later index opens the privacy page.
     */
    private void setRightsStyle() {
        String str = getString(R.string.login_protocol_text1);
        Spanned html = Html.fromHtml(str);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(html);
        ForegroundColorSpan[] foregroundColorSpans = spannableStringBuilder.getSpans(0, html.length(), ForegroundColorSpan.class);
        for (int i = 0; i < foregroundColorSpans.length; i++) {
            setLinkClickable(spannableStringBuilder, foregroundColorSpans[i], i);
        }
        // Without LinkMovementMethod the TextView would not route taps to ClickableSpan.onClick.
        mBinding.protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolView.setText(spannableStringBuilder);
    }

    /**
     * Copies the start, end and flags of the colour span, so the clickable span covers exactly the
     * same text and keeps its colour.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final ForegroundColorSpan foregroundColorSpan, final int position) {
        int start = clickableHtmlBuilder.getSpanStart(foregroundColorSpan);
        int end = clickableHtmlBuilder.getSpanEnd(foregroundColorSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(foregroundColorSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            // Left empty so the default link drawing (link colour and underline) is not applied,
            // and the text keeps the colour from the HTML.
            @Override
            public void updateDrawState(TextPaint paint) {
            }

            @Override
            public void onClick(View widget) {
                try {
                    // Any language code containing "zh" selects the Chinese asset pages; every
                    // other language gets the _en files. Position 0 pairs the about_user title
                    // with member_privacy, and other positions pair about_right with privacy.
                    String lang = Common.getInstance().getApplicationContext().getResources().getConfiguration().locale.getLanguage();
                    if (lang.contains("zh")) {
                        Html5Activity.start(getSafeActivity(), getString(position == 0 ? R.string.about_user : R.string.about_right), position == 0 ? "file:///android_asset/member_privacy.html" : "file:///android_asset/privacy.html");
                    } else {
                        Html5Activity.start(getSafeActivity(), getString(position == 0 ? R.string.about_user : R.string.about_right), position == 0 ? "file:///android_asset/member_privacy_en.html" : "file:///android_asset/privacy_en.html");
                    }
                } catch (Exception e) {
                    // A failure, for example while reading the locale or starting the page, is
                    // only printed, so the tap does nothing.
                    e.printStackTrace();
                }
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    private void bindData() {
        if (mViewModel != null) {
            // A code of 200 starts the resend countdown on the obtain button; any other code shows
            // the server message. When the model is null, only the progress dialog is dismissed.
            mViewModel.bindVerCodeData(this, new BaseObserver<Resource<ModelNoData>>() {
                @Override
                protected void onChangedImpl(Resource<ModelNoData> resource) {
                    // Each observer first dismisses the progress dialog shown before its request,
                    // so the dialog closes even when the result is ignored.
                    dismissDialog();
                    if (resource.model != null) {
                        if ("200".equals(resource.model.code)) {
                            ObtainVerCodeRefresher.start(mBinding.tvObtainCode);
                        } else {
                            ToastUtils.showHintToast(resource.model.message);
                        }
                    }
                }
            });

            mViewModel.bindLoginForGroupData(this, new BaseObserver<Resource<LoginGroupModel>>() {
                @Override
                protected void onChangedImpl(Resource<LoginGroupModel> resource) {
                    dismissDialog();
                    if (resource.model != null) {
                        LoginGroupModel data = resource.model;
                        if ("200".equals(data.code)) {
                            LoginModel loginModel = data.data;
                            Log.d("ExpandFragment", "onChangedImpl: " + loginModel);
                            // Overwrites email with the account typed in login(), so the stored
                            // group login info records what the user entered.
                            loginModel.email = mPhone;
                            LoginManager.getInstance().updateGroupLoginInfo(loginModel);
                            if (loginModel.userId != null) {
                                // The push alias is the SHA-1 of userId, sent with sequence 0, and
                                // is skipped when userId is null.
                                JPushInterface.setAlias(getContext(), 0, PlanetEncryptUtils.sha1String(loginModel.userId));
                            }
                            // An empty QU leads to PIN setup, whose flag is true only when both
                            // name and nickname are null; otherwise the encrypt screen opens with
                            // fixed flags.
                            if (TextUtils.isEmpty(loginModel.QU)) {
                                EncryptSetPinActivity.startActivity(getSafeActivity(), loginModel.name != null || loginModel.nickname != null ? false : true);
                            } else {
                                PlanetEncryptActivity.startActivity(getSafeActivity(), true, false, false);
                            }

                            // This fragment also subscribes to LoginEvent, so the posted event
                            // reaches the subscriber below, which closes the host and fragment as
                            // well.
                            EventBusService.getInstance().postEvent(new LoginEvent());
                            if (getSafeActivity() instanceof LoginActivity) {
                                getSafeActivity().finish();
                            }
                            finish();
                        } else if (TextUtils.equals(data.code, "5401")) {
                            showForgotPwDialog(String.format(getString(R.string.contact_team_admin), getString(R.string.user_manager_email)));
                        } else {
                            ToastUtils.showHintToast(data.message);
                        }
                    }
                }
            });

            // Only a 200 response with a non-empty uuid acts. Type 1 sends the user to bind a
            // phone; any other type logs in with the uuid alone, and that result arrives in the
            // bindLoginData observer.
            mViewModel.bindWxAuthData(this, new BaseObserver<Resource<WxAuthModel>>() {
                @Override
                protected void onChangedImpl(Resource<WxAuthModel> resource) {
                    dismissDialog();
                    if (resource.model != null) {
                        WxAuthModel wxAuthModel = resource.model;
                        if ("200".equals(wxAuthModel.code)) {
                            if (!TextUtils.isEmpty(wxAuthModel.uuid)) {
                                if (wxAuthModel.type == 1) {
                                    LoginBindPhoneActivity.startActivity(getSafeActivity(), wxAuthModel.uuid);
                                } else {
                                    showProgressDialog();
                                    mViewModel.login(null, null, wxAuthModel.uuid);
                                }
                            }
                        }
                    }
                }
            });

            // Handles uuid logins started by the auth observer. Unlike the group path, it stores
            // via updateLoginInfo and posts CreateVirtualResourceEvent and LoginEvent before
            // opening the next screen. CheckNewNoticeMessageEvent is posted only when isNew is 1.
            mViewModel.bindLoginData(this, new BaseObserver<Resource<LoginModel>>() {
                @Override
                protected void onChangedImpl(Resource<LoginModel> resource) {
                    dismissDialog();
                    if (resource.model != null) {
                        LoginModel data = resource.model;
                        if ("200".equals(data.code)) {
                            LoginManager.getInstance().updateLoginInfo(data);
                            if (data.isNew == 1) {
                                EventBusService.getInstance().postEvent(new CheckNewNoticeMessageEvent());
                            }
                            if (data.userId != null) {
                                JPushInterface.setAlias(getContext(), 0, PlanetEncryptUtils.sha1String(data.userId));
                            }
                            EventBusService.getInstance().postEvent(new CreateVirtualResourceEvent());
                            EventBusService.getInstance().postEvent(new LoginEvent());
                            if (TextUtils.isEmpty(data.QU)) {

                                EncryptSetPinActivity.startActivity(getSafeActivity(), data.name != null || data.nickname != null ? false : true);
                            } else {
                                PlanetEncryptActivity.startActivity(getSafeActivity(), true, false, false);
                            }
                            if (getSafeActivity() instanceof LoginActivity) {
                                getSafeActivity().finish();
                            }
                            finish();
                        } else {
                            ToastUtils.showHintToast(data.message);
                        }
                    }
                }
            });
        }
    }

    private void sendCode() {
        // An empty phone shows an error toast. Otherwise a progress dialog is shown, and the
        // observer registered in bindData dismisses it.
        if (mBinding.etPhone.getText() != null) {
            String phone = mBinding.etPhone.getText().toString();
            if (!TextUtils.isEmpty(phone)) {
                if (mViewModel != null) {
                    showProgressDialog();
                    mViewModel.sendVerCode("", phone);
                }
            } else {
                ToastUtils.showHintToast(getString(R.string.change_phone_email_error));
            }
        }
    }

    private void login() {
        // The agreement checkbox is checked first, so no field is validated until the user agrees.
        if (!mBinding.getAgreeProtocol()) {
            ToastUtils.showHintToast(getString(R.string.agree_planet_safe_login_agreement_first));
            return;
        }

        if (mBinding == null) {
            return;
        }
        String account = "";
        if (mBinding.etPhone.getText() != null) {
            account = mBinding.etPhone.getText().toString();
        }

        String regex = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

        if (!account.matches(regex)) {
            ToastUtils.showHintToast(getString(R.string.change_phone_email_error));
            return;
        }

        String password = "";
        if (mBinding.etCode.getText() != null) {
            password = mBinding.etCode.getText().toString();
        }
        // An empty code returns without a message; the text watchers normally keep the button
        // disabled in that case anyway.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return;
        }
        if (mViewModel == null) {
            return;
        }
        showProgressDialog();
        // Recorded before the request so the group-login observer can copy it into the result.
        mPhone = account;
        mViewModel.loginForGroup("", password, account, null);
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        // Dispatches on view id and always reports the click as handled.
        if (id == R.id.tv_next_step) {
            //下一步
            login();
        } else if (id == R.id.tv_obtain_code) {
            //验证码
            sendCode();
        } else if (id == R.id.iv_login_wx) {
            //微信
            WXUtils.getInstance(getContext()).wxLogin();
        } else if (id == R.id.tv_phone) {
            // Closes this fragment, and opens the regular LoginFragment only when the host is not
            // LoginActivity.
            finish();
            if (!(getSafeActivity() instanceof LoginActivity)) {
                showFragment(ExpandFragment.newFragment(getSafeActivity(),LoginFragment.class));
            }
        } else if (id == R.id.tv_phone_del || id == R.id.ll_phone_del) {
            //手机号删除
            mBinding.etPhone.setText("");
        } else if (id == R.id.tv_code_del || id == R.id.ll_code_del) {
            //验证码删除
            mBinding.etCode.setText("");
        } else if (id == R.id.et_phone) {
            // Tapping a field focuses it and explicitly asks for the soft keyboard.
            mBinding.etPhone.requestFocus();
            KeyboardUtils.showSoftInput(getActivity());
        } else if (id == R.id.et_code) {
            mBinding.etCode.requestFocus();
            KeyboardUtils.showSoftInput(getActivity());
        } else if (id == R.id.ll_area_code) {
            ChooseAreaCodeActivity.startActivity(getSafeActivity());
        } else if (id == R.id.ll_protocol_content) {
            // Toggles the agreement flag that login() checks before anything else.
            if (mBinding.getAgreeProtocol()) {
                mBinding.setAgreeProtocol(false);
            } else {
                mBinding.setAgreeProtocol(true);
            }
        }
        return true;
    }

    private void showForgotPwDialog(String text) {
        // The positive button's listener does nothing further; the dialog only displays the admin
        // contact text.
        new SimpleDialog.Builder(getSafeActivity())
                .setMessage(text)
                .setCustomViewResId(R.layout.dialog_forgot_password)
                .setPositiveButtonListener(getString(R.string.i_know), view -> {

                })
                .create().show();
    }

    /**
     * Reached only from the WxAuthEvent subscriber. The dialog shown here is dismissed by the
     * bindWxAuthData observer.
     */
    private void wxAuth(String code) {
        showProgressDialog();
        mViewModel.authWx(code);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    @Override
    protected Animation generateAnimationOut() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        if (getSafeActivity() instanceof LoginActivity) {
            getSafeActivity().finish();
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseAreaCodeEvent event) {
        // A null text is ignored. Otherwise the value is saved, then read back from preferences
        // into the binding, so the shown value is always the stored one.
        if (event.text != null) {
            SharePreferenceUtils.getInstance(getContext()).putString("key_area_code", event.text);
            mBinding.setAreaCode(SharePreferenceUtils.getInstance(getContext()).getString("key_area_code", "+86"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxAuthEvent event) {
        if (event != null) {
            // A non-empty auth code starts wxAuth, and its result flows to the bindWxAuthData
            // observer.
            if (!TextUtils.isEmpty(event.wxCode)) {
                Log.d("ExpandFragment", "onEventMainThread: " + event.wxCode);
                //微信code不为空
                wxAuth(event.wxCode);
            }
        }
    }

    @Override
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        // When the page becomes visible the root view takes focus, so neither text field holds it
        // and their focus listeners clear the length flags.
        if (isVisibleToUser) {
            if (mBinding != null) {
                mBinding.getRoot().setFocusableInTouchMode(true);
                mBinding.getRoot().requestFocus();
            }
        }
    }

}
