/*
 * Lets a user who is not signed in bind a new phone number, using the token passed in by the
 * caller. Text watchers keep the bind button enabled only while both the phone and code fields are
 * non-empty. Tapping obtain-code asks ChangePhoneViewModel to send a code to the area code plus
 * phone, and a "200" reply starts a countdown on that button. Tapping bind sends the number, code
 * and token. On "200" it posts ChangePhoneEvent and closes. The area code is kept in shared
 * preferences, defaults to "+86" and is replaced when a ChooseAreaCodeEvent arrives.
 */
package com.elrolix.splanet.planet_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityWithoutLoginChangePhoneBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.ChooseAreaCodeEvent;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.manager.ChangePhoneEvent;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.ObtainVerCodeRefresher;
import com.elrolix.splanet.services.EventBusService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未登录修改手机号界面
 */
public class WithoutLoginChangePhoneActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityWithoutLoginChangePhoneBinding mBinding;
    private String token; //标识
    /**
     * Created in initData. bindData, sendCode and bindNewPhone skip their work while it is null.
     */
    private ChangePhoneViewModel mViewModel;
    /**
     * Both sendCode and bindNewPhone overwrite this. The success observer posts whatever value it
     * holds when the reply arrives.
     */
    private String mPhone; //绑定的手机号
    /**
     * 未登录时界面
     * @param activity 上下文
     *
     */
    public static void startActivity(Activity activity,String token){
        // A null activity makes this a no-op. The extra key must match the one initData reads.
        if(activity != null){
            Intent intent = new Intent(activity, WithoutLoginChangePhoneActivity.class);
            intent.putExtra("key_bundle_change_phone_token", token);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // mBinding must be set before initData runs, because bindData's observers and every
        // listener use it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_without_login_change_phone, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that the get-code observer starts on tvObtainCode, which ties its
        // lifetime to this screen.
        ObtainVerCodeRefresher.stop();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        token = getIntent().getStringExtra("key_bundle_change_phone_token");
        // The view model is scoped to this activity. bindData must run right after it, so the
        // observers are attached before any request can be sent.
        mViewModel = ViewModelProviders.of(this).get(ChangePhoneViewModel.class);
        bindData();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        mBinding.setOnClickListener(this);
        mBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The phone delete control shows only while the field has focus and holds text.
                // For example, "138" with focus gives true, and losing focus gives false.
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

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read whichever one changed, so the bind button depends on the
                // pair. Phone "138" with an empty code keeps it disabled. Unlike the focus
                // listener, this check ignores focus.
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                mBinding.tvBind.setEnabled(!(TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)));
                if (phone.length() > 0) {
                    mBinding.setPhoneLength(true);
                } else {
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
                // This mirrors the phone watcher, with the code field driving the codeLength flag.
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                mBinding.tvBind.setEnabled(!(TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)));
                if (code.length() > 0) {
                    mBinding.setCodeLength(true);
                } else {
                    mBinding.setCodeLength(false);
                }
            }
        });

        // Restores the last chosen area code, or "+86" when none has been saved.
        mBinding.setAreaCode(SharePreferenceUtils.getInstance(this).getString("key_area_code", "+86"));

    }

    /**
     * 处理接口返回结果
     */
    private void bindData() {
        if(mViewModel == null){
            return ;
        }
        mViewModel.bindGetVerCodeData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelNoDataResource) {
                // The dialog shown by sendCode is dismissed before the result is checked, so it
                // closes on any reply. A null model then does nothing more.
                dismissDialog();
                if (modelNoDataResource.model != null) {
                    // The reply code is compared as the string "200". Any other code shows the
                    // server's message as a hint.
                    if("200".equals(modelNoDataResource.model.code)){
                        ObtainVerCodeRefresher.start(mBinding.tvObtainCode);
                    }else{
                        ToastUtils.showHintToast(modelNoDataResource.model.message);
                    }
                }
            }
        });

        mViewModel.bindChangeMobilePhoneData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelNoDataResource) {
                // This closes the dialog shown by bindNewPhone before the result is checked.
                dismissDialog();
                if (modelNoDataResource.model != null) {
                    if ("200".equals(modelNoDataResource.model.code)) {
                        // The event carries the number without its area code.
                        // VerifyEmailCodeActivity finishes on a non-empty phone, so both screens
                        // close.
                        EventBusService.getInstance().postEvent(new ChangePhoneEvent(mPhone));
                        ToastUtils.showSuccessToast(getString(R.string.change_phone_email_success));
                        finish();
                    } else {
                        ToastUtils.showHintToast(modelNoDataResource.model.message);
                    }
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void sendCode() {
        if (mBinding.etPhone.getText() == null) {
            return;
        }
        // The converted area code and the phone are joined with no separator to form the number
        // sent to the server.
        String areaCode = TextUtil.codeAreaCode(mBinding.tvAreaCode.getText().toString());
        mPhone = mBinding.etPhone.getText().toString();
        if(!TextUtils.isEmpty(mPhone)){
            if(mViewModel != null){
                // The dialog appears only when a request is actually sent, and the get-code
                // observer dismisses it.
                showProgressDialog();
                mViewModel.getVerCode(areaCode + mPhone);
            }
        }else{
            ToastUtils.showHintToast(getString(R.string.change_phone_number_error));
        }
    }

    /**
     * 换绑新手机
     */
    private void bindNewPhone() {
        if (mBinding == null) {
            return;
        }
        String areaCode = TextUtil.codeAreaCode(mBinding.tvAreaCode.getText().toString());

        if (mBinding.etPhone.getText() != null) {
            mPhone = mBinding.etPhone.getText().toString();
        }
        String code = "";
        if (mBinding.etCode.getText() != null) {
            code = mBinding.etCode.getText().toString();
        }
        // Returns silently on an empty phone or code. The text watchers normally keep the bind
        // button disabled in that case.
        if (TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(code)) {
            return;
        }
        if(mViewModel != null){
            showProgressDialog();
            // The same area-code-plus-phone form used by sendCode is sent here, together with the
            // code and the token from the intent.
            mViewModel.changePhone(false,areaCode+mPhone,code,token);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_bind) {
            bindNewPhone();
        } else if (id == R.id.tv_obtain_code) {
            sendCode();
        } else if (id == R.id.tv_phone_del || id == R.id.ll_phone_del) {
            // setText fires afterTextChanged, which disables bind and clears the phoneLength flag.
            mBinding.etPhone.setText("");
        } else if (id == R.id.tv_code_del || id == R.id.ll_code_del) {
            mBinding.etCode.setText("");
        } else if (id == R.id.ll_area_code) {
            ChooseAreaCodeActivity.startActivity(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseAreaCodeEvent event) {
        // A null text is ignored. The value is saved and then read back, so the binding shows what
        // is stored and initViews restores it next time.
        if (event.text != null) {
            SharePreferenceUtils.getInstance(this).putString("key_area_code", event.text);
            mBinding.setAreaCode(SharePreferenceUtils.getInstance(this).getString("key_area_code", "+86"));
        }
    }
}
