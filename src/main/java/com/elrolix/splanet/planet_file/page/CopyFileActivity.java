/*
 * Lets the user browse folders and pick one as the destination for copying a set of files, or
 * create a new folder while browsing. The intent extras set the current folder (fileId), the crumb
 * to start the path from (originId), whether crumbs above it are shown (canBack) and the ids to
 * copy (mMoveFileId). Resuming, pulling to refresh and tapping a row or crumb all call
 * getFileList, and the list observer in bindData sorts the result, fills the list and rebuilds the
 * crumb path. Choosing a folder chains getFileSingle, a role check, getEncResourceBatch and
 * copyFile; creating one chains createFileDir, getFileEncResource and localResV2. Each step reads
 * the shared fileId, so it always targets the folder last navigated to.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityCopyFileBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.SimpleInputDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileAdapterV2;
import com.elrolix.splanet.planet_file.adapter.FilePathAdapter;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.EncResourceBatchResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FilePathEntity;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_model.file_list_v2.FilePathData;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorV2;
import com.elrolix.splanet.services.EventBusService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件复制界面
 */
public class CopyFileActivity extends PlanetBaseActivity implements View.OnClickListener, SimpleInputDialog.OnInputClickListener {

    /**
     * Inflated in initViews; initView returns early while it is still null.
     */
    private ActivityCopyFileBinding mBinding;
    private FileAdapterV2 mAdapter;
    /**
     * Contents of the folder from the latest list response, sorted in place before it is handed to
     * the adapter.
     */
    private List<FileItemModelV2> mList;

    /**
     * Id of the folder on screen: the argument of getFileList, the parent of any new folder and
     * the destination passed to copyFile.
     */
    private String fileId;
    /**
     * Crumb id the path is trimmed to start from when canBack is false.
     */
    private String originId;
    /**
     * Crumbs from the last list response, possibly trimmed; the back button reads and removes its
     * second-to-last entry.
     */
    private List<FilePathData> pathDataList;
    private boolean canBack;

