/*
 * Lets the user pick a destination folder for shared files passed in the arguments, browse its
 * subfolders, create a new folder there, and save (copy) the shared files into it.
 * onCreateViewImpl reads the arguments, sets up the views and registers every observer; the list
 * is requested on resume, on pull-to-refresh and on RefreshListEvent. Saving chains two requests:
 * a batch encryption-resource fetch for the parent and source ids, then a copy built by
 * PlanetEncryptUtils.updateEncGroupPinQfs. Folder creation chains createFileDir,
 * getFileEncResource and localResV2, then posts RefreshListEvent. idList is written by copyFile
 * and read later by the batch observer, so that observer depends on copyFile having run first.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentSaveFileItemBinding;
import com.elrolix.splanet.planet_dialog.SimpleInputDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileAdapterV2;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.EncResourceBatchResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.SaveShareUpdatesModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.ModelConvertUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddShareFileItemFragment extends BaseUiFragment implements
        FileAdapterV2.FileMoreClickListener,
        SimpleInputDialog.OnInputClickListener {

    private FragmentSaveFileItemBinding mBinding;
    private FileViewModel mFileViewModel;
    /**
     * Destination folder from the "key_parent_file" argument; initViews, copyFile and the batch
     * observer dereference it without a null check, so the arguments must carry it.
     */
    private FileNecessaryModel mParentModel;
    private FileAdapterV2 mAdapter;
    /**
     * Replaced on every list result and may be null when the response has no data.
     */
    private List<FileItemModelV2> mList;

    private int mSaveTotle = 0;
    private int mSaveComplite = 0;

    private SimpleInputDialog mSimpleInputDialog;
    /**
     * Source file ids from the last copyFile call, kept so the batch observer can pair them with
     * the returned encryption resources.
     */
    private ArrayList<String> idList;
    /**
     * Shared files to save, from the "key_files" argument; when empty or missing, copyFile does
     * nothing.
     */
    private ArrayList<ShareLinkDownloadInfoData> dataList;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
        // Scoped to this fragment, so the requests made here and the observers registered in
        // bindData share one instance.
        mFileViewModel = ViewModelProviders.of(this)
                .get(FileViewModel.class);
        mBinding = FragmentSaveFileItemBinding.inflate(LayoutInflater.from(getContext()));
        // initData must run before initViews, which reads mParentModel.displayName; bindData runs
        // last so the observers exist before onResume requests the list.
        initData();
        initViews();
        bindData();
        return (ViewGroup) mBinding.getRoot();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mParentModel = bundle.getParcelable("key_parent_file");
        dataList = bundle.getParcelableArrayList("key_files");
        if (mParentModel == null) {
        }
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Reloads on every resume, so returning from a child folder shows the current contents.
        getFileList();
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.stickyHeaderLayout.setSticky(true);
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.setUploadLocation(getString(R.string.save_to) + mParentModel.displayName);
        mBinding.layoutTitle.setTitle(getString(R.string.choose_location));
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setRightText(getString(R.string.dialog_cancel));
        mBinding.layoutTitle.setShowAction(true);
        // Tapping the empty view starts the save directly, so the user can save into an empty
        // folder.
        mBinding.emptyView.setOnClickListener(view -> {
            copyFile();
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.refresh.setRefreshHeader(new BezierRadarHeader(getSafeActivity()).setEnableHorizontalDrag(true));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getFileList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        // The adapter is created only once and reattached if the view is recreated, so it keeps
        // its listener and its flags.
        if (mAdapter == null) {
            mAdapter = new FileAdapterV2(getContext());
            mAdapter.setFileMoreClickListener(this);
            mAdapter.setShowMore(false);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void bindData() {
        mFileViewModel.bindFileListDataV2(this, new BaseObserver<Resource<FileListDataModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileListDataModel> data) {
                // Stops the refresh indicator for every result, failures included.
                mBinding.refresh.finishRefresh();
                if (data.model != null) {
                    mList = data.model.data != null ? data.model.data.list : null;
                    if ("200".equals(data.model.code) && !CollectionUtils.isEmpty(mList)) {
                        mBinding.emptyView.setVisibility(View.GONE);
                        // A stored value of 1 sorts by name, 2 by type, and any other value by
                        // update time.
                        int type = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort");
                        switch (type) {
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
                        if (mAdapter != null && !CollectionUtils.isEmpty(mList)) {
                            mAdapter.setTimeZone(data.model.timeZone);
                            mAdapter.setData(mList);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-200 code or an empty list shows the empty view; the adapter keeps
                        // whatever data it held before.
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        mFileViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileInfoModel> data) {
                if (data.model != null) {
                    if (data.model != null && "200".equals(data.model.code)) {
                        FileDataModel create = data.model.data;
                        if (create != null && !TextUtils.isEmpty(create.fileId)) {
                            // A created folder leads straight to fetching its encryption resource;
                            // the return skips the error toast below.
                            mFileViewModel.getFileEncResource(create.fileId);
                            return;
                        }
                    }
                }
                // Reached when the code is not 200 or the new fileId is empty; the server message
                // is shown, or a network error when there is no model.
                ToastUtils.showHintToast(data.model == null ? getString(R.string.network_error) : data.model.message);
            }
        });

        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> data) {
                if (data.model != null && "200".equals(data.model.code)) {
                    EncResourceData encResourceData = data.model.data;
                    if (encResourceData != null) {
                        // The encryption resource becomes a local request for localResV2; a failed
                        // or empty response ends the chain with no message.
                        LocalRequestV2Model localResRequestModel = PlanetEncryptUtils.createLocalRequestV2(encResourceData);
                        mFileViewModel.localResV2(localResRequestModel);
                    }
                }
            }
        });

        mFileViewModel.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> data) {
                if (data.model != null && "200".equals(data.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.create_dir_success));
                    // This fragment also subscribes to RefreshListEvent, so the new folder shows
                    // up through getFileList.
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });
        mFileViewModel.bindEncResourceBatchData(this, new BaseObserver<Resource<EncResourceBatchResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceBatchResponseModel> data) {
                // Closes the progress dialog that copyFile opened, whatever the result.
                dismissDialog();
                if (data.model != null && "200".equals(data.model.code)) {
                    if (data.model != null && data.model.data != null) {
                        List<EncResourceData> encResourceDatas = data.model.data.list;
                        // The batch response covers the parent id first and then the source ids,
                        // matching the request order built in copyFile; a null result means the
                        // updates could not be built.
                        SaveShareUpdatesModel copys = PlanetEncryptUtils.updateEncGroupPinQfs(
                                idList,
                                encResourceDatas,
                                mParentModel.fileId,
                                dataList
                        );
                        if (copys == null) {
                            ToastUtils.showFailedToast(getString(R.string.save_from_other_fail));
                            return;
                        }
                        // A second progress dialog for the copy itself, closed by the bindCopyFile
                        // observer.
                        showProgressDialog();
                        mFileViewModel.copyFile(idList, copys.fileNewGrouppinQfsUpdates, copys.fileNewExtraUpdates, copys.fileNewQfUpdates, mParentModel.fileId, true);
                    }
                }
            }
        });

        mFileViewModel.bindCopyFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> data) {
                dismissDialog();
                if (data.model != null) {
                    if (data.model != null && "200".equals(data.model.code)) {
                        ToastUtils.showSuccessToast(getString(R.string.save_from_other_success));
                        // Closes every AddShareFileItemActivity and AddShareFileActivity, so all
                        // nested folder levels of the save flow close together.
                        finishAllAddSharePage();
                    } else if (data.model != null) {
                        ToastUtils.showHintToast(data.model.message);
                    }
                }
            }
        });
    }

    private void getFileList() {
        if (mParentModel != null) {
            // Asks only for "FILE" items under the current parent; with no parent, no request is
            // made.
            mFileViewModel.getFileListV2(Arrays.asList("FILE"), mParentModel.fileId, 0);
        }
    }

    private void finishAllPage() {
        List<Activity> listAliveActivity = ActivityLifeManager.getInstance().getAllActivies();
        if (CollectionUtils.isEmpty(listAliveActivity)) {
            return;
        }
        for (Activity activity : listAliveActivity) {
            if (activity instanceof AddShareFileItemActivity || activity instanceof AddShareFileActivity) {
                activity.finish();
            }
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        super.onClickImpl(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes only this folder level when the host is AddShareFileItemActivity,
                // returning to the parent folder's screen.
                if (getSafeActivity() instanceof AddShareFileItemActivity) {
                    getSafeActivity().finish();
                }
                finish();
                break;

            case R.id.tv_create:
                // The dialog is built lazily once and reused on later taps.
                if (mSimpleInputDialog == null) {
                    mSimpleInputDialog = new SimpleInputDialog(getSafeActivity(), SimpleInputDialog.TYPE_CREATE, null,
                            getString(R.string.file_dir),
                            getString(R.string.file_input_dir_name),
                            getString(R.string.dialog_cancel),
                            getString(R.string.dialog_confirm));
                    mSimpleInputDialog.setClickListener(this);
                }
                mSimpleInputDialog.show();
                break;

            case R.id.tv_save:
            case R.id.empty_view:
                copyFile();
                break;

            // The title's right-side "cancel" text abandons the whole save flow.
            case R.id.tv_action:
                finishAllAddSharePage();
                break;
        }
        // Always reports the click as handled.
        return true;
    }

    private void finishAllAddSharePage() {
        List<Activity> listAliveActivity = ActivityLifeManager.getInstance().getAllActivies();
        if (CollectionUtils.isEmpty(listAliveActivity)) {
            return;
        }
        for (Activity activity : listAliveActivity) {
            if (activity instanceof AddShareFileItemActivity || activity instanceof AddShareFileActivity) {
                activity.finish();
            }
        }
    }


    /**
     * Builds the batch request with the parent id first, then each shared file id; for example
     * parent P and files A and B give [P, A, B], while idList holds [A, B].
     */
    private void copyFile() {
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        List<String> fileIds = new ArrayList<>();
        fileIds.add(mParentModel.fileId);
        List<String> ids = new ArrayList<>();
        for (ShareLinkDownloadInfoData data : dataList) {
            ids.add(data.fileId);
        }
        // The cast holds because ids was created as an ArrayList just above.
        idList = (ArrayList<String>) ids;
        fileIds.addAll(ids);
        showProgressDialog();
        mFileViewModel.getEncResourceBatch(fileIds);
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    @Override
    public void itemClick(int position, FileItemModelV2 data) {
        // Only folders open a new level; tapping a file does nothing.
        if (data.fileModel.isDir == 1) {
            Bundle b = getArguments();
            // Copies the current arguments so "key_files" travels to the child level, and only the
            // parent folder is replaced.
            Bundle bundle = new Bundle(b);
            bundle.putParcelable("key_parent_file", ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data));
            AddShareFileItemActivity.startActivity(getSafeActivity(), bundle);
        }
    }

    @Override
    public void longClick(int position, FileItemModelV2 data) {

    }

    @Override
    public void moreClick(int position, FileItemModelV2 data) {

    }

    @Override
    public void deleteClick(int position, FileItemModelV2 data) {

    }

    @Override
    public void renameClick(int position, FileItemModelV2 data) {

    }

    @Override
    public void editClick(int position, FileItemModelV2 data) {

    }

    @Override
    public void editCancelClick(int position, FileItemModelV2 data) {

    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        // Redraws every row so updated thumbnails appear.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLeftClick(String showText, int type, FileItemModel fileSub) {
        if (mSimpleInputDialog != null) {
            mSimpleInputDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String showText, int type, FileItemModel fileSub) {
        // A blank name is rejected with a toast, and the dialog stays open for another try.
        if (TextUtils.isEmpty(showText)) {
            ToastUtils.showSuccessToast(getString(R.string.enter_name));
            return;
        }
        if (mParentModel == null) {
            return;
        }
        // The dialog closes only once the name is valid and a parent folder exists.
        mSimpleInputDialog.dismiss();
        CreateFileRequestModel createFileRequestModel = new CreateFileRequestModel();
        // The new folder inherits the parent's bizType and is created directly under the current
        // folder.
        createFileRequestModel.bizType = mParentModel.bizType;
        createFileRequestModel.displayName = showText;
        createFileRequestModel.isDir = 1;
        createFileRequestModel.parentId = mParentModel.fileId;
        if (mFileViewModel != null) {
            mFileViewModel.createFileDir(createFileRequestModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        // Ignores the event until the view has been created.
        if (event == null || mBinding == null) {
            return;
        }
        getFileList();
    }
}
