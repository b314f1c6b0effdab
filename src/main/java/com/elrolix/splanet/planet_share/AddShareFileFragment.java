/*
 * Shows a folder picker listing the user's entries of type "FILE", so that shared files handed
 * over from another screen can be saved into the user's space. The shared files come from the
 * StaticFileModelData holder in initData. Saving asks for encrypted resources for the target root
 * plus every shared file id, builds the copy request from that batch with PlanetEncryptUtils, and
 * closes the screen when the copy succeeds. Creating a folder chains three requests: create
 * directory, fetch its encrypted resource, then localResV2, after which a RefreshListEvent reloads
 * the list. Tapping a folder forwards the same arguments to AddShareFileItemActivity.
 */
package com.elrolix.splanet.planet_share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentSaveFileBinding;
import com.elrolix.splanet.fragments.MainFragment;
import com.elrolix.splanet.planet_data.StaticFileModelData;
import com.elrolix.splanet.planet_dialog.SimpleInputDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileAdapterV2;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.EncResourceBatchResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.SaveShareUpdatesModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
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

public class AddShareFileFragment extends BaseUiFragment implements SimpleInputDialog.OnInputClickListener,
        FileAdapterV2.FileMoreClickListener {

    /**
     * Null until onCreateViewImpl inflates it; initViews and onEventMainThread return early while
     * it is null.
     */
    private FragmentSaveFileBinding mBinding;
    /**
     * Latest list from the server, sorted in place by the saved sort preference; null when the
     * response carries no data.
     */
    private List<FileItemModelV2> mList;
    private FileAdapterV2 mAdapter;
    /**
     * Shared files to save, taken from StaticFileModelData in initData; copyFile does nothing
     * while this is null or empty.
     */
    private ArrayList<ShareLinkDownloadInfoData> dataList;
    /**
     * File ids of dataList, saved by copyFile and read again when the batch result arrives, so the
     * copy uses the same ids that were requested.
     */
    private ArrayList<String> idList;
    /**
     * Value of the "key_upload_type" argument, sent as the bizType of each new folder.
     */
    private String mBizType;
    private FileViewModel mFileViewModel;
    /**
     * Built on the first tap of the create button and reused afterwards.
     */
    private SimpleInputDialog mSimpleInputDialog;

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(2048);
    }

    @Override
    public View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is obtained first because the refresh listener set in initViews and every
        // observer in bindData call into it.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        mBinding = FragmentSaveFileBinding.inflate(LayoutInflater.from(getContext()));

        // initData fills dataList and mBizType before bindData registers the observers that read
        // them.
        initViews();
        initData();
        bindData();
        return (ViewGroup) mBinding.getRoot();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Reloads the list on every resume, so it reflects changes made while the fragment was in
        // the background.
        getFileList();
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        // Only pull-to-refresh is enabled; each refresh reloads the whole list through
        // getFileList.
        mBinding.refresh.setEnableLoadMore(false);

        mBinding.setOnClickListener(this);
        mBinding.setUploadLocation(getString(R.string.save_to) + getString(R.string.file_online_file));
        mBinding.layoutTitle.setTitle(getString(R.string.choose_location));
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(false);
        mBinding.layoutTitle.setRightText(getString(R.string.close));
        mBinding.layoutTitle.setShowAction(true);

        // Tapping the empty view starts the save directly, so the shared files can still go to the
        // root when no folders are listed.
        mBinding.emptyView.setOnClickListener(v -> copyFile());

        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.refresh.setRefreshHeader(new BezierRadarHeader(getSafeActivity()).setEnableHorizontalDrag(true));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFileList();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        // The adapter is created once and kept across view recreation; this fragment listens for
        // item taps, and the per-item more button is turned off.
        if (mAdapter == null) {
            mAdapter = new FileAdapterV2(getContext());
            mAdapter.setFileMoreClickListener(this);
            mAdapter.setShowMore(false);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void getFileList() {
        // Asks for entries of type "FILE"; the answer arrives in the list observer registered in
        // bindData.
        mFileViewModel.getFileListV2(Arrays.asList("FILE"), "", 0);
    }

    private void bindData() {
        mFileViewModel.bindFileListDataV2(this, new BaseObserver<Resource<FileListDataModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<FileListDataModel> resource) {
                // The refresh spinner is stopped on every outcome, success or failure.
                mBinding.refresh.finishRefresh();
                if (resource.model != null) {
                    mList = resource.model.data != null ? resource.model.data.list : null;
                    // A list is shown only for code "200" with at least one entry; any other
                    // result shows the empty view, which also acts as a save button.
                    if ("200".equals(resource.model.code) && !CollectionUtils.isEmpty(mList)) {
                        mBinding.emptyView.setVisibility(View.GONE);
                        // The preference value picks the comparator; the list is sorted in place
                        // before it reaches the adapter.
                        int type = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort");
                        // 1 sorts by name, 2 by type, anything else by update time
                        if (type == 1) {
                            Collections.sort(mList, new SortNameDirectorV2());
                        } else if (type == 2) {
                            Collections.sort(mList, new SortTypeDirectorV2());
                        } else {
                            Collections.sort(mList, new SortUpdateTimeDirectorV2());
                        }

                        if (null != mAdapter && !CollectionUtils.isEmpty(mList)) {
                            // The response's time zone is handed to the adapter together with the
                            // entries.
                            mAdapter.setTimeZone(resource.model.timeZone);
                            mAdapter.setData(mList);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        // First step of folder creation: on code "200" with a non-empty fileId it asks for that
        // folder's encrypted resource; otherwise, for example code "200" with an empty fileId, it
        // shows the server message, or a network error when there is no model.
        mFileViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<FileInfoModel> resource) {
                if (resource.model != null) {
                    FileInfoModel model = resource.model;
                    if (model != null && "200".equals(model.code)) {
                        FileDataModel data = resource.model.data;
                        if (data != null && !TextUtils.isEmpty(data.fileId)) {
                            mFileViewModel.getFileEncResource(data.fileId);
                            return;
                        }
                    }
                }
                ToastUtils.showHintToast(resource.model == null ? getString(R.string.network_error) : resource.model.message);
            }
        });
        // Second step: turns the folder's encrypted resource into a local request with
        // PlanetEncryptUtils.createLocalRequestV2 and sends it; a non-200 code or missing data
        // ends the chain without a message.
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<EncResourceResponseModel> resource) {
                if (resource.model != null && "200".equals(resource.model.code)) {
                    EncResourceData data = resource.model.data;
                    if (data != null) {
                        LocalRequestV2Model requestModel = PlanetEncryptUtils.createLocalRequestV2(data);
                        mFileViewModel.localResV2(requestModel);
                    }
                }
            }
        });
        // Last step: a success toast and a RefreshListEvent, the event onEventMainThread listens
        // for to reload the list.
        mFileViewModel.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<LocalResModel> resource) {
                if (resource.model != null && "200".equals(resource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.create_dir_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });
        // Result of the getEncResourceBatch request made by copyFile.
        mFileViewModel.bindEncResourceBatchData(this, new BaseObserver<Resource<EncResourceBatchResponseModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<EncResourceBatchResponseModel> resource) {
                // The progress dialog from copyFile is dismissed on every outcome, including a
                // non-200 code, where nothing else is shown.
                dismissDialog();
                if (resource.model != null && "200".equals(resource.model.code)) {
                    EncResourceBatchResponseModel model = resource.model;
                    if (model != null && model.data != null) {
                        List<EncResourceData> list = model.data.list;
                        // The target is read again from LoginManager rather than carried over from
                        // copyFile.
                        String targetId = LoginManager.getInstance().getVirtualFile();
                        SaveShareUpdatesModel saveModel = PlanetEncryptUtils.updateEncGroupPinQfs(idList, list, targetId, dataList);
                        // A null result from PlanetEncryptUtils aborts the save with a failure
                        // toast and no copy request.
                        if (saveModel == null) {
                            ToastUtils.showFailedToast(getString(R.string.save_from_other_fail));
                            return;
                        }
                        // A new progress dialog covers the copy request; the bindCopyFile observer
                        // dismisses it.
                        showProgressDialog();
                        mFileViewModel.copyFile(idList,
                                saveModel.fileNewGrouppinQfsUpdates,
                                saveModel.fileNewExtraUpdates,
                                saveModel.fileNewQfUpdates,
                                targetId, true);
                    }
                }
            }
        });
        // On code "200" the save is complete: a success toast, then the host activity is closed
        // when it is an AddShareFileActivity, and the fragment finishes; other codes show the
        // server message, and a null model only dismisses the dialog.
        mFileViewModel.bindCopyFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(@Nullable Resource<DataStrModel> resource) {
                dismissDialog();
                if (resource.model != null) {
                    DataStrModel model = resource.model;
                    if (model != null && "200".equals(model.code)) {
                        ToastUtils.showSuccessToast(getString(R.string.save_from_other_success));
                        if (getSafeActivity() instanceof AddShareFileActivity) {
                            getSafeActivity().finish();
                        }
                        finish();
                    } else if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments, the holder is not read, so dataList and mBizType stay null and saving
        // does nothing.
        if (bundle == null) {
            return;
        }
        mBizType = bundle.getString("key_upload_type");
        // The shared list is passed through the StaticFileModelData holder rather than the bundle.
        dataList = (ArrayList<ShareLinkDownloadInfoData>)
                StaticFileModelData.getInstance(ArrayList.class).getObject();
        // The holder is recycled straight after the read; dataList keeps the reference it got.
        StaticFileModelData.getInstance(ArrayList.class).recycle();
    }

    @Override
    public boolean onClickImpl(View view) {
        // The base class sees the click first; this method returns true for every view.
        super.onClickImpl(view);

        int id = view.getId();
        // The back button and the close action both finish the host AddShareFileActivity and this
        // fragment.
        if (id == R.id.iv_back) {
            if (getSafeActivity() instanceof AddShareFileActivity) {
                getSafeActivity().finish();
            }
            finish();
        } else if (id == R.id.tv_create) {
            // The dialog and its listener are set up once; later taps show the same dialog again.
            if (mSimpleInputDialog == null) {
                mSimpleInputDialog = new SimpleInputDialog(getSafeActivity(), SimpleInputDialog.TYPE_CREATE,
                        null, getString(R.string.file_dir), getString(R.string.file_input_dir_name),
                        getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                mSimpleInputDialog.setClickListener(this);
            }
            mSimpleInputDialog.show();
        } else if (id == R.id.tv_save || id == R.id.empty_view) {
            copyFile();
        } else if (id == R.id.tv_action) {
            if (getSafeActivity() instanceof AddShareFileActivity) {
                getSafeActivity().finish();
            }
            finish();
        }
        return true;
    }

    private void copyFile() {
        // With no shared files there is nothing to save, so it returns without a message.
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        String targetId;
        // The target root comes from LoginManager; when it is empty, a network error toast is
        // shown and no request is made.
        if (TextUtils.isEmpty(LoginManager.getInstance().getVirtualFile())) {
            ToastUtils.showHintToast(getString(R.string.network_error));
            return;
        } else {
            targetId = LoginManager.getInstance().getVirtualFile();
        }
        // The target id goes first, followed by each shared file id; for example, target "T" and
        // files "a", "b" give ids ["T", "a", "b"] and idList ["a", "b"]. Duplicates are kept as
        // they are.
        List<String> ids = new ArrayList<>();
        ids.add(targetId);
        ArrayList<String> idList = new ArrayList<>();
        for (ShareLinkDownloadInfoData data : dataList) {
            idList.add(data.fileId);
        }
        this.idList = idList;
        ids.addAll(idList);
        // The dialog stays up until the batch observer in bindData dismisses it.
        showProgressDialog();
        mFileViewModel.getEncResourceBatch(ids);
    }

    @Override
    public void onLeftClick(String name, int type, FileItemModel model) {
        if (mSimpleInputDialog != null) {
            // Cancel only closes the dialog; no request is made.
            mSimpleInputDialog.dismiss();
        }
    }

    @Override
    public void onRightClick(String name, int type, FileItemModel model) {
        // An empty name shows the enter_name prompt and leaves the dialog open.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showSuccessToast(getString(R.string.enter_name));
        } else {
            if (getParentFragment() instanceof MainFragment) {
                ((MainFragment) getParentFragment()).visibleBottom(true);
            }
            // This callback only comes from mSimpleInputDialog, which is set before it is shown.
            mSimpleInputDialog.dismiss();
            CreateFileRequestModel requestModel = new CreateFileRequestModel();
            requestModel.bizType = mBizType;
            requestModel.displayName = name;
            // The request marks the entry as a directory and asks for its encrypted resource,
            // which the create-folder observer then fetches.
            requestModel.isDir = 1;
            requestModel.needEncRes = true;
            if (mFileViewModel != null) {
                mFileViewModel.createFileDir(requestModel);
            }
        }
    }

    @Override
    public void moreClick(int position, FileItemModelV2 model) {

    }

    @Override
    public void editClick(int position, FileItemModelV2 model) {

    }

    @Override
    public void editCancelClick(int position, FileItemModelV2 model) {

    }

    /**
     * Puts the tapped entry into this fragment's own arguments bundle under "key_parent_file", and
     * the shared files under "key_files", and forwards that bundle. The subfolder screen therefore
     * also receives "key_upload_type".
     */
    @Override
    public void itemClick(int position, FileItemModelV2 model) {
        if (model == null) {
            return;
        }
        Bundle bundle = getArguments();
        // Without arguments, the tap does nothing.
        if (bundle != null) {
            bundle.putParcelable("key_parent_file", ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(model));
            bundle.putParcelableArrayList("key_files", dataList);
            AddShareFileItemActivity.startActivity(getSafeActivity(), bundle);
        }
    }

    @Override
    public void renameClick(int position, FileItemModelV2 model) {

    }

    @Override
    public void longClick(int position, FileItemModelV2 model) {

    }

    /**
     * Delivered on the main thread; the reload is skipped until the view exists, because the list
     * observer writes to mBinding's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        if (event == null) {
            return;
        }
        if (mBinding == null) {
            return;
        }
        getFileList();
    }

    @Override
    public void deleteClick(int position, FileItemModelV2 model) {

    }
}
