/*
 * Screen where the user types a new email address, asks for a code to be sent to it, then submits
 * the address and code together. Clicks go through onClick to sendCode, which checks the address
 * against a pattern before asking ChangeInfoViewModel to send a code, and to bindNewEmail, which
 * submits the change. Both requests report back through observers registered in bindData; each
 * first dismisses the progress dialog the request opened. mEmail is state shared between the click
 * handlers and the change observer: it is written before each request and read when the change
 * result arrives.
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
import com.elrolix.splanet.databinding.ActivityChangeEmailBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.ObtainVerCodeRefresher;
import com.elrolix.splanet.services.EventBusService;

public class ChangeEmailActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityChangeEmailBinding mBinding;
    private ChangeInfoViewModel mViewModel;
    /**
     * Address last read from the etPhone field by sendCode or bindNewEmail; the change observer
     * saves and broadcasts this value, so edits made after submitting do not affect it.
     */
    private String mEmail;

    /**
     * A null activity is ignored; no extras are passed, so the screen needs nothing from its
     * caller.
     */
    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, ChangeEmailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with no parent and attach false; setContentView then attaches the root.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_change_email, null,false);
        setContentView(mBinding.getRoot());
        // The listener setup reads mBinding, so it must run after the inflate above.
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
        // ObtainVerCodeRefresher is used through static calls, so the start made in the code
        // observer on tvObtainCode is paired with this stop when the screen is destroyed.
        ObtainVerCodeRefresher.stop();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // The view model is scoped to this activity, and bindData returns early without it, so it
        // is fetched first.
        mViewModel = ViewModelProviders.of(this).get(ChangeInfoViewModel.class);
        bindData();
    }

    private void initViews() {
        // The binding routes clicks to onClick, which dispatches on the view id.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.new_email));

        // The phoneLength and codeLength flags are true only while a field both has focus and
        // holds text; for example, leaving a filled field sets its flag to false.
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
                String code = mBinding.etCode.getText().toString();
                // The bind button is enabled only when both fields are non-empty; the code watcher
                // repeats this check, so an edit to either field updates it.
                mBinding.tvBind.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
                // Unlike the focus listener, this sets the flag from the text alone, whatever the
                // focus.
                if (s.length() > 0) {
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
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                mBinding.tvBind.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
                if (s.length() > 0) {
                    mBinding.setCodeLength(true);
                } else {
                    mBinding.setCodeLength(false);
                }
            }
        });
    }

    private void bindData() {
        if (mViewModel == null) {
            return;
        }
        // On a code result a "200" code starts the refresher on tvObtainCode, and any other code
        // shows the server message; a null model only dismisses the dialog.
        mViewModel.bindEmailCodeData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelResource) {
                dismissDialog();
                if (modelResource.model != null) {
                    if("200".equals(modelResource.model.code)) {
                        ObtainVerCodeRefresher.start(mBinding.tvObtainCode);
                    }else{
                        ToastUtils.showHintToast(modelResource.model.message);
                    }
                }
            }
        });

        mViewModel.bindChangeEmailData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelResource) {
                dismissDialog();
                if (modelResource.model != null) {
                    if ("200".equals(modelResource.model.code)) {
                        // The cached login email is updated and a ChangeEmailEvent is posted
                        // before the screen closes, both with the address held in mEmail.
                        LoginManager.getInstance().updateEmail(mEmail);
                        EventBusService.getInstance().postEvent(new ChangeEmailEvent(mEmail));
                        finish();
                    } else{
                        ToastUtils.showHintToast(modelResource.model.message);
                    }
                }
            }
        });
    }

    private void sendCode() {
        if(mBinding.etPhone.getText() != null){
            mEmail = mBinding.etPhone.getText().toString();
            if(!TextUtils.isEmpty(mEmail) && mEmail.matches("^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")){
                if (mViewModel != null) {
                    // The code observer dismisses this dialog when the result arrives.
                    showProgressDialog();
                    mViewModel.sendEmailCode(mEmail);
                }
            } else{
                ToastUtils.showHintToast(getString(R.string.change_phone_email_error));
            }
        }
    }

    private void bindNewEmail() {
        if (mBinding == null) {
            return;
        }

        // mEmail is reread from the field here, and no pattern check runs on this path.
        if (mBinding.etPhone.getText() != null) {
            mEmail = mBinding.etPhone.getText().toString();
        }

        String code = "";
        if (mBinding.etCode.getText() != null) {
            code = mBinding.etCode.getText().toString();
        }

        // An empty email or code returns silently with no toast.
        if(!TextUtils.isEmpty(mEmail) && !TextUtils.isEmpty(code) && null != mViewModel ){
            showProgressDialog();
            mViewModel.changeEmail(mEmail, code);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.iv_back){
            finish();
        }else if(id == R.id.tv_bind){
            bindNewEmail();
        }else if(id == R.id.tv_obtain_code){
            sendCode();
        }else if(id == R.id.tv_phone_del || id == R.id.ll_phone_del){
            mBinding.etPhone.setText("");
        }else if(id == R.id.tv_code_del || id == R.id.ll_code_del){
            mBinding.etCode.setText("");
        }
    }
}
