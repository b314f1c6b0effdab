/*
 * Drives a login screen where the user signs in either with a phone number plus a verification
 * code, or through WX authorization. Clicks reach onClickImpl, which calls sendCode, login or the
 * WX SDK; the view model's answers come back through the observers that bindData registers in
 * onCreateImpl. The fragment keeps a data-binding object (mBinding) and a view model (mViewModel),
 * and also reacts to event-bus events for the WX auth code, the chosen area code and login
 * completion. A successful login stores the user through LoginManager, posts events and opens
 * either the PIN-setup screen or the encryption screen, depending on whether QU is empty. It then
 * closes itself.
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
import com.elrolix.splanet.databinding.FragmentLoginBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_encrypt.EncryptSetPinActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.CheckNewNoticeMessageEvent;
import com.elrolix.splanet.planet_event.ChooseAreaCodeEvent;
import com.elrolix.splanet.planet_event.CreateVirtualResourceEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_model.LocalRequestModel;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.ResourceItemModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.manager.ChangeNameEvent;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.ObtainVerCodeRefresher;
import com.elrolix.splanet.services.EventBusService;
import com.elrolix.splanet.wxapi.WXUtils;
import com.elrolix.splanet.wxapi.WxAuthEvent;
import com.elrolix.splanet.wxapi.WxAuthModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * login page
 *
 */
