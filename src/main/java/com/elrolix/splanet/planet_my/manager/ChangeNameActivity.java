/*
 * Screen for editing the user name. The current name arrives as the key_user_name extra and fills
 * the field, and a text watcher cuts over-long input and enables confirm only when there is text.
 * Confirm stores the text in mName and sends it through ChangeInfoViewModel.updateUserName. On a
 * "200" result the screen shows a success toast, posts a ChangeNameEvent with mName and finishes;
 * any other code shows the server message.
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
import com.elrolix.splanet.databinding.ActivityChangeNameBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

public class ChangeNameActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityChangeNameBinding mBinding;
    private ChangeInfoViewModel mChangeNameViewModel;
    private String mName;

    /**
     * The key_user_name extra must match the key read in initData.
     */
    public static void startActivity(Activity activity,String name) {
        if (activity != null) {
            Intent intent = new Intent(activity, ChangeNameActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_user_name", name);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_change_name, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        if(mBinding == null){
            return;
        }
        // The title layout and the binding both send clicks to onClick.
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.user_manager_name));
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String newKey = s.toString();
                    // When TextUtil.getStringRealLength exceeds 20, the text is replaced with
                    // TextUtil.cutStrWithoutEnd(newKey, 20) and the cursor is moved to the end;
                    // that setText runs this watcher again on the shorter text.
                    int maxLength = TextUtil.getStringRealLength(newKey);
                    if (maxLength > 20) {
                        String subStr = TextUtil.cutStrWithoutEnd(newKey, 20);
                        mBinding.etName.setText(subStr);
                        mBinding.etName.setSelection(mBinding.etName.getText().toString().length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only for non-empty text, so an empty field cannot be
                // submitted from the button.
                if (s.toString().length() > 0) {
                    mBinding.tvConfirm.setEnabled(true);
                } else {
                    mBinding.tvConfirm.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        mChangeNameViewModel = ViewModelProviders.of(this).get(ChangeInfoViewModel.class);
        // A missing extra gives null; setText(null) shows an empty field, and the selection then
        // lands at 0.
        mName = getIntent().getStringExtra("key_user_name");
        // This setText runs the watcher, which enables confirm for a non-empty name and cuts an
        // over-long one.
        mBinding.etName.setText(mName);
        mBinding.etName.setSelection(mBinding.etName.getText().toString().length());
        bindData();
    }

    private void bindData() {
        // There is no null check on mChangeNameViewModel, so this relies on initData having
        // assigned it first.
        mChangeNameViewModel.bindUpdateNameData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelResource) {
                dismissDialog();
                if(modelResource.model != null){
                    if("200".equals(modelResource.model.code)){
                        ToastUtils.showSuccessToast(getString(R.string.change_phone_email_success));
                        // mName holds the text captured when confirm was pressed.
                        EventBusService.getInstance().postEvent(new ChangeNameEvent(mName));
                        finish();
                    }else{
                        ToastUtils.showHintToast(modelResource.model.message);
                    }
                }
            }
        });
    }

    private void changeName() {
        Editable text = mBinding.etName.getText();
        // A null or empty Editable shows the enter-name hint instead of sending a request.
        if(text != null){
            mName = text.toString();
            if(TextUtils.isEmpty(mName)){
                ToastUtils.showHintToast(getString(R.string.enter_user_name));
            } else if(mChangeNameViewModel != null){
                showProgressDialog();
                mChangeNameViewModel.updateUserName(mName);
            }
        }else{
            ToastUtils.showHintToast(getString(R.string.enter_user_name));
        }
    }

    @Override
    public void onClick(View view) {
        // Back and cancel both finish the screen without sending anything.
        int id = view.getId();
        if(id == R.id.iv_back ){
            finish();
        }else if(id == R.id.tv_cancel ){
            finish();
        }else if(id == R.id.tv_confirm ){
            changeName();
        }
    }
}
