/*
 * Lists the downloaded offline contents of one folder and runs the actions offered on them.
 * getOfflineFileList reads every offline record from the local database, keeps those that are
 * downloaded, belong to this folder and belong to the logged-in user, then sorts them by a saved
 * preference and hands them to the RecyclerView adapter. Tapping a folder posts an event carrying
 * it, and tapping a file opens a viewer picked by file type. The more-menu actions each look up
 * the file's local record, then either use a decoded copy already on disk, ask FileViewModel to
 * decode the stored encrypted copy, or queue or start a download. ViewModel results come back
 * through the observers registered in bindData, and the list is reloaded on resume, on
 * pull-to-refresh, on RefreshListEvent and after delete, rename or cancel results.
 */
package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentOfflineFileDetailBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.FileMoreOfflineDialog;
import com.elrolix.splanet.planet_dialog.FileSortDialog;
import com.elrolix.splanet.planet_dialog.OpenWithOtherDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputOfflineDialog;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.AddOfflineDetailFragmentEvent;
import com.elrolix.splanet.planet_event.BackToLastOfflineDetailFragmentEvent;
import com.elrolix.splanet.planet_event.CheckOutlineEvent;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_event.SortTypeEvent;
import com.elrolix.splanet.planet_event.TransportCountEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileOfflineAdapter;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_search.SearchActivity;
import com.elrolix.splanet.planet_transport.TransportActivity;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.PrintUtils;
import com.elrolix.splanet.planet_utils.PubUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorOffline;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorOffline;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorOffline;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.elrolix.splanet.services.EventBusService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's click listener (itemClick, moreClick) and as the receiver of view clicks
 * through onClickImpl. initViews and getOfflineFileList both read fileItemOfflineModel, so the
 * page must be built with the one-argument constructor that supplies the folder.
 */
public class FileDetailOfflineFragment  extends BaseUiFragment implements FileOfflineAdapter.FileMoreClickListener {
    /**
     * Null until onCreateViewImpl inflates it. Event handlers that touch views can run earlier, so
     * some of them check it first.
     */
    private FragmentOfflineFileDetailBinding mBinding;
    /**
     * Created in onViewCreatedImpl. Every ViewModel request and every observer goes through this
     * one instance.
     */
    private FileViewModel mFileViewModel;
    private boolean mCurrentOrder = true;
    private static final int OPEN_FILE = 1;
    private static final int SAVE_DIC = 2;
    private int mCurrentAction = -1;
    /**
     * Built on the first moreClick and reused afterwards. resetOptions points it at each later
     * item.
     */
    private FileMoreOfflineDialog mFileMoreDialog;
    /**
     * Carries encQfs and encFileId between the steps of the open-with chain: the download-info
     * result, the download, the encrypted-resource request and the final decode.
     */
    private OpenWithOtherDialog mOpenWithOtherDialog;
    private SimpleInputOfflineDialog mRenameOfflineDialog;
    private boolean isShowDelete = true;
    /**
     * Replaced with a fresh list on every getOfflineFileList call and sorted in place by setSort.
     * itemClick searches it for images.
     */
    private List<FileItemOfflineModel> mOfflineList = new ArrayList<>();

    /**
     * Created only once, so a recreated view reuses the same adapter and its data.
     */
    private FileOfflineAdapter mAdapter;
    /**
     * Pull-to-refresh reloads the list only while this is false.
     */
    private boolean isEdit = false;
    /**
     * The folder whose children are listed. Its fileId is matched against each record's parentId.
     */
    private FileItemOfflineModel fileItemOfflineModel;

    public FileDetailOfflineFragment() {
    }

    /**
     * Keeps the folder that this page shows. The title and the database filter both read it.
     */
    public FileDetailOfflineFragment(FileItemOfflineModel fileItemOfflineModel) {
        super();
        this.fileItemOfflineModel = fileItemOfflineModel;
    }

