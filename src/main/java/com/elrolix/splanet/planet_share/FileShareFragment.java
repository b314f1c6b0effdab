/*
 * Shows the sharing screen for one file or folder: a link pane that creates, removes, copies or
 * sends a share link, and a member pane that lists collaborators and re-sends failed invites.
 * Requests go out through ShareViewModel and ShareMemberViewModel, and each answer comes back to
 * an observer registered in bindData. Those observers update the data binding, the member adapter
 * and the fields held here. The link record in data and the derived selfGroupPin are shared
 * between observers and click handlers, so copy, send and modify do nothing until the link record
 * has arrived. Each request that shows the progress dialog counts on its observer to dismiss it.
 */
package com.elrolix.splanet.planet_share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentShareLayoutBinding;
import com.elrolix.splanet.planet_dialog.ShareTextDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.FileShareMembersResponseModel;
import com.elrolix.splanet.planet_model.OtherUsersPub;
import com.elrolix.splanet.planet_model.OtherUsersPubData;
import com.elrolix.splanet.planet_model.OtherUsersPubModel;
import com.elrolix.splanet.planet_model.ReInviteAllRequestModel;
import com.elrolix.splanet.planet_model.ReInviteData;
import com.elrolix.splanet.planet_model.ShareFileInfoData;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.ShareMemberGroupEntity;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.elrolix.splanet.wxapi.WXUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment that joins the link pane and the member pane, and turns each click into a view-model
 * request whose result lands in one of the observers set up in bindData.
 */
