/*
 * Shows one share member's profile and role on a permission-settings screen. From there the user
 * can change the member's role, remove the member or cancel their invite, cancel the whole share,
 * or resend an invite. initData reads the fragment arguments into fields and creates
 * ShareMemberViewModel, which initView and bindData then rely on. Clicks in onClickImpl and in the
 * role adapter show a progress dialog and start a view-model request. The observers registered in
 * bindData dismiss that dialog, show a toast, and on code "200" usually close the screen.
 * Resending an invite chains two requests: a public-key lookup, then reInviteAll.
 */
package com.elrolix.splanet.planet_share;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentShareMembersBinding;
import com.elrolix.splanet.image_loader.GlideUtil;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.GetRoleResponseModel;
import com.elrolix.splanet.planet_model.OtherUsersPub;
import com.elrolix.splanet.planet_model.OtherUsersPubData;
import com.elrolix.splanet.planet_model.OtherUsersPubModel;
import com.elrolix.splanet.planet_model.ReInviteAllRequestModel;
import com.elrolix.splanet.planet_model.ReInviteData;
import com.elrolix.splanet.planet_model.RoleData;
import com.elrolix.splanet.planet_model.RoleGroupEntity;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserImageColor;

import java.util.ArrayList;
import java.util.List;

public class ShareMemberFragment extends BaseUiFragment{
    private FragmentShareMembersBinding mBinding;
    private RoleAdapter adapter;
    private ShareMemberInfoData shareMemberInfoData;
    private ShareMemberViewModel shareMemberViewModel;
    private boolean isCanModify;
    private String fileId;
    /**
     * Read from "key_has_member"; when the member holds role "1", this decides whether the quit
     * button is switched on.
     */
    private boolean hasMember;
    /**
     * Read from "key_group_pin"; when it is null, a resend stops at the public-key step and shows
     * a network-error toast instead.
     */
    private String selfGroupPin;
    /**
     * Chooses which confirmation dialog tv_quit opens: initView sets 0 (cancel the share) for role
     * "1" and 2 (remove this member) for any other role.
     */
    private int btnAction;
    /**
     * Written just before removeMember is called so the removal observer can pick its success text
     * later; being a field, the value set by the latest click is what the response sees.
     */
    private int removeAction = 0;
    private boolean isOwner;
    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShareMembersBinding.inflate(inflater);
        // initData must run first because initView reads shareMemberInfoData and calls the view
        // model, and bindData registers observers on that same view model.
        initData();
        initView();
        bindData();
        return mBinding.getRoot();
    }

    private void bindData() {
        // Role-change result: on code "200" only the progress dialog is dismissed; this observer
        // neither reloads the role list nor touches the adapter's selection.
        shareMemberViewModel.bindChangeMemberRole(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> stringResource) {
                dismissDialog();
                if (stringResource != null) {
                    DeleteFileResponseModel deleteFileResponseModel = stringResource.model;
                    if (deleteFileResponseModel != null && TextUtils.equals(deleteFileResponseModel.code, "200")) {

                    } else if (deleteFileResponseModel != null && deleteFileResponseModel.message != null){
                        ToastUtils.showHintToast(deleteFileResponseModel.message);
                    }
                }
            }
        });
        // Share cancelled: the host activity is closed only when it is a ShareMemberActivity,
        // while BaseUiFragment.finish() is called on every success.
        shareMemberViewModel.bindCancelShareLink(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> deleteFileResponseModel) {
                dismissDialog();
                if (deleteFileResponseModel != null){
                    DataStrModel responseModel = deleteFileResponseModel.model;
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.cancel_success));
                        if (getSafeActivity() instanceof ShareMemberActivity) {
                            getSafeActivity().finish();
                        }
                        finish();
                    } else if (responseModel != null && responseModel.message != null) {
                        ToastUtils.showHintToast(responseModel.message);
                    }
                }
            }
        });
        shareMemberViewModel.bindRemoveMember(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> deleteFileResponseModel) {
                dismissDialog();
                if (deleteFileResponseModel != null){
                    DeleteFileResponseModel responseModel = deleteFileResponseModel.model;
                    if (responseModel != null && TextUtils.equals(responseModel.code, "200")) {
                        // For example, a confirmed "remove this member" leaves removeAction at 0
                        // and shows the delete-success text; any other value shows the
                        // quit-success text.
                        if (removeAction == 0) {
                            ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                        } else {
                            ToastUtils.showSuccessToast(getString(R.string.quit_success));
                        }
                        if (getSafeActivity() instanceof ShareMemberActivity) {
                            getSafeActivity().finish();
                        }
                        finish();
                    } else if (responseModel != null && responseModel.message != null) {
                        ToastUtils.showHintToast(responseModel.message);
                    }
                }
            }
        });
        // Second half of a resend started by tv_reinvite: this turns the fetched public keys into
        // a reInviteAll request.
        shareMemberViewModel.bindOtherUsersPubKeys(this, new BaseObserver<Resource<OtherUsersPubModel>>() {
            @Override
            protected void onChangedImpl(Resource<OtherUsersPubModel> otherUsersPubModelResource) {
                dismissDialog();
                if (otherUsersPubModelResource.model != null) {
                    OtherUsersPubModel model = otherUsersPubModelResource.model;
                    if (model.data != null) {
                        if (TextUtils.equals(model.code, "200")) {
                            // Without the pin there is nothing to pass to RSAUtil.encrypt, so no
                            // request is sent.
                            if (selfGroupPin == null) {
                                ToastUtils.showHintToast(getString(R.string.network_error));
                            } else {
                                OtherUsersPubData otherUsersPubData = model.data;
                                ReInviteAllRequestModel requestModel = new ReInviteAllRequestModel();
                                requestModel.fileId = fileId;
                                requestModel.people = new ArrayList<>();
                                // Only entries whose iden equals this member's userName are kept.
                                // Each kept entry adds a ReInviteData built from RSAUtil.encrypt
                                // over its pubKey and selfGroupPin, together with the member
                                // record id. If two keys come back and one matches, people holds
                                // one entry; if none match, people is empty and reInviteAll is
                                // still sent.
                                for (OtherUsersPub data : otherUsersPubData.list) {
                                    if (data.iden.equals(shareMemberInfoData.userName)) {
                                        requestModel.people.add(new ReInviteData(RSAUtil.encrypt(data.pubKey, selfGroupPin), shareMemberInfoData.id));
                                    }
                                }
                                // The dialog was dismissed at the top of this callback, so it is
                                // shown again for the follow-up request.
                                showProgressDialog();
                                shareMemberViewModel.reInviteAll(requestModel);
                            }
                        }
                    }
                }
            }
        });
        // Resend result: on code "200" the screen closes; any other result only dismisses the
        // dialog, with no toast.
        shareMemberViewModel.bindreInviteAll(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> stringResource) {
                dismissDialog();
                if (stringResource.model != null && TextUtils.equals(stringResource.model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.resend_invite_success));
                    if (getSafeActivity() instanceof ShareMemberActivity) {
                        getSafeActivity().finish();
                    }
                    finish();
                }
            }
        });
        shareMemberViewModel.bindCancelInvite(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> baseModelResource) {
                dismissDialog();
                // Reached from the remove button when the member's status is -1; success closes
                // the screen in the same way as the other removal paths.
                if (baseModelResource.model != null && TextUtils.equals(baseModelResource.model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.cancel_success));
                    if (getSafeActivity() instanceof ShareMemberActivity) {
                        getSafeActivity().finish();
                    }
                    finish();
                } else if (baseModelResource.model != null && baseModelResource.model.message != null) {
                    ToastUtils.showHintToast(baseModelResource.model.message);
                }
            }
        });
        // Role list for a member who does not hold role "1": every returned role goes into one
        // group with an empty title.
        shareMemberViewModel.bindGetRole(this, new BaseObserver<Resource<GetRoleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GetRoleResponseModel> getRoleResponseModelResource) {
                dismissDialog();
                if (getRoleResponseModelResource.model != null) {
                    if (TextUtils.equals(getRoleResponseModelResource.model.code, "200")) {
                        RoleGroupEntity entity = new RoleGroupEntity();
                        entity.groupTitle = "";
                        // Marks the RoleData whose roleId equals the member's roleId, changing the
                        // response objects in place. For roleId "3" and returned roles "2", "3",
                        // "4", only "3" gets isSelect = true. The same list is then used as
                        // childList.
                        for (RoleData data : getRoleResponseModelResource.model.data) {
                            if (shareMemberInfoData.roleId.equals(data.roleId)) {
                                data.isSelect = true;
                            }
                        }
                        entity.childList = getRoleResponseModelResource.model.data;
                        List<RoleGroupEntity> groupEntities = new ArrayList<>();
                        groupEntities.add(entity);
                        adapter.setData(groupEntities);
                        adapter.notifyDataSetChanged();

                    } else if (getRoleResponseModelResource.model.message != null){
                        ToastUtils.showHintToast(getRoleResponseModelResource.model.message);
                    }
                }
            }
        });
    }

    private void initView() {
        mBinding.toolbarLayout.setTitle(getString(R.string.auth_setting));
        mBinding.setOnClickListener(this);
        mBinding.toolbarLayout.setIsShowLeft(true);
        mBinding.toolbarLayout.setOnClickListener(this);
        // Status -1 switches on the reinvite button and, in the remove dialog, makes confirm call
        // cancelInvite instead of removeMember.
        if (shareMemberInfoData.status == -1) {
            mBinding.setCanReinvite(true);
        } else {
            mBinding.setCanReinvite(false);
        }
        // When the member is the logged-in user, the R.string.your text is appended to the
        // displayed name.
        if (LoginManager.getInstance().getUserId().equals(shareMemberInfoData.userId)) {
            mBinding.setName(shareMemberInfoData.userName + getString(R.string.your));
        } else {
            mBinding.setName(shareMemberInfoData.userName);
        }
        if (shareMemberInfoData.extraViewModel != null) {
            // Email is shown only when phone is null; an empty phone string is still shown as is.
            mBinding.setPhone(shareMemberInfoData.extraViewModel.phone != null ? shareMemberInfoData.extraViewModel.phone : shareMemberInfoData.extraViewModel.email);
            // A null or empty avatar URL falls back to a text avatar. Its initials come from
            // UserImageColor.getUserShowName, and its background colour is derived from those same
            // initials, so one name always gets the same colour.
            if (TextUtils.isEmpty(shareMemberInfoData.extraViewModel.avatarUrl)) {
                mBinding.setIsImageEmpty(true);
                mBinding.setImageText(UserImageColor.getUserShowName(shareMemberInfoData.userName));
                mBinding.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(shareMemberInfoData.userName)));
            } else {
                mBinding.setIsImageEmpty(false);
                // R.drawable.icon_default_avator is handed to GlideUtil together with the parsed
                // avatar URI.
                GlideUtil.loadImage(getContext(), mBinding.ivAvator, Uri.parse(shareMemberInfoData.extraViewModel.avatarUrl), R.drawable.icon_default_avator, true);
            }
        } else {
            // Same text-avatar fallback as above, used when there is no extraViewModel at all.
            mBinding.setIsImageEmpty(true);
            mBinding.setImageText(UserImageColor.getUserShowName(shareMemberInfoData.userName));
            mBinding.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(shareMemberInfoData.userName)));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        adapter = new RoleAdapter(getContext());
        // Tapping a role sends fileId, the member's userId, the member record id and the tapped
        // roleId. The current role is not checked first, so tapping the selected role sends a
        // request too.
        adapter.setRoleClickListener(roleData -> {
            showProgressDialog();
            shareMemberViewModel.changeMemberRole(fileId, shareMemberInfoData.userId, shareMemberInfoData.id, roleData.roleId);
        });
        mBinding.recyclerView.setAdapter(adapter);

        // For role "1" getRole is never called, so the adapter keeps an empty list and only the
        // owner section is shown.
        if ("1".equals(shareMemberInfoData.roleId)) { //群主
            mBinding.setIsShowOwner(true);
            // When hasMember is false, setShowQuitBtn is not called here and the binding keeps its
            // existing value.
            if (hasMember) {
                mBinding.setShowQuitBtn(true);
            }
            mBinding.setBtText(getString(R.string.cancel_crop));
            btnAction = 0;
        } else {
            mBinding.setIsShowOwner(false);
            mBinding.setShowQuitBtn(true);
            mBinding.setBtText(getString(R.string.remove_this_member));
            btnAction = 2;
            // The result arrives in the bindGetRole observer, which fills the adapter set up
            // above.
            shareMemberViewModel.getRole(fileId);
        }



    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Closing the activity does not stop this method; it continues to the null check
            // below.
            getSafeActivity().finish();
        } else {
            // All five values come from the fragment's argument keys; getParcelable gives the
            // member record that initView and the click handlers read.
            shareMemberInfoData = bundle.getParcelable("key_role_model");
            isCanModify = bundle.getBoolean("key_is_can_modify");
            fileId = bundle.getString("key_file_id");
            hasMember = bundle.getBoolean("key_has_member");
            selfGroupPin = bundle.getString("key_group_pin");
        }
        // Without a member record the view model is never created.
        if (shareMemberInfoData == null) return;
        shareMemberViewModel = ViewModelProviders.of(this).get(ShareMemberViewModel.class);
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Override
    public boolean onClickImpl(View v) {
        switch (v.getId()) {

            // Back and action icons close the screen the same way the success observers do.
            case R.id.iv_back:
            case R.id.iv_action:
                if (getSafeActivity() instanceof ShareMemberActivity) {
                    getSafeActivity().finish();
                }
                finish();

                break;
            case R.id.tv_quit:
                // The dialogs open only when the binding has a button text; initView sets one on
                // both of its branches.
                if (mBinding.getBtText() != null) {
                    switch (btnAction) {
                        // In each dialog the positive button is labelled cancel and does nothing.
                        // The negative button is labelled confirm and performs the action.
                        case 0:
                            //取消共享
                            new SimpleDialog.Builder(getSafeActivity())
                                    .setType(SimpleDialog.CONFIRM)
                                    .setTitle(getString(R.string.cancel_crop_notice))
                                    .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {

                                            }
                                    )
                                    .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                    .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                                        showProgressDialog();
                                        // The outcome is handled by the bindCancelShareLink
                                        // observer, which closes the screen on success.
                                        shareMemberViewModel.cancelShareLink(fileId);
                                    })
                                    .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                    .create().show();
                            break;
                        case 1:
                            //退群
                            new SimpleDialog.Builder(getSafeActivity())
                                    .setType(SimpleDialog.CONFIRM)
                                    .setTitle(getString(R.string.quit_crop_notice))
                                    .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {

                                            }
                                    )
                                    .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                    .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                                        showProgressDialog();
                                        // Set before the request is sent, so the removal observer
                                        // shows the quit-success text.
                                        removeAction = 1;
                                        shareMemberViewModel.removeMember(fileId, shareMemberInfoData.userId);
                                    })
                                    .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                    .create().show();
                            break;
                        case 2:
                            //删除
                            new SimpleDialog.Builder(getSafeActivity())
                                    .setType(SimpleDialog.CONFIRM)
                                    .setTitle(getString(R.string.remove_this_member_auth))
                                    .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {

                                            }
                                    )
                                    .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                    .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                                        // A status of -1 cancels the invite by member record id.
                                        // Any other status removes the member by userId from
                                        // fileId. removeAction is reset to 0 on both paths,
                                        // although only the removeMember response reads it.
                                        if (shareMemberInfoData.status == -1) {
                                            showProgressDialog();
                                            removeAction = 0;
                                            shareMemberViewModel.cancelInvite(shareMemberInfoData.id);
                                        } else {
                                            showProgressDialog();
                                            removeAction = 0;
                                            shareMemberViewModel.removeMember(fileId, shareMemberInfoData.userId);
                                        }
                                    })
                                    .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                    .create().show();
                            break;
                    }
                }
                break;
            case R.id.tv_reinvite:
                // A single-name list asks for this member's public key. bindOtherUsersPubKeys then
                // builds and sends the reInviteAll request.
                List<String> list = new ArrayList<>();
                list.add(shareMemberInfoData.userName);
                showProgressDialog();
                shareMemberViewModel.getOtherUsersPubKeys(list);
                break;
        }
        // The base click handling runs for every view, including ids not matched above, and its
        // result is returned.
        return super.onClickImpl(v);
    }
}