    /**
     * Clears the forced-not-fullscreen window flag when the fragment is created.
     */
    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * The ViewModel must exist before bindData registers its observers with this fragment as
     * lifecycle owner. Load-more is turned off because getOfflineFileList always returns the whole
     * folder at once.
     */
    @Override
    public void onViewCreatedImpl(View itemView, Bundle savedInstanceState) {
        super.onViewCreatedImpl(itemView, savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        bindData();

        mBinding.refresh.setEnableLoadMore(false);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the root is handed back for the framework to attach.
        mBinding = FragmentOfflineFileDetailBinding.inflate(LayoutInflater.from(getContext()));
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        // Shown again once the page above it closes, the root takes back the focus that its
        // back-key listener needs.
        if (isVisibleToUser && mBinding != null) {
            mBinding.getRoot().requestFocus();
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
    }

    /**
     * Makes the root focusable in touch mode and gives it focus, so it receives key events. Back
     * is consumed and turned into BackToLastOfflineDetailFragmentEvent, so leaving this level is
     * handled by whoever subscribes to that event.
     */
    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().requestFocus();
        mBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Matching only ACTION_UP sends one event per press, because the listener sees
                // both the down and the up. Returning true keeps the activity from also handling
                // back.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    EventBusService.getInstance().postEvent(new BackToLastOfflineDetailFragmentEvent());
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Clicks wired through the binding and the title bar arrive at onClickImpl.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setName(fileItemOfflineModel.displayName);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitleMulti.setIsShowCountText(true);
        initRecyclerView();
    }

    /**
     * Sets the refresh header, the vertical list and the adapter. The adapter reports item and
     * more-button taps back to this fragment.
     */
    private void initRecyclerView() {
        mBinding.refresh.setRefreshHeader(new PlanetHeader(getSafeActivity()));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!isEdit) {
                    getOfflineFileList();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // The list must not take focus, or the root would lose the focus its back-key listener
        // depends on.
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        if (mAdapter == null) {
            mAdapter = new FileOfflineAdapter(getContext());
            mAdapter.setFileMoreClickListener(this);
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Registers one observer per ViewModel result, each tied to this fragment's lifecycle. Results
     * with a null model are ignored, and most failure codes fall through silently, except in the
     * decode and encrypted-resource observers, which show the server message.
     */
    private void bindData() {
        // A single delete counts as successful only when code is "200" and data is "1". Only then
        // does the toast show and the list reload.
        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> fileDataModelBaseResource) {
                if (fileDataModelBaseResource != null && fileDataModelBaseResource.model != null) {
                    if ("200".equals(fileDataModelBaseResource.model.code) && "1".equals(fileDataModelBaseResource.model.data)) {
                        ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                        getOfflineFileList();
                    }
                }
            }
        });

        // The progress dialog is dismissed before the result is checked, so it closes on failure
        // too. Success here needs only code "200".
        mFileViewModel.bindDeleteFiles(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> fileDataModelBaseResource) {
                dismissDialog();
                if (fileDataModelBaseResource != null && fileDataModelBaseResource.model != null) {
                    if ("200".equals(fileDataModelBaseResource.model.code)) {
                        ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                        getOfflineFileList();
                    }
                }
            }
        });

        mFileViewModel.bindCancelOutline(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> fileDataModelBaseResource) {
                // Reloads on every emission, and reports success only for code "200".
                getOfflineFileList();
                if (fileDataModelBaseResource != null && fileDataModelBaseResource.model != null && "200".equals(fileDataModelBaseResource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.cancel_success));
                }
            }
        });

        // A rename succeeds on code "200". The list is then reloaded so the new name and sort
        // position appear.
        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> fileDataModelBaseResource) {
                if (fileDataModelBaseResource != null && fileDataModelBaseResource.model != null) {
                    String code = fileDataModelBaseResource.model.code;
                    if (TextUtils.equals(code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.change_phone_email_success));
                        getOfflineFileList();
                    }
                }
            }
        });

        // First result of the open-with chain. When code is "200" and at least one resource
        // exists, the dialog opens and the first resource receives the response's qug. encQfs and
        // encFileId are stored on the dialog for the later decode step, and the download starts
        // into the directory that PlanetEncryptUtils derives from fileId and displayName.
        mFileViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> fileDownloadInfoModelResouce) {
                if (fileDownloadInfoModelResouce.model != null) {
                    FileDownloadInfoModel fileDownloadInfoModel = fileDownloadInfoModelResouce.model;
                    String code = fileDownloadInfoModel.code;
                    if (TextUtils.equals(code, "200") && fileDownloadInfoModel.data.resources != null && fileDownloadInfoModel.data.resources.size() > 0) {
                        mOpenWithOtherDialog = new OpenWithOtherDialog(getSafeActivity(), fileDownloadInfoModel.data.displayName, fileDownloadInfoModel.data.fileId);
                        mOpenWithOtherDialog.show();
                        AwsResItemModel resItem = fileDownloadInfoModel.data.resources.get(0);
                        resItem.qug = fileDownloadInfoModel.data.qug;
                        mOpenWithOtherDialog.setEncQfs(resItem.encQfs);
                        mOpenWithOtherDialog.setEncFileId(fileDownloadInfoModel.encFileId);
                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(0, fileDownloadInfoModel.data.credentials, resItem, fileDownloadInfoModel.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(fileDownloadInfoModel.data.fileId, fileDownloadInfoModel.data.displayName));
                        downloadFileEvent.displayName = fileDownloadInfoModel.data.displayName;
                        downloadFileToShare(downloadFileEvent);
                    }
                }
            }
        });

        // Result of decodeOfflineFile from saveToDICM or saveToPhone. Images and videos go to
        // their gallery folders and every other type goes to phone storage; in all three cases the
        // decoded copy is then cleared.
        mFileViewModel.bindDecodeOfflineFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> decodeFileModelRes) {
                DecodeFileResponseModel decodeFileModel = decodeFileModelRes.model;
                if (decodeFileModel != null && TextUtils.equals(decodeFileModel.code, "200")) {
                    if (DirUtils.isImage(decodeFileModel.displayName)) {
                        DirUtils.saveImageToDic(getSafeActivity(), decodeFileModel.decodeFilePath, decodeFileModel.displayName);
                        DirUtils.clearOutlineDecodeFile(decodeFileModel.fileId);
                    } else if (DirUtils.isVideo(decodeFileModel.displayName)) {
                        DirUtils.saveVideoToDic(getSafeActivity(), decodeFileModel.decodeFilePath, decodeFileModel.displayName);
                        DirUtils.clearOutlineDecodeFile(decodeFileModel.fileId);
                    } else {
                        DirUtils.saveFileToPhone(decodeFileModel.decodeFilePath, decodeFileModel.displayName);
                        DirUtils.clearOutlineDecodeFile(decodeFileModel.fileId);
                    }
                } else if (decodeFileModel != null) {
                    ToastUtils.showHintToast(decodeFileModel.message);
                }
            }
        });

        // Result of decodeOfflineFileToShare. On success the decoded file is handed to
        // FileOpenUtil, and the copy is not cleared here.
        mFileViewModel.bindDecodeOfflineFileToShare(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> decodeFileModelRes) {
                DecodeFileResponseModel decodeFileModel = decodeFileModelRes.model;
                if (decodeFileModel != null && TextUtils.equals(decodeFileModel.code, "200")) {
                    FileOpenUtil.openFile(new File(decodeFileModel.decodeFilePath));
                } else if (decodeFileModel != null) {
                    ToastUtils.showHintToast(decodeFileModel.message);
                }
            }
        });

        // Result of decodeOfflineFileToPrint. Image names are printed as images, and every other
        // name is sent to the PDF printer.
        mFileViewModel.bindDecodeOfflineFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> decodeFileModelRes) {
                DecodeFileResponseModel decodeFileModel = decodeFileModelRes.model;
                if (decodeFileModel != null && TextUtils.equals(decodeFileModel.code, "200")) {
                    if (DirUtils.isImage(decodeFileModel.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), decodeFileModel.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), decodeFileModel.decodeFilePath);
                    }
                } else if (decodeFileModel != null) {
                    ToastUtils.showHintToast(decodeFileModel.message);
                }
            }
        });

        // Middle step of the open-with chain, reached after downloadComplete calls
        // getFileEncResource. It decodes using the values stored on mOpenWithOtherDialog, so if
        // the dialog is null nothing further happens.
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> encResourceResponseModel) {
                if (encResourceResponseModel.model != null && "200".equals(encResourceResponseModel.model.code)) {
                    EncResourceData encResourceData = encResourceResponseModel.model.data;
                    if (encResourceData != null && mOpenWithOtherDialog != null) {
                        mFileViewModel.decodeFile(encResourceData.targetFileId, mOpenWithOtherDialog.getEncFileId(), encResourceData, mOpenWithOtherDialog.getEncQfs());
                    }
                } else if (encResourceResponseModel.model != null) {
                    ToastUtils.showHintToast(encResourceResponseModel.model.message);
                }
            }
        });

        // Last step of the open-with chain: the progress dialog closes and the decoded file is
        // opened.
        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>(){

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> decodeFileModelRes) {
                DecodeFileResponseModel decodeFileModel = decodeFileModelRes.model;
                if (decodeFileModel != null && TextUtils.equals(decodeFileModel.code, "200")) {
                    if (mOpenWithOtherDialog != null){
                        mOpenWithOtherDialog.dismiss();
                    }
                    FileOpenUtil.openFile(new File(decodeFileModel.decodeFilePath));
                } else if (decodeFileModel != null) {
                    ToastUtils.showHintToast(decodeFileModel.message);
                }
            }
        });
    }

    /**
     * Sorts mOfflineList in place by the saved preference: 1 sorts by name, 2 by type, and any
     * other value by update time. The same list object is then given to the adapter. For example,
     * a stored 2 uses SortTypeDirectorOffline. mAdapter is used without a check, so this must run
     * after initRecyclerView.
     */
    private void setSort() {
        if (mOfflineList != null) {
            int sort = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_outline_sort");
            switch (sort) {
                case 1:
                    Collections.sort(mOfflineList, new SortNameDirectorOffline());
                    break;
                case 2:
                    Collections.sort(mOfflineList, new SortTypeDirectorOffline());
                    break;
                default:
                    Collections.sort(mOfflineList, new SortUpdateTimeDirectorOffline());
                    break;
            }
        }
        mAdapter.setData(mOfflineList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the clicked view id through nested inequality tests. Back posts the same event as the
     * back key, search opens SearchActivity with an empty bundle, sort opens the sort dialog and
     * transport opens TransportActivity. iv_action and title_iv_more do nothing, and the click is
     * reported as handled in every case.
     */
    @Override
    public boolean onClickImpl(View view) {
        super.onClickImpl(view);
        int i = view.getId();
        if (i != R.id.iv_back) {
            if (i != R.id.iv_action) {
                if (i != R.id.title_iv_more) {
                    if (i != R.id.tv_search) {
                        if (i != R.id.tv_sort) {
                            if (i == R.id.tv_transport) {
                                TransportActivity.startActivity(getSafeActivity());
                            }
                        } else {
                            // The dialog starts from the saved sort value.
                            // onEventMainThread(SortTypeEvent) is where a new choice gets stored
                            // and applied.
                            FileSortDialog.Builder builder = new FileSortDialog.Builder(getSafeActivity(), SharePreferenceUtils.getInstance(getContext()).getInt("key_file_outline_sort"));
                            builder.create().show();
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        SearchActivity.startActivity(getSafeActivity(), bundle);
                    }
                }
            }
        } else {
            EventBusService.getInstance().postEvent(new BackToLastOfflineDetailFragmentEvent());
        }
        return true;
    }

    /**
     * Starts the picker through PubUtils with this fragment as the host, so the result is
     * delivered to onActivityResult.
     */
    public void pickFile() {
        PubUtils.pickFile(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the list every time the page resumes, so changes made while a viewer or another
     * screen was on top show up.
     */
    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        getOfflineFileList();
    }

    /**
     * Skipped until the view exists, because getOfflineFileList writes to binding views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent refreshListEvent) {
        if (refreshListEvent != null) {
            if (mBinding == null) {
                return;
            }
            getOfflineFileList();
        }
    }

    /**
     * Filtering happens in memory after reading all records. A record is kept only if it is
     * downloaded, its parentId equals the folder's fileId and its userId equals the current
     * user's. For example, of three records in this folder where one is not downloaded and one
     * belongs to another user, one row is shown. The folder's fileId and the current user id must
     * be non-null, because equals is called on them.
     */
    private void getOfflineFileList() {
        ArrayList<FileItemOfflineModel> list = new ArrayList<>();
        List<DbOutlineFileInfo> outlineFileInfos = DaoUtil.getInstance().queryAllOutlineFileInfo();
        for (DbOutlineFileInfo outlineFileInfo : outlineFileInfos) {
            if (outlineFileInfo.isDownload && fileItemOfflineModel.fileId.equals(outlineFileInfo.parentId)
                    && LoginManager.getInstance().getUserId().equals(outlineFileInfo.userId)) {
                FileItemOfflineModel model = new FileItemOfflineModel();
                model.fileId = outlineFileInfo.fileId;
                model.displayName = outlineFileInfo.displayName;
                // The boolean isDir becomes 1 or 0, because itemClick and the model test isDir ==
                // 1.
                if (outlineFileInfo.isDir) {
                    model.isDir = 1;
                } else {
                    model.isDir = 0;
                }
                model.size = outlineFileInfo.size;
                model.parentName = outlineFileInfo.parentName;
                model.lastModified = outlineFileInfo.lastModified;
                model.createTime = outlineFileInfo.createTime;
                model.nonDirFileCount = outlineFileInfo.nonDirFileCount;
                list.add(model);
            }
        }
        mOfflineList = list;
        // Stops the pull-to-refresh spinner whether the reload came from a pull or from anywhere
        // else.
        mBinding.refresh.finishRefresh();
        setSort();
        mBinding.loading.setVisibility(View.GONE);
        // The empty view shows exactly when zero rows survive the filter.
        if (mOfflineList != null && mOfflineList.size() != 0) {
            mBinding.emptyOutline.setVisibility(View.GONE);
        } else {
            mBinding.emptyOutline.setVisibility(View.VISIBLE);
        }

        // Posted sticky, so a subscriber that registers later still receives the most recent one.
        EventBusService.getInstance().postSticky(new CheckOutlineEvent());

    }

    /**
     * With no originId, every row is redrawn. Otherwise each row whose fileId equals originId is
     * redrawn at the position indexOf gives for it. Exceptions are caught so a failed redraw
     * cannot escape into the event bus on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent refreshThumbEvent) {
        try {
            if (mAdapter != null) {
                if (refreshThumbEvent.originId != null) {
                    List<FileItemOfflineModel> originList = mAdapter.getData();
                    for (FileItemOfflineModel fileModel : originList) {
                        if (fileModel.fileId.equals(refreshThumbEvent.originId)) {
                            mAdapter.notifyItemChanged(originList.indexOf(fileModel));
                        }
                    }
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the open-with chain. The reply arrives at the bindDownloadFileInfoNofication
     * observer.
     */
    private void downloadToOpenWithOther(String fileId, String encFileId) {
        mFileViewModel.downloadFileInfoNofication(fileId, encFileId);
    }

    /**
     * The download listener drives the open-with dialog. Progress updates the percent and size, an
     * error shows 0 percent with an error text, and completion shows 100 percent and requests the
     * encrypted resource for relativePath, which leads to the bindFileEncResourceData observer.
     */
    private void downloadFileToShare(DownloadFileEvent downloadFileEvent) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(downloadFileEvent, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel resItem, String relativePath) {
                mFileViewModel.getFileEncResource(relativePath);
                if (mOpenWithOtherDialog != null) {
                    mOpenWithOtherDialog.updateMessage(100, getString(R.string.decrying), null);
                }
            }

            @Override
            public void downloadError(AwsResItemModel resItem, String relativePath, Exception e) {
                if (mOpenWithOtherDialog != null) {
                    mOpenWithOtherDialog.updateMessage(0, getString(R.string.download_error), null);
                }
            }

            @Override
            public void downloadProgress(AwsResItemModel resItem, String relativePaths, long current, long total) {
                if (mOpenWithOtherDialog != null) {
                    // Computed in double so the integer division does not floor to zero. For
                    // example, current 512 and total 2048 give 0.25 × 100 = 25. A total of 0 gives
                    // a non-finite double, which the int cast turns into 0 for NaN or
                    // Integer.MAX_VALUE for infinity.
                    int percent = (int) (current * 1.0 / total * 100);
                    // The total is passed to DirUtils.formatSize as a decimal string.
                    String size = "" + total;
                    mOpenWithOtherDialog.updateMessage(percent, getString(R.string.downloading), DirUtils.formatSize(size));
                }
            }
        });
    }

    /**
     * A null item is ignored. Folders post AddOfflineDetailFragmentEvent carrying the folder.
     * Files are checked in order as image, video, music and office-openable; anything else opens
     * FileNotSupportOfflineFragment with the model under "key_bundle_file_model".
     */
    @Override
    public void itemClick(final FileItemOfflineModel fileItemOfflineModel) {
        if(null == fileItemOfflineModel) return;
        if (fileItemOfflineModel.isDir == 1) {
            EventBusService.getInstance().postEvent(new AddOfflineDetailFragmentEvent(fileItemOfflineModel));
        } else {
            if (fileItemOfflineModel.checkImg()) {
                ArrayList<FileItemOfflineModel> imgList = new ArrayList<>();
                // counts the images before the clicked one to find its index in imgList
                boolean grt = true;
                int jumpToIdx = 0;

                // Example: for a list of a.jpg, b.txt, c.png and d.jpg, tapping d.jpg builds
                // [a.jpg, c.png, d.jpg]. a and c each add one before d sets grt to false, so
                // jumpToIdx is 2. If the tapped file is not in the list, jumpToIdx ends equal to
                // the image count.
                for (FileItemOfflineModel item : mOfflineList) {
                    if (item.checkImg()) {
                        imgList.add(item);
                        if (TextUtils.equals(item.fileId, fileItemOfflineModel.fileId)) {
                            grt = false;
                        }
                        if (grt) {
                            jumpToIdx++;
                        }
                    }
                }
                PreviewOfflinePhotoActivity.startActivity(getSafeActivity(), imgList, jumpToIdx);
            } else if(DirUtils.isVideo(fileItemOfflineModel.displayName)) {
                    PlayVideoOfflineActivity.startActivity(getSafeActivity(), fileItemOfflineModel);
            } else if (DirUtils.isMusic(fileItemOfflineModel.displayName)) {
                PlayMusicOfflineActivity.startActivity(getSafeActivity(),fileItemOfflineModel);
            } else if(DirUtils.isCanOpenFile(fileItemOfflineModel.displayName)) {
                OpenOfficeFileOfflineActivity.startActivity(getSafeActivity(), fileItemOfflineModel);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_bundle_file_model", fileItemOfflineModel);
                showFragment(ExpandFragment.newFragment(getSafeActivity(), FileNotSupportOfflineFragment.class, bundle));
            }
        }
    }

    /**
     * The options array is given only when the dialog is first built. Later taps reuse the dialog
     * and only swap its item through resetOptions. Each callback works on the model passed to it,
     * not on a field.
     */
    @Override
    public void moreClick(FileItemOfflineModel fileItemOfflineModel) {
        if (mFileMoreDialog == null) {
            Integer[] options = new Integer[] {10, 9, 13, 19};

            mFileMoreDialog = new FileMoreOfflineDialog(getSafeActivity(), fileItemOfflineModel, options);
            mFileMoreDialog.setFileMoreClickListner(new FileMoreOfflineDialog.FileMoreClickListner() {
                @Override
                public void rename(FileItemOfflineModel model) {

                }

                @Override
                public void delete(FileItemOfflineModel model) {

                }

                @Override
                public void outLine(FileItemOfflineModel model) {

                }

                @Override
                public void openOriginLocation(FileItemOfflineModel fileItemOfflineModel) {
                }

                // Runs only when the host is a BaseActivity and the storage and camera permissions
                // are granted. A decoded copy on disk is saved to the image or video gallery and
                // then cleared; other types do nothing in that branch. With no record, no download
                // or an empty path, a sticky DownloadFileEvent with first argument 3 is queued.
                // Otherwise the encrypted copy is decoded when all four decode inputs are present,
                // or re-queued for download when any is missing.
                @Override
                public void saveToDICM(FileItemOfflineModel fileItemModel) {
                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }

                    if (getSafeActivity() instanceof BaseActivity) {
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        checkPermissions(10001, new PermissionsCallback() {
                            @Override
                            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                                DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileItemModel.fileId);
                                if (outlineFileInfo != null && outlineFileInfo.isDownload && !TextUtils.isEmpty(outlineFileInfo.decodeFilePath)) {
                                    if (DirUtils.isImage(outlineFileInfo.displayName)) {
                                        DirUtils.saveImageToDic(getSafeActivity(), outlineFileInfo.decodeFilePath, outlineFileInfo.displayName);
                                        DirUtils.clearOutlineDecodeFile(outlineFileInfo.fileId);
                                    } else if (DirUtils.isVideo(outlineFileInfo.displayName)) {
                                        DirUtils.saveVideoToDic(getSafeActivity(), outlineFileInfo.decodeFilePath, fileItemModel.displayName);
                                        DirUtils.clearOutlineDecodeFile(outlineFileInfo.fileId);
                                    }
                                } else if (outlineFileInfo == null || !outlineFileInfo.isDownload || TextUtils.isEmpty(outlineFileInfo.path)) {
                                    DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3,null, null, fileItemModel.fileId,"");
                                    downloadFileEvent.displayName = fileItemModel.displayName;
                                    // Sticky, so the download handler receives it even if it
                                    // subscribes after this post.
                                    EventBusService.getInstance().postSticky(downloadFileEvent);
                                    ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                } else {
                                    if (outlineFileInfo.encQfs != null && outlineFileInfo.qug != null && outlineFileInfo.encFileId != null && outlineFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeOfflineFile(outlineFileInfo.encQfs, outlineFileInfo.qug, outlineFileInfo.encFileId, outlineFileInfo.fileId);
                                    } else {
                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3,null, null, outlineFileInfo.fileId,"");
                                        downloadFileEvent.displayName = fileItemModel.displayName;
                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                        ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String[] permissions, int requestCode, String result) {

                            }
                        }, permissions);
                    }
                }

                // Follows the same three-way choice as saveToDICM. Here a decoded copy of any type
                // goes to phone storage, queued downloads use first argument 4, and decode results
                // arrive at the bindDecodeOfflineFile observer.
                @Override
                public void saveToPhone(FileItemOfflineModel fileItemOfflineModel) {
                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }
                    if (getSafeActivity() instanceof BaseActivity) {
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        checkPermissions(10001, new PermissionsCallback() {
                            @Override
                            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                                DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileItemOfflineModel.fileId);
                                if (outlineFileInfo != null && outlineFileInfo.isDownload && !TextUtils.isEmpty(outlineFileInfo.decodeFilePath)) {
                                    DirUtils.saveFileToPhone(outlineFileInfo.decodeFilePath, outlineFileInfo.displayName);
                                    DirUtils.clearOutlineDecodeFile(outlineFileInfo.fileId);
                                } else if (outlineFileInfo == null || !outlineFileInfo.isDownload || TextUtils.isEmpty(outlineFileInfo.path)) {
                                    DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, fileItemOfflineModel.fileId,"");
                                    downloadFileEvent.displayName = fileItemOfflineModel.displayName;
                                    EventBusService.getInstance().postSticky(downloadFileEvent);
                                    ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                } else {
                                    if (outlineFileInfo.encQfs != null && outlineFileInfo.qug != null && outlineFileInfo.encFileId != null && outlineFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeOfflineFile(outlineFileInfo.encQfs, outlineFileInfo.qug, outlineFileInfo.encFileId, outlineFileInfo.fileId);
                                    } else {
                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4,null, null, outlineFileInfo.fileId,"");
                                        downloadFileEvent.displayName = fileItemOfflineModel.displayName;
                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                        ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String[] permissions, int requestCode, String result) {

                            }
                        }, permissions);
                    }
                }

                // After permissions are granted, a decoded copy on disk is printed at once, as an
                // image or as a PDF depending on the name. A downloaded encrypted copy that has
                // all four decode inputs is decoded first, and the bindDecodeOfflineFileToPrint
                // observer then prints it.
                @Override
                public void print(FileItemOfflineModel fileItemOfflineModel) {
                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }
                    if (getSafeActivity() instanceof BaseActivity) {
                        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        checkPermissions(10001, new PermissionsCallback() {
                            @Override
                            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                                DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileItemOfflineModel.fileId);
                                if (outlineFileInfo != null && outlineFileInfo.isDownload && !TextUtils.isEmpty(outlineFileInfo.decodeFilePath)) {
                                    if (DirUtils.isImage(fileItemOfflineModel.displayName)) {
                                        PrintUtils.printImage(getSafeActivity(), outlineFileInfo.decodeFilePath);
                                    } else {
                                        PrintUtils.printPdf(getSafeActivity(), outlineFileInfo.decodeFilePath);
                                    }
                                } else if (outlineFileInfo == null || !outlineFileInfo.isDownload || TextUtils.isEmpty(outlineFileInfo.path) || outlineFileInfo.encQfs == null || outlineFileInfo.qug == null || outlineFileInfo.encFileId == null || outlineFileInfo.fileId == null) {
                                } else {
                                    ToastUtils.showHintToast("\u89e3\u5bc6\u4e2d");
                                    mFileViewModel.decodeOfflineFileToPrint(outlineFileInfo.encQfs, outlineFileInfo.qug, outlineFileInfo.encFileId, outlineFileInfo.fileId);
                                }
                            }

                            @Override
                            public void onFailure(String[] permissions, int requestCode, String result) {

                            }
                        }, permissions);
                    }
                }

                // Needs no permission check. A decoded copy on disk is opened at once. A file with
                // no local record, no download or no path goes through the download chain. A
                // downloaded encrypted copy is decoded through decodeOfflineFileToShare when all
                // four inputs are present, and goes through the download chain otherwise.
                @Override
                public void openWithOther(FileItemOfflineModel model) {
                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }
                    DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(model.fileId);
                    if (outlineFileInfo != null && outlineFileInfo.isDownload && !TextUtils.isEmpty(outlineFileInfo.decodeFilePath)) {
                        FileOpenUtil.openFile(new File(outlineFileInfo.decodeFilePath));
                    } else if (outlineFileInfo == null || !outlineFileInfo.isDownload || TextUtils.isEmpty(outlineFileInfo.path)) {
                        downloadToOpenWithOther(model.fileId, model.encFileId);
                    } else {
                        if (outlineFileInfo.encQfs != null && outlineFileInfo.qug != null && outlineFileInfo.encFileId != null && outlineFileInfo.fileId != null) {
                            ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                            mFileViewModel.decodeOfflineFileToShare(outlineFileInfo.encQfs, outlineFileInfo.qug, outlineFileInfo.encFileId, outlineFileInfo.fileId);
                        } else {
                            downloadToOpenWithOther(model.fileId, model.encFileId);
                        }
                    }
                }


            });
        } else {
            mFileMoreDialog.resetOptions(fileItemOfflineModel);
        }
        mFileMoreDialog.show();
    }

    /**
     * Null or empty paths return false. Otherwise the lowercase form of the path is passed to
     * DirUtils.isImage.
     */
    public boolean checkImg(String path) {
        if(TextUtils.isEmpty(path)) return false;
        String lc = path.toLowerCase();
        if(TextUtils.isEmpty(lc)) return false;
        return DirUtils.isImage(lc);
    }

    /**
     * Any login event closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent loginEvent) {
        finish();
    }

    /**
     * Saves the chosen sort and reorders the list already in memory, without reading the database
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortTypeEvent sortTypeEvent) {
        SharePreferenceUtils.getInstance(getContext()).putInt("key_file_outline_sort", sortTypeEvent.sortType);
        setSort();
    }

    /**
     * A count of 0 hides the transport badge, counts below 100 show the number, and larger counts
     * show "99+". For example, 7 shows "7" and 150 shows "99+".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TransportCountEvent transportCountEvent) {
        if (transportCountEvent != null) {
            if (transportCountEvent.count == 0) {
                mBinding.layoutTitle.setHasNewTransportTask(false);
            } else if (transportCountEvent.count < 100) {
                mBinding.layoutTitle.setHasNewTransportTask(true);
                mBinding.layoutTitle.setTransportCount(""+transportCountEvent.count);
            } else {
                mBinding.layoutTitle.setHasNewTransportTask(true);
                mBinding.layoutTitle.setTransportCount("99+");
            }
        }
    }

    public static String getParentId() {
        return null;
    }

    private void showRestoreDialog(final FileItemModel fileItemModels) {

    }
}