public class FileShareFragment extends BaseUiFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds every view of the layout; the flags set on it (isDir, isLink, isLinkShow and the link
     * options) decide which pane and which controls are visible.
     */
    private FragmentShareLayoutBinding mShareBinding;
    private ShareViewModel mShareViewModel;
    private ShareMemberViewModel mMemberViewModel;

    /**
     * Id of the shared file, read from the arguments; every request in this class is keyed by it.
     */
    private String mFileId;
    private String name;
    /**
     * Read from the "key_is_group" argument and passed to the binding as isDir.
     */
    private boolean isDir;
    /**
     * Tracks whether a share link exists; the link switch reads it to choose between deleting and
     * creating, and the link observers keep it up to date.
     */
    private boolean isHasLink;
    /**
     * When false, the link pane and the toolbar action are hidden, and failed invites are left out
     * of the member list.
     */
    private boolean isShowLink;
    /**
     * Last member list from the server, replaced on each successful member response; its size
     * tells ShareMemberActivity whether more than one member exists.
     */
    private List<ShareMemberInfoData> shareMemberInfoDataList = new ArrayList<>();
    /**
     * Members whose status is not -1, shown under the member-count heading.
     */
    private List<ShareMemberInfoData> valid = new ArrayList<>();
    /**
     * Members with status -1; the re-invite flow collects their userName values and matches public
     * keys back to them.
     */
    private List<ShareMemberInfoData> invalid = new ArrayList<>();
    private ShareMemberAdapter adapter;

    // 链接相关信息
    private ShareFileInfoData data;
    private String allowDownload;
    private String isBurnAfterReading;
    private String mPassword;
    private String mAccess;
    private String mInvalidTiming;

    /**
     * Group PIN derived from the login credentials and the group's encrypted resource; the
     * re-invite flow cannot build its request while it is null.
     */
    private String selfGroupPin;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, so the observers bound below stay attached
        // across view recreation for as long as the fragment lives.
        mShareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
        mMemberViewModel = ViewModelProviders.of(this).get(ShareMemberViewModel.class);
        mShareBinding = FragmentShareLayoutBinding.inflate(inflater);
        // Arguments are read before initViews because the title, flags and link pane depend on
        // them.
        initData();
        initViews();
        bindData();
        return mShareBinding.getRoot();
    }

    /**
     * Copies the launch arguments into fields; with no arguments the fragment is finished and the
     * fields stay at their defaults.
     */
    private void initData() {
        Bundle arg = getArguments();
        if (arg != null) {
            mFileId = arg.getString("key_file_id");
            isDir = arg.getBoolean("key_is_group");
            isHasLink = arg.getBoolean("key_is_has_link");
            isShowLink = arg.getBoolean("key_is_show_link");
            name = arg.getString("key_file_name");
        } else {
            finish();
        }
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        showProgressDialog();
        // Fills selfGroupPin in the background so that opening a member or re-inviting can use it
        // later.
        mMemberViewModel.getGroupPinEncResource(mFileId);

        // The share-info and member requests run side by side; share info fills data and the link
        // pane, and the member request fills the adapter.
        mShareViewModel.getShareFileInfo(mFileId);
        mMemberViewModel.getFileShareMembers(mFileId);
    }

    private void initViews() {
        mShareBinding.setOnClickListener(this);
        mShareBinding.toolbar.setOnClickListener(this);
        // The title is shortened with codeText to a limit of 18.
        mShareBinding.toolbar.setTitle(getString(R.string.share_file_name, codeText(name, 18)));
        mShareBinding.setIsDir(isDir);
        mShareBinding.setIsLinkShow(true);
        mShareBinding.setIsLink(isHasLink);
        // If the link UI is not to be shown, the earlier flags are overridden: isDir is forced
        // false, the link pane is hidden and the toolbar action is removed.
        if (!isShowLink) {
            mShareBinding.setIsDir(false);
            mShareBinding.setIsLinkShow(false);
            mShareBinding.toolbar.setShowAction(false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mShareBinding.recyclerView.setLayoutManager(layoutManager);
        // The list is made non-focusable so it does not take focus inside the refresh layout.
        mShareBinding.recyclerView.setFocusableInTouchMode(false);
        mShareBinding.recyclerView.setFocusable(false);
        adapter = new ShareMemberAdapter(getContext());
        adapter.setShareMemberClickListener(new ShareMemberAdapter.ShareMemberClickListener() {
            @Override
            public void itemClick(int shareGroupPosition, ShareMemberInfoData shareMemberInfoData) {
                // Opens the member screen with the PIN known so far, which can still be null when
                // the group-PIN request has not come back, and with a flag that is true only when
                // the last list had more than one member.
                ShareMemberActivity.startShareActivity(getSafeActivity(), shareMemberInfoData, isShowLink, mFileId, selfGroupPin, shareMemberInfoDataList != null && shareMemberInfoDataList.size() > 1);
            }

            @Override
            public void reSendInviteClick() {
                List<String> userIds = new ArrayList<>();
                for (ShareMemberInfoData shareMemberInfoData : invalid) {
                    userIds.add(shareMemberInfoData.userName);
                }
                //rsa加密,
                showProgressDialog();
                mMemberViewModel.getOtherUsersPubKeys(userIds);
            }
        });
        mShareBinding.refresh.setRefreshHeader(new PlanetHeader(getSafeActivity()));
        // Pull-to-refresh reloads only the member list; the member observer ends the refresh
        // animation.
        mShareBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mMemberViewModel.getFileShareMembers(mFileId);
            }
        });
        mShareBinding.recyclerView.setAdapter(adapter);
        // The touch listener takes the place of normal toggling: it returns true for every event,
        // so the switch never flips itself and its look follows only the isLink flag that the
        // observers set.
        mShareBinding.swLink.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acting only on ACTION_UP makes one tap give exactly one request.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (isHasLink) {
                        showProgressDialog();
                        // An existing link is deleted; bindDeleteShare clears isHasLink on
                        // success.
                        mShareViewModel.deleteShare(mFileId);
                    } else {
                        showProgressDialog();
                        // With no link, one is created with every option left null, a 0 and true;
                        // bindFileShareLink then fetches the new link's details.
                        mShareViewModel.setFileShareLink(null, null, null, mFileId, null, null, 0, true);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Registers one observer for each view-model result; most of them start with dismissDialog to
     * close the progress dialog shown by the request that caused them.
     */
    private void bindData() {
        mShareViewModel.bindDeleteShare(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> deleteFileResponseModelResource) {
                dismissDialog();
                // Only a "200" code changes state; any other answer leaves the switch and
                // isHasLink as they were.
                if (deleteFileResponseModelResource.model != null && TextUtils.equals(deleteFileResponseModelResource.model.code, "200")) {
                    isHasLink = false;
                    mShareBinding.setIsLink(isHasLink);
                    ToastUtils.showHintToast(getString(R.string.cancel_success));
                }
            }
        });
        mShareViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> fileShareLinkResponseModelResource) {
                dismissDialog();
                if (fileShareLinkResponseModelResource.model != null) {
                    // A new link's URL and options are not in this response, so a success starts a
                    // share-info fetch that fills the link pane.
                    if (TextUtils.equals(fileShareLinkResponseModelResource.model.code, "200")) {
                        showProgressDialog();
                        mShareViewModel.getShareFileInfo(mFileId);
                    } else if (fileShareLinkResponseModelResource.model.message != null) {
                        ToastUtils.showHintToast(fileShareLinkResponseModelResource.model.message);
                        isHasLink = false;
                        mShareBinding.setIsLink(isHasLink);
                    }
                }
            }
        });
        mShareViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> shareFileInfoModelResource) {
                dismissDialog();
                // The reply is used only when its code is "200" and its data is non-null;
                // otherwise the link pane keeps its old state.
                if (shareFileInfoModelResource.model != null && TextUtils.equals(shareFileInfoModelResource.model.code, "200") && shareFileInfoModelResource.model.data != null) {
                    data = shareFileInfoModelResource.model.data;
                    // The presence of linkId decides whether a link exists, whatever isHasLink
                    // held before.
                    if (data.linkId != null) {
                        isHasLink = true;
                        mShareBinding.setIsLink(true);
                        mShareBinding.setShareUrl(data.linkUrl);
                        // The binding's isDownload is set when allowDownload equals 0.
                        mShareBinding.setIsDownload(data.allowDownload == 0);
                        mShareBinding.setIsOnlyOne(data.burnAfterFire == 1);
                        mShareBinding.setIsPassword(!TextUtils.isEmpty(data.password));
                        try {
                            // A permanent link shows a fixed label; otherwise the expiry date and
                            // the remaining days are written straight to tvExpireTime.
                            if (data.isPermanentValid == 1) {
                                mShareBinding.setExpiredTime(getString(R.string.permanent));
                            } else {
                                String longToString = TimeUtil.longToString(data.invalidTiming);
                                // Only the text before the first space of the formatted time is
                                // kept.
                                String timeShow = longToString.split(" ")[0];
                                // Remaining days below 1 show as "<1"; otherwise the float is cut
                                // to an int, so 2.7 shows as 2.
                                String input = getString(R.string.link_expire_time, timeShow, (data.leftDay < 1f ? "<1" : (int) data.leftDay));
                                SpannableStringBuilder spannable = new SpannableStringBuilder(input);
                                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#3385FF"));
                                // The color runs from the first full-width opening parenthesis to
                                // the end; if the formatted text had none, indexOf would give -1,
                                // setSpan would throw and the catch below would skip the text
                                // update.
                                spannable.setSpan(blueSpan, input.indexOf("（"), input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mShareBinding.tvExpireTime.setText(spannable);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mShareBinding.setIsLink(false);
                    }
                }
            }
        });
        // Member results split the list into valid and invalid groups and rebuild the adapter data
        // from them; this observer does not dismiss the progress dialog.
        mMemberViewModel.bindFileShareMember(this, new BaseObserver<Resource<FileShareMembersResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileShareMembersResponseModel> fileShareMembersResponseModelResource) {
                // The refresh is ended first, so a failed answer still stops the pull-to-refresh
                // spinner.
                mShareBinding.refresh.finishRefresh();
                FileShareMembersResponseModel model = fileShareMembersResponseModelResource.model;
                if (model != null && TextUtils.equals(fileShareMembersResponseModelResource.model.code, "200")) {
                    shareMemberInfoDataList = model.data;
                    /** 隐患== null **/
                    invalid.clear();
                    // Both groups are cleared before the split, so repeated refreshes do not pile
                    // up entries.
                    valid.clear();
                    for (ShareMemberInfoData shareMemberInfoData : shareMemberInfoDataList) {
                        if (shareMemberInfoData.status == -1) {
                            invalid.add(shareMemberInfoData);
                        } else {
                            valid.add(shareMemberInfoData);
                        }
                    }

                    // Moves the current user, when their roleId is not "1", to index 1 so they sit
                    // right below the first entry; for example [X, A, me] becomes [X, me, A].
                    for (int i = 0; i < valid.size(); i++) {
                        if (valid.get(i).userId.equals(LoginManager.getInstance().getUserId()) && !valid.get(i).roleId.equals("1")) {
                            Collections.swap(valid, i, 1);
                        }
                    }

                    List<ShareMemberGroupEntity> data = new ArrayList<>();

                    // The valid group is always added, even when empty, and its heading shows the
                    // count.
                    ShareMemberGroupEntity shareMemberGroupEntity = new ShareMemberGroupEntity();
                    shareMemberGroupEntity.groupTitle = getString(R.string.member_count, valid.size());
                    shareMemberGroupEntity.isInviteSuccess = true;
                    shareMemberGroupEntity.childList.addAll(valid);
                    data.add(shareMemberGroupEntity);

                    // The failed-invite group is added only when it has entries and the link UI is
                    // shown; otherwise those members are left out of the list.
                    if (invalid.size() > 0 && isShowLink) {
                        ShareMemberGroupEntity shareMemberGroupEntity1 = new ShareMemberGroupEntity();
                        shareMemberGroupEntity1.groupTitle = getString(R.string.invalid_member_count, invalid.size());
                        shareMemberGroupEntity1.isInviteSuccess = false;
                        shareMemberGroupEntity1.childList.addAll(invalid);
                        data.add(shareMemberGroupEntity1);
                    }

                    // setData is followed by a full notify, so the whole list is redrawn.
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }

            }
        });
        mMemberViewModel.bindCancelInvite(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> objectResource) {
                // A successful cancel reloads the members so that the cancelled entry drops out.
                if (objectResource.model != null && TextUtils.equals(objectResource.model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.cancel_success));
                    mMemberViewModel.getFileShareMembers(mFileId);
                }
            }
        });
        // Last step of the re-invite chain; it reports success only, and a failure just closes the
        // dialog.
        mMemberViewModel.bindreInviteAll(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> dataStrModelResource) {
                dismissDialog();
                if (dataStrModelResource.model != null && TextUtils.equals(dataStrModelResource.model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.resend_invite_success));
                }

            }
        });


        // Result of the copy-link request: a group PIN is derived from the login userId, pin and
        // qu together with the encrypted resource, and the copied text is the link URL plus "#"
        // plus that PIN encoded by ShareGroupInfoManager for this file.
        mShareViewModel.bindEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> objectResource) {
                dismissDialog();
                if (objectResource != null && objectResource.model != null && "200".equals(objectResource.model.code)) {
                    EncResourceData encResourceData = objectResource.model.data;
                    String userId = LoginManager.getInstance().getUserId();
                    String pin = LoginManager.getInstance().getPin();
                    String qu = LoginManager.getInstance().getQu();
                    // This local variable hides the field of the same name, so copying does not
                    // update the stored selfGroupPin.
                    String selfGroupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qu, encResourceData);
                    String shareText = String.format("%s#%s", data.linkUrl, ShareGroupInfoManager.getInstance().enGroupPin(selfGroupPin, mFileId));
                    ClipData mClipData = ClipData.newPlainText("Label", shareText);
                    ClipboardManager cm = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                }
            }
        });

        // Result of the send-link request: it builds the same link text as the copy flow, puts it
        // on the clipboard and then opens a chooser dialog with other targets.
        mShareViewModel.bindShareEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> objectResource) {
                dismissDialog();
                if (objectResource != null && objectResource.model != null && "200".equals(objectResource.model.code)) {
                    EncResourceData encResourceData = objectResource.model.data;
                    String userId = LoginManager.getInstance().getUserId();
                    String pin = LoginManager.getInstance().getPin();
                    String qu = LoginManager.getInstance().getQu();
                    String selfGroupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qu, encResourceData);
                    String shareText = String.format("%s#%s", data.linkUrl, ShareGroupInfoManager.getInstance().enGroupPin(selfGroupPin, mFileId));
                    ClipData mClipData = ClipData.newPlainText("Label", shareText);
                    ClipboardManager cm = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(mClipData);
                    ShareTextDialog dialog = new ShareTextDialog(getSafeActivity());
                    dialog.setOnClickListener(new ShareTextDialog.OnClickListener() {
                        @Override
                        public void onClick(ResolveInfo resolveInfo) {
                            // A null target means the dialog itself took care of copying, and the
                            // text is already on the clipboard, so nothing more is needed.
                            if (resolveInfo == null) { //复制到剪切板了
                                return;
                            }
                            try {
                                // When the chosen package equals the one compared here, the text
                                // goes out through WXUtils with fixed title and description
                                // strings instead of an intent.
                                if ("com.tencent.mm".equals(resolveInfo.activityInfo.packageName)) {
                                    WXUtils.getInstance(getContext()).shareToWx(shareText, "您收到一条安全链接", "安全星球｜零信任云存储\n最安全的文件存储，共享和协作方式", null, 0);
                                } else {
                                    // Other targets get an explicit ACTION_SEND aimed at the
                                    // chosen activity; NEW_TASK is set and any launch failure is
                                    // caught and printed.
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    ComponentName componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                                    shareIntent.setComponent(componentName);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(shareIntent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });


        // Stores the derived PIN in the field; it is requested on each resume and is used later by
        // member clicks and re-invites.
        mMemberViewModel.bindGroupPinEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> objectResource) {
                dismissDialog();
                if (objectResource != null && objectResource.model != null && "200".equals(objectResource.model.code)) {
                    EncResourceData encResourceData = objectResource.model.data;
                    String userId = LoginManager.getInstance().getUserId();
                    String pin = LoginManager.getInstance().getPin();
                    String qu = LoginManager.getInstance().getQu();
                    selfGroupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qu, encResourceData);
                }
            }
        });
        // Re-invite branch taken when the public keys came back before selfGroupPin was known: the
        // PIN is derived and stored, then the keys are fetched again so that bindOtherUsersPubKeys
        // now finds a PIN and builds the request.
        mMemberViewModel.bindGroupPinEncResourceForReInviteData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> objectResource) {
                dismissDialog();
                if (objectResource != null && objectResource.model != null && "200".equals(objectResource.model.code)) {
                    EncResourceData encResourceData = objectResource.model.data;
                    String userId = LoginManager.getInstance().getUserId();
                    String pin = LoginManager.getInstance().getPin();
                    String qu = LoginManager.getInstance().getQu();
                    selfGroupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qu, encResourceData);
                    List<String> userIds = new ArrayList<>();
                    for (ShareMemberInfoData shareMemberInfoData : invalid) {
                        userIds.add(shareMemberInfoData.userName);
                    }
                    // rsa加密, getpubkey同时传递多个userName
                    showProgressDialog();
                    mMemberViewModel.getOtherUsersPubKeys(userIds);
                }
            }
        });


        // Handles a second share-info result that copies a link using the groupPin and fileId from
        // the response instead of mFileId and the local PIN.
        mShareViewModel.bindShareFileInfo2(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> shareFileInfoModelResource) {
                dismissDialog();
                ShareFileInfoModel model = shareFileInfoModelResource.model;
                if (model != null && "200".equals(model.code)) {
                    // A successful answer with no link data means there is no link, so a hint is
                    // shown and nothing is copied.
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                        dismissDialog();
                        return;
                    }
                    String fileGroupPin = model.groupPin;
                    String fileId = model.fileId;
                    // The group lookup answers through a callback; the copy happens only when
                    // group info is found, and a null result shows a share-failed hint.
                    ShareGroupInfoManager.getInstance().getGroupInfoForFileId(fileId, groupInfo -> {
                        if (groupInfo != null) {
                            String groupPin = ShareGroupInfoManager.getInstance().enGroupPin(fileGroupPin, fileId);
                            ClipData clipData = ClipData.newPlainText("Label", String.format("%s#%s", model.data.linkUrl, groupPin));
                            ClipboardManager clipboardManager = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(clipData);
                            ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                        } else {
                            ToastUtils.showHintToast(getString(R.string.share_fail));
                        }
                        dismissDialog();
                        // The callback type needs a return value; null carries no meaning here.
                        return null;
                    });
                } else {
                    // Failures show the server message only when a model exists.
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });


        // Centre of the re-invite chain: it is reached from reSendInviteClick or from the
        // re-invite PIN observer, and it needs both the public keys and selfGroupPin.
        mMemberViewModel.bindOtherUsersPubKeys(this, new BaseObserver<Resource<OtherUsersPubModel>>() {
            @Override
            protected void onChangedImpl(Resource<OtherUsersPubModel> objectResource) {
                dismissDialog();
                if (objectResource.model != null && objectResource.model.data != null) {
                    if (TextUtils.equals(objectResource.model.code, "200")) {
                        OtherUsersPubData otherUsersPubData = objectResource.model.data;
                        // With no PIN yet, it fetches the group resource first; that observer
                        // derives the PIN and asks for the keys again, so this branch runs at most
                        // once per PIN.
                        if (selfGroupPin == null) {

                            showProgressDialog();
                            mMemberViewModel.getGroupPinEncResourceForReInvite(mFileId);
                        } else {
                            ReInviteAllRequestModel reInviteAllRequestModel = new ReInviteAllRequestModel();
                            reInviteAllRequestModel.fileId = mFileId;
                            reInviteAllRequestModel.people = new ArrayList<>();
                            // Each returned key is paired with every failed member whose userName
                            // equals its iden; a key with no match adds nothing, and duplicate
                            // names each get an entry.
                            for (OtherUsersPub otherUsersPub : otherUsersPubData.list) {
                                for (ShareMemberInfoData shareMemberInfoData : invalid) {
                                    if (otherUsersPub.iden.equals(shareMemberInfoData.userName)) {
                                        String groupPin = otherUsersPub.pubKey;
                                        // The member's pubKey, held in the local called groupPin,
                                        // and selfGroupPin are passed to RSAUtil.encrypt, and the
                                        // result is sent with the member's id.
                                        String encryptData = RSAUtil.encrypt(groupPin, selfGroupPin);
                                        ReInviteData reInviteData = new ReInviteData(encryptData, shareMemberInfoData.id);
                                        reInviteAllRequestModel.people.add(reInviteData);
                                    }
                                }
                            }
                            showProgressDialog();
                            mMemberViewModel.reInviteAll(reInviteAllRequestModel);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
    }

    /**
     * Handles every click in the layout and toolbar; it always returns true, including the early
     * returns taken while the link record is missing.
     */
    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // When this fragment sits in FileShareActivity, the host activity is closed as
                // well as the fragment.
                if (getSafeActivity() instanceof FileShareActivity) {
                    getSafeActivity().finish();
                }
                finish();
                break;
            case R.id.tv_link:
                // The link and cooperate tabs switch panes; the toolbar action, which adds
                // members, is shown only in the member pane.
                mShareBinding.setIsLinkShow(true);
                mShareBinding.toolbar.setShowAction(false);
                break;
            case R.id.tv_copy_link:
                if (data == null) {
                    return true;
                }
                showProgressDialog();
                // Copying needs the encrypted group resource first; bindEncResourceData builds the
                // text and writes it to the clipboard.
                mShareViewModel.getEncResource(mFileId);
                break;
            case R.id.tv_cooperate:
                mShareBinding.setIsLinkShow(false);
                mShareBinding.toolbar.setShowAction(true);
                break;
            case R.id.tv_send_link:
                if (data == null) {
                    return true;
                }
                showProgressDialog();
                // Sending follows the copy flow but uses a separate request, so
                // bindShareEncResourceData can also open the share dialog.
                mShareViewModel.getShareEncResource(mFileId);
                break;
            case R.id.tv_action:
                AddShareMemberActivity.startActivity(getActivity(), mFileId);
                break;
            case R.id.tv_modify:
                if (data == null) {
                    return true;
                }
                // Passes the current options as flags: download when allowDownload is 1, burn
                // after reading when burnAfterFire is 1, a time limit when isPermanentValid is 0,
                // and a password when one is set.
                LinkSettingsActivity.startActivity(getActivity(), mFileId, data.allowDownload == 1, data.burnAfterFire == 1, data.isPermanentValid == 0, !TextUtils.isEmpty(data.password));
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 按照字节截取字符串
     */
    private String codeText(String txt, int len) {
        // Null gives an empty string, and so does any exception thrown while measuring or cutting.
        if (txt == null) {
            return "";
        }
        try {
            // Length as measured by TextUtil.getStringRealLength, compared with the len limit.
            int slen = TextUtil.getStringRealLength(txt);
            if (slen <= len) {
                return txt;
            } else {
                // Longer text keeps a head and a tail joined by "...": with len 18 the head is
                // cutStr(txt, 10) and the tail is cutStrBack(txt, 8).
                return TextUtil.cutStr(txt, len / 2 + 1) + "..." + TextUtil.cutStrBack(txt, len / 2 - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