public class LoginFragment extends BaseUiFragment {
    /**
     * Obtained in onCreateImpl; every verification-code, login and WX auth request goes through
     * it.
     */
    private LoginViewModel mViewModel;
    /**
     * Null until onCreateViewImpl binds the inflated layout; the observers and click handlers use
     * it without a check.
     */
    private FragmentLoginBinding mBinding;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        addFlags(0);
        // ViewModelProviders scopes the view model to this fragment; bindData must run after this
        // line because it skips registration when mViewModel is null.
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        bindData();
    }
    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Stops the ObtainVerCodeRefresher that the verification-code observer started on
        // tvObtainCode, so it is not left running for a destroyed view.
        ObtainVerCodeRefresher.stop();
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // initViews returns early if this binding is null, so no listeners are attached in that
        // case.
        mBinding = DataBindingUtil.bind(view);
        initViews();
        return view;
    }

    /**
     * init views on start
     */
    private void initViews(){

        if (mBinding ==null){
            return;
        }
        mBinding.setOnClickListener(this);
        // Exposes to the layout whether isInstallWx reports the WX app as installed.
        mBinding.setWxInstall(WXUtils.getInstance(getContext()).isInstallWx());
        mBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The flag is true only when the field has focus and holds text; for example,
                // leaving a filled field sets it false.
                if (mBinding.etPhone.getText().toString().length()>0&&hasFocus) {
                    mBinding.setPhoneLength(true);
                }else{
                    mBinding.setPhoneLength(false);
                }
            }
        });
        mBinding.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (mBinding.etCode.getText().toString().length()>0&&hasFocus) {
                    mBinding.setCodeLength(true);
                }else{
                    mBinding.setCodeLength(false);
                }
            }
        });

        // The next-step button needs both fields to be non-empty, so each watcher re-reads both
        // fields instead of using only its own Editable.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = mBinding.etPhone.getText().toString();
                String code  = mBinding.etCode.getText().toString();
                if (TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)){
                    mBinding.tvNextStep.setEnabled(false);
                }else{
                    mBinding.tvNextStep.setEnabled(true);
                }

                // Unlike the focus listener, this ignores focus: any non-empty text sets the flag.
                if (phone.length()>0){
                    mBinding.setPhoneLength(true);
                }else{
                    mBinding.setPhoneLength(false);
                }
            }

        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = mBinding.etPhone.getText().toString();
                String code  = mBinding.etCode.getText().toString();
                if (TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)){
                    mBinding.tvNextStep.setEnabled(false);
                }else{
                    mBinding.tvNextStep.setEnabled(true);
                }
                if (code.length()>0){
                    mBinding.setCodeLength(true);
                }else{
                    mBinding.setCodeLength(false);
                }
            }

        });
        setRightsStyle();
        // Restores the last chosen area code from preferences, or "+86" if none was saved.
        mBinding.setAreaCode(SharePreferenceUtils.getInstance(getContext()).getString("key_area_code","+86"));
    }

    private void setRightsStyle(){

        // The protocol string is HTML; each ForegroundColorSpan that Html.fromHtml yields becomes
        // a link, and its index chooses the page (index 0 is the user agreement, any later index
        // is the privacy page).
        String rightString = getString(R.string.login_protocol_text1);
        Spanned spannable = Html.fromHtml(rightString);
        SpannableStringBuilder style = new SpannableStringBuilder(spannable);

        ForegroundColorSpan[] spans = style.getSpans(0, spannable.length(), ForegroundColorSpan.class);
        for (int i = 0;i< spans.length;i++){
            setLinkClickable(style,spans[i],i);
        }
        // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod.
        mBinding.protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolView.setText(style);
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final ForegroundColorSpan urlSpan, final int postion) {
        // Copies the colour span's range and flags so the clickable span covers exactly the same
        // text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);

        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                try {
                    // Reads the language of the app's configured locale; any code containing "zh"
                    // selects the Chinese asset pages, and anything else selects the _en pages.
                    String lang =Common.getInstance().getApplicationContext().getResources().getConfiguration().locale.getLanguage();
                    if( lang.contains("zh")){
                        // Position 0 opens the about_user title with member_privacy; any other
                        // position opens about_right with privacy.
                        Html5Activity.start(getSafeActivity(),postion==0?getString(R.string.about_user):getString(R.string.about_right),
                                postion==0?"file:///android_asset/member_privacy.html":"file:///android_asset/privacy.html");
                    }else{
                        Html5Activity.start(getSafeActivity(),postion==0?getString(R.string.about_user):getString(R.string.about_right),
                                postion==0?"file:///android_asset/member_privacy_en.html":"file:///android_asset/privacy_en.html");
                    }


                }catch (Exception ex){
                    // Failures while opening the page are printed and swallowed, so the click
                    // simply does nothing.
                    ex.printStackTrace();
                }
            }

            // The empty override suppresses ClickableSpan's default link colour and underline, so
            // the text keeps the look of its original colour span.
            public void updateDrawState(TextPaint ds) {

            }
        };
        // The colour span stays in place; the clickable span is layered over the same range.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    private void bindData(){
        // The verification-code, login and WX auth observers are registered only when the view
        // model exists.
        if (mViewModel!=null){
            //region obtain verification code data binding
            mViewModel.bindVerCodeData(this, new BaseObserver<Resource<ModelNoData>>() {
                @Override
                protected void onChangedImpl(Resource<ModelNoData> dataResource) {
                    // Dismisses the progress dialog shown before the request, whatever the
                    // outcome.
                    dismissDialog();

                    if (dataResource.model != null){
                        ModelNoData obj = dataResource.model;

                        // Success is the string code "200"; any other code shows the server's
                        // message.
                        if ("200".equals(obj.code)){
                            //success get verification code
                            ObtainVerCodeRefresher.start(mBinding.tvObtainCode);
                        }else{
                            //failed get verification code
                            ToastUtils.showHintToast(dataResource.model.message);
                        }
                    }
                }
            });
            //endregion

            //region login data binding
            mViewModel.bindLoginData(this, new BaseObserver<Resource<LoginModel>>() {
                @Override
                protected void onChangedImpl(Resource<LoginModel> dataResource) {

                    dismissDialog();
                    if (dataResource.model != null){
                        LoginModel obj = dataResource.model;
                        // updateLoginInfo runs first so that LoginManager already holds the new
                        // user when the events are posted and the next screen starts.
                        if ("200".equals(obj.code)){
                            //success login
                            //region handle data
                            LoginManager.getInstance().updateLoginInfo(obj);
                            //endregion

                            if (obj.isNew == 1){
                                // Only isNew == 1 triggers the new-notice check.
                                EventBusService.getInstance().postEvent(new CheckNewNoticeMessageEvent());
                            }

                            //set jpush setAlias
                            if (obj.userId != null ){
                                // Registers the SHA-1 of userId, not the raw id, as the JPush
                                // alias, with sequence 0.
                                JPushInterface.setAlias(getContext(),0, PlanetEncryptUtils.sha1String(obj.userId));

                            }
                            EventBusService.getInstance().postEvent(new CreateVirtualResourceEvent());
                            EventBusService.getInstance().postEvent(new LoginEvent());
                            // An empty QU leads to PIN setup, whose flag is true only when both
                            // name and nickname are null; otherwise the encryption screen opens
                            // with flags (true, false, false).
                            if (TextUtils.isEmpty(obj.QU)){
                                EncryptSetPinActivity.startActivity(getSafeActivity(),obj.name==null&& obj.nickname==null);
                            }else{
                                PlanetEncryptActivity.startActivity(getSafeActivity(),true,false,false);
                            }
                            // The host activity is finished only when it is a LoginActivity; the
                            // fragment itself is always finished.
                            if (getSafeActivity() instanceof LoginActivity){
                                getSafeActivity().finish();
                            }
                            finish();
                        }else{
                            ToastUtils.showHintToast(obj.message);
                        }
                    }
                }
            });
            //endregion

            //region wechat login data binding
            mViewModel.bindWxAuthData(this, new BaseObserver<Resource<WxAuthModel>>() {
                @Override
                protected void onChangedImpl(Resource<WxAuthModel> dataResource) {
                    dismissDialog();
                    if (dataResource.model != null){
                        WxAuthModel obj = dataResource.model;
                        // A non-200 code or a missing uuid ends the flow silently, with the dialog
                        // already dismissed.
                        if (!"200".equals(obj.code) || TextUtils.isEmpty(obj.uuid)){
                            return;
                        }
                        // type 1 sends the uuid to the phone-binding screen; any other type logs
                        // in with the uuid alone, passing null for phone and code.
                        if (obj.type == 1){
                            //not register go to fill phone
                            LoginBindPhoneActivity.startActivity(getSafeActivity(),obj.uuid);
                        }else{
                            //register already go to login
                            showProgressDialog();
                            // The login result arrives through the login observer above.
                            mViewModel.login(null,null,obj.uuid);
                        }
                    }
                }
            });
            //endregion
        }

        // Registered with an empty handler, so local-resource results cause no UI change.
        mViewModel.bindLocalResData(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> dataResource) {
            }
        });

    }

    /**
     * Builds a request whose fileId is groupId and whose resources come from encodeFile, using the
     * current user id, PIN and QU with 6L. encodeFile must return at least one item, because
     * list.get(0) is read for the log line.
     */
    private LocalRequestModel createLocalRequest(String groupId){
        LocalRequestModel model = new LocalRequestModel();
        model.fileId =groupId;
        List<ResourceItemModel> list = PlanetEncryptUtils.encodeFile(groupId,LoginManager.getInstance().getUserId(),LoginManager.getInstance().getPin(),LoginManager.getInstance().getQu(),6L);
        Log.d("ExpandFragment", "createLocalRequest: " + list.get(0).toString());
        model.resources = list;
        return model;
    }


    /**
     * send verification
     */
    private void sendCode(){
        Editable editable =mBinding.etPhone.getText();
        if (editable==null){
            return;
        }
        // TextUtil.codeAreaCode converts the displayed area-code text, which is then joined to the
        // phone number with no separator.
        String areaCode = TextUtil.codeAreaCode(mBinding.tvAreaCode.getText().toString());
        String phone = mBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showHintToast(getString(R.string.change_phone_number_error));
            return;
        }
        if (mViewModel != null) {
            showProgressDialog();
            // The second argument is passed as an empty string.
            mViewModel.sendVerCode(areaCode+phone, "");
        }
    }
    /**
     * wx auth
     *
     * @param wxCode wx auth code
     */
    private void wxAuth(String wxCode) {
        showProgressDialog();
        // The reply is handled by the WX auth observer registered in bindData.
        mViewModel.authWx(wxCode);
    }
    /***
     * login
     */
    private void login(){

        // Nothing is sent until the protocol checkbox flag is set; the user gets a hint instead.
        if (!mBinding.getAgreeProtocol()){
            ToastUtils.showHintToast(getString(R.string.agree_planet_safe_login_agreement_first));
            return;
        }
        if (mBinding==null){
            return;
        }
        // Starts as empty, so a null Editable counts as a missing code and no request is made.
        String code = "";
        if (mBinding.etCode.getText() != null) {
            code = mBinding.etCode.getText().toString();
        }
        String areaCode = TextUtil.codeAreaCode(mBinding.tvAreaCode.getText().toString());
        String phone = mBinding.etPhone.getText().toString();
        // Does nothing without a phone and a code; the text watchers also keep the next-step
        // button disabled in that case.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && (mViewModel != null)) {
            showProgressDialog();
            // Phone login passes an empty uuid, whereas the WX path passes null phone and code
            // together with a uuid.
            mViewModel.login(areaCode+phone, code, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxAuthEvent event) {

        // Ignores events without an auth code.
        if (event == null||TextUtils.isEmpty(event.wxCode)){
            return;
        }
        Log.d("ExpandFragment","onEventMainThread: wx auth code received");
        wxAuth(event.wxCode);
    }

    @Override
    public boolean onClickImpl(View v) {
        // Every branch returns true, so each handled or unmatched click is reported as consumed.
        int id = v.getId();
        if (id == R.id.tv_next_step) {
            login();

        } else if (id == R.id.tv_obtain_code) {
            sendCode();

        } else if (id == R.id.iv_login_wx) {
            WXUtils.getInstance(getContext()).wxLogin();

        } else if (id == R.id.tv_email) {
            // When the host is not a LoginActivity, this fragment finishes before the group-login
            // fragment is shown.
            if (!(getSafeActivity() instanceof LoginActivity)){
                finish();
            }
            ExpandFragment fragment = ExpandFragment.newFragment(getSafeActivity(), LoginForGroupFragment.class);
            showFragment(fragment);
            return true;
        } else if (id == R.id.tv_change_phone) {
            GetEmailCodeActivity.startActivity(getSafeActivity());
            return true;
        } else if (id == R.id.tv_phone_del || id == R.id.ll_phone_del) {
            mBinding.etPhone.setText("");

        } else if (id == R.id.tv_code_del || id == R.id.ll_code_del) {
            mBinding.etCode.setText("");

        } else if (id == R.id.et_phone) {
            mBinding.etPhone.requestFocus();
            KeyboardUtils.showSoftInput(getActivity());

        } else if (id == R.id.et_code) {
            mBinding.etCode.requestFocus();
            KeyboardUtils.showSoftInput(getActivity());

        } else if ( id == R.id.ll_area_code){
            ChooseAreaCodeActivity.startActivity(getSafeActivity());
        }else if (id == R.id.ll_protocol_content){
            // Toggles the agreement flag that login() checks.
            if (mBinding.getAgreeProtocol()){
                mBinding.setAgreeProtocol(false);
            }else{
                mBinding.setAgreeProtocol(true);
            }
        }
        return true;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event){
        // Any LoginEvent, including the one this fragment posts on success, closes the screen the
        // same way the success path does.
        if (getSafeActivity() instanceof LoginActivity){
            getSafeActivity().finish();
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeNameEvent event){
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseAreaCodeEvent event){
        // Null text is ignored; the value is saved, then read back from preferences so that the
        // binding shows what was stored.
        if (event.text!=null){
            SharePreferenceUtils.getInstance(getContext()).putString("key_area_code",event.text);
            mBinding.setAreaCode(SharePreferenceUtils.getInstance(getContext()).getString("key_area_code","+86"));
        }
    }
    @Override
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        // Moving focus to the root takes it from the edit fields; their focus listeners then run
        // with hasFocus false and clear the length flags.
        if (isVisibleToUser) {
            if (mBinding != null) {
                mBinding.getRoot().setFocusableInTouchMode(true);
                mBinding.getRoot().requestFocus();
            }
        }
    }

    @Override
    protected Animation generateAnimationIn() {
        // No Animation object is supplied for entering or leaving.
        return null;
    }

    @Override
    protected Animation generateAnimationOut() {
        return null;
    }
}
