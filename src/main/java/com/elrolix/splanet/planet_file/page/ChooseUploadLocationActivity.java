/*
 * Lets the user browse folders of the FILE business type, create a new folder, and pick the open
 * folder as an upload target. The open folder is held in fileId and name. They start from the
 * launch extras, and changeFileList replaces them whenever a row, a crumb or the back arrow is
 * used. Requests go through FileViewModel, and their answers come back to observers that bindData
 * registers once. Choosing a folder first fetches it and checks the user's role on it, then posts
 * ChooseUploadLocationResultEvent and closes.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityChooseUploadLocationBinding;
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
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorV2;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.elrolix.splanet.services.EventBusService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.ChooseUploadLocationResultEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择上传目录页面
 */
public class ChooseUploadLocationActivity extends PlanetBaseActivity implements View.OnClickListener,
        SimpleInputDialog.OnInputClickListener {
    private ActivityChooseUploadLocationBinding mBinding;
    private FileAdapterV2 mAdapter;
    private FilePathAdapter mFilePathAdapter;
    /**
     * Id and display name of the open folder. They start as the "key_file_id" and "key_name"
     * extras, and they are the values the chosen-location event carries.
     */
    private String fileId, name;
    private FileViewModel mFileViewModel;
    /**
     * Rows of the last listing, in the order picked by the saved sort setting.
     */
    private List<FileItemModelV2> mList;
    /**
     * Breadcrumbs from the last listing. The open folder is the last entry, and the list's size
     * decides whether the back arrow shows.
     */
    private List<FilePathData> pathDataList;
    /**
     * Folder-name dialog. It is built on first use and then reused, so its listener is set only
     * once.
     */
    private SimpleInputDialog mSimpleInputDialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityChooseUploadLocationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getFileList, which onResume calls, needs this ViewModel, so it is set before the intent
        // check.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        if (getIntent() == null) {
            return;
        }
        // Registers every response observer. Without them, no listing, folder creation or choice
        // result would be handled.
        bindData();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }
        // Only pull-to-refresh is offered, and it reloads the open folder.
        mBinding.refresh.setEnableLoadMore(false);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The launch extras give the folder that is listed first.
        name = intent.getStringExtra("key_name");
        fileId = intent.getStringExtra("key_file_id");
        // Sends clicks from the layout's buttons and from the title bar to onClick.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.choose_location));
        mBinding.layoutTitle.setRightText(getString(R.string.dialog_cancel));
        mBinding.layoutTitle.setShowAction(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.refresh.setRefreshHeader(new PlanetHeader(this));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getFileList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        //设置控制listview在加载时焦点的问题
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        // The adapter is built once. Only itemClick has a body, so tapping a row opens it by its
        // id and the other row actions do nothing on this screen.
        if (mAdapter == null) {
            mAdapter = new FileAdapterV2(this);
            mAdapter.setFileMoreClickListener(new FileAdapterV2.FileMoreClickListener() {
                @Override
                public void editClick(int position, FileItemModelV2 fileItemModelV2) {

                }

                @Override
                public void longClick(int position, FileItemModelV2 fileItemModelV2) {

                }

                @Override
                public void editCancelClick(int position, FileItemModelV2 fileItemModelV2) {

                }

                @Override
                public void itemClick(int position, FileItemModelV2 fileItemModelV2) {
                    changeFileList(fileItemModelV2.fileModel.id, fileItemModelV2.fileModel.displayName);
                }

                @Override
                public void moreClick(int position, FileItemModelV2 fileItemModelV2) {

                }

                @Override
                public void deleteClick(int position, FileItemModelV2 fileItemModelV2) {

                }

                @Override
                public void renameClick(int position, FileItemModelV2 fileItemModelV2) {

                }
            });
            mAdapter.setShowMore(false);
        }
        mBinding.recyclerView.setAdapter(mAdapter);

        //path
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.recyclerViewPath.setLayoutManager(manager1);
        //设置控制listview在加载时焦点的问题
        mBinding.recyclerViewPath.setFocusableInTouchMode(false);
        mBinding.recyclerViewPath.setFocusable(false);
        // Tapping a crumb jumps straight to that folder.
        if (mFilePathAdapter == null) {
            mFilePathAdapter = new FilePathAdapter(this);
            mFilePathAdapter.setClickListener(new FilePathAdapter.ClickListener() {
                @Override
                public void itemClick(String fileId, String displayName) {
                    changeFileList(fileId, displayName);
                }
            });
        }
        mBinding.recyclerViewPath.setAdapter(mFilePathAdapter);

    }

    /**
     * Stores the id and name before fetching, so the listing, a later choice and a later folder
     * creation all use the new folder. The listing observer dismisses the progress dialog shown
     * here.
     */
    private void changeFileList(String fileId, String name) {
        this.fileId = fileId;
        this.name = name;
        // Highlights the folder being opened. Its listing sets the highlight again with its crumbs.
        mFilePathAdapter.setCurrentPathId(fileId);
        showProgressDialog();
        getFileList();
    }

    private void bindData() {
        mFileViewModel.bindFileListDataV2(this, new BaseObserver<Resource<FileListDataModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileListDataModel> fileBaseSingleResponse) {
                // Both the refresh spinner and the progress dialog are closed on every answer,
                // success or not, so neither stays on screen after a failed call.
                mBinding.refresh.finishRefresh();
                dismissDialog();
                if (fileBaseSingleResponse.model != null && fileBaseSingleResponse.model.data != null) {
                    mList = fileBaseSingleResponse.model.data.list;

                    // Rows are shown only for code "200". The saved "key_file_sort" value picks
                    // the order: 1 sorts by name, 2 by type, and any other value by update time.
                    if ("200".equals(fileBaseSingleResponse.model.code)) {
                        int sortType = SharePreferenceUtils.getInstance(ChooseUploadLocationActivity.this).
                                getInt("key_file_sort");
                        switch (sortType) {
                            case 1:
                                Collections.sort(mList, new SortNameDirectorV2());
                                break;
                            case 2:
                                Collections.sort(mList, new SortTypeDirectorV2());
                                break;
                            default:
                                Collections.sort(mList, new SortUpdateTimeDirectorV2());
                        }

                        if (mAdapter != null) {
                            mAdapter.setTimeZone(fileBaseSingleResponse.model.timeZone);
                            mAdapter.setData(mList);
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    pathDataList = fileBaseSingleResponse.model.data.crumbs;
                    if ("200".equals(fileBaseSingleResponse.model.code)) {
                        if (mFilePathAdapter != null) {
                            // The crumb adapter takes groups, so all crumbs go into one group with
                            // an empty title.
                            List<FilePathEntity> list = new ArrayList<>();
                            FilePathEntity entity = new FilePathEntity();
                            entity.groupTitle = "";
                            entity.childList = pathDataList;
                            list.add(entity);
                            mFilePathAdapter.setData(list);

                            // The last crumb is the open folder, so it is highlighted and scrolled
                            // into view. For crumbs [root, A, B], B is marked and the bar scrolls
                            // to index 2.
                            mFilePathAdapter.setCurrentPathId(pathDataList.get(pathDataList.size() - 1).fileId);
                            mFilePathAdapter.notifyDataSetChanged();
                            mBinding.recyclerViewPath.scrollToPosition(pathDataList.size() - 1);
                        }
                    }
                    // A single crumb means the open folder is the top level, so the back arrow is
                    // hidden. In deeper folders the arrow goes up one level.
                    if (pathDataList.size() == 1) {
                        mBinding.layoutTitle.setIsShowLeft(false);
                    } else {
                        mBinding.layoutTitle.setIsShowLeft(true);
                    }
                }
            }
        });

        // First step of creating a folder. A created entry with a non-empty fileId leads to a
        // request for its encryption resource. Otherwise the server's message is shown, or a
        // network error text when no model came back.
        mFileViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> fileInfoModelResource) {
                if (fileInfoModelResource.model != null
                        && fileInfoModelResource.model != null && "200".equals(fileInfoModelResource.model.code)
                        && fileInfoModelResource.model.data != null && !TextUtils.isEmpty(fileInfoModelResource.model.data.fileId)) {
                    FileDataModel mFileDataModel = fileInfoModelResource.model.data;
                    mFileViewModel.getFileEncResource(mFileDataModel.fileId);
                } else {
                    String msg = fileInfoModelResource.model == null ? getString(R.string.network_error) : fileInfoModelResource.model.message;
                    ToastUtils.showHintToast(msg);
                }
            }
        });

        // Second step. PlanetEncryptUtils turns the encryption resource into a local request,
        // which is then sent. A null data field ends the chain with no message.
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> models) {
                if (models.model != null && "200".equals(models.model.code)) {
                    EncResourceData encResourceData = models.model.data;
                    if (encResourceData == null) {
                        return;
                    }
                    LocalRequestV2Model localRequestModel = PlanetEncryptUtils.createLocalRequestV2(encResourceData);
                    mFileViewModel.localResV2(localRequestModel);

                }
            }
        });

        // Last step. On success the open folder is reloaded so the new folder appears, and
        // RefreshListEvent is posted so other listeners reload too.
        mFileViewModel.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> resResponse) {
                if (resResponse.model != null && "200".equals(resResponse.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.create_dir_success));
                    getFileList();
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // Handles the answer to the choose button. Only when the folder loads with code "200" and
        // the user may upload is the id and name posted and the screen closed. Any other code
        // shows nothing beyond closing the progress dialog.
        mFileViewModel.bindGetFileSingle(this, new BaseObserver<Resource<FileSingleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileSingleResponseModel> fileSingleResponse) {
                dismissDialog();
                if (null != fileSingleResponse && null != fileSingleResponse.model) {
                    FileSingleResponseModel responseModel = fileSingleResponse.model;
                    if (null != responseModel && TextUtils.equals(responseModel.code, "200")) {
                        if (checkCanUpload(responseModel.data)) {
                            EventBusService.getInstance()
                                    .postEvent(new ChooseUploadLocationResultEvent(name, fileId));
                            finish();
                        } else {
                            ToastUtils.showHintToast(getString(R.string.insufficient_authority));
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true for the owner. For anyone else it scans the members for the current user's uid,
     * and the last matching entry wins because the loop does not stop early. Only a match with
     * roleId "4" denies, so a non-owner with no member entry is allowed. A matched role of "4"
     * gives false, and any other role gives true.
     */
    private boolean checkCanUpload(FileItemModelV2 data) {
        boolean result = true;
        if (!data.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            MemberShowModel memberShowModel = null;
            if (data.memberShowModels != null) {
                for (MemberShowModel m : data.memberShowModels) {
                    if (m.memberModel.memberUid != null
                            && m.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                        memberShowModel = m;
                    }
                }
            }

            if (memberShowModel != null) {
                if ("4".equals(memberShowModel.memberModel.roleId)) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the open folder each time the screen comes to the front, including the first
        // time, so changes made elsewhere show up.
        getFileList();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    private void getFileList() {
        Log.d("BaseActivity", "getFileList: " + fileId);
        // Lists the open folder using a business-type list that holds only "FILE", the same type
        // that new folders are given.
        mFileViewModel.getFileListV2(Arrays.asList(new String[]{"FILE"}), fileId, 0);
    }

    /**
     * Opens the screen at the given folder. The picked folder comes back through
     * ChooseUploadLocationResultEvent, not through a result intent. A null activity does nothing.
     */
    public static void startActivity(Activity activity, String fileId, String name) {
        if (activity != null) {
            Intent intent = new Intent(activity, ChooseUploadLocationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_file_id", fileId);
            intent.putExtra("key_name", name);
            activity.startActivityForResult(intent, REQUEST_CHOOSE_UPLOAD_LOCATION);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back arrow opens the parent crumb: with crumbs [root, A, B] it opens A. With one
        // crumb, or before any listing has loaded, it closes the screen. The next listing replaces
        // pathDataList.
        if (id == R.id.iv_back) {
            if (pathDataList != null && pathDataList.size() > 1) {
                FilePathData filePathData = pathDataList.get(pathDataList.size() - 2);
                pathDataList.remove(pathDataList.size() - 2);
                changeFileList(filePathData.fileId, filePathData.displayName);
            } else {
                finish();
            }
        } else if (id == R.id.tv_create) {
            // The dialog creates a folder inside the open folder, with cancel and confirm buttons
            // handled by onLeftClick and onRightClick.
            if (mSimpleInputDialog == null) {
                mSimpleInputDialog = new SimpleInputDialog(this,
                        SimpleInputDialog.TYPE_CREATE,
                        null,
                        getString(R.string.file_create_dir), getString(R.string.file_input_dir_name),
                        getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                mSimpleInputDialog.setClickListener(this);
            }
            mSimpleInputDialog.show();
        } else if (id == R.id.tv_choose) {// 选择
            // The choice is not accepted at once. The open folder is fetched first so its roles
            // can be checked in the bindGetFileSingle observer.
            showProgressDialog();
            mFileViewModel.getFileSingle(fileId);
        } else if (id == R.id.tv_action) {// 取消
            // The title's right-hand text is cancel, which closes the screen without posting a
            // choice.
            finish();
        }
    }

    @Override
    public void onLeftClick(String t, int type, FileItemModel fileItemModel) {
        if (mSimpleInputDialog != null) {
            mSimpleInputDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String t, int type, FileItemModel fileItemModel) {
        // An empty name shows the name prompt as a toast and leaves the dialog open.
        if (TextUtils.isEmpty(t)) {
            ToastUtils.showSuccessToast(getString(R.string.file_input_dir_name));
        } else {
            mSimpleInputDialog.dismiss();
            CreateFileRequestModel nfileDataModel = new CreateFileRequestModel();
            nfileDataModel.bizType = "FILE";
            nfileDataModel.displayName = t;
            nfileDataModel.isDir = 1;
            // The new folder is created inside the folder that is open at confirm time.
            nfileDataModel.parentId = fileId;

            if (mFileViewModel != null) {
                mFileViewModel.createFileDir(nfileDataModel);
            }
        }
    }

    /**
     * EventBus handler that runs on the main thread. It redraws the rows when thumbnails change,
     * without fetching the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
