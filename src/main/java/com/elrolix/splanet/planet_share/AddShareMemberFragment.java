/*
 * A screen for inviting people to a shared file, where the user types emails or phone numbers
 * separated by commas. When the view is created it requests two things: the file's encrypted
 * resource, from which it derives the user's own group pin, and the role list, from which it shows
 * the name of the default role. On send, `invite()` checks each entry and then asks for the
 * recipients' public keys. The key observer encrypts the group pin with each recipient's key and
 * sends one batch invite. The batch observer reports the result and closes the screen only when
 * every invite succeeded. The role attached to the invites can be replaced through an authority
 * event.
 */
package com.elrolix.splanet.planet_share;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentAddShareMemberLayoutBinding;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_event.ShareMemberAuthorityEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.GetRoleResponseModel;
import com.elrolix.splanet.planet_model.InviteBatch;
import com.elrolix.splanet.planet_model.InviteBatchResponseModel;
import com.elrolix.splanet.planet_model.InviteMemberRequestModel;
import com.elrolix.splanet.planet_model.OtherUsersPub;
import com.elrolix.splanet.planet_model.OtherUsersPubData;
import com.elrolix.splanet.planet_model.OtherUsersPubModel;
import com.elrolix.splanet.planet_model.RoleData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.EmailPhoneUtils;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddShareMemberFragment extends BaseUiFragment {

    private List<String> list;
    private FragmentAddShareMemberLayoutBinding mBinding;
    private ShareMemberViewModel mMemberViewModel;
    private String mFileId;
    /**
     * Role id attached to every invite. It starts as "3", the same id whose name the role observer
     * displays, and is replaced only by `shareMemberAuthority`.
     */
    private String authorityId = "3";
    private String authorityName = "";
    /**
     * Stays null until the encrypted-resource response arrives with code 200. While it is null,
     * received public keys are discarded and no invite is sent.
     */
    private String selfGroupPin;

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
    }

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAddShareMemberLayoutBinding.inflate(inflater);
        // `initData` must run after inflation because its observers write into `mBinding`.
        initData();
        initView();
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Both requests start only after `initData` has bound the observers, so their responses
        // reach the observers below.
        mMemberViewModel.getEncResource(mFileId);
        mMemberViewModel.getRole(mFileId);
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFileId = arguments.getString("key_file_id");
        } else {
            finish();
        }
        mMemberViewModel = ViewModelProviders.of(this).get(ShareMemberViewModel.class);
        // Only role id "3" is looked up in the returned list, so the label shows the default
        // role's name and every other role is ignored. A response code other than 200 shows the
        // server message, if there is one.
        mMemberViewModel.bindGetRole(this, new BaseObserver<Resource<GetRoleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GetRoleResponseModel> listResource) {
                dismissDialog();
                if (listResource.model != null) {
                    if (TextUtils.equals(listResource.model.code, "200")) {
                        for (RoleData mGetRoleItemModel : listResource.model.data) {
                            if ("3".equals(mGetRoleItemModel.roleId)) {
                                authorityName = mGetRoleItemModel.roleName;
                                mBinding.setAuthority(authorityName);
                            }
                        }
                    } else {
                        if (listResource.model.message != null) {
                            ToastUtils.showHintToast(listResource.model.message);
                        }
                    }

                }
            }
        });
        mMemberViewModel.bindEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                if (encResourceResponseModelResource != null) {
                    EncResourceResponseModel encResourceResponseModel = encResourceResponseModelResource.model;
                    if (encResourceResponseModel != null && encResourceResponseModel.data != null && TextUtils.equals(encResourceResponseModel.code, "200")) {
                        EncResourceData data = encResourceResponseModel.data;
                        String userId = LoginManager.getInstance().getUserId();
                        String pin = LoginManager.getInstance().getPin();
                        String qu = LoginManager.getInstance().getQu();
                        // Combines the logged-in user's id, pin and qu with the resource data. The
                        // result is what gets RSA-encrypted for each invitee.
                        selfGroupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qu, data);
                    }
                }
            }
        });
        mMemberViewModel.bindOtherUsersPubKeys(this, new BaseObserver<Resource<OtherUsersPubModel>>() {
            @Override
            protected void onChangedImpl(Resource<OtherUsersPubModel> otherUsersPubModelResource) {
                dismissDialog();
                if (otherUsersPubModelResource.model != null) {
                    OtherUsersPubModel otherUsersPubModel = otherUsersPubModelResource.model;
                    if (otherUsersPubModel.data != null && TextUtils.equals(otherUsersPubModel.code, "200")) {
                        OtherUsersPubData data = otherUsersPubModel.data;
                        // If the pin is not ready yet, the resource is requested again and this
                        // batch of keys is dropped, so the user has to tap send again after the
                        // pin arrives.
                        if (selfGroupPin == null) {
                            mMemberViewModel.getEncResource(mFileId);
                            ToastUtils.showHintToast(getString(R.string.network_error));
                            return;
                        }
                        List<InviteMemberRequestModel> requestModels = new ArrayList<>();
                        // Each identifier is sorted as an email or a phone number. An email fills
                        // the email slot and leaves the phone slot null, and a phone number does
                        // the reverse. An identifier that matches neither is skipped without a
                        // message. The pin is encrypted separately with each recipient's own
                        // public key.
                        for (OtherUsersPub otherUsersPub : data.list) {
                            if (EmailPhoneUtils.checkEmail(otherUsersPub.iden)) {
                                requestModels.add(new InviteMemberRequestModel(RSAUtil.encrypt(otherUsersPub.pubKey, selfGroupPin), mFileId, otherUsersPub.uid, null, otherUsersPub.iden, "", authorityId));
                            } else if (EmailPhoneUtils.checkPhone(otherUsersPub.iden)) {
                                requestModels.add(new InviteMemberRequestModel(RSAUtil.encrypt(otherUsersPub.pubKey, selfGroupPin), mFileId, otherUsersPub.uid, otherUsersPub.iden, null, "", authorityId));
                            }
                        }
                        // When no entry matched, nothing is sent, and the dialog has already been
                        // dismissed above.
                        if (requestModels.size() > 0) {
                            showProgressDialog();
                            mMemberViewModel.sendShareInviteBatch(requestModels);
                        }
                    }
                }
            }
        });
        mMemberViewModel.bindShareInviteBatch(this, new BaseObserver<Resource<InviteBatchResponseModel>>() {
            @Override
            protected void onChangedImpl(final Resource<InviteBatchResponseModel> inviteBatchResponseModelResource) {
                dismissDialog();
                if (inviteBatchResponseModelResource != null) {
                    InviteBatchResponseModel inviteBatchResponseModel = inviteBatchResponseModelResource.model;
                    if (inviteBatchResponseModel != null && TextUtils.equals(inviteBatchResponseModel.code, "200") && inviteBatchResponseModel.data != null) {
                        List<String> succeedList = new ArrayList<>();
                        List<String> errorList = new ArrayList<>();
                        // Each item carries its own status code, and any item whose code is not
                        // 200 counts as failed. Example: codes 200, 200 and 500 show the failure
                        // toast with a count of 1, and the screen stays open.
                        for (InviteBatch inviteBatch : inviteBatchResponseModel.data.list) {
                            if (inviteBatch.code == 200) {
                                succeedList.add(inviteBatch.userName);
                            } else {
                                errorList.add(inviteBatch.userName);
                            }
                        }
                        if (errorList.size() > 0) {
                            ToastUtils.showHintToast(getString(R.string.invite_fail_count, errorList.size()));
                        } else {
                            ToastUtils.showSuccessToast(getString(R.string.send_invite_success));
                            // When the host is `AddShareMemberActivity`, that activity is closed
                            // as well as the fragment.
                            if (getSafeActivity() instanceof AddShareMemberActivity) {
                                getSafeActivity().finish();
                            }
                            finish();
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        mBinding.toolbarLayout.setTitle(getString(R.string.invite_member));
        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.toolbarLayout.setIsShowLeft(true);
        mBinding.toolbarLayout.setShowAction(true);
        mBinding.toolbarLayout.setRightText(getString(R.string.send_invite));
        mBinding.etMember.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard action appends a comma separator unless the text already ends with
                // an ASCII or full-width comma. Returning true marks the action as consumed.
                if (v.getText().toString().endsWith(",") || v.getText().toString().endsWith("，")) {

                } else {
                    v.setText(v.getText() + ",");
                    mBinding.etMember.setSelection(mBinding.etMember.getText().length());
                }
                return true;
            }
        });
        mBinding.etMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled for any non-empty text, including text that is only spaces.
                if (s.length() > 0) {
                    mBinding.toolbarLayout.setSendEnable(true);
                } else {
                    mBinding.toolbarLayout.setSendEnable(false);
                }
            }
        });
        // Focus and the soft keyboard are requested after a 300 ms delay rather than straight
        // away.
        mBinding.etMember.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.etMember.requestFocus();
                KeyboardUtils.showSoftInput(getActivity());
            }
        }, 300);
    }

    @Override
    public boolean onClickImpl(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (getSafeActivity() instanceof AddShareMemberActivity) {
                    getSafeActivity().finish();
                }
                finish();
                break;
            case R.id.tv_action:
                invite();
                break;
            case R.id.rl_authority:
                // The chosen role comes back through `shareMemberAuthority`, not through an
                // activity result.
                ShareMemberAuthorityActivity.startActivity(getActivity(), authorityId, mFileId);
                break;
        }
        return super.onClickImpl(v);
    }

    private void invite() {
        List<String> newList = new ArrayList<>();
        List<String> errorList = new ArrayList<>();
        String text = mBinding.etMember.getText().toString();
        // The length is checked before trimming, so text of only spaces passes this check and is
        // split as an empty string.
        if (text.length() == 0) {
            return;
        }
        text = text.trim();
        text = text.replace("，", ",");
        String[] split = text.split(",");

        for (String content : split) {
            if (EmailPhoneUtils.checkEmailOrPhone(content)) {
                newList.add(content);
            } else {
                errorList.add(content);
            }
        }
        // If any entry is invalid, nothing is sent. The invalid entries are joined with commas
        // into the dialog message, and neither button listener sends anything.
        if (errorList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < errorList.size(); i++) {
                if (i == errorList.size() - 1) {
                    sb.append(errorList.get(i));
                } else {
                    sb.append(errorList.get(i));
                    sb.append(",");
                }
            }
            Dialog simpleDialog = new SimpleDialog.Builder(getActivity())
                    .setType(SimpleDialog.CONFIRM)
                    .setTitle(getString(R.string.invite_message_error))
                    .setMessage(sb.toString())
                    .setPositiveButtonListener(getString(R.string.dialog_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setNegativeButtonListener(getString(R.string.dialog_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            return;
                        }
                    })
                    .create();
            simpleDialog.show();
        } else {
            showProgressDialog();
            // The rest of the flow continues in the public-key observer bound in `initData`.
            mMemberViewModel.getOtherUsersPubKeys(newList);
        }
    }

    /**
     * Delivered on the main thread. The role changes only when both the id and the name are
     * non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareMemberAuthority(ShareMemberAuthorityEvent event) {
        if (!TextUtils.isEmpty(event.authority) && !TextUtils.isEmpty(event.authorityName)) {
            authorityId = event.authority;
            authorityName = event.authorityName;
            mBinding.setAuthority(authorityName);
        }
    }
}
