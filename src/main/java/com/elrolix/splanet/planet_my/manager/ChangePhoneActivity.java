/*
 * Lets a user replace the account's phone number with a new one that is verified by an SMS-style
 * code. Tapping the obtain-code view calls sendCode, which asks the ChangeInfoViewModel for a
 * code; the auth-code observer then starts the countdown on that view. Tapping bind calls
 * bindNewPhone, which submits the number and code; on success the observer updates LoginManager,
 * posts a ChangePhoneEvent and closes the screen. Both request paths write mPhone, which the
 * success observer reads. The area code is kept in preferences under "key_area_code" and is
 * replaced when a ChooseAreaCodeEvent arrives.
 */
package com.elrolix.splanet.planet_my.manager;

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
import com.elrolix.splanet.databinding.ActivityChangePhoneBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.ChooseAreaCodeEvent;
import com.elrolix.splanet.planet_login.ChooseAreaCodeActivity;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.ObtainVerCodeRefresher;
import com.elrolix.splanet.services.EventBusService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc  : 更改手机号
 * </pre>
 */
public class ChangePhoneActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityChangePhoneBinding mBinding;
    private ChangeInfoViewModel mViewModel;
    /**
     * Local number without the area-code prefix, taken from the last sendCode or bindNewPhone
     * call; the change-phone success observer stores and broadcasts this value.
     */
    private String mPhone;

    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, ChangePhoneActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with no parent and then set as the content view, so mBinding exists before the
        // no-argument initViews wires listeners onto its views.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_change_phone, null, false);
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
        // Stops the static countdown that a successful code request starts on tvObtainCode, so it
        // is not left running against this screen's view after destroy.
        ObtainVerCodeRefresher.stop();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The ViewModel must be assigned before bindData runs, because bindData returns without
        // observing anything when it is null.
        mViewModel = ViewModelProviders.of(this).get(ChangeInfoViewModel.class);
        bindData();
    }

    private void initViews() {
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.new_phone));
        mBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The phoneLength flag is true only while the field both has focus and holds text;
                // for example, leaving a field containing "138" sets it false.
                if(mBinding.etPhone.getText().toString().length() > 0 && hasFocus){
                    mBinding.setPhoneLength(true);
                }else {
                    mBinding.setPhoneLength(false);
                }
            }
        });
        mBinding.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(mBinding.etCode.getText().toString().length() > 0 && hasFocus){
                    mBinding.setCodeLength(true);
                }else {
                    mBinding.setCodeLength(false);
                }
            }
        });
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                // Bind is enabled only when both fields are non-empty; the code watcher repeats
                // this check so an edit to either field updates the button. Unlike the focus
                // listener, this watcher sets phoneLength from the text alone, ignoring focus.
                mBinding.tvBind.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
                if(phone.length() > 0){
                    mBinding.setPhoneLength(true);
                }else {
                    mBinding.setPhoneLength(false);
                }
            }
        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                mBinding.tvBind.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
                if(code.length() > 0){
                    mBinding.setCodeLength(true);
                }else {
                    mBinding.setCodeLength(false);
                }
            }
        });
        // Restores the last chosen area code, with "+86" used when none has been stored.
        mBinding.setAreaCode(SharePreferenceUtils.getInstance(this).getString("key_area_code","+86"));
    }

    private void bindData() {
        if (mViewModel == null) return;
        // Dismisses the dialog shown by sendCode. Only the string code "200" starts the countdown;
        // any other code shows the server message, and a null model only closes the dialog.
        mViewModel.bindAuthCodeData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> data) {
                dismissDialog();
                if(data.model != null){
                    if ("200".equals(data.model.code)){
                        ObtainVerCodeRefresher.start(mBinding.tvObtainCode);
                    }else {
                        ToastUtils.showHintToast(data.model.message);
                    }
                }
            }
        });

        mViewModel.bindChangePhoneData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> data) {
                dismissDialog();
                if(data.model != null){
                    // On success the new number is saved to LoginManager and broadcast before
                    // finish, so listeners receive it while this screen is still closing.
                    if ("200".equals(data.model.code)){
                        ToastUtils.showSuccessToast(getString(R.string.change_phone_email_success));
                        LoginManager.getInstance().updatePhone(mPhone);
                        EventBusService.getInstance().postEvent(new ChangePhoneEvent(mPhone));
                        finish();
                    }else {
                        ToastUtils.showHintToast(data.model.message);
                    }
                }
            }
        });
    }

    private void sendCode() {
        if (mBinding.etPhone.getText() != null) {
            // The converted area code is concatenated with no separator directly ahead of the
            // typed number to form the value sent to the server.
            String areaCode = TextUtil.codeAreaCode(mBinding.tvAreaCode.getText().toString());
            // mPhone is overwritten even when the field is empty; in that case no request is made
            // and a hint toast is shown instead.
            mPhone = mBinding.etPhone.getText().toString();
            if (!TextUtils.isEmpty(mPhone)) {
                if (mViewModel != null) {
                    // The progress dialog stays up until the auth-code observer dismisses it on
                    // the reply.
                    showProgressDialog();
                    mViewModel.sendAuthCode(areaCode + mPhone);
                }
            }else {
                ToastUtils.showHintToast(getString(R.string.change_phone_number_error));
            }
        }
    }

    /**
     * 绑定新手机号
     */
    private void bindNewPhone() {
        if(mBinding == null) return;
        String areaCode = TextUtil.codeAreaCode(mBinding.tvAreaCode.getText().toString());
        // If getText returns null, mPhone keeps whatever value sendCode last stored.
        if (mBinding.etPhone.getText() != null) {
            mPhone = mBinding.etPhone.getText().toString();
        }
        String authCode = "";
        if (mBinding.etCode.getText() != null) {
            authCode = mBinding.etCode.getText().toString();
        }
        // When either the number or the code is empty, nothing is sent and no message is shown,
        // unlike sendCode.
        if (!TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(authCode)) {
            if (mViewModel != null) {
                showProgressDialog();
                // Sends the full prefixed number together with the code; the reply reaches the
                // bindChangePhoneData observer.
                mViewModel.changePhone(areaCode + mPhone, authCode);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_bind) {
            bindNewPhone();
        } else if (id == R.id.tv_obtain_code) {
            sendCode();
        } else if (id == R.id.tv_phone_del || id == R.id.ll_phone_del) {
            // Both the text and layout delete targets clear the field, and the phone watcher then
            // disables bind and clears phoneLength.
            mBinding.etPhone.setText("");
        } else if (id == R.id.tv_code_del || id == R.id.ll_code_del) {
            mBinding.etCode.setText("");
        }else if (id == R.id.ll_area_code) {
            // Opens the area-code chooser; the chosen value comes back through onEventMainThread
            // rather than an activity result.
            ChooseAreaCodeActivity.startActivity(this);
        }
    }
    /**
     * 接收地区码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseAreaCodeEvent event) {
        // Events with null text are ignored. Otherwise the value is stored first and then read
        // back, so the label always shows what is in preferences.
        if (event.text != null) {
            SharePreferenceUtils.getInstance(this).putString("key_area_code", event.text);
            mBinding.setAreaCode(SharePreferenceUtils.getInstance(this).getString("key_area_code","+86"));
        }
    }
}
