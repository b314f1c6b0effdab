/*
 * Lets a user attach a phone number to a login identified by a uuid that arrives as an intent
 * extra. The phone and code fields drive delete-button flags and enable the next-step button only
 * when both are non-empty. Obtain-code sends the area code plus phone to sendVerCode, and a "200"
 * reply starts the countdown on the obtain-code view. Next-step sends the area code plus phone,
 * the code and the uuid to wxBindPhone. A "200" reply stores the login, sets the push alias, posts
 * events, opens PIN setup or the encrypt screen and finishes; any other code shows the reply's
 * message.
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
import com.elrolix.splanet.databinding.ActivityBindPhoneBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_encrypt.EncryptSetPinActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.ChooseAreaCodeEvent;
import com.elrolix.splanet.planet_event.CreateVirtualResourceEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.ObtainVerCodeRefresher;
import com.elrolix.splanet.services.EventBusService;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginBindPhoneActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityBindPhoneBinding mBinding;
    /**
     * Extra key under which startActivity stores the uuid that bindPhone later reads back.
     */
    private static final String INTENT_UUID = "intent_uuid";
    private LoginViewModel mViewModel;

    public static void startActivity(Activity activity, String uuid) {
        if (activity != null) {
            Intent intent = new Intent(activity, LoginBindPhoneActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(INTENT_UUID, uuid);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bind_phone, null, false);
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
        // The refresher is stopped through a static call, so this also ends any countdown still
        // running on this screen's obtain-code view.
        ObtainVerCodeRefresher.stop();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The ViewModel must exist before bindData, which returns early and registers no observers
        // when it is null.
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        bindData();
    }

    private void initViews() {
        mBinding.setOnClickListener(this);

        mBinding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The phone flag is true only while the field both has focus and holds text, so
                // losing focus always clears it.
                if (mBinding.etPhone.getText().toString().length() > 0 && b) {
                    //光标在输入框Phone内
                    mBinding.setPhoneLength(true);
                } else {
                    mBinding.setPhoneLength(false);
                }
            }
        });
        mBinding.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (mBinding.etCode.getText().toString().length() > 0 && b) {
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
            public void afterTextChanged(Editable editable) {
                String phoneText = mBinding.etPhone.getText().toString();
                String codeText = mBinding.etCode.getText().toString();
                // Both text watchers apply the same rule, so the button follows whichever field
                // changed last. For example, with phone "138" and an empty code it stays disabled
                // until a code character is typed.
                mBinding.tvNextStep.setEnabled(!TextUtils.isEmpty(phoneText) && !TextUtils.isEmpty(codeText));
                if (phoneText.length() > 0) {
                    // Unlike the focus listener, this sets the flag from text alone, so typing
                    // raises it even without checking focus.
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
            public void afterTextChanged(Editable editable) {
                String phoneText = mBinding.etPhone.getText().toString();
                String codeText = mBinding.etCode.getText().toString();
                mBinding.tvNextStep.setEnabled(!TextUtils.isEmpty(phoneText) && !TextUtils.isEmpty(codeText));
                if (codeText.length() > 0) {
                    mBinding.setCodeLength(true);
                } else {
                    mBinding.setCodeLength(false);
                }
            }
        });

        // Defaults to "+86" when no area code has been stored; onEventMainThread later overwrites
        // the same key.
        mBinding.setAreaCode(SharePreferenceUtils.getInstance(this).getString("key_area_code", "+86"));
    }

    private void bindData() {
        if (mViewModel == null) return;
        mViewModel.bindVerCodeData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                // A reply without a model or a code only closes the dialog, and any code other
                // than "200" likewise leaves the countdown unstarted with no message shown.
                if (null == resource.model || null == resource.model.code) return;
                if ("200".equals(resource.model.code)) {
                    ObtainVerCodeRefresher.start(mBinding.tvObtainCode);
                }
            }
        });

        mViewModel.observeWxBindPhoneData(this, new BaseObserver<Resource<LoginModel>>() {
            @Override
            protected void onChangedImpl(Resource<LoginModel> resource) {
                dismissDialog();
                if (null == resource.model) return;
                LoginModel model = resource.model;
                if ("200".equals(model.code)) {
                    // The login info is stored before the events below are posted, so their
                    // subscribers see the new login.
                    LoginManager.getInstance().updateLoginInfo(model);
                    // The rest of the login is the same as in LoginFragment.
                    if (model.userId != null) {
                        // The push alias is the SHA-1 of the user id and is skipped when the id is
                        // null.
                        JPushInterface.setAlias(LoginBindPhoneActivity.this, 0, PlanetEncryptUtils.sha1String(model.userId));
                    }
                    EventBusService.getInstance().postEvent(new CreateVirtualResourceEvent());
                    EventBusService.getInstance().postEvent(new LoginEvent());
                    // PIN未设置
                    if (TextUtils.isEmpty(model.QU)) {
                        EncryptSetPinActivity.startActivity(LoginBindPhoneActivity.this, model.name == null && model.nickname == null);
                    } else {
                        PlanetEncryptActivity.startActivity(LoginBindPhoneActivity.this, true, false, false);
                    }
                    // Finishes only on success, so a failed bind keeps the entered phone and code
                    // for another try.
                    finish();
                } else {
                    ToastUtils.showHintToast(model.message);
                }
            }
        });
    }

    private void sendCode() {
        if (mBinding.etPhone.getText() != null) {
            // The displayed area code is passed through TextUtil.codeAreaCode and then prefixed
            // directly to the phone text, with no separator.
            String countryCode = TextUtil.codeAreaCode(mBinding.tvAreaCode.getText().toString());

            String phoneText = mBinding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneText)) {
                ToastUtils.showHintToast(getString(R.string.change_phone_number_error));
                return;
            }
            if (null != mViewModel) {
                showProgressDialog();
                // The progress dialog shown here is dismissed in the bindVerCodeData observer
                // whatever reply arrives.
                mViewModel.sendVerCode(countryCode + phoneText,"");
            }
        }
    }

    private void bindPhone() {
        if (null == mBinding) return;
        String phoneText = "";
        if (mBinding.etPhone.getText() != null) {
            phoneText = mBinding.etPhone.getText().toString();
        }
        String codeText = "";
        if (mBinding.etCode.getText() != null) {
            codeText = mBinding.etCode.getText().toString();
        }
        // Returns silently when either field is empty, because no hint is shown here, unlike
        // sendCode.
        if (TextUtils.isEmpty(phoneText) || TextUtils.isEmpty(codeText)) return;
        if (mViewModel == null) return;
        Intent intent = getIntent();
        if (intent == null) return;
        // The uuid may be null when the extra is missing, and it is passed through unchanged.
        String uuid = intent.getStringExtra(INTENT_UUID);
        showProgressDialog();
        mViewModel.wxBindPhone(TextUtil.codeAreaCode(mBinding.tvAreaCode.getText().toString()) + phoneText, codeText, uuid);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_next_step) {
            bindPhone();
        } else if (viewId == R.id.tv_obtain_code) {
            sendCode();
        } else if (viewId == R.id.iv_back) {
            showBackDialog();
        } else if (viewId == R.id.tv_phone_del|| viewId == R.id.ll_phone_del ) {
            mBinding.etPhone.setText("");
        } else if (viewId == R.id.tv_code_del|| viewId == R.id.ll_code_del ) {
            mBinding.etCode.setText("");
        } else if (viewId == R.id.ll_area_code) {
            ChooseAreaCodeActivity.startActivity(LoginBindPhoneActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseAreaCodeEvent event) {
        // A null area-code text is ignored; otherwise the value is saved first and then read back,
        // so the label always matches what is stored.
        if (null != event.text) {
            SharePreferenceUtils.getInstance(this).putString("key_area_code", event.text);
            mBinding.setAreaCode(SharePreferenceUtils.getInstance(this).getString("key_area_code", "+86"));
        }
    }

    //返回提示
    private void showBackDialog() {
        // The confirm action sits on the negative button, coloured red, and calls logout() before
        // finish(); the positive button cancels and does nothing.
        new SimpleDialog.Builder(this)
                .setType(2)
                .setTitle(getString(R.string.confirm_give_up_bind_phone))
                .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                    logout();
                    finish();
                })
                .setNegativeButtonColor(getColor(R.color.red_FF5C62))
                .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {
                })
                .create()
                .show();
    }
}
