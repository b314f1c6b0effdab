/*
 * Screen where a user sets a display name, with logging out as the only other way to leave. Input
 * is cut to a measured length of 20 and the next button is enabled only while the field is
 * non-empty. Clicking next stores the text in mName and asks ChangeInfoViewModel to update it. A
 * "200" reply posts a ChangeNameEvent with mName and a FirstLogin event, then closes. The back
 * icon asks ModifyPwdViewModel to log out, and a "200" reply to that calls logout(). Both view
 * models must exist before bindData attaches their observers.
 */
package com.elrolix.splanet.planet_encrypt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUserSetNameBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.FirstLogin;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.manager.ChangeInfoViewModel;
import com.elrolix.splanet.planet_my.manager.ChangeNameEvent;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

public class UserSetNameActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityUserSetNameBinding mBinding;
    private ChangeInfoViewModel mChangeInfoViewModel;
    private ModifyPwdViewModel mModifyPwdViewModel;

    /**
     * Holds the text as it was when next was clicked, not the live field, so the posted event
     * carries the submitted name.
     */
    public String mName;

    public static void startActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UserSetNameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_set_name, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.ivBack.setVisibility(View.VISIBLE);
        mBinding.setAccountText(getString(R.string.your_planet_id) + LoginManager.getInstance().getDisplayId());
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    String editStr=s.toString();
                    // Setting the cut text fires this watcher again; that second pass only cuts
                    // again if the new text still measures over 20.
                    if (TextUtil.getStringRealLength(editStr) > 20) {
                        mBinding.etName.setText(TextUtil.cutStrWithoutEnd(editStr, 20));
                        // setText moves the cursor, so it is put back at the end of the shortened
                        // text.
                        mBinding.etName.setSelection(mBinding.etName.getText().toString().length());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Plain character length is used here, so a name of only spaces still enables the
                // button.
                mBinding.tvNextStep.setEnabled(mBinding.etName.getText().toString().length() > 0);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mChangeInfoViewModel = ViewModelProviders.of(this).get(ChangeInfoViewModel.class);
        mModifyPwdViewModel = ViewModelProviders.of(this).get(ModifyPwdViewModel.class);

        bindData();
    }

    private void bindData() {
        // Without both view models no observer is attached, and replies to later requests go
        // unhandled.
        if (mChangeInfoViewModel == null || mModifyPwdViewModel == null) {
            return;
        }
        mChangeInfoViewModel.bindUpdateNameData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                // The dialog is closed before the model check, so it closes even when no model
                // came back.
                dismissDialog();
                if (resource.model == null) {
                    return;
                }
                // The code is compared as the string "200"; any other code shows the server's
                // message and keeps the screen open.
                if ("200".equals(resource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.set_success));
                    EventBusService.getInstance().postEvent(new ChangeNameEvent(mName));
                    EventBusService.getInstance().postEvent(new FirstLogin());
                    finish();
                } else {
                    ToastUtils.showHintToast(resource.model.message);
                }
            }
        });
        mModifyPwdViewModel.bindLogoutData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                if (resource.model == null) {
                    return;
                }
                // Only a "200" reply logs out; other replies just close the dialog and leave the
                // user here.
                if ("200".equals(resource.model.code)) {
                    logout();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_next_step) {
            // The dialog stays up until the matching observer gets a reply.
            showProgressDialog();
            mName = mBinding.etName.getText().toString();
            mChangeInfoViewModel.updateUserName(mName);
        } else if (vId == R.id.iv_back) {
            //注销账号
            showProgressDialog();
            mModifyPwdViewModel.logout();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed by returning true, so the screen can only be left by setting a name or
        // logging out from the back icon.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
