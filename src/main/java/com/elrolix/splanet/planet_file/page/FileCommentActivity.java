/*
 * Shows the comment thread of one file and lets the user post comments that mention the file's
 * share members. The file id comes from the launching intent. Each resume and each pull-to-refresh
 * asks FileViewModel for the comments and ShareMemberViewModel for the members, and the observers
 * bound in bindData render what comes back. The filtered member list feeds the '@' member picker,
 * which reports chosen names through EventBus events handled at the end of the class. On send,
 * each '@name' in the text becomes '@${name}', and the matching user ids go out with the request.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityFileCommentBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_event.FileCommentAddPersonEvent;
import com.elrolix.splanet.planet_event.FileCommentAddPersonsEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileCommentAdapter;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileCommentRequestModel;
import com.elrolix.splanet.planet_model.CommentAddPersonTextBean;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileComment;
import com.elrolix.splanet.planet_model.FileCommentEntity;
import com.elrolix.splanet.planet_model.FileCommentResponseModel;
import com.elrolix.splanet.planet_model.FileShareMembersResponseModel;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_share.ShareMemberViewModel;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserImageColor;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class  FileCommentActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityFileCommentBinding mBinding;
    private FileCommentAdapter mAdapter;
    /**
     * Latest comment list from the server. It is null until the first load that carries data, and
     * showData reads it to choose between the list and the empty view.
     */
    private List<FileComment> mList;
    private FileViewModel mFileViewModel;
    private String fileId;
    private ShareMemberViewModel mMemberViewModel;
    /**
     * Members who can be mentioned. It starts empty and is then replaced by the server list, minus
     * entries with status -1, the signed-in user and role "4". The text watcher, checkText, the
     * picker launch and send all read it.
     */
    private List<ShareMemberInfoData> shareMemberInfoDataList = new CopyOnWriteArrayList<>();
    /**
     * Cleared while onClick inserts '@' itself, so the text watcher does not open the picker a
     * second time for that same '@'.
     */
    private boolean needTextWatch = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        mMemberViewModel = ViewModelProviders.of(this).get(ShareMemberViewModel.class);
        bindData();
    }

    private void bindData() {
        if (mFileViewModel == null) {
            return;
        }
        mFileViewModel.bindGetFileComment(this, new BaseObserver<Resource<FileCommentResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileCommentResponseModel> result) {
                // Stops the refresh animation and hides the loading views on every result,
                // including one without data, so a failed load does not leave a spinner showing.
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                dismissDialog();
                if (result.model != null && result.model.data != null) {
                    mList = result.model.data.list;
                    showData();
                }
            }
        });
        // Only a result with code "200" counts as success; it shows a toast and reloads the
        // comments so the new one appears. Any other result just dismisses the progress dialog.
        mFileViewModel.bindAddFileComment(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> result) {
                dismissDialog();
                if (result == null || result.model == null || !TextUtils.equals(result.model.code, "200")) {
                    return;
                }
                ToastUtils.showSuccessToast(getString(R.string.comment_success));
                mFileViewModel.getFileComment(fileId);
            }
        });
        mMemberViewModel.bindFileShareMember(this, new BaseObserver<Resource<FileShareMembersResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileShareMembersResponseModel> result) {
                FileShareMembersResponseModel model = result.model;
                // Walks the new member list once and removes entries in place with the iterator,
                // so the list that remains is exactly what the picker will show.
                if (model != null && TextUtils.equals(result.model.code, "200")) {
                    shareMemberInfoDataList = model.data;
                    Iterator<ShareMemberInfoData> iterator = shareMemberInfoDataList.iterator();
                    while (iterator.hasNext()) {
                        ShareMemberInfoData shareMemberInfoData = iterator.next();
                        if (shareMemberInfoData.status == -1) {
                            iterator.remove();
                            continue;
                        }
                        // The signed-in user is dropped from the mention list but supplies the
                        // input bar's avatar: a coloured initials badge when the avatar URL is
                        // empty, otherwise the round image from that URL.
                        if (shareMemberInfoData.userId.equals(LoginManager.getInstance().getUserId())) {
                            if (TextUtils.isEmpty(shareMemberInfoData.extraViewModel.avatarUrl)) {
                                mBinding.setIsImageEmpty(true);
                                mBinding.setImageText(UserImageColor.getUserShowName(shareMemberInfoData.extraViewModel.name));
                                mBinding.tvMemberHeaderView.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(shareMemberInfoData.extraViewModel.name)));
                            } else {
                                mBinding.setAvatar(shareMemberInfoData.extraViewModel.avatarUrl);
                                mBinding.setIsImageEmpty(false);
                                mBinding.setIsCirCle(true);
                            }
                            iterator.remove();
                            continue;
                        }

                        // Members with role id "4" are not offered for mention either.
                        if ("4".equals(shareMemberInfoData.roleId)) {
                            iterator.remove();
                        }
                    }
                }
            }
        });

        // A successful delete (code "200") reloads the comments instead of removing the row
        // locally.
        mFileViewModel.bindDeleteFileComment(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> result) {
                dismissDialog();
                if (result == null || result.model == null || !TextUtils.equals(result.model.code, "200")) {
                    return;
                }
                mFileViewModel.getFileComment(fileId);
            }
        });

    }

    private void showData() {
        // The adapter gets a fresh single-group wrapper on every load, and notifyDataSetChanged
        // redraws the whole list.
        mAdapter.setData(filteShowFile());
        mAdapter.notifyDataSetChanged();
        if (mList != null && mList.size() > 0) {
            // Scrolls to the last item after each load.
            mBinding.recyclerView.scrollToPosition(mList.size() - 1);
        }
        if (mList == null || (mList != null && mList.size() == 0)) {
            mBinding.emptyFile.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyFile.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the whole comment list in one group with an empty title, the grouped shape
     * FileCommentAdapter.setData takes. The child list is mList itself.
     */
    private List<FileCommentEntity> filteShowFile() {
        List<FileCommentEntity> list = new ArrayList<>();
        FileCommentEntity entity = new FileCommentEntity();
        entity.groupTitle = "";
        entity.childList = mList;
        list.add(entity);
        return list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityFileCommentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The file id used by every load, add and delete request. It is set only when the intent
        // carries the "key_file_id" extra, as startActivity provides.
        fileId = intent.getStringExtra("key_file_id");
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setTitle(getString(R.string.comment));
        initRecyclerView();


        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count == 0 means characters were removed and none inserted. If the removed
                // character sat right after a recognised name, the whole '@name' is taken out.
                // Example: in "hi @Ann " the name Ann spans 4 to 7; deleting the space at 7 gives
                // start 7, which matches bean.end, so the text becomes "hi " and the cursor moves
                // to the end.
                if (count == 0) {
                    for (CommentAddPersonTextBean bean : checkText()) {
                        if (bean.start <= start && start <= (bean.end + 1)) {
                            if (start == bean.end) {
                                mBinding.etComment.setText(mBinding.etComment.getText().toString().replace("@" + bean.userName, ""));
                                mBinding.etComment.setSelection(mBinding.etComment.getText().toString().length());
                                return;
                            }
                        }
                    }

                }
                // A pure insertion (before == 0) whose first new character is '@' opens the
                // picker, but only when there are members to show.
                if (s.length() > 0 && needTextWatch) {
                    if (before == 0) {
                        if (s.charAt(start) == '@') {
                            if (shareMemberInfoDataList != null && shareMemberInfoDataList.size() > 0) {
                                FileCommentAddPersonActivity.startActivity(FileCommentActivity.this, (ArrayList<ShareMemberInfoData>) shareMemberInfoDataList);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the input has text.
                mBinding.tvSend.setEnabled(mBinding.etComment.getText().length() > 0);
            }
        });

    }

    /**
     * Finds which member names appear anywhere in the input and records each one's start and
     * exclusive end. indexOf keeps only the first occurrence of each name, and a name matches even
     * without a leading '@'.
     */
    private List<CommentAddPersonTextBean> checkText() {
        List<CommentAddPersonTextBean> list = new ArrayList<>();
        String str = mBinding.etComment.getText().toString();
        for (ShareMemberInfoData item : shareMemberInfoDataList) {
            if (str.contains(item.userName)) {
                list.add(new CommentAddPersonTextBean(str.indexOf(item.userName), str.indexOf(item.userName) + item.userName.length(), item.userId, item.userName));
            }
        }
        return list;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.refresh.setRefreshHeader(new PlanetHeader(this));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the comments and the member list.
                mFileViewModel.getFileComment(fileId);
                mMemberViewModel.getFileShareMembers(fileId);
            }
        });

        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);

        if (mAdapter == null) {
            mAdapter = new FileCommentAdapter(this);
            mAdapter.setClickListener(new FileCommentAdapter.ClickListener() {
                @Override
                public void deleteClick(FileComment model) {
                    // The button labelled with the cancel string does nothing. The one labelled
                    // confirm shows progress, deletes by commentId, and closes the list's open
                    // item menu; the delete observer then reloads.
                    Dialog dialog = new SimpleDialog.Builder(FileCommentActivity.this)
                            .setType(2)
                            .setTitle(getString(R.string.confirm_to_delete_comment))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {
                            })
                            .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                                showProgressDialog();
                                mFileViewModel.deleteFileComment(model.commentId);
                                mBinding.recyclerView.closeMenu();
                            })
                            .setNegativeButtonColor(getColor(R.color.red_FF5C62))
                            .create();
                    dialog.show();
                }
            });
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from the member picker, so both lists are fetched again at that
        // point.
        mFileViewModel.getFileComment(fileId);
        mMemberViewModel.getFileShareMembers(fileId);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * Does nothing when activity is null.
     */
    public static void startActivity(Activity activity, String fileId) {
        if (null != activity) {
            Intent intent = new Intent(activity, FileCommentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_file_id", fileId);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_choose_user) {
            // Appends '@' with the watcher muted, puts the cursor at the end and opens the picker
            // directly. With no members it shows a hint instead.
            if (shareMemberInfoDataList != null && shareMemberInfoDataList.size() > 0) {
                needTextWatch = false;
                mBinding.etComment.setText(mBinding.etComment.getText().toString() + "@");
                mBinding.etComment.setSelection(mBinding.etComment.getText().toString().length());
                needTextWatch = true;
                FileCommentAddPersonActivity.startActivity(this, (ArrayList<ShareMemberInfoData>) shareMemberInfoDataList);
            } else {
                ToastUtils.showHintToast(getString(R.string.this_file_has_no_member));
            }
        } else if (id == R.id.tv_send) {
            List<String> ids = new ArrayList<>();
            String comment = mBinding.etComment.getText().toString();

            List<ShareMemberInfoData> shareMemberInfoDataList1 = this.shareMemberInfoDataList;

            // Sorts the shared member list in place by name length, longest first; null names get
            // -1 and go last. This stops a shorter name from claiming a longer one. Example: with
            // members Ann and Annabel, "@Annabel hi" matches Annabel first and becomes
            // "@${Annabel} hi", and Ann then finds no "@Ann" left.
            Collections.sort(shareMemberInfoDataList1, new Comparator<ShareMemberInfoData>() {
                @Override
                public int compare(ShareMemberInfoData o1, ShareMemberInfoData o2) {
                    int l1 = o1.userName == null ? -1 : o1.userName.length();
                    int l2 = o2.userName == null ? -1 : o2.userName.length();
                    return Integer.compare(l2, l1);
                }
            });
            String replaceString = comment;
            for (ShareMemberInfoData data : shareMemberInfoDataList1) {
                // Matching is done on replaceString, from which each matched mention is removed.
                // The comment keeps every mention, rewritten to the "@${name}" form.
                if (replaceString.contains("@" + data.userName)) {
                    ids.add(data.userId);
                    replaceString = replaceString.replace("@" + data.userName, "");
                    comment = comment.replace("@" + data.userName, "@${" + data.userName + "}");
                }

            }
            AddFileCommentRequestModel requestModel = new AddFileCommentRequestModel();
            requestModel.fileId = fileId;
            requestModel.comment = comment;
            // hasParams and atUsers are set only when at least one mention was found.
            if (ids.size() > 0) {
                requestModel.hasParams = 1;
                requestModel.atUsers = ids;
            }
            mFileViewModel.addFileComment(requestModel);
            // Clears the input right after the request is sent, without waiting for the result,
            // and hides the keyboard.
            mBinding.etComment.setText("");
            KeyboardUtils.hideSoftInput(FileCommentActivity.this);
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FileCommentAddPersonEvent event) {
        // Appends only the name and a trailing space, because the '@' was already typed or
        // inserted before the picker opened. The keyboard is reopened 100 ms later through
        // ThreadManager.
        if (event.userId != null && event.userName != null) {
            mBinding.etComment.setText(mBinding.etComment.getText().toString() + event.userName + " ");
            mBinding.etComment.setSelection(mBinding.etComment.getText().toString().length());
            ThreadManager.postOnUiDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(FileCommentActivity.this);
                }
            }, 100);
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FileCommentAddPersonsEvent event) {

        // Only the first name skips the '@', since one is already in the text; later names get
        // their own. Example: "@" plus Ann and Bo gives "@Ann @Bo ". Entries with a null id or
        // name are skipped.
        for (int i = 0; i < event.list.size(); i++) {
            if (i == 0) {
                if (event.list.get(i).userId != null && event.list.get(i).userName != null) {
                    mBinding.etComment.setText(mBinding.etComment.getText().toString() + event.list.get(i).userName + " ");
                }
            } else {
                if (event.list.get(i).userId != null && event.list.get(i).userName != null) {
                    mBinding.etComment.setText(mBinding.etComment.getText().toString() + "@" + event.list.get(i).userName + " ");
                }
            }

        }
        mBinding.etComment.setSelection(mBinding.etComment.getText().toString().length());
        ThreadManager.postOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(FileCommentActivity.this);
            }
        }, 100);
    }
}
