/*
 * Lets the user invite another user to a shared file by phone number and give them a role. On view
 * creation it wires clicks and a phone watcher, reads the file id from the host activity's intent,
 * registers observers on ShareMemberViewModel and requests the file's group pin. A valid
 * 11-character phone starts a user lookup that fills the member's uid and public key, and a click
 * on a role view picks the role. The send button RSA-encrypts the group pin with that public key
 * and submits the invite, and a successful invite posts a MemberRefreshEvent and closes the
 * screen.
 */
package com.elrolix.splanet.planet_share;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentAddMemberLayoutBinding;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_event.MemberRefreshEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.FileMemberModel;
import com.elrolix.splanet.planet_model.GroupInfo;
import com.elrolix.splanet.planet_model.GroupMemberData;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.UserInfoByPhoneResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_utils.TextMatchUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

import java.util.List;

public class AddFileMemberFragment extends BaseUiFragment {
    private FragmentAddMemberLayoutBinding mBinding;

    // 密钥
    private String mGroupPin;
    private String mFileId;
    /**
     * -1 means no role is chosen yet; sendShareInvite refuses to send until selectRole has set 2,
     * 3 or 4.
     */
    private int mSelectRoleId = -1;
    /**
     * Public key of the invited member, set by the phone lookup or the public-key observer and
     * used to encrypt the group pin.
     */
    private String mPubKey;
    /**
     * Uid of the user found for the typed phone. It is reset to null when a lookup fails, so the
     * send step then stops at its uid check.
     */
    private String mMemberUid;
    private ShareMemberViewModel mMemberViewModel;

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
    }

    @Override
    public void onCreateImpl(Bundle saveInstanceState) {
        super.onCreateImpl(saveInstanceState);

    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView and initData both write to the binding, so inflation must come first.
        mBinding = FragmentAddMemberLayoutBinding.inflate(inflater);
        initView();
        initData();
        return mBinding.getRoot();
    }

    private void initData() {
        Intent intent = getSafeActivity().getIntent();
        if (intent != null) {
            // Without an intent, mFileId stays null and is passed on as null to getGroupPin and
            // sendShareInvite.
            mFileId = intent.getStringExtra("key_file_id");
        }
        mMemberViewModel = ViewModelProviders.of(this).get(ShareMemberViewModel.class);
        // Only a response with code "200" is processed. With resource entries, the pin is
        // decrypted from the first entry owned by the current user; otherwise it is RSA-decrypted
        // from the member record with the stored private key, and without that key the method
        // returns before caching. The cached GroupInfo carries the gid and, in the member branch,
        // qug, but not the pin, so ShareGroupInfoManager's cache check still treats it as a miss.
        mMemberViewModel.bindGroupPin(this, new BaseObserver<Resource<GroupPinResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GroupPinResponseModel> item) {
                GroupPinResponseModel model = item.model;
                if (model != null) {
                    if (TextUtils.equals(model.code, "200")) {
                        GroupInfo groupInfo = new GroupInfo();
                        groupInfo.gid = model.data.gid;

                        List<FileMemberModel> reources = model.data.reources;
                        if (reources != null && reources.size() > 0) {
                            for (FileMemberModel memberModel : reources) {
                                String extra = memberModel.extra;
                                if (!TextUtils.equals(LoginManager.getInstance().getUserId(), memberModel.ownerId)) {
                                    continue;
                                }


                                String pin = LoginManager.getInstance().getPin();
                                String uid = LoginManager.getInstance().getUserId();
                                String groupPin = PlanetEncryptUtils.decodeTextPlain(extra, uid, pin, memberModel.qf, LoginManager.getInstance().getQu());
                                mGroupPin = groupPin;
                                break;
                            }
                        } else if (model.data.member != null) {
                            GroupMemberData member = model.data.member;
                            groupInfo.qug = member.qug;
                            String privateKey = LoginManager.getInstance().getPrivateKey();
                            if (!TextUtils.isEmpty(privateKey)) {
                                String pin = RSAUtil.decrypt(privateKey, member.encGroupPin);
                                mGroupPin = pin;
                            } else {
                                return;
                            }
                        }


                        ShareGroupInfoManager.getInstance().addGroupInfo(groupInfo);
                    }
                }
            }
        });
        // The progress dialog opened in sendShareInvite is dismissed first, whatever the outcome.
        // On "200" the member list is told to refresh and the screen finishes; otherwise the
        // server message is shown.
        mMemberViewModel.bindShareInvite(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> item) {
                dismissDialog();
                DeleteFileResponseModel model = item.model;
                if (model == null) {
                    return;
                }
                if (TextUtils.equals(model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.send_invite_success));

                    // 通知成员列表刷新
                    EventBusService.getInstance().postEvent(new MemberRefreshEvent());

                    finish();

                } else {
                    ToastUtils.showHintToast(model.message);
                }
            }
        });
        // A failed public-key response also dismisses the progress dialog, while a successful one
        // only replaces mPubKey.
        mMemberViewModel.bindGetOtherPubKey(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> item) {
                DataStrModel model = item.model;
                if (model == null || !TextUtils.equals(model.code, "200")) {
                    dismissDialog();
                    ToastUtils.showHintToast(getString(R.string.get_invite_info_fail));
                } else {
                    mPubKey = model.data;
                }
            }
        });
        // A failed lookup clears both uid and key, so a later send stops at the uid check instead
        // of using a previous user's values.
        mMemberViewModel.bindUserByPhone(this, new BaseObserver<Resource<UserInfoByPhoneResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<UserInfoByPhoneResponseModel> item) {
                UserInfoByPhoneResponseModel model = item.model;
                if (model == null || !TextUtils.equals(model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.user_not_exist));
                    mMemberUid = null;
                    mPubKey = null;
                } else {
                    mMemberUid = model.data.userId;
                    mPubKey = model.data.pubKey;
                }
            }
        });

        // Uses the file id read above; the result arrives through the bindGroupPin observer, which
        // fills mGroupPin.
        mMemberViewModel.getGroupPin(mFileId);
    }

    private void initView() {
        mBinding.toolbarLayout.setTitle(getString(R.string.add_member));
        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setOnClickListener(this);

        mBinding.toolbarLayout.setShowAction(false);

        mBinding.concatInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString().trim();
                // A lookup starts only once the trimmed text is exactly 11 characters, such as an
                // 11-digit number; shorter or longer text does nothing. Eleven characters that
                // fail TextMatchUtil.isPhone show an error toast instead.
                if (str.length() != 11) {
                    return;
                }

                if (TextMatchUtil.isPhone(str)) {
                    mMemberViewModel.getUserByPhone(str);
                } else {
                    ToastUtils.showHintToast(getString(R.string.change_phone_number_error));
                }
            }
        });
    }

    @Override
    public boolean onClickImpl(View v) {
        // Every id other than back and send goes to selectRole, which ignores ids that are not one
        // of the three role views.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.send_bt:
                sendShareInvite();
                break;
            default:
                selectRole(v.getId());
                break;

        }

        return super.onClickImpl(v);
    }

    /**
     * Maps the role views to role ids: advanced is 3, manager is 2 and ordinary is 4. Unknown ids
     * leave the role unchanged but still push the current value to the binding.
     */
    private void selectRole(int id) {
        switch (id) {
            case R.id.advanced_view:
                mSelectRoleId = 3;
                break;
            case R.id.manager_view:
                mSelectRoleId = 2;
                break;
            case R.id.ordinary_view:
                mSelectRoleId = 4;
                break;
            default:
                break;
        }

        mBinding.setRoleId(mSelectRoleId);
    }

    /**
     * Checks run in order: role, non-empty phone, looked-up uid, then group pin. The progress
     * dialog is shown before the pin check, so that branch dismisses it itself.
     */
    private void sendShareInvite() {
        if (mSelectRoleId == -1) {
            ToastUtils.showHintToast(getString(R.string.choose_auth));
            return;
        }

        String phone = mBinding.concatInfo.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showHintToast(getString(R.string.enter_invite_phone));
            return;
        }

        if (TextUtils.isEmpty(mMemberUid)) {
            ToastUtils.showHintToast(getString(R.string.change_phone_number_error));
            return;
        }

        showProgressDialog();

        if (TextUtils.isEmpty(mGroupPin)) {
            dismissDialog();
            ToastUtils.showHintToast(getString(R.string.network_error));
            return;
        }


        String remark = mBinding.remarkContent.getText().toString().trim();

        // The group pin is RSA-encrypted with the invitee's public key before sending, and the
        // role goes as its decimal string, so manager is sent as "2".
        String encryptGroupPin = RSAUtil.encrypt(mPubKey, mGroupPin);

        mMemberViewModel.sendShareInvite(encryptGroupPin, mFileId, mMemberUid, phone, remark, mSelectRoleId + "");

    }
}
