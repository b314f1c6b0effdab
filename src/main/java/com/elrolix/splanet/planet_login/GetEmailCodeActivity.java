/*
 * Checks an email address and its emailed verification code as one step of changing the phone.
 * Tapping the obtain-code button first validates the address against an email pattern, then asks
 * the server whether the account exists. Only when the server replies "200" with exists set does
 * sendCode request the email code. A "200" reply to that request starts the countdown on the
 * obtain button. The verify button is enabled only while both fields hold text; a "200" reply to
 * the verify request opens VerifyEmailCodeActivity with the returned flag and token. Each request
 * shows a progress dialog, and each observer dismisses it first. A ChangePhoneEvent carrying a
 * non-empty phone also closes this screen.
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
import com.elrolix.splanet.databinding.ActivityGetEmailCodeBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_model.CheckUserExistModel;
import com.elrolix.splanet.planet_model.VerifyEmailCodeModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.manager.ChangePhoneEvent;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.ObtainVerCodeRefresher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetEmailCodeActivity extends PlanetBaseActivity implements View.OnClickListener {
    private static final String TAG = "GetEmailCodeActivity";

    private ActivityGetEmailCodeBinding mBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_get_email_code,
                null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, GetEmailCodeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with ObtainVerCodeRefresher.start in the email-code observer; this ends that
        // countdown when the screen is destroyed.
        ObtainVerCodeRefresher.stop();
    }

    private void initViews() {
        mBinding.setOnClickListener(this);
        // The binding flag is true only while the field has focus and holds text, so moving focus
        // elsewhere always clears it.
        mBinding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String sTel = mBinding.etEmail.getText().toString();//获取文本框内容
                if (sTel.length() > 0 && hasFocus == true) {
                    mBinding.setPhoneLength(true);
                } else {
                    mBinding.setPhoneLength(false);
                }
            }
        });

        mBinding.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String sTel = mBinding.etCode.getText().toString();//获取文本框内容
                if (sTel.length() > 0 && hasFocus == true) {
                    mBinding.setCodeLength(true);
                } else {
                    mBinding.setCodeLength(false);
                }
            }
        });

        mBinding.etEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers reread both fields, so an edit to either one updates the verify
                // button. Unlike the focus listener, this sets the flag from text length alone,
                // whether or not the field has focus.
                String phone = mBinding.etEmail.getText().toString();
                String code = mBinding.etCode.getText().toString();
                mBinding.tvVerify.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
                if (phone.length() > 0) {
                    mBinding.setPhoneLength(true);
                } else {
                    mBinding.setPhoneLength(false);
                }
            }
        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = mBinding.etEmail.getText().toString();
                String code = mBinding.etCode.getText().toString();
                mBinding.tvVerify.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
                if (code.length() > 0) {
                    mBinding.setCodeLength(true);
                } else {
                    mBinding.setCodeLength(false);
                }
            }
        });
    }

    private ChangePhoneViewModel changePhoneViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view model is scoped to this activity; bindData must run after this assignment, or
        // it returns without binding anything.
        changePhoneViewModel = ViewModelProviders.of(this).get(ChangePhoneViewModel.class);
        bindData();
    }

    private void bindData() {
        if (changePhoneViewModel == null) {
            return;
        }

        changePhoneViewModel.bindCheckUserExistData(this, new BaseObserver<Resource<CheckUserExistModel>>() {
            @Override
            protected void onChangedImpl(Resource<CheckUserExistModel> data) {
                // Every request started with showProgressDialog, so the dialog is dismissed first,
                // whatever the result. A null model leaves nothing else to do.
                dismissDialog();
                if (data.model != null) {
                    if ("200".equals(data.model.code)) {
                        // Sending the code is chained to a successful existence check, so an
                        // unregistered address never triggers an email.
                        if (data.model.data.exists) {
                            sendCode();
                        } else {
                            ToastUtils.showHintToast(getString(R.string.change_phone_email_not_register));
                        }
                    } else {
                        ToastUtils.showHintToast(data.model.message);
                    }
                }
            }
        });

        changePhoneViewModel.bindGetEmailVerCodeData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> data) {
                dismissDialog();
                if (data.model != null) {
                    if ("200".equals(data.model.code)) {
                        // Starts the countdown on the obtain button only after the server accepts
                        // the send request.
                        ObtainVerCodeRefresher.start(mBinding.tvObtainCode);
                    } else {
                        ToastUtils.showHintToast(data.model.message);
                    }
                }
            }
        });

        changePhoneViewModel.bindVerifyEmailCodeData(this, new BaseObserver<Resource<VerifyEmailCodeModel>>() {
            @Override
            protected void onChangedImpl(Resource<VerifyEmailCodeModel> data) {
                dismissDialog();
                if (data.model != null) {
                    if ("200".equals(data.model.code)) {
                        // The verified flag and idenToken from the response are passed on to the
                        // next screen.
                        VerifyEmailCodeActivity.startActivity(GetEmailCodeActivity.this,
                                data.model.data.verified, data.model.data.idenToken);
                    } else {
                        ToastUtils.showHintToast(data.model.message);
                    }
                }
            }
        });
    }

    private void sendCode() {
        if (mBinding.etEmail.getText() == null) {
            return;
        }
        // Rereads the field, so the code goes to whatever the field holds when the existence
        // result arrives, which must pass the same pattern again.
        String email = mBinding.etEmail.getText().toString();
        if (TextUtils.isEmpty(email) || !email.matches("^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
            ToastUtils.showHintToast(getString(R.string.change_phone_email_error));
            return;
        }

        if (changePhoneViewModel != null) {
            showProgressDialog();
            changePhoneViewModel.getEmailVerCode(email);
        }
    }

    private void checkUserExist() {
        if (mBinding.etEmail.getText() == null) {
            return;
        }
        String email = mBinding.etEmail.getText().toString();

        if (TextUtils.isEmpty(email) || !email.matches("^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")) {
            ToastUtils.showHintToast(getString(R.string.change_phone_email_error));
            return;
        }

        if (changePhoneViewModel != null) {
            showProgressDialog();
            changePhoneViewModel.checkUserExist(email);
        }
    }

    private void verify() {
        if (mBinding == null) {
            return;
        }
        // Despite its name, phone holds the email field's text.
        String phone = "";
        if (mBinding.etEmail.getText() != null) {
            phone = mBinding.etEmail.getText().toString();
        }
        String code = "";
        if (mBinding.etCode.getText() != null) {
            code = mBinding.etCode.getText().toString();
        }

        // Returns without any message when a field is empty, which also covers taps that arrive
        // before the view model exists.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || changePhoneViewModel == null) {
            return;
        }

        showProgressDialog();
        // The repository takes the code first and the email second.
        changePhoneViewModel.verifyEmailVerCode(code, phone);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.tv_obtain_code) {
            checkUserExist();
        } else if (vId == R.id.tv_verify) {
            verify();
        } else if (vId == R.id.tv_phone_del || vId == R.id.ll_phone_del) {
            // Clearing the field fires its TextWatcher, which turns off the verify button and the
            // length flag.
            mBinding.etEmail.setText("");
        } else if (vId == R.id.tv_code_del || vId == R.id.ll_code_del) {
            mBinding.etCode.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangePhoneEvent event) {
        // Finishes only when the event carries a non-empty phone; an event with an empty phone
        // leaves this screen open.
        if (event != null && !TextUtils.isEmpty(event.phone)) {
            finish();
        }
    }
}