    private FilePathAdapter mFilePathAdapter;
    private SimpleInputDialog mSimpleInputDialog;
    private FileViewModel mFileViewModel;
    /**
     * Ids of the files to copy, read from the "key_file_ids" extra and sent to both the batch
     * request and copyFile.
     */
    private ArrayList<String> mMoveFileId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Scoped to this activity; bindData attaches every response observer to it.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);

        Intent intent = getIntent();
        // Without an intent bindData is skipped, so no response from the view model is handled.
        if (intent == null) {
            return;
        }

        bindData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mBinding = ActivityCopyFileBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }

        // Only pull-to-refresh is used, since getFileList always passes 0 as its last argument.
        mBinding.refresh.setEnableLoadMore(false);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // These keys must match the ones written by startActivity.
        canBack = intent.getBooleanExtra("key_can_back", false);
        fileId = intent.getStringExtra("key_file_id");
        originId = intent.getStringExtra("key_origin_id");
        mMoveFileId = intent.getStringArrayListExtra("key_file_ids");
        // Routes clicks from the layout to onClick, which branches on the view id.
        mBinding.setOnClickListener(this);

        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.choose_location));
        mBinding.layoutTitle.setRightText(getString(R.string.dialog_cancel));
        mBinding.layoutTitle.setShowAction(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Pulling down reloads the current folder; the list observer calls finishRefresh when the
        // response arrives.
        mBinding.refresh.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getFileList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);

        // Only row taps do anything here: the more menu is hidden and every other callback is
        // empty, so this screen only navigates.
        if (mAdapter == null) {
            mAdapter = new FileAdapterV2(this);
            mAdapter.setFileMoreClickListener(new FileAdapterV2.FileMoreClickListener() {
                @Override
                public void itemClick(int position, FileItemModelV2 item) {
                    // Treats the tapped item's id as the new current folder and its name as the
                    // crumb name.
                    changeFileList(item.fileModel.id, item.fileModel.displayName);
                }

                @Override
                public void moreClick(int position, FileItemModelV2 item) {

                }

                @Override
                public void renameClick(int position, FileItemModelV2 item) {

                }

                @Override
                public void deleteClick(int position, FileItemModelV2 item) {

                }

                @Override
                public void editClick(int position, FileItemModelV2 item) {

                }

                @Override
                public void editCancelClick(int position, FileItemModelV2 item) {

                }

                @Override
                public void longClick(int position, FileItemModelV2 item) {

                }
            });
            mAdapter.setShowMore(false);
        }
        mBinding.recyclerView.setAdapter(mAdapter);

        LinearLayoutManager pathManager = new LinearLayoutManager(this);
        pathManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerViewPath.setLayoutManager(pathManager);
        mBinding.recyclerViewPath.setFocusableInTouchMode(false);
        mBinding.recyclerViewPath.setFocusable(false);
        if (mFilePathAdapter == null) {
            mFilePathAdapter = new FilePathAdapter(this);
            // Tapping any crumb jumps straight to that folder instead of stepping back one level.
            mFilePathAdapter.setClickListener(new FilePathAdapter.ClickListener() {
                @Override
                public void itemClick(String pathId, String pathName) {
                    changeFileList(pathId, pathName);
                }
            });
        }
        mBinding.recyclerViewPath.setAdapter(mFilePathAdapter);
    }

    /**
     * Marks pathId as the current crumb and loads that folder.
     */
    private void changeFileList(String pathId, String pathName) {
        // Set before the request so that create, choose and the next refresh all use the new
        // folder.
        fileId = pathId;
        // Highlights the crumb at once; the list observer sets it again from the last crumb of the
        // response.
        mFilePathAdapter.setCurrentPathId(pathId);
        // The progress dialog is dismissed by the list observer.
        showProgressDialog();
        getFileList();
    }

    private void bindData() {
        mFileViewModel.bindFileListDataV2(this, new BaseObserver<Resource<FileListDataModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileListDataModel> resource) {
                // Cleared before the null checks so a failed response does not leave the spinner
                // or refresh header showing.
                mBinding.refresh.finishRefresh();
                dismissDialog();
                if (resource.model == null || resource.model.data == null) {
                    return;
                }

                // Assigned whatever the code is, but only shown in the adapter when the code is
                // "200".
                mList = resource.model.data.list;

                if ("200".equals(resource.model.code)) {
                    // Stored sort choice: 1 sorts by name, 2 by type, and any other value by
                    // update time.
                    int sort = SharePreferenceUtils.getInstance(CopyFileActivity.this).getInt("key_file_sort");
                    switch (sort) {
                        case 1:
                            Collections.sort(mList, new SortNameDirectorV2());
                            break;
                        case 2:
                            Collections.sort(mList, new SortTypeDirectorV2());
                            break;
                        default:
                            Collections.sort(mList, new SortUpdateTimeDirectorV2());
                            break;
                    }

                    if (null != mAdapter) {
                        mAdapter.setTimeZone(resource.model.timeZone);
                        mAdapter.setData(mList);
                        mAdapter.notifyDataSetChanged();
                    }
                }

                // Crumbs are read even when the code is not "200".
                pathDataList = resource.model.data.crumbs;

                // Finds the last crumb whose id equals originId and keeps it and everything after
                // it. Example: crumbs [root, A, B, C] with originId A give position 1 and the path
                // [A, B, C]; with no match position stays 0 and the whole path is kept.
                if (!canBack) {
                    int position = 0;
                    for (FilePathData data : pathDataList) {
                        if (data.fileId.equals(originId)) {
                            position = pathDataList.indexOf(data);
                        }
                    }
                    // subList gives a view backed by the response's list, not a copy.
                    pathDataList = pathDataList.subList(position, pathDataList.size());
                }

                if ("200".equals(resource.model.code) && null != mFilePathAdapter) {
                    // All crumbs go into one untitled group; the last crumb is the current folder
                    // and the path scrolls to it so the deepest level stays visible.
                    List<FilePathEntity> groupList = new ArrayList<>();
                    FilePathEntity entity = new FilePathEntity();
                    entity.groupTitle = "";
                    entity.childList = pathDataList;
                    groupList.add(entity);
                    mFilePathAdapter.setData(groupList);
                    mFilePathAdapter.setCurrentPathId(pathDataList.get(pathDataList.size() - 1).fileId);
                    mFilePathAdapter.notifyDataSetChanged();
                    mBinding.recyclerViewPath.scrollToPosition(pathDataList.size() - 1);
                }

                // The back arrow is hidden at the top of the visible path, matching onClick, which
                // finishes when one or no crumb remains.
                if (pathDataList.size() == 1) {
                    mBinding.layoutTitle.setIsShowLeft(false);
                } else {
                    mBinding.layoutTitle.setIsShowLeft(true);
                }

            }
        });

        // First step of folder creation: a "200" response carrying a fileId goes on to request
        // that folder's encryption resource; otherwise a toast shows the server message, or a
        // network error when there is no model.
        mFileViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> resource) {
                FileInfoModel model = null;
                if (resource.model != null) {
                    model = resource.model;
                    if (model != null && "200".equals(model.code)) {
                        FileDataModel infoData = resource.model.data;
                        if (infoData != null && !TextUtils.isEmpty(infoData.fileId)) {
                            mFileViewModel.getFileEncResource(infoData.fileId);
                            return;
                        }
                    }
                }
                ToastUtils.showHintToast(model == null ? getString(R.string.network_error) : model.message);
            }
        });

        // Second step: builds a local request from the returned data and sends it; any non-"200"
        // response ends the chain without a message.
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> resource) {
                if (resource.model == null || !"200".equals(resource.model.code)) {
                    return;
                }

                EncResourceData data = resource.model.data;
                if (data != null) {
                    LocalRequestV2Model model = PlanetEncryptUtils.createLocalRequestV2(data);
                    mFileViewModel.localResV2(model);
                }
            }
        });

        // Last step: confirms, reloads the current folder and posts RefreshListEvent so other
        // screens can reload too.
        mFileViewModel.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> resource) {
                if (resource.model == null || !"200".equals(resource.model.code)) {
                    return;
                }

                ToastUtils.showSuccessToast(getString(R.string.create_dir_success));
                getFileList();
                EventBusService.getInstance().postEvent(new RefreshListEvent());
            }
        });

        // Second step of copying: the batch result is paired with mMoveFileId and the destination
        // fileId to build the map sent with the copy request. The dialog is dismissed and then
        // shown again so it covers the copy call.
        mFileViewModel.bindEncResourceBatchData(this, new BaseObserver<Resource<EncResourceBatchResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceBatchResponseModel> response) {
                dismissDialog();
                if (response.model == null || !"200".equals(response.model.code)) {
                    return;
                }

                EncResourceBatchResponseModel model = response.model;
                if (model == null || model.data == null) {
                    return;
                }

                List<EncResourceData> list = model.data.list;
                Map<String, String> encPinQfs = PlanetEncryptUtils.updateEncGroupPinQfs(mMoveFileId, list,
                        fileId);
                showProgressDialog();
                mFileViewModel.copyFile(mMoveFileId, encPinQfs, fileId);
            }
        });

        // Last step of copying: on "200" it confirms, posts RefreshListEvent and closes; any other
        // code shows the server message and stays open.
        mFileViewModel.bindCopyFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> response) {
                dismissDialog();
                if (response.model == null) {
                    return;
                }

                if (response.model != null && "200".equals(response.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.copy_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                    finish();
                } else if (response.model != null) {
                    ToastUtils.showHintToast(response.model.message);
                }
            }
        });

        // First step of copying, the response to getFileSingle for the destination folder.
        mFileViewModel.bindGetFileSingle(this, new BaseObserver<Resource<FileSingleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileSingleResponseModel> resource) {
                dismissDialog();
                if (resource == null || resource.model == null) {
                    return;
                }

                FileSingleResponseModel model = resource.model;
                if (model == null || !TextUtils.equals(model.code, "200")) {
                    return;
                }

                // The batch holds the destination first, then the files. Example: destination D
                // with files [x, y] requests [D, x, y].
                if (checkCanCopy(model.data)) {
                    List<String> enIds = new ArrayList<>();
                    enIds.add(fileId);
                    enIds.addAll(mMoveFileId);
                    showProgressDialog();
                    mFileViewModel.getEncResourceBatch(enIds);
                } else {
                    ToastUtils.showHintToast(getString(R.string.insufficient_authority));
                }

            }
        });
    }

    /**
     * Returns true when the current user owns the folder. Otherwise it scans the member list,
     * where the last entry whose memberUid matches the user wins, and refuses only when that
     * member's roleId is "4". Example: a non-owner member with role "2" may copy; the same user
     * with role "4" may not. A user who is not listed, or a null member list, is allowed.
     */
    private boolean checkCanCopy(FileItemModelV2 itemModel) {
        if (!itemModel.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            MemberShowModel currentMember = null;
            if (null != itemModel.memberShowModels) {
                for (MemberShowModel model : itemModel.memberShowModels) {
                    if (model.memberModel.memberUid != null && model.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                        currentMember = model;
                    }
                }
            }
            if (currentMember != null) {
                if ("4".equals(currentMember.memberModel.roleId)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the screen shows fresh contents on first display and after
        // returning from elsewhere.
        getFileList();
    }

    /**
     * 状态栏透明
     */
    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * 获取文件列表
     */
    private void getFileList() {
        // Requests items of biz type "FILE" in the current folder; the result arrives at the list
        // observer in bindData.
        mFileViewModel.getFileListV2(Arrays.asList(new String[]{"FILE"}), fileId, 0);
    }

    public static void startActivity(Activity activity, String fileId, String originId,
                                     ArrayList<String> moveFileId, boolean canBack) {
        if (null == activity) {
            return;
        }

        final Intent intent = new Intent(activity, CopyFileActivity.class);
        // NEW_TASK lets the activity be started from a context outside an existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_id", fileId);
        intent.putExtra("key_origin_id", originId);
        intent.putExtra("key_can_back", canBack);
        // Read back in initView under the same keys.
        intent.putStringArrayListExtra("key_file_ids", moveFileId);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // With one crumb or none, back closes the screen. Otherwise it goes to the
                // second-to-last crumb and removes it from the list: [A, B, C] navigates to B and
                // leaves [A, C] until the next response replaces the list.
                if (pathDataList == null || pathDataList.size() <= 1) {
                    finish();
                } else {
                    FilePathData data = pathDataList.get(pathDataList.size() - 2);
                    pathDataList.remove(pathDataList.size() - 2);
                    changeFileList(data.fileId, data.displayName);
                }
                break;
            case R.id.tv_create:
                // Created once on first use and reused afterwards.
                if (null == mSimpleInputDialog) {
                    mSimpleInputDialog = new SimpleInputDialog(this, SimpleInputDialog.TYPE_CREATE,
                            null, getString(R.string.file_create_dir),
                            getString(R.string.file_input_dir_name),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_confirm));
                    mSimpleInputDialog.setClickListener(this);
                }
                mSimpleInputDialog.show();
                break;
            case R.id.tv_choose:
                // Starts the copy chain by loading the destination folder for the permission
                // check.
                showProgressDialog();
                mFileViewModel.getFileSingle(fileId);
                break;
            // The title's right-hand action is cancel and closes the screen without copying.
            case R.id.tv_action:
                finish();
                break;
        }
    }

    @Override
    public void onLeftClick(String keyword, int type, FileItemModel fileItemModel) {
        if (mSimpleInputDialog != null) {
            mSimpleInputDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String keyword, int type, FileItemModel fileItemModel) {
        // An empty name keeps the dialog open and shows the input prompt as a toast.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showSuccessToast(getString(R.string.file_input_dir_name));
        } else {
            mSimpleInputDialog.dismiss();
            // The new folder is created under the current fileId as a directory (isDir 1) of biz
            // type "FILE"; the response goes to the create-folder observer.
            CreateFileRequestModel model = new CreateFileRequestModel();
            model.bizType = "FILE";
            model.displayName = keyword;
            model.isDir = 1;
            model.parentId = fileId;
            if (mFileViewModel != null) {
                mFileViewModel.createFileDir(model);
            }
        }
    }

    /**
     * Runs on the main thread and only redraws the rows; the list data itself is unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
