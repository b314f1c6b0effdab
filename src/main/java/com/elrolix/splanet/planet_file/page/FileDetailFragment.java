package com.elrolix.splanet.planet_file.page;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.elrolix.splanet.databinding.FragmentFileDetailBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_dialog.FileMoreDialogV3;
import com.elrolix.splanet.planet_dialog.FileSortDialog;
import com.elrolix.splanet.planet_dialog.MultiSelectFileMoreDialogV2;
import com.elrolix.splanet.planet_dialog.OpenWithOtherDialog;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.AddDetailFragmentEvent;
import com.elrolix.splanet.planet_event.BackToLastDetailFragmentEvent;
import com.elrolix.splanet.planet_event.CheckOutlineEvent;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.DownloadFileListEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectCopyEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectMoreEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectMoveEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectOutlineEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectStarEvent;
import com.elrolix.splanet.planet_event.OutlineFileDirEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_event.SelectFileEvent;
import com.elrolix.splanet.planet_event.ShowMainMultiSelectEvent;
import com.elrolix.splanet.planet_event.SortTypeEvent;
import com.elrolix.splanet.planet_event.TransportCountEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileAdapterV2;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_search.SearchActivity;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_transport.TransportActivity;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.PrintUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorV2;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.elrolix.splanet.services.EventBusService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.elrolix.splanet.planet_utils.ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel;
import static com.elrolix.splanet.planet_utils.ModelConvertUtils.convertFileModelV2ToFileModel;

public class FileDetailFragment extends BaseUiFragment implements
        SimpleInputDialogV3.OnInputClickListener {

    /**
     * Inflated in onCreateViewImpl and null before that; initViews, the RefreshListEvent handler
     * and setUserVisibleHintImpl check it before touching views.
     */
    private FragmentFileDetailBinding mBinding;

    /**
     * The folder being listed. Its fileId is the parent passed to getFileListV2. Its displayName
     * is the title, the parent name written into offline records and the folder name handed to
     * viewer activities. Listener parameters named model shadow this field, which is why the code
     * reaches it as FileDetailFragment.this.model.
     */
    private FileNecessaryModel model;

    /**
     * Created once in initRecyclerView and kept across view recreation, so its callbacks are
     * attached a single time and a rebuilt view reuses the same adapter.
     */
    private FileAdapterV2 mAdapter;

    /**
     * Passed unchanged into BackToLastDetailFragmentEvent and AddDetailFragmentEvent. When read
     * from arguments, a missing key gives false.
     */
    private boolean isFromMain;

    /**
     * When true, the back key and the back button close the host with finish() instead of posting
     * BackToLastDetailFragmentEvent.
     */
    private boolean isFromSearch;

    /**
     * Built on the first more-button click together with its option array and listener. Later
     * clicks call resetOptions for the clicked file, so the option array chosen at creation from
     * isOutline stays for the dialog's lifetime.
     */
    private FileMoreDialogV3 mFileMoreDialog;

    /**
     * Shared by the more-dialog rename, the row rename button and the multi-select rename. It is
     * created with request code 4, which onLeftClick and onRightClick test, and setModel swaps the
     * target file when the dialog is reused.
     */
    private SimpleInputDialogV3 mRenameDialog;

    /**
     * The current folder contents, replaced by each list response and sorted in place. itemClick
     * builds the image gallery from it, and select-all and quitMultiSelect flip isSelect on its
     * items.
     */
    private List<FileItemModelV2> mList = new ArrayList<>();

    /**
     * Obtained in onViewCreatedImpl. Every server request and every result stream registered in
     * bindData goes through this one instance.
     */
    private FileViewModel mFileViewModel;

    private boolean isShowDelete = false;

    /**
     * Progress dialog of the open-in-another-app pipeline. The download-info observer replaces it
     * with a new dialog for each request and stores encQfs and encFileId in it. The
     * encryption-resource observer later reads those values back, so the dialog also holds them
     * until decoding ends.
     */
    private OpenWithOtherDialog mOpenWithOtherDialog;

    /**
     * Same role as mOpenWithOtherDialog for the print pipeline: it shows download progress and
     * holds the ids that decodeFileToPrint needs.
     */
    private OpenWithOtherDialog mDownloadToPrintDialog;

    /**
     * Same role for the watermark pipeline; the watermark encryption-resource observer reads its
     * stored ids.
     */
    private OpenWithOtherDialog mDownloadToWaterMaskDialog;

    private static final int OPEN_FILE = 0X01;
    private static final int SAVE_DIC = 0X02;

    /**
     * Id of the file whose single delete was last confirmed from a row's delete button.
     */
    private String currentDeleteFileId;

    /**
     * Ids sent in the last confirmed batch delete; items whose fileModel.id is null are left out.
     */
    private List<String> currentDeleteFileIdList;

    /**
     * True while multi-selection is shown. getFileList and pull-to-refresh do nothing while it is
     * set, so a reload cannot replace mList and the adapter data under a live selection.
     */
    private boolean isEdit = false;

    /**
     * The selected items. The contains() checks before each add keep an item from being added
     * twice, using FileItemModelV2's equals. Being a CopyOnWriteArrayList, each loop iterates a
     * snapshot, so a change made during a loop raises no ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<FileItemModelV2> multiSelectList = new CopyOnWriteArrayList<>();

    /**
     * Whether the listed folder itself is offline. It chooses the option arrays of both more
     * dialogs, switches off the offline flag in ShowMainMultiSelectEvent, and is passed negated to
     * the viewer activities.
     */
    private boolean isOutline = false;

    /**
     * Built on the first MainMultiSelectMoreEvent that arrives with a non-empty selection; later
     * events only call resetOptions with the current selection and flags.
     */
    private MultiSelectFileMoreDialogV2 mEditFileMoreDialog;

    /**
     * Android recreates fragments through the public no-argument constructor; in that case every
     * field is filled from the arguments in initData.
     */
    public FileDetailFragment() {

    }

    /**
     * isOutline is set by this constructor, and again from the model in the arguments when
     * initData reads them, as during recreation.
     */
    public FileDetailFragment(FileNecessaryModel model,
                              boolean fromMain) {
        // model.isOutLine is read without a null check, so this constructor needs a non-null
        // model.
        this.model = model;
        this.isFromMain = fromMain;
        isOutline = model.isOutLine;
    }


    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // initData runs during creation, before onCreateViewImpl, so initViews sees the model
        // taken from the arguments.
        initData();
    }

    private void initData() {
        // With no arguments, the constructor values stay. With arguments, each field is
        // overwritten: a missing model key leaves model null, which makes initViews return early,
        // and missing boolean keys read as false.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        model = bundle.getParcelable("key_bundle_file_model");
        // isOutline is recomputed from the parcelled model; a null model gives false.
        isOutline = model != null && model.isOutLine;
        isFromMain = bundle.getBoolean("key_is_from_main");
        isFromSearch = bundle.getBoolean("key_is_from_search");
    }

    @Override
    public void onViewCreatedImpl(View rootView, Bundle savedInstanceState) {
        super.onViewCreatedImpl(rootView, savedInstanceState);
        // ViewModelProviders.of(this) scopes the FileViewModel to this fragment. bindData must
        // come after it, because every observer is registered on this instance.
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        bindData();
        // Only pull-to-refresh is enabled. getFileList always asks for page 0, so the list has no
        // paging.
        mBinding.refresh.setEnableLoadMore(false);
    }


    /**
     * Reloads the folder contents. Nothing is returned; the result is delivered to the list
     * observer registered in bindData.
     */
    private void getFileList() {
        // Skipped during multi-selection, because the selection holds items of the current mList
        // and a reload would replace that list.
        if (isEdit) {
            return;
        }
        if (model != null) {
            // Requests category "FILE" for the children of model.fileId, page 0.
            mFileViewModel.getFileListV2(Arrays.asList("FILE"),
                    model.fileId, 0);
        }
        // Posted sticky on each call that gets past the isEdit check, even when model is null.
        EventBusService.getInstance().postSticky(new CheckOutlineEvent());
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Undoes the focus mode turned on in initViews and setUserVisibleHintImpl, so the root
        // stops taking key focus.
        mBinding.getRoot().setFocusableInTouchMode(false);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // Inflated without a parent, using the context's inflater rather than the one supplied;
        // the framework attaches the returned root.
        mBinding = FragmentFileDetailBinding.inflate(LayoutInflater.from(getContext()));
        // initViews needs mBinding, so it runs after inflation and wires listeners and the
        // RecyclerView before the view is returned.
        initViews();
        return mBinding.getRoot();
    }

    /**
     * Wires the back key, click handlers, title and list. Without a binding or a model it returns
     * before any of that, and the list is left without an adapter.
     */
    private void initViews() {
        if (mBinding == null) {
            return;
        }
        if (model == null) {
            return;
        }

        // An OnKeyListener receives key events only while its view has focus, so the root is made
        // focusable in touch mode and focused before the listener is set.
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().requestFocus();
        mBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key is acted on and consumed. The press and every
                // other key return false and pass on, so one press triggers one action.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 按下回退键
                        if (isFromSearch) {
                            // In both branches an open multi-selection is closed first; only a
                            // second back press then leaves this level.
                            if (isEdit) {
                                quitMultiSelect();
                            } else {
                                finish();
                            }
                        } else if (isEdit) {
                            quitMultiSelect();
                        } else {
                            // When not opened from search, the host is told through
                            // BackToLastDetailFragmentEvent, which carries isFromMain.
                            EventBusService.getInstance()
                                    .postEvent(new BackToLastDetailFragmentEvent(isFromMain));
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // The binding routes clicks on its views to this fragment, and onClickImpl dispatches them
        // by view id.
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setName(model.displayName);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitleMulti.setOnClickListener(this);
        // The multi-select title shows a count text, which each selection change rewrites with the
        // choose_file_count string.
        mBinding.layoutTitleMulti.setIsShowCountText(true);

        // The empty-state view does not act itself; it only posts SelectFileEvent.
        mBinding.emptyFile.setOnClickListener(v -> {
            EventBusService.getInstance().postEvent(new SelectFileEvent());
        });

        initRecyclerView();
    }


    /**
     * Starts the print pipeline from the network. The ViewModel fetches download info, and the
     * observer of bindDownloadFileToPrint opens the progress dialog and queues the download.
     */
    private void downloadToPrint(String fileId, String encFileId) {
        mFileViewModel.downloadFileToPrint(fileId, encFileId);
    }

    /**
     * Starts the watermark pipeline the same way; the observer of bindDownloadFileToWaterMask
     * continues it.
     */
    private void downloadToWaterMask(String fileId, String encFileId) {
        mFileViewModel.downloadFileToWaterMask(fileId, encFileId);
    }

    /**
     * Queues the download for printing. On completion it asks for the file's encryption resource;
     * the observer of bindFileToPrintEncResourceData then decodes the file, and the observer of
     * bindDecodeFileToPrint prints it.
     */
    private void downloadFileToPrint(DownloadFileEvent fileEvent) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(fileEvent,
                new DownloadService.AwsDownloadListener() {

                    @Override
                    public void downloadComplete(AwsResItemModel awsFileItem, String fileId) {
                        // The encryption-resource request is sent before the dialog switches to
                        // the decrypting message at 100 percent.
                        mFileViewModel.getFileToPrintEncResource(fileId);
                        if (mDownloadToPrintDialog != null) {
                            mDownloadToPrintDialog.updateMessage(100,
                                    getString(R.string.decrying), null);
                        }
                    }

                    @Override
                    public void downloadError(AwsResItemModel awsFileItem, String fileId,
                                              Exception e) {
                        // On a failed download the dialog shows 0 percent with the error text and
                        // stays open; nothing is retried here.
                        if (mDownloadToPrintDialog != null) {
                            mDownloadToPrintDialog.updateMessage(0,
                                    getString(R.string.download_error), null);
                        }
                    }

                    @Override
                    public void downloadProgress(AwsResItemModel awsFileItem, String fileId,
                                                 long currentSize, long totalSize) {
                        if (mDownloadToPrintDialog != null) {
                            try {
                                // Percent as an int: 512 of 2048 bytes gives 512 * 1.0 / 2048 *
                                // 100 = 25. A totalSize of 0 throws nothing, because the
                                // floating-point division gives NaN, cast to 0, or Infinity, cast
                                // to Integer.MAX_VALUE. getString throws when the fragment is no
                                // longer attached, and the catch absorbs that.
                                mDownloadToPrintDialog.updateMessage(
                                        (int) (currentSize * 1.0 / totalSize * 100),
                                        getString(R.string.downloading),
                                        DirUtils.formatSize("" + totalSize));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Starts the open-in-another-app pipeline; the response reaches the observer of
     * bindDownloadFileInfoNofication.
     */
    private void downloadToOpenWithOther(String fileId, String encFileId) {
        mFileViewModel.downloadFileInfoNofication(fileId, encFileId);
    }

    /**
     * Queues the download for opening in another app. Completion requests the encryption resource;
     * the observer of bindFileEncResourceData decodes, and the observer of bindDecodeFile then
     * dismisses the dialog and opens the file.
     */
    private void downloadFileToShare(DownloadFileEvent fileEvent) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(fileEvent,
                new DownloadService.AwsDownloadListener() {

                    @Override
                    public void downloadComplete(AwsResItemModel awsFileItem, String fileId) {
                        mFileViewModel.getFileEncResource(fileId);
                        if (mOpenWithOtherDialog != null) {
                            mOpenWithOtherDialog.updateMessage(100,
                                    getString(R.string.decrying), null);
                        }
                    }

                    @Override
                    public void downloadError(AwsResItemModel awsFileItem, String fileId,
                                              Exception e) {
                        if (mOpenWithOtherDialog != null) {
                            mOpenWithOtherDialog.updateMessage(0,
                                    getString(R.string.download_error), null);
                        }
                    }

                    @Override
                    public void downloadProgress(AwsResItemModel awsFileItem, String fileId,
                                                 long currentSize, long totalSize) {
                        if (mOpenWithOtherDialog != null) {
                            // Progress is computed from currentSize over totalSize scaled to 100,
                            // as in the print listener.
                            mOpenWithOtherDialog.updateMessage(
                                    (int) (currentSize * 1.0 / totalSize * 100),
                                    getString(R.string.downloading),
                                    DirUtils.formatSize("" + totalSize));
                        }
                    }
                });
    }

    /**
     * Queues the download for watermarking; completion leads through
     * bindFileToWaterMaskEncResourceData to decodeFileToWaterMask and then to WaterMaskActivity.
     */
    private void downloadFileToWaterMask(DownloadFileEvent fileEvent) {
        DownloadTaskManagerForFile.getInstance().addDownloadTask(fileEvent,
                new DownloadService.AwsDownloadListener() {

                    @Override
                    public void downloadComplete(AwsResItemModel awsFileItem, String fileId) {
                        mFileViewModel.getFileToWaterMaskEncResource(fileId);
                        if (mDownloadToWaterMaskDialog != null) {
                            mDownloadToWaterMaskDialog.updateMessage(100,
                                    getString(R.string.decrying), null);
                        }
                    }

                    @Override
                    public void downloadError(AwsResItemModel awsFileItem, String fileId,
                                              Exception e) {
                        if (mDownloadToWaterMaskDialog != null) {
                            mDownloadToWaterMaskDialog.updateMessage(0,
                                    getString(R.string.download_error), null);
                        }
                    }

                    @Override
                    public void downloadProgress(AwsResItemModel awsFileItem, String fileId,
                                                 long currentSize, long totalSize) {
                        if (mDownloadToWaterMaskDialog != null) {
                            try {
                                // Same percent formula and same catch for a detached fragment as
                                // the print listener.
                                mDownloadToWaterMaskDialog.updateMessage(
                                        (int) (currentSize * 1.0 / totalSize * 100),
                                        getString(R.string.downloading),
                                        DirUtils.formatSize("" + totalSize));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Sets up pull-to-refresh, the vertical list, and the adapter with its callbacks. Because
     * mAdapter is kept, the callbacks registered here stay attached when the view is rebuilt.
     */
    private void initRecyclerView() {
        mBinding.refresh.setRefreshHeader(new PlanetHeader(getSafeActivity()));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // During multi-selection the pull gesture ends at once. finishRefresh is needed
                // here because getFileList, whose observer would close the spinner, is not called.
                if (isEdit) {
                    mBinding.refresh.finishRefresh();
                    return;
                }
                // The spinner is closed by the list observer when the response arrives.
                getFileList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The list does not take focus, so the root keeps it and the back-key listener goes on
        // receiving events.
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        if (mAdapter == null) {
            mAdapter = new FileAdapterV2(getContext());
            mAdapter.setFileMoreClickListener(new FileAdapterV2.FileMoreClickListener() {

                @Override
                public void moreClick(int position, FileItemModelV2 model) {

                    // The dialog and its listener are built once. Each listener method acts only
                    // on its fileModel argument, never on the row that was clicked when the dialog
                    // was created.
                    if (mFileMoreDialog == null) {
                        // option ids shown in the more dialog
                        Integer[] options;
                        // The offline array is the other array without id 5; both keep the
                        // remaining ids in the same order.
                        if (isOutline) {
                            options = new Integer[]{1, 3, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
                        } else {
                            options = new Integer[]{1, 3, 5, 12, 16, 17, 10, 9, 13, 18, 19, 4, 8, 7, 6};
                        }
                        mFileMoreDialog = new FileMoreDialogV3(
                                getSafeActivity(),
                                convertFileItemModelV2ToFileNecessaryModel(model), options);
                        mFileMoreDialog.setFileMoreClickListner(new FileMoreDialogV3.FileMoreClickListner() {

                            @Override
                            public void copy(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                ArrayList<String> ids = new ArrayList<>();
                                ids.add(fileModel.fileId);
                                // A single-id list goes to the copy screen with FileFragment's
                                // current upload parent; null and true are passed as given.
                                CopyFileActivity.startActivity(getSafeActivity(), FileFragment.getCanUploadParentId(), null, ids, true);
                            }

                            @Override
                            public void move(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                ArrayList<String> ids = new ArrayList<>();
                                ids.add(fileModel.fileId);
                                // Move also passes the file's current parentId ahead of the target
                                // parent.
                                MoveFileActivity.startActivity(getSafeActivity(), fileModel.parentId, FileFragment.getCanUploadParentId(), null, ids, true);
                            }

                            @Override
                            public void print(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Logs a download access for files owned by someone else;
                                // addFileEvent returns at once for the user's own files.
                                addFileEvent("FILE_DOWNLOAD", fileModel.fileId, fileModel.ownerId);
                                // Three cases follow. A decoded local copy is printed at once, as
                                // an image or as PDF depending on the file name. A downloaded
                                // encrypted copy with encQfs, qug, encFileId and fileId all set is
                                // decoded locally, and the observer of
                                // bindDecodeDownloadFileToPrint prints it. In every other case the
                                // file is fetched from the network.
                                DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileModel.fileId);
                                if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                    if (DirUtils.isImage(fileModel.displayName)) {
                                        PrintUtils.printImage(getSafeActivity(), downloadFileInfo.decodeFilePath);
                                    } else {
                                        PrintUtils.printPdf(getSafeActivity(), downloadFileInfo.decodeFilePath);
                                    }
                                } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                                    if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToPrint(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                    } else {
                                        downloadToPrint(fileModel.fileId, fileModel.encFileId);
                                    }
                                } else {
                                    downloadToPrint(fileModel.fileId, fileModel.encFileId);
                                }
                            }

                            @Override
                            public void waterMask(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                addFileEvent("FILE_DOWNLOAD", fileModel.fileId, fileModel.ownerId);
                                DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileModel.fileId);
                                // Same three cases as print, except that a decoded copy opens
                                // WaterMaskActivity by file id, and local decoding ends in the
                                // observer of bindDecodeDownloadFileToWaterMask.
                                if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                    WaterMaskActivity.startActivity(getSafeActivity(), fileModel.fileId);
                                } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                                    if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToWaterMask(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                    } else {
                                        downloadToWaterMask(fileModel.fileId, fileModel.encFileId);
                                    }
                                } else {
                                    downloadToWaterMask(fileModel.fileId, fileModel.encFileId);
                                }
                            }

                            @Override
                            public void accessRecode(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Opens the access-record screen for this file id.
                                FileEventActivity.startActivity(getSafeActivity(),
                                        fileModel.fileId);
                            }

                            @Override
                            public void cancelCoop(FileNecessaryModel fileModel) {
                            }

                            @Override
                            public void quitCoop(FileNecessaryModel fileModel) {

                            }

                            @Override
                            public void comment(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Opens the comment screen for this file id.
                                FileCommentActivity.startActivity(getSafeActivity(),
                                        fileModel.fileId);
                            }

                            @Override
                            public void saveToPhone(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Permissions are requested through BaseActivity with request code
                                // 10001. When the host is not a BaseActivity nothing happens, and
                                // a denial reaches the empty onFailure.
                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE};
                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] grantedPermissions,
                                                                      Map<String, Boolean> map) {
                                                    // Runs once permissions are granted: logs the
                                                    // access, then picks one of three cases from the
                                                    // download database.
                                                    addFileEvent("FILE_DOWNLOAD",
                                                            fileModel.fileId,
                                                            fileModel.ownerId);
                                                    DbDownloadFileInfo downloadFileInfo =
                                                            DaoUtil.getInstance()
                                                                    .queryDownloadFileInfoById(fileModel.fileId);
                                                    if (downloadFileInfo != null &&
                                                            downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                                        // A decoded copy is saved to phone storage under the
                                                        // display name and then removed with
                                                        // clearDownloadDecodeFile.
                                                        DirUtils.saveFileToPhone(downloadFileInfo.decodeFilePath, fileModel.displayName);
                                                        DirUtils.clearDownloadDecodeFile(fileModel.fileId);
                                                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                                                        // Local decoding also requires the record's userId
                                                        // to equal the logged-in user; a record stored under
                                                        // another user is queued for download again instead.
                                                        // The observer of bindDecodeDownloadFile then
                                                        // chooses image, video or file storage.
                                                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null && LoginManager.getInstance().getUserId().equals(downloadFileInfo.userId)) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                                        } else {
                                                            // A sticky DownloadFileEvent of type 4 with no
                                                            // credentials, no resource and an empty path hands
                                                            // over the file by id and display name, followed by
                                                            // the add_to_transport_list toast.
                                                            DownloadFileEvent downloadEvent = new DownloadFileEvent(
                                                                    4,
                                                                    null,
                                                                    null,
                                                                    fileModel.fileId,
                                                                    ""
                                                            );
                                                            downloadEvent.displayName = fileModel.displayName;
                                                            EventBusService.getInstance().postSticky(downloadEvent);
                                                            ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                        }
                                                    } else {
                                                        // The same queued download is used when no local
                                                        // record exists or the file was never fully
                                                        // downloaded.
                                                        DownloadFileEvent downloadEvent = new DownloadFileEvent(
                                                                4,
                                                                null,
                                                                null,
                                                                fileModel.fileId,
                                                                ""
                                                        );
                                                        downloadEvent.displayName = fileModel.displayName;
                                                        EventBusService.getInstance().postSticky(downloadEvent);
                                                        ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissions,
                                                                      int requestCode, String message) {

                                                }
                                            }, permissions);
                                }
                            }

                            @Override
                            public void saveToDICM(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE};
                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] grantedPermissions,
                                                                      Map<String, Boolean> map) {
                                                    // Same flow as saveToPhone with two differences: a
                                                    // decoded copy goes to the gallery as an image or a
                                                    // video, and queued downloads use type 3 instead of
                                                    // 4.
                                                    addFileEvent("FILE_DOWNLOAD",
                                                            fileModel.fileId,
                                                            fileModel.ownerId);
                                                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileModel.fileId);
                                                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                                        // Only images and videos are saved from a decoded
                                                        // copy; for any other type this branch does nothing.
                                                        if (fileModel.checkImg()) {
                                                            DirUtils.saveImageToDic(getSafeActivity(), downloadFileInfo.decodeFilePath, fileModel.displayName);
                                                            DirUtils.clearDownloadDecodeFile(fileModel.fileId);
                                                        } else if (fileModel.checkVideo()) {
                                                            DirUtils.saveVideoToDic(getSafeActivity(), downloadFileInfo.decodeFilePath, fileModel.displayName);
                                                            DirUtils.clearDownloadDecodeFile(fileModel.fileId);
                                                        }
                                                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                                                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null && LoginManager.getInstance().getUserId().equals(downloadFileInfo.userId)) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                                        } else {
                                                            DownloadFileEvent downloadEvent = new DownloadFileEvent(
                                                                    3,
                                                                    null,
                                                                    null,
                                                                    fileModel.fileId,
                                                                    ""
                                                            );
                                                            downloadEvent.displayName = fileModel.displayName;
                                                            EventBusService.getInstance().postSticky(downloadEvent);
                                                            ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                        }
                                                    } else {
                                                        DownloadFileEvent downloadEvent = new DownloadFileEvent(
                                                                3,
                                                                null,
                                                                null,
                                                                fileModel.fileId,
                                                                ""
                                                        );
                                                        downloadEvent.displayName = fileModel.displayName;
                                                        EventBusService.getInstance().postSticky(downloadEvent);
                                                        ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissions,
                                                                      int requestCode, String message) {

                                                }
                                            }, permissions);
                                }
                            }

                            @Override
                            public void star(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // A null starId means the file is not starred, so the same menu
                                // entry adds or removes the star. Both result observers post
                                // RefreshListEvent, and the reload brings the new starId.
                                if (fileModel.starId == null) {
                                    StarRequestModel requestModel = new StarRequestModel();
                                    requestModel.fileIds = Arrays.asList(fileModel.fileId);
                                    mFileViewModel.addStar(requestModel);
                                } else {
                                    StarRequestModel requestModel = new StarRequestModel();
                                    requestModel.fileIds = Arrays.asList(fileModel.fileId);
                                    mFileViewModel.deleteStar(requestModel);
                                }
                            }

                            @Override
                            public void delete(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Shared files, those with memberShowModels set, get a different
                                // warning message; both dialogs delete in the same way.
                                if (fileModel.memberShowModels != null) {
                                    // In SimpleDialog the positive button is the gray cancel and
                                    // the negative button is the red confirm.
                                    new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.delete_dir_and_cancel_crop))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {})
                                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm),
                                                    v -> {
                                                        // The progress dialog is dismissed in the observer
                                                        // of bindDeleteFile.
                                                        showProgressDialog();
                                                        mFileViewModel.deleteFile(fileModel.fileId);
                                                    }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create().show();
                                } else {
                                    new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.save_file_10_day))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {})
                                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm),
                                                    v -> {
                                                        showProgressDialog();
                                                        mFileViewModel.deleteFile(fileModel.fileId);
                                                    }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create().show();

                                }
                            }

                            @Override
                            public void copyLink(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // With an existing link the chain is: getLinkEncResource, then the
                                // bindLinkEncResourceData observer computes the group pin and
                                // calls getShareFileInfo, then the bindShareFileInfo observer
                                // copies the link. Without a link, setFileShareLink creates one
                                // and the bindFileShareLink observer joins the same chain.
                                if (fileModel.hasLink) {
                                    showProgressDialog();
                                    mFileViewModel.getLinkEncResource(fileModel.fileId);
                                } else {
                                    // Only the file id, 0 and true are passed; the other arguments
                                    // are null.
                                    mFileViewModel.setFileShareLink(null,
                                            null, null,
                                            fileModel.fileId, null,
                                            null, 0,
                                            true);
                                }
                            }

                            @Override
                            public void share(FileNecessaryModel fileModel, boolean isShowLink) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // isDir == 1 becomes the folder flag, and this fragment is passed
                                // as the caller.
                                FileShareActivity.startShareActivity(FileDetailFragment.this,
                                        fileModel.fileId,
                                        fileModel.isDir == 1,
                                        fileModel.hasLink,
                                        isShowLink,
                                        fileModel.displayName);
                            }

                            @Override
                            public void rename(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // The rename result comes back through onRightClick with request
                                // code 4.
                                if (mRenameDialog == null) {
                                    mRenameDialog = new SimpleInputDialogV3(
                                            getSafeActivity(),
                                            4,
                                            fileModel,
                                            getString(R.string.file_rename),
                                            getString(R.string.enter_new_name),
                                            getString(R.string.dialog_cancel),
                                            getString(R.string.dialog_confirm));
                                    mRenameDialog.setClickListener(FileDetailFragment.this);
                                } else {
                                    mRenameDialog.setModel(fileModel);
                                }
                                mRenameDialog.show();
                            }

                            @Override
                            public void outLine(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                // Three cases. An offline item has its offline mark cancelled
                                // under a progress dialog, which the bindCancelOutline observer
                                // dismisses. A folder is expanded by downloadDirInfo, whose
                                // observer posts OutlineFileDirEvent. A single file is written to
                                // the offline table right here.
                                if (fileModel.isOutLine) {
                                    mFileViewModel.cancelOutLine(fileModel);
                                    showProgressDialog();
                                } else if (fileModel.isDir == 1) {
                                    mFileViewModel.downloadDirInfo(fileModel.fileId,
                                            FileDetailFragment.this.model.displayName,
                                            fileModel.displayName);
                                } else {
                                    ToastUtils.showHintToast(getString(R.string.add_outline_success));
                                    // An existing offline record for this id is reused and
                                    // overwritten, so adding the same file again refreshes its
                                    // fields instead of building a new record.
                                    DbOutlineFileInfo outlineFileInfo =
                                            DaoUtil.getInstance().queryOutlineFileInfoById(fileModel.fileId);
                                    if (outlineFileInfo == null) {
                                        outlineFileInfo = new DbOutlineFileInfo();
                                    }
                                    outlineFileInfo.userId = LoginManager.getInstance().getUserId();
                                    outlineFileInfo.fileId = fileModel.fileId;
                                    outlineFileInfo.size = fileModel.fileSize;
                                    outlineFileInfo.displayName = fileModel.displayName;
                                    outlineFileInfo.parentName = FileDetailFragment.this.model.displayName;
                                    outlineFileInfo.lastModified = fileModel.lastModified;
                                    outlineFileInfo.createTime = fileModel.createTime;
                                    DaoUtil.getInstance().updateOutlineFileInfo(outlineFileInfo);

                                    // The sticky OutlineFileEvent carries only the file id.
                                    OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                                    outlineFileEvent.fileId = fileModel.fileId;
                                    EventBusService.getInstance().postSticky(outlineFileEvent);
                                    addFileEvent("FILE_DOWNLOAD", fileModel.fileId, fileModel.ownerId);
                                }
                            }

                            @Override
                            public void openWithOther(FileNecessaryModel fileModel) {
                                if (fileModel == null) {
                                    return;
                                }
                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                addFileEvent("FILE_DOWNLOAD", fileModel.fileId, fileModel.ownerId);
                                DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileModel.fileId);
                                // Same three cases as print. A decoded copy opens directly in
                                // another app, an encrypted copy with the four decode fields is
                                // decoded by decodeDownloadFileToShare, and anything else goes
                                // through the network pipeline.
                                if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                    FileOpenUtil.openFile(new File(downloadFileInfo.decodeFilePath));
                                } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                                    if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToShare(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                    } else {
                                        downloadToOpenWithOther(fileModel.fileId, fileModel.encFileId);
                                    }
                                } else {
                                    downloadToOpenWithOther(fileModel.fileId, fileModel.encFileId);
                                }
                            }
                        });
                    } else {
                        // Reusing the dialog keeps its listener and option array; only the target
                        // file changes.
                        mFileMoreDialog.resetOptions(convertFileItemModelV2ToFileNecessaryModel(model));
                    }
                    mFileMoreDialog.show();
                }

                @Override
                public void itemClick(int position, FileItemModelV2 model) {
                    if (model == null) {
                        return;
                    }
                    // Folders are not opened here; the folder item is handed to the host in
                    // AddDetailFragmentEvent together with isFromMain.
                    if (model.fileModel.isDir == 1) {
                        EventBusService.getInstance().postEvent(new AddDetailFragmentEvent(model, isFromMain));
                    } else {
                        // For files, a preview access is logged when another user owns the file,
                        // and fileOpen is reported; its observer posts RefreshListEvent on code
                        // "200".
                        addFileEvent("FILE_PREVIEW", model.fileModel.id, model.fileModel.ownerId);
                        mFileViewModel.fileOpen(model.fileModel.id);
                        // Types are tried in this order: image, video, music, openable document.
                        // Anything else gets the not-supported screen.
                        if (DirUtils.isImage(model.fileModel.displayName)) {
                            // Builds the gallery from the images in mList, in list order, and
                            // counts the images before the clicked one. With mList [a.jpg, b.txt,
                            // c.png, d.jpg] and a click on d.jpg, the gallery is [a, c, d] and
                            // imageIndex is 2. isBefore is cleared before the increment check, so
                            // the clicked image is not counted.
                            ArrayList<FileNecessaryModel> detailModels = new ArrayList<>();
                            boolean isBefore = true;
                            int imageIndex = 0;
                            for (FileItemModelV2 model1 : mList) {
                                if (DirUtils.isImage(model1.fileModel.displayName)) {
                                    detailModels.add(convertFileItemModelV2ToFileNecessaryModel(model1));
                                    if (TextUtils.equals(model1.fileModel.id, model.fileModel.id)) {
                                        isBefore = false;
                                    }
                                    if (isBefore) {
                                        imageIndex++;
                                    }
                                }
                            }
                            // The viewer receives the folder name, the start index, the clicked
                            // file and !isOutline.
                            PreviewPhotoActivity.startActivity(getSafeActivity(), detailModels, FileDetailFragment.this.model.displayName, imageIndex, convertFileItemModelV2ToFileNecessaryModel(model), !isOutline);
                        } else if (DirUtils.isVideo(model.fileModel.displayName)) {

                            PlayVideoActivity.startActivity(getSafeActivity(), FileDetailFragment.this.model.displayName, convertFileItemModelV2ToFileNecessaryModel(model), !isOutline);
                        } else if (DirUtils.isMusic(model.fileModel.displayName)) {
                            PlayMusicActivity.startActivity(getSafeActivity(), FileDetailFragment.this.model.displayName, convertFileItemModelV2ToFileNecessaryModel(model), !isOutline);
                        } else if (DirUtils.isCanOpenFile(model.fileModel.displayName)) {
                            DownloadOfficeFileActivity.startActivity(getSafeActivity(), convertFileItemModelV2ToFileNecessaryModel(model), FileDetailFragment.this.model.displayName, !isOutline);
                        } else {
                            FileNotSupportActivity.startActivity(getSafeActivity(), convertFileItemModelV2ToFileNecessaryModel(model), FileDetailFragment.this.model.displayName, false, !isOutline);
                        }
                    }
                }

                @Override
                public void longClick(int position, FileItemModelV2 model) {
                    // A long press enters multi-selection with the pressed item already selected.
                    enterMultiSelect(model);
                }

                @Override
                public void renameClick(int position, FileItemModelV2 model) {
                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }
                    // The hint text is set only when the dialog is first built; a reused dialog
                    // keeps the hint of whichever path built it.
                    if (mRenameDialog == null) {
                        mRenameDialog = new SimpleInputDialogV3(
                                getSafeActivity(),
                                4,
                                convertFileItemModelV2ToFileNecessaryModel(model),
                                getString(R.string.file_rename),
                                getString(R.string.file_input_new_name),
                                getString(R.string.dialog_cancel),
                                getString(R.string.dialog_confirm));
                        mRenameDialog.setClickListener(FileDetailFragment.this);
                    } else {
                        mRenameDialog.setModel(convertFileItemModelV2ToFileNecessaryModel(model));
                    }
                    mRenameDialog.show();
                }

                @Override
                public void deleteClick(int position, FileItemModelV2 model) {
                    if (model == null) {
                        return;
                    }
                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }
                    // Same confirmation as the more-dialog delete, except that this path also
                    // records currentDeleteFileId before the request.
                    if (model.memberShowModels != null) {
                        new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                .setTitle(getString(R.string.dialog_confirm_delete_file))
                                .setMessage(getString(R.string.delete_dir_and_cancel_crop))
                                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {})
                                .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                .setNegativeButtonListener(getString(R.string.dialog_confirm),
                                        v -> {
                                            currentDeleteFileId = model.fileModel.id;
                                            showProgressDialog();
                                            mFileViewModel.deleteFile(model.fileModel.id);
                                        }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create().show();
                    } else {
                        new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                .setTitle(getString(R.string.dialog_confirm_delete_file))
                                .setMessage(getString(R.string.save_file_10_day))
                                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {})
                                .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                .setNegativeButtonListener(getString(R.string.dialog_confirm),
                                        v -> {
                                            currentDeleteFileId = model.fileModel.id;
                                            showProgressDialog();
                                            mFileViewModel.deleteFile(model.fileModel.id);
                                        }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create().show();
                    }
                }

                @Override
                public void editClick(int position, FileItemModelV2 model) {
                    // A row was checked. The item joins the selection unless it is already there,
                    // the count is redrawn, and the flags for the host's action bar are recomputed
                    // over the whole selection.
                    if (!multiSelectList.contains(model)) {
                        multiSelectList.add(model);
                    }
                    mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));

                    boolean isCanOutline = checkAllCanOutLine(multiSelectList);
                    // haveUnOUtLine becomes true when at least one selected item is not offline,
                    // and haveUnStar when at least one has no starId; with the items [starred,
                    // unstarred], haveUnStar is true.
                    boolean haveUnOUtLine = false;
                    for (FileItemModelV2 model2 : multiSelectList) {
                        if (!model2.isOutLine) {
                            haveUnOUtLine = true;
                        }
                    }
                    boolean haveUnStar = false;
                    for (FileItemModelV2 model2 : multiSelectList) {
                        if (model2.starId == null) {
                            haveUnStar = true;
                        }
                    }
                    // A non-empty selection reports its flags, and the offline flag is also off
                    // when this folder is offline. An empty selection reports true followed by
                    // seven false values.
                    if (multiSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                                true,
                                haveUnOUtLine,
                                haveUnStar,
                                true,
                                !isOutline && isCanOutline,
                                checkIsCanMove(multiSelectList),
                                checkIsCanCopy(multiSelectList),
                                true
                        ));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false
                        ));
                    }
                }

                @Override
                public void editCancelClick(int position, FileItemModelV2 model) {
                    // A row was unchecked. The same recomputation as in editClick follows the
                    // removal; removing the last item sends the all-false event while
                    // multi-selection stays open.
                    if (multiSelectList.contains(model)) {
                        multiSelectList.remove(model);
                    }
                    mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));
                    boolean isCanOutline = checkAllCanOutLine(multiSelectList);
                    boolean haveUnOUtLine = false;
                    for (FileItemModelV2 model2 : multiSelectList) {
                        if (!model2.isOutLine) {
                            haveUnOUtLine = true;
                        }
                    }
                    boolean haveUnStar = false;
                    for (FileItemModelV2 model2 : multiSelectList) {
                        if (model2.starId == null) {
                            haveUnStar = true;
                        }
                    }
                    if (multiSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                                true,
                                haveUnOUtLine,
                                haveUnStar,
                                true,
                                !isOutline && isCanOutline,
                                checkIsCanMove(multiSelectList),
                                checkIsCanCopy(multiSelectList),
                                true
                        ));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                                true,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false
                        ));
                    }
                }
            });
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns false as soon as an item owned by another user lists the current user as a member
     * with roleId "4". Own items and items without a matching member entry pass. When several
     * entries match, the last one wins, and an empty list returns true.
     */
    private boolean checkAllCanOutLine(List<FileItemModelV2> list) {
        for (FileItemModelV2 model : list) {
            if (!model.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
                MemberShowModel memberShowModel = null;
                if (model.memberShowModels != null) {
                    for (MemberShowModel showModel : model.memberShowModels) {
                        if (showModel.memberModel.memberUid != null && showModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                            memberShowModel = showModel;
                        }
                    }
                }
                if (memberShowModel != null && "4".equals(memberShowModel.memberModel.roleId)) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Turns on multi-selection, optionally with one item already selected. With null, as from the
     * select button, the host gets true followed by seven false values.
     */
    private void enterMultiSelect(FileItemModelV2 model) {
        if (model != null && !multiSelectList.contains(model)) {
            multiSelectList.add(model);
        }
        mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));
        isEdit = true;
        mAdapter.setEdit(true);
        mBinding.setIsEdit(true);
        // A full redraw lets every row switch to its selectable layout.
        mAdapter.notifyDataSetChanged();

        // isCanOutline covers the whole selection, while the move and copy flags are checked on
        // the given item alone.
        boolean isCanOutline = checkAllCanOutLine(multiSelectList);
        if (model == null) {
            EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
            ));
        } else {
            EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                    true,
                    !model.isOutLine,
                    model.starId == null,
                    true,
                    !isOutline && isCanOutline,
                    checkIsCanMove(Arrays.asList(model)),
                    checkIsCanCopy(Arrays.asList(model)),
                    true
            ));
        }
    }

    /**
     * Leaves multi-selection: clears isSelect on every item of mList, empties the selection, and
     * posts an event whose first value is false, whose fifth is !isOutline, and whose others are
     * false.
     */
    private void quitMultiSelect() {
        isEdit = false;
        mAdapter.setEdit(false);
        mBinding.setIsEdit(false);
        mAdapter.notifyDataChanged();
        for (FileItemModelV2 model : mList) {
            model.isSelect = false;
        }
        multiSelectList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                false,
                false,
                false,
                false,
                !isOutline,
                false,
                false,
                false
        ));
    }


    private void bindData() {

        // Each bind call below registers an observer, with this fragment passed as owner, for one
        // FileViewModel result stream. Many of them post RefreshListEvent, which this fragment
        // receives in onEventMainThread and turns into getFileList.
        mFileViewModel.bindFileOpen(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                if (model != null && model.model != null) {
                    if ("200".equals(model.model.code)) {
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });
        mFileViewModel.bindFileListDataV2(this, new BaseObserver<Resource<FileListDataModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileListDataModel> model) {
                // Ends the pull-to-refresh spinner and hides the first-load indicator on every
                // response, failures included.
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                if (model.model != null && model.model.data != null) {
                    // A response whose list is null counts as an empty folder.
                    mList = model.model.data.list != null ? model.model.data.list : new ArrayList<>();
                    if (mList != null) {
                        // The saved key_file_sort value sets the order: 1 sorts by name, 2 by
                        // type, and any other value by update time. setSort repeats this switch
                        // when the preference changes.
                        int sortType = SharePreferenceUtils.getInstance(getContext())
                                .getInt("key_file_sort");
                        switch (sortType) {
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
                    }
                    // The empty view appears on a non-200 code or an empty list; otherwise the
                    // adapter gets the server time zone and the new list.
                    if ("200".equals(model.model.code) && !CollectionUtils.isEmpty(mList)) {
                        mBinding.emptyFile.setVisibility(View.GONE);
                        if (mAdapter != null && !CollectionUtils.isEmpty(mList)) {
                            mAdapter.setTimeZone(model.model.timeZone);
                            mAdapter.setData(mList);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mBinding.emptyFile.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.emptyFile.setVisibility(View.VISIBLE);
                }
            }
        });
        mFileViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileInfoModel> model) {
                // A created folder with a fileId reloads the list. Any other outcome shows the
                // server message, or network_error when there is no model.
                if (model.model != null && model.model != null) {
                    if ("200".equals(model.model.code)) {
                        if (model.model.data != null && !TextUtils.isEmpty(model.model.data.fileId)) {
                            if (model.model.data != null && !TextUtils.isEmpty(model.model.data.fileId)) {
                                getFileList();
                                return;
                            }
                        }
                    }
                }
                ToastUtils.showHintToast(
                        model.model == null ? getString(R.string.network_error) :
                                model.model.message
                );
            }

        });

        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                dismissDialog();
                // Success here needs both code "200" and data "1"; the progress dialog closes in
                // every case.
                if (model != null && model.model != null) {
                    if ("200".equals(model.model.code)) {
                        if ("1".equals(model.model.data)) {
                            ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                            EventBusService.getInstance().postEvent(new RefreshListEvent());
                        }
                    }
                }
            }
        });

        mFileViewModel.bindDeleteFiles(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                dismissDialog();
                if (model != null && model.model != null) {
                    // A batch delete counts as done on code "200" alone.
                    if ("200".equals(model.model.code)) {
                        ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {

            @Override
            protected void onChangedImpl(Resource<ModelNoData> model) {
                // A successful rename shows up through a list reload.
                if (model != null && model.model != null) {
                    if ("200".equals(model.model.code)) {
                        ToastUtils.showSuccessToast(getString(R.string.rename_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    } else {
                        // A failed rename shows the server's message as a hint.
                        if (model != null && model.model != null) {
                            ToastUtils.showHintToast(model.model.message);
                        }
                    }
                }
            }

        });

        mFileViewModel.bindDownloadFileInfo(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> model) {
                // Only the first resource is used. The sticky DownloadFileEvent of type 0 carries
                // the credentials and a target path in the user's encoded directory: fileId f1 and
                // name a.pdf give <dir>/outlineDir/f1_a.pdf.
                if (model.model != null) {
                    FileDownloadInfoModel resp = model.model;
                    if ("200".equals(resp.code)) {
                        if (resp.data.resources != null && resp.data.resources.size() > 0) {
                            AwsResItemModel item = resp.data.resources.get(0);
                            ToastUtils.showHintToast(getString(R.string.add_outline_success));
                            DownloadFileEvent fileEvent = new DownloadFileEvent(
                                    0,
                                    resp.data.credentials,
                                    item,
                                    resp.data.fileId,
                                    PlanetEncryptUtils.getEncodedDirectory(LoginManager.getInstance().getUserId())
                                            .getAbsolutePath() + File.separator +
                                            "outlineDir" + File.separator + resp.data.fileId +
                                            "_" + resp.data.displayName
                            );
                            EventBusService.getInstance().postSticky(fileEvent);
                        }
                    }
                }
            }
        });

        mFileViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> model) {
                // Each response builds a new dialog and replaces the field, so the
                // encryption-resource observer reads the ids of the latest request. qug from the
                // response is copied onto the resource item before the download is queued.
                if (model.model != null) {
                    FileDownloadInfoModel resp = model.model;
                    if ("200".equals(resp.code)) {
                        if (resp.data.resources != null && resp.data.resources.size() > 0) {
                            mOpenWithOtherDialog = new OpenWithOtherDialog(getSafeActivity(), resp.data.displayName, resp.data.fileId);
                            mOpenWithOtherDialog.show();
                            AwsResItemModel item = resp.data.resources.get(0);
                            item.qug = resp.data.qug;
                            mOpenWithOtherDialog.setEncQfs(item.encQfs);
                            mOpenWithOtherDialog.setEncFileId(resp.encFileId);
                            // Type 0 with the credentials and the first resource; the target path
                            // comes from getDownloadFileDirectory for this id and name.
                            DownloadFileEvent fileEvent = new DownloadFileEvent(
                                    0,
                                    resp.data.credentials,
                                    item,
                                    resp.data.fileId,
                                    PlanetEncryptUtils.getDownloadFileDirectory(resp.data.fileId, resp.data.displayName)
                            );
                            fileEvent.displayName = resp.data.displayName;
                            downloadFileToShare(fileEvent);
                        }
                    }
                }
            }
        });

        mFileViewModel.bindDownloadFileToPrint(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> model) {
                // Print variant of the same setup; downloadFileToPrint queues the download.
                if (model.model != null) {
                    FileDownloadInfoModel resp = model.model;
                    if ("200".equals(resp.code)) {
                        if (resp.data.resources != null && resp.data.resources.size() > 0) {
                            mDownloadToPrintDialog = new OpenWithOtherDialog(getSafeActivity(), resp.data.displayName, resp.data.fileId);
                            mDownloadToPrintDialog.show();
                            AwsResItemModel item = resp.data.resources.get(0);
                            item.qug = resp.data.qug;
                            mDownloadToPrintDialog.setEncQfs(item.encQfs);
                            mDownloadToPrintDialog.setEncFileId(resp.encFileId);
                            DownloadFileEvent fileEvent = new DownloadFileEvent(
                                    0,
                                    resp.data.credentials,
                                    item,
                                    resp.data.fileId,
                                    PlanetEncryptUtils.getDownloadFileDirectory(resp.data.fileId, resp.data.displayName)
                            );
                            fileEvent.displayName = resp.data.displayName;
                            downloadFileToPrint(fileEvent);
                        }
                    }
                }
            }
        });

        mFileViewModel.bindDownloadFileToWaterMask(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> model) {
                // Watermark variant of the same setup; downloadFileToWaterMask queues the
                // download.
                if (model.model != null) {
                    FileDownloadInfoModel resp = model.model;
                    if ("200".equals(resp.code)) {
                        if (resp.data.resources != null && resp.data.resources.size() > 0) {
                            mDownloadToWaterMaskDialog = new OpenWithOtherDialog(getSafeActivity(), resp.data.displayName, resp.data.fileId);
                            mDownloadToWaterMaskDialog.show();
                            AwsResItemModel item = resp.data.resources.get(0);
                            item.qug = resp.data.qug;
                            mDownloadToWaterMaskDialog.setEncQfs(item.encQfs);
                            mDownloadToWaterMaskDialog.setEncFileId(resp.encFileId);
                            DownloadFileEvent fileEvent = new DownloadFileEvent(
                                    0,
                                    resp.data.credentials,
                                    item,
                                    resp.data.fileId,
                                    PlanetEncryptUtils.getDownloadFileDirectory(resp.data.fileId, resp.data.displayName)
                            );
                            fileEvent.displayName = resp.data.displayName;
                            downloadFileToWaterMask(fileEvent);
                        }
                    }
                }
            }
        });

        mFileViewModel.bindDownloadDir(this, new BaseObserver<Resource<FileDownloadQueryModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadQueryModel> model) {
                // A folder expanded for offline use. The toast shows how many file ids came back;
                // the sticky OutlineFileDirEvent carries those ids, parentId as task id and the
                // task name; then the list reloads.
                if (model.model != null) {
                    FileDownloadQueryModel resp = model.model;
                    if (TextUtils.equals(resp.code, "200")) {
                        ToastUtils.showHintToast(getString(R.string.count_add_to_outline, resp.fileIds.size()));
                        OutlineFileDirEvent outlineFileDirEvent = new OutlineFileDirEvent();
                        outlineFileDirEvent.ids = resp.fileIds;
                        outlineFileDirEvent.taskId = resp.parentId;
                        outlineFileDirEvent.taskName = resp.taskName;
                        EventBusService.getInstance().postSticky(outlineFileDirEvent);
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindCancelOutline(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                // Dismisses the progress dialog opened by the single-file cancel. The list reloads
                // whatever the result, and the success toast appears only on code "200".
                dismissDialog();
                mAdapter.notifyDataChanged();
                if (model != null && model.model != null && "200".equals(model.model.code)) {
                    ToastUtils.showHintToast(getString(R.string.cancel_success));
                }
                EventBusService.getInstance().postEvent(new RefreshListEvent());
            }
        });

        mFileViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> model) {
                dismissDialog();
                ShareFileInfoModel resp = model.model;
                if (resp != null) {
                    if ("200".equals(resp.code)) {
                        // A "200" response without data means the file has no link.
                        if (resp.data == null) {
                            ToastUtils.showHintToast(getString(R.string.no_share_link));
                        } else {
                            // The clipboard gets the link URL and the value enGroupPin returns for
                            // the group pin and file id, joined by '#': URL L and pin P give
                            // "L#P". The list reloads afterwards.
                            ClipData data = ClipData.newPlainText("Label", String.format("%s#%s",
                                    resp.data.linkUrl, ShareGroupInfoManager.getInstance().enGroupPin(resp.groupPin, resp.fileId)));
                            ClipboardManager clipboardManager = (ClipboardManager) getSafeActivity().
                                    getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboardManager.setPrimaryClip(data);
                            ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                            EventBusService.getInstance().postEvent(new RefreshListEvent());
                        }
                    } else {
                        ToastUtils.showHintToast(resp.message);
                    }
                }
            }
        });

        mFileViewModel.bindLinkEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> model) {
                dismissDialog();
                if (model != null) {
                    EncResourceResponseModel responseModel = model.model;
                    if (responseModel != null && "200".equals(responseModel.code)) {
                        EncResourceData data = responseModel.data;
                        // The group pin is derived from the logged-in user's id, pin and qu plus
                        // the returned resource data, then used to fetch the share info of the
                        // target file. The progress dialog stays open until the bindShareFileInfo
                        // observer.
                        String qug = PlanetEncryptUtils.getSelfGroupPin(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), data);
                        showProgressDialog();
                        mFileViewModel.getShareFileInfo(data.targetFileId, qug);
                    }
                }
            }
        });

        mFileViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> model) {
                FileShareLinkResponseModel responseModel = model.model;
                dismissDialog();
                // For a new link, the list reloads so the item shows it, and the same link-copy
                // chain as for an existing link starts with getLinkEncResource.
                if (responseModel != null && "200".equals(responseModel.code)) {
                    if (responseModel.data == null) {
                        ToastUtils.showHintToast(getString(R.string.share_fail));
                    } else {
                        showProgressDialog();
                        getFileList();
                        mFileViewModel.getLinkEncResource(responseModel.data.fileId);
                    }
                } else if (responseModel != null) {
                    ToastUtils.showHintToast(responseModel.message);
                }
            }

        });

        mFileViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                if (model != null && model.model != null) {
                    DataStrModel resource = model.model;
                    // Star and unstar results only show a toast and reload; a non-200 response
                    // passes silently.
                    if (TextUtils.equals(resource.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                if (model != null && model.model != null) {
                    DataStrModel resource = model.model;
                    if (TextUtils.equals(resource.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindRemoveMember(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> model) {
                if (model != null && model.model != null) {
                    DeleteFileResponseModel resp = model.model;
                    if (TextUtils.equals(resp.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.quit_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindRemoveMemberBatch(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> model) {
                // Unlike the single-member observer, any response other than code "200", a null
                // model included, shows quit_fail.
                if (model.model != null && TextUtils.equals(model.model.code, "200")) {
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                    ToastUtils.showHintToast(getString(R.string.quit_success));
                } else {
                    ToastUtils.showHintToast(getString(R.string.quit_fail));
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                // Result of decoding a local encrypted copy for saving. The type comes from
                // resp.displayName: images and videos go to the gallery, anything else to phone
                // storage, and the decoded copy is cleared after each save.
                DecodeFileResponseModel resp = model.model;
                if (resp != null && TextUtils.equals(resp.code, "200")) {
                    if (DirUtils.isImage(resp.displayName)) {
                        DirUtils.saveImageToDic(getSafeActivity(), resp.decodeFilePath, resp.displayName);
                        DirUtils.clearDownloadDecodeFile(resp.fileId);
                    } else if (DirUtils.isVideo(resp.displayName)) {
                        DirUtils.saveVideoToDic(getSafeActivity(), resp.decodeFilePath, resp.displayName);
                        DirUtils.clearDownloadDecodeFile(resp.fileId);
                    } else {
                        DirUtils.saveFileToPhone(resp.decodeFilePath, resp.displayName);
                        DirUtils.clearDownloadDecodeFile(resp.fileId);
                    }
                } else if (resp != null) {
                    ToastUtils.showHintToast(resp.message);
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFileToShare(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                DecodeFileResponseModel resp = model.model;
                if (resp != null && TextUtils.equals(resp.code, "200")) {
                    // Opens the decoded file in another app; this local path has no progress
                    // dialog to dismiss.
                    FileOpenUtil.openFile(new File(resp.decodeFilePath));
                } else if (resp != null) {
                    ToastUtils.showHintToast(resp.message);
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                DecodeFileResponseModel resp = model.model;
                // Prints a decoded image as an image and anything else as PDF.
                if (resp != null && TextUtils.equals(resp.code, "200")) {
                    if (DirUtils.isImage(resp.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), resp.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), resp.decodeFilePath);
                    }
                } else if (resp != null) {
                    ToastUtils.showHintToast(resp.message);
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFileToWaterMask(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                DecodeFileResponseModel resp = model.model;
                if (resp != null && TextUtils.equals(resp.code, "200")) {
                    WaterMaskActivity.startActivity(getSafeActivity(), resp.fileId);
                } else if (resp != null) {
                    ToastUtils.showHintToast(resp.message);
                }
            }
        });

        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> model) {
                // Continues the open-in-another-app pipeline. decodeFile gets the target id from
                // the resource data plus the encFileId and encQfs stored in the dialog. Nothing
                // happens if the dialog was never created.
                if (model.model != null && "200".equals(model.model.code)) {
                    EncResourceData data = model.model.data;
                    if (data != null && mOpenWithOtherDialog != null) {
                        mFileViewModel.decodeFile(data.targetFileId, mOpenWithOtherDialog.getEncFileId(), data, mOpenWithOtherDialog.getEncQfs());
                    }
                } else if (model.model != null) {
                    ToastUtils.showHintToast(model.model.message);
                }
            }
        });

        mFileViewModel.bindFileToPrintEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> model) {
                // Print counterpart, reading the stored ids from mDownloadToPrintDialog.
                if (model.model != null && "200".equals(model.model.code)) {
                    EncResourceData data = model.model.data;
                    if (data != null && mDownloadToPrintDialog != null) {
                        mFileViewModel.decodeFileToPrint(data.targetFileId, mDownloadToPrintDialog.getEncFileId(), data, mDownloadToPrintDialog.getEncQfs());
                    }
                } else if (model.model != null) {
                    ToastUtils.showHintToast(model.model.message);
                }
            }
        });

        mFileViewModel.bindFileToWaterMaskEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> model) {
                // Watermark counterpart, reading the stored ids from mDownloadToWaterMaskDialog.
                if (model.model != null && "200".equals(model.model.code)) {
                    EncResourceData data = model.model.data;
                    if (data != null && mDownloadToWaterMaskDialog != null) {
                        mFileViewModel.decodeFileToWaterMask(data.targetFileId, mDownloadToWaterMaskDialog.getEncFileId(), data, mDownloadToWaterMaskDialog.getEncQfs());
                    }
                } else if (model.model != null) {
                    ToastUtils.showHintToast(model.model.message);
                }
            }
        });

        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                DecodeFileResponseModel resp = model.model;
                // End of the network pipeline: the progress dialog closes before the file opens.
                if (resp != null && TextUtils.equals(resp.code, "200")) {
                    if (mOpenWithOtherDialog != null) {
                        mOpenWithOtherDialog.dismiss();
                    }
                    FileOpenUtil.openFile(new File(resp.decodeFilePath));
                } else if (resp != null) {
                    ToastUtils.showHintToast(resp.message);
                }
            }
        });

        mFileViewModel.bindDecodeFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                DecodeFileResponseModel resp = model.model;
                // Same ending for print, choosing image or PDF printing by display name.
                if (resp != null && TextUtils.equals(resp.code, "200")) {
                    if (mDownloadToPrintDialog != null) {
                        mDownloadToPrintDialog.dismiss();
                    }
                    if (DirUtils.isImage(resp.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), resp.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), resp.decodeFilePath);
                    }
                } else if (resp != null) {
                    ToastUtils.showHintToast(resp.message);
                }
            }
        });

        mFileViewModel.bindDecodeFileToWaterMask(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> model) {
                DecodeFileResponseModel resp = model.model;
                // Same ending for watermarking, which opens WaterMaskActivity by file id.
                if (resp != null && TextUtils.equals(resp.code, "200")) {
                    if (mDownloadToWaterMaskDialog != null) {
                        mDownloadToWaterMaskDialog.dismiss();
                    }
                    WaterMaskActivity.startActivity(getSafeActivity(), resp.fileId);
                } else if (resp != null) {
                    ToastUtils.showHintToast(resp.message);
                }
            }
        });
    }


    /**
     * Re-sorts the list already in memory after the sort preference changes, using the same switch
     * as the list observer, and redraws it when it is non-empty.
     */
    private void setSort() {
        if (mList != null) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).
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
                    break;
            }
        }
        if (!CollectionUtils.isEmpty(mList)) {
            mAdapter.setData(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports access to a file owned by someone else; a file owned by the logged-in user sends
     * nothing. With owner u2 and user u1, a request with accessThrough "SHARE" and the given code
     * is sent. ownerId must not be null, since equals is called on it.
     */
    private void addFileEvent(String code, String fileId, String ownerId) {
        AddFileEventRequestModel requestModel = new AddFileEventRequestModel();
        if (ownerId.equals(LoginManager.getInstance().getUserId())) {
            return;
        }
        requestModel.accessThrough = "SHARE";
        requestModel.fileAccessType = code;
        requestModel.fileId = fileId;
        mFileViewModel.addFileEvent(requestModel);
    }

    @Override
    public boolean onClickImpl(View view) {
        super.onClickImpl(view);
        int i = view.getId();
        // Clicks are dispatched by view id, and the method returns true for every view.
        if (i == R.id.iv_back) {
            if (isFromSearch) {
                finish();
            } else {
                EventBusService.getInstance().postEvent(new BackToLastDetailFragmentEvent(isFromMain));
            }
        } else if (i == R.id.iv_action || i == R.id.title_iv_more) {
            // nothing to do for these buttons here
        } else if (i == R.id.tv_transport) {
            TransportActivity.startActivity(getSafeActivity());
        } else if (i == R.id.tv_search) {
            Bundle bundle = new Bundle();
            // Search opens with an empty bundle.
            SearchActivity.startActivity(getSafeActivity(), bundle);

        } else if (i == R.id.tv_sort) {
            // The sort dialog starts at the saved type; a SortTypeEvent, handled below, stores a
            // new type and calls setSort.
            new FileSortDialog.Builder(getSafeActivity(),
                    SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort")
            ).create().show();
        } else if (i == R.id.tv_select) {
            // Enters multi-selection with nothing selected.
            enterMultiSelect(null);
        } else if (i == R.id.tv_left_action) {
            // The left action toggles select-all. When everything is selected, it clears the
            // selection and the isSelect flags and reports true followed by seven false values.
            if (mBinding.layoutTitleMulti.getIsSelect()) {
                mBinding.layoutTitleMulti.setIsSelect(false);
                multiSelectList.clear();
                for (FileItemModelV2 model : mList) {
                    model.isSelect = false;
                }
                if (!CollectionUtils.isEmpty(mList)) {
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                }
                mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));
                EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                        true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false
                ));
            } else {
                // Otherwise every item of mList is marked and copied into the selection, and the
                // flags are computed over all of it; with three items the count shows 3.
                mBinding.layoutTitleMulti.setIsSelect(true);
                for (FileItemModelV2 model : mList) {
                    model.isSelect = true;
                }
                multiSelectList.clear();
                multiSelectList.addAll(mList);

                boolean isCanOutline = checkAllCanOutLine(multiSelectList);
                boolean haveUnOUtLine = false;
                for (FileItemModelV2 model2 : multiSelectList) {
                    if (!model2.isOutLine) {
                        haveUnOUtLine = true;
                    }
                }
                boolean haveUnStar = false;
                for (FileItemModelV2 model2 : multiSelectList) {
                    if (model2.starId == null) {
                        haveUnStar = true;
                    }
                }
                mBinding.layoutTitleMulti.setCountText(getString(R.string.choose_file_count, multiSelectList.size()));
                EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(
                        true,
                        haveUnOUtLine,
                        haveUnStar,
                        true,
                        !isOutline && isCanOutline,
                        checkIsCanMove(multiSelectList),
                        checkIsCanCopy(multiSelectList),
                        true
                ));
                if (!CollectionUtils.isEmpty(mList)) {
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (i == R.id.tv_right_action) {
            quitMultiSelect();
        }
        return true;
    }

    /**
     * Returns false when an item is a backup folder (isBackup and isDir both 1). It also returns
     * false when the item belongs to another user and the current user has no member entry, has
     * roleId "3" or "4", or has roleId "2" on an entry whose fileId is this item itself; a role
     * "2" entry for a different fileId passes. If any step throws, the exception is printed and
     * the method returns true.
     */
    private boolean checkIsCanMove(List<FileItemModelV2> list) {
        try {
            for (FileItemModelV2 model : list) {
                if (model.fileModel.isBackup == 1 && model.fileModel.isDir == 1) {
                    return false;
                }
                if (!LoginManager.getInstance().getUserId().equals(model.fileModel.ownerId)) {
                    MemberShowModel memberShowModel = null;
                    if (model.memberShowModels != null) {
                        for (MemberShowModel showModel : model.memberShowModels) {
                            if (showModel.memberModel.memberUid != null && showModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                                memberShowModel = showModel;
                            }
                        }
                    }
                    if (memberShowModel == null ||
                            "3".equals(memberShowModel.memberModel.roleId) ||
                            "4".equals(memberShowModel.memberModel.roleId) ||
                            ("2".equals(memberShowModel.memberModel.roleId) &&
                                    model.fileModel.id.equals(memberShowModel.memberModel.fileId))) {
                        return false;
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Same checks as checkIsCanMove but looser for members: only roleId "4" blocks, and roles "2"
     * and "3" pass. Backup folders and a missing member entry still give false, and a thrown
     * exception is printed and leads to true.
     */
    private boolean checkIsCanCopy(List<FileItemModelV2> list) {
        try {
            for (FileItemModelV2 model : list) {
                if (model.fileModel.isBackup == 1 && model.fileModel.isDir == 1) {
                    return false;
                }
                if (!LoginManager.getInstance().getUserId().equals(model.fileModel.ownerId)) {
                    MemberShowModel memberShowModel = null;
                    if (model.memberShowModels != null) {
                        for (MemberShowModel showModel : model.memberShowModels) {
                            if (showModel.memberModel.memberUid != null && showModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                                memberShowModel = showModel;
                            }
                        }
                    }
                    if (memberShowModel == null ||
                            "4".equals(memberShowModel.memberModel.roleId)) {
                        return false;
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLeftClick(String content, int requestCode, FileNecessaryModel model) {
        // Request code 4 is the rename dialog; its cancel button only dismisses it.
        if (requestCode == 4) {
            if (mRenameDialog != null) {
                mRenameDialog.dismiss();
            }
        }
    }

    @Override
    public void onRightClick(String content, int requestCode, FileNecessaryModel model) {
        // An empty name is not sent; the enter_name toast appears instead. A rename result with a
        // model closes the dialog and sends the rename, and the bindRenameFile observer reloads
        // the list.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showSuccessToast(getString(R.string.enter_name));
        } else {
            if (model == null) {
                return;
            }
            if (requestCode == 4) {
                if (mRenameDialog != null) {
                    mRenameDialog.dismiss();
                }
                if (model != null) {
                    mFileViewModel.renameFile(model.fileId, content);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);
        // Becoming visible again re-requests focus and reinstalls a back-key listener with the
        // same logic as initViews, so back presses reach this fragment's root.
        if (isVisibleToUser) {
            if (mBinding != null) {
                mBinding.getRoot().setFocusableInTouchMode(true);
                mBinding.getRoot().requestFocus();
                mBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                // 按下回退键
                                if (isFromSearch) {
                                    if (isEdit) {
                                        quitMultiSelect();
                                    } else {
                                        finish();
                                    }
                                } else if (isEdit) {
                                    quitMultiSelect();
                                } else {
                                    EventBusService.getInstance().postEvent(new BackToLastDetailFragmentEvent(isFromMain));
                                }
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // The list reloads 200 ms after each resume, on the UI thread; getFileList still does
        // nothing during multi-selection.
        ThreadManager.postOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                getFileList();
            }
        }, 200);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        if (event == null) {
            return;
        }
        // Events can arrive before the view exists, so the reload waits for a binding.
        if (mBinding == null) {
            return;
        }
        getFileList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        try {
            if (mAdapter != null) {
                // With an originId, only rows whose id matches are redrawn, at the index indexOf
                // returns; without one, the whole list is redrawn. Exceptions are printed and
                // ignored.
                if (event.originId != null) {
                    List<FileItemModelV2> list = mAdapter.getData();
                    for (FileItemModelV2 model : list) {
                        if (model.fileModel.id.equals(event.originId)) {
                            mAdapter.notifyItemChanged(list.indexOf(model));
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectStar(MainMultiSelectStarEvent event) {
        // Starring adds only the unstarred selected items, and unstarring removes only the starred
        // ones: with three selected and one starred, starring sends two ids. Multi-selection
        // closes afterwards, and an empty selection does nothing.
        if (multiSelectList.size() > 0) {
            List<String> ids = new ArrayList<>();
            if (event.isStar) {
                for (FileItemModelV2 model : multiSelectList) {
                    if (model.starId == null) {
                        ids.add(model.fileModel.id);
                    }
                }
                StarRequestModel requestModel = new StarRequestModel();
                requestModel.fileIds = ids;
                mFileViewModel.addStar(requestModel);
            } else {
                for (FileItemModelV2 model : multiSelectList) {
                    if (model.starId != null) {
                        ids.add(model.fileModel.id);
                    }
                }
                StarRequestModel requestModel = new StarRequestModel();
                requestModel.fileIds = ids;
                mFileViewModel.deleteStar(requestModel);
            }
            quitMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectOutline(MainMultiSelectOutlineEvent event) {
        if (multiSelectList.size() == 0) {
            return;
        }
        // Offline marking skips items that are already offline, expands folders through
        // downloadDirInfo and writes single files into the offline table as the more dialog does.
        // Cancelling touches only offline items, converting each one to the model cancelOutLine
        // takes.
        if (event.isOutline) {
            for (FileItemModelV2 model : multiSelectList) {
                if (!model.isOutLine) {
                    if (model.fileModel.isDir == 1) {
                        mFileViewModel.downloadDirInfo(model.fileModel.id,
                                FileDetailFragment.this.model.displayName,
                                model.fileModel.displayName);
                    } else {
                        DbOutlineFileInfo outlineFileInfo =
                                DaoUtil.getInstance().queryOutlineFileInfoById(model.fileModel.id);
                        // The offline record is reused when present, as in the single-file menu;
                        // its size comes from the item's own fileSize.
                        if (outlineFileInfo == null) {
                            outlineFileInfo = new DbOutlineFileInfo();
                        }
                        outlineFileInfo.userId = LoginManager.getInstance().getUserId();
                        outlineFileInfo.fileId = model.fileModel.id;
                        outlineFileInfo.size = model.fileSize;
                        outlineFileInfo.displayName = model.fileModel.displayName;
                        outlineFileInfo.parentName = FileDetailFragment.this.model.displayName;
                        outlineFileInfo.lastModified = model.fileModel.lastModified;
                        outlineFileInfo.createTime = model.fileModel.createTime;
                        DaoUtil.getInstance().updateOutlineFileInfo(outlineFileInfo);

                        OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                        outlineFileEvent.fileId = model.fileModel.id;
                        EventBusService.getInstance().postSticky(outlineFileEvent);
                        addFileEvent("FILE_DOWNLOAD", model.fileModel.id, model.fileModel.ownerId);
                    }
                }

            }
        } else {
            for (FileItemModelV2 model : multiSelectList) {
                if (model.isOutLine) {
                    mFileViewModel.cancelOutLine(convertFileModelV2ToFileModel(model));
                }
            }
        }
        // Multi-selection closes in both directions; the results arrive in the offline observers.
        quitMultiSelect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectMore(MainMultiSelectMoreEvent event) {
        // Nothing happens when the selection is empty.
        if (multiSelectList.size() > 0) {
            if (mEditFileMoreDialog == null) {

                // option ids shown in the multi-select more dialog
                Integer[] options;
                // Like the single-file menu, the offline array drops id 5, and the array is fixed
                // when the dialog is first built.
                if (isOutline) {
                    options = new Integer[]{1, 3, 12, 10, 16, 17, 9, 13, 4, 8, 7, 21, 20, 6};
                } else {
                    options = new Integer[]{1, 3, 5, 12, 10, 16, 17, 9, 13, 4, 8, 7, 21, 20, 6};
                }

                // isHasOutline stays true only when every selected item is offline, and isHasStar
                // only when every one is starred.
                boolean isHasOutline = true;
                for (FileItemModelV2 model : multiSelectList) {
                    if (!model.isOutLine) {
                        isHasOutline = false;
                    }
                }
                boolean isHasStar = true;
                for (FileItemModelV2 model : multiSelectList) {
                    if (model.starId == null) {
                        isHasStar = false;
                    }
                }

                // The dialog receives the selection list, the two flags and the option array.
                mEditFileMoreDialog = new MultiSelectFileMoreDialogV2(
                        getSafeActivity(), multiSelectList,
                        isHasOutline, isHasStar, options);
                mEditFileMoreDialog.setFileMoreClickListner(new MultiSelectFileMoreDialogV2.FileMoreClickListner() {
                    @Override
                    public void copy(boolean byDetail) {
                        // Copy and move take every selected id; move uses the first item's
                        // parentId as the source folder.
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        ArrayList<String> ids = new ArrayList<>();
                        for (FileItemModelV2 model : multiSelectList) {
                            ids.add(model.fileModel.id);
                        }
                        CopyFileActivity.startActivity(getSafeActivity(), FileFragment.getCanUploadParentId(), null, ids, true);
                        quitMultiSelect();
                    }

                    @Override
                    public void move(boolean byDetail) {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        ArrayList<String> ids = new ArrayList<>();
                        for (FileItemModelV2 model : multiSelectList) {
                            ids.add(model.fileModel.id);
                        }
                        MoveFileActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.parentId, FileFragment.getCanUploadParentId(), null, ids, true);
                        quitMultiSelect();
                    }

                    @Override
                    public void print() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        // Print uses only the first selected item, with the same three cases as
                        // the single-file print.
                        if (multiSelectList.size() == 0) {
                            return;
                        }
                        FileNecessaryModel fileModel = convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0));
                        addFileEvent("FILE_DOWNLOAD", fileModel.fileId, fileModel.ownerId);
                        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileModel.fileId);
                        if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                            if (DirUtils.isImage(fileModel.displayName)) {
                                PrintUtils.printImage(getSafeActivity(), downloadFileInfo.decodeFilePath);
                            } else {
                                PrintUtils.printPdf(getSafeActivity(), downloadFileInfo.decodeFilePath);
                            }
                        } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                            if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                ToastUtils.showHintToast(getString(R.string.decrying));
                                mFileViewModel.decodeDownloadFileToPrint(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                            } else {
                                downloadToPrint(fileModel.fileId, fileModel.encFileId);
                            }
                        } else {
                            downloadToPrint(fileModel.fileId, fileModel.encFileId);
                        }
                    }

                    @Override
                    public void waterMask() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        if (multiSelectList.size() == 0) {
                            return;
                        }
                        // Watermark also uses only the first selected item.
                        FileNecessaryModel fileModel = convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0));
                        addFileEvent("FILE_DOWNLOAD", fileModel.fileId, fileModel.ownerId);
                        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileModel.fileId);
                        if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                            WaterMaskActivity.startActivity(getSafeActivity(), fileModel.fileId);
                        } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                            if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                ToastUtils.showHintToast(getString(R.string.decrying));
                                mFileViewModel.decodeDownloadFileToWaterMask(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                            } else {
                                downloadToWaterMask(fileModel.fileId, fileModel.encFileId);
                            }
                        } else {
                            downloadToWaterMask(fileModel.fileId, fileModel.encFileId);
                        }
                    }

                    @Override
                    public void accessRecode() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        // Access records and comments open for the first selected item.
                        if (multiSelectList.size() > 0) {
                            FileEventActivity.startActivity(getSafeActivity(),
                                    multiSelectList.get(0).fileModel.id);
                        }
                    }

                    @Override
                    public void comment() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        if (multiSelectList.size() > 0) {
                            FileCommentActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.id);
                        }
                    }

                    @Override
                    public void saveToPhone() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        if (getSafeActivity() instanceof BaseActivity) {
                            String[] permissions = {Manifest.permission
                                    .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE};
                            // The permission check goes through the fragment here. This method
                            // does not call quitMultiSelect, so the callback reads the live
                            // selection.
                            checkPermissions(10001, new PermissionsCallback() {
                                @Override
                                public void onSuccess(String[] grantedPermissions, Map<String,
                                        Boolean> map) {
                                    // Each selected file is saved from a decoded copy, decoded
                                    // from an encrypted copy, or collected with type 4 into one
                                    // DownloadFileListEvent. The list event is posted sticky even
                                    // if it ends up empty.
                                    List<DownloadFileEvent> fileEvents = new ArrayList<>();
                                    for (FileItemModelV2 model1 : multiSelectList) {
                                        addFileEvent("FILE_DOWNLOAD", model1.fileModel.id, model1.fileModel.ownerId);
                                        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model1.fileModel.id);
                                        if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                            DirUtils.saveFileToPhone(downloadFileInfo.decodeFilePath, model1.fileModel.displayName);
                                            DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                        } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                                            if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                                ToastUtils.showHintToast(getString(R.string.decrying));
                                                mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                            } else {
                                                DownloadFileEvent downloadFileEvent = new DownloadFileEvent(
                                                        4,
                                                        null,
                                                        null,
                                                        downloadFileInfo.fileId,
                                                        ""
                                                );
                                                downloadFileEvent.displayName = model1.fileModel.displayName;
                                                fileEvents.add(downloadFileEvent);
                                            }
                                        } else {
                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(
                                                    4,
                                                    null,
                                                    null,
                                                    model1.fileModel.id,
                                                    ""
                                            );
                                            downloadFileEvent.displayName = model1.fileModel.displayName;
                                            fileEvents.add(downloadFileEvent);
                                        }
                                    }
                                    DownloadFileListEvent event = new DownloadFileListEvent(fileEvents);
                                    EventBusService.getInstance().postSticky(event);
                                    ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                }

                                @Override
                                public void onFailure(String[] permissions, int requestCode,
                                                      String message) {

                                }
                            }, permissions);
                        }
                    }

                    @Override
                    public void delete() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                .setTitle(getString(R.string.dialog_confirm_delete_file))
                                .setMessage(getString(R.string.save_file_10_day))
                                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {})
                                .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                .setNegativeButtonListener(getString(R.string.dialog_confirm),
                                        v -> {
                                            // The ids of the whole selection go into one
                                            // deleteFiles request. Multi-selection closes right
                                            // after the request, and the bindDeleteFiles observer
                                            // dismisses the progress dialog.
                                            List<String> fileList = new ArrayList<>();
                                            for (FileItemModelV2 model : multiSelectList) {
                                                if (model.fileModel.id != null) {
                                                    fileList.add(model.fileModel.id);
                                                }
                                            }
                                            currentDeleteFileIdList = fileList;
                                            showProgressDialog();
                                            mFileViewModel.deleteFiles(fileList);
                                            quitMultiSelect();
                                        }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62)).create().show();

                    }

                    @Override
                    public void rename() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        // Renames the first selected item. Multi-selection closes after the dialog
                        // opens, and the dialog keeps its own model for onRightClick.
                        if (mRenameDialog == null) {
                            mRenameDialog = new SimpleInputDialogV3(
                                    getSafeActivity(),
                                    4,
                                    convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0)),
                                    getString(R.string.file_rename),
                                    getString(R.string.file_input_new_name),
                                    getString(R.string.dialog_cancel),
                                    getString(R.string.dialog_confirm));
                            mRenameDialog.setClickListener(FileDetailFragment.this);
                        } else {
                            mRenameDialog.setModel(convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0)));
                        }
                        mRenameDialog.show();
                        quitMultiSelect();
                    }

                    @Override
                    public void saveToDICM() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        if (getSafeActivity() instanceof BaseActivity) {
                            String[] permissions = {Manifest.permission
                                    .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE};
                            // The selection is copied before the permission request, because
                            // quitMultiSelect at the end of this method empties multiSelectList
                            // before the grant callback may run.
                            List<FileItemModelV2> selectedList = new ArrayList<>(multiSelectList);
                            checkPermissions(10001, new PermissionsCallback() {
                                @Override
                                public void onSuccess(String[] grantedPermissions, Map<String, Boolean> map) {
                                    List<DownloadFileEvent> fileEvents = new ArrayList<>();
                                    // Same three cases as saveToPhone, with gallery saving for
                                    // images and videos and type 3 for queued downloads.
                                    for (FileItemModelV2 model1 : selectedList) {
                                        addFileEvent("FILE_DOWNLOAD", model1.fileModel.id, model1.fileModel.ownerId);
                                        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model1.fileModel.id);
                                        if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                            if (DirUtils.isImage(model1.fileModel.displayName)) {
                                                DirUtils.saveImageToDic(getSafeActivity(), downloadFileInfo.decodeFilePath, model1.fileModel.displayName);
                                                DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                            } else if (DirUtils.isVideo(model1.fileModel.displayName)) {
                                                DirUtils.saveVideoToDic(getSafeActivity(), downloadFileInfo.decodeFilePath, model1.fileModel.displayName);
                                                DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                            }
                                        } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                                            if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                                ToastUtils.showHintToast(getString(R.string.decrying));
                                                mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                            } else {
                                                DownloadFileEvent downloadFileEvent = new DownloadFileEvent(
                                                        3,
                                                        null,
                                                        null,
                                                        downloadFileInfo.fileId,
                                                        ""
                                                );
                                                downloadFileEvent.displayName = model1.fileModel.displayName;
                                                fileEvents.add(downloadFileEvent);
                                            }
                                        } else {
                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(
                                                    3,
                                                    null,
                                                    null,
                                                    model1.fileModel.id,
                                                    ""
                                            );
                                            downloadFileEvent.displayName = model1.fileModel.displayName;
                                            fileEvents.add(downloadFileEvent);
                                        }
                                    }
                                    DownloadFileListEvent event = new DownloadFileListEvent(fileEvents);
                                    EventBusService.getInstance().postSticky(event);
                                    ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                }

                                @Override
                                public void onFailure(String[] permissions, int requestCode,
                                                      String message) {
                                }
                            }, permissions);
                        }
                        quitMultiSelect();
                    }

                    @Override
                    public void openWithOther() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        // Open-in-another-app uses the first selected item and the same three
                        // cases as the single-file version.
                        addFileEvent("FILE_DOWNLOAD", multiSelectList.get(0).fileModel.id, multiSelectList.get(0).fileModel.ownerId);
                        DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(multiSelectList.get(0).fileModel.id);
                        if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                            FileOpenUtil.openFile(new File(downloadFileInfo.decodeFilePath));
                        } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) {
                            if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                ToastUtils.showHintToast(getString(R.string.decrying));
                                mFileViewModel.decodeDownloadFileToShare(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                            } else {
                                downloadToOpenWithOther(multiSelectList.get(0).fileModel.id, multiSelectList.get(0).fileModel.encFileId);
                            }
                        } else {
                            downloadToOpenWithOther(multiSelectList.get(0).fileModel.id, multiSelectList.get(0).fileModel.encFileId);
                        }
                        quitMultiSelect();
                    }

                    @Override
                    public void star(boolean isStarAll) {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        StarRequestModel requestModel = new StarRequestModel();
                        List<String> list = new ArrayList<>();
                        // Unlike the host's star event, this path sends every selected id, whether
                        // or not it is already starred.
                        if (isStarAll) {
                            for (FileItemModelV2 model : multiSelectList) {
                                list.add(model.fileModel.id);
                            }
                            requestModel.fileIds = list;
                            mFileViewModel.addStar(requestModel);
                        } else {
                            for (FileItemModelV2 model : multiSelectList) {
                                list.add(model.fileModel.id);
                            }
                            requestModel.fileIds = list;
                            mFileViewModel.deleteStar(requestModel);
                        }
                        quitMultiSelect();
                    }

                    @Override
                    public void outLine(boolean isOutlineAll) {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        // Same offline handling as mainMultiSelectOutline.
                        if (isOutlineAll) {
                            for (FileItemModelV2 model : multiSelectList) {
                                if (model.isOutLine) {
                                    continue;
                                }
                                if (model.fileModel.isDir == 1) {
                                    mFileViewModel.downloadDirInfo(model.fileModel.id, FileDetailFragment.this.model.displayName, model.fileModel.displayName);
                                } else {
                                    DbOutlineFileInfo outlineFileInfo =
                                            DaoUtil.getInstance().queryOutlineFileInfoById(model.fileModel.id);
                                    if (outlineFileInfo == null) {
                                        outlineFileInfo = new DbOutlineFileInfo();
                                    }
                                    outlineFileInfo.userId = LoginManager.getInstance().getUserId();
                                    outlineFileInfo.fileId = model.fileModel.id;
                                    outlineFileInfo.size = model.fileSize;
                                    outlineFileInfo.displayName = model.fileModel.displayName;
                                    outlineFileInfo.parentName = FileDetailFragment.this.model.displayName;
                                    outlineFileInfo.lastModified = model.fileModel.lastModified;
                                    outlineFileInfo.createTime = model.fileModel.createTime;
                                    DaoUtil.getInstance().updateOutlineFileInfo(outlineFileInfo);

                                    OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                                    outlineFileEvent.fileId = model.fileModel.id;
                                    EventBusService.getInstance().postSticky(outlineFileEvent);
                                    addFileEvent("FILE_DOWNLOAD", model.fileModel.id, model.fileModel.ownerId);
                                }

                            }
                        } else {
                            for (FileItemModelV2 model : multiSelectList) {
                                if (model.isOutLine) {
                                    mFileViewModel.cancelOutLine(
                                            convertFileModelV2ToFileModel(model));
                                }
                            }
                        }
                        quitMultiSelect();
                    }

                    @Override
                    public void share(boolean isShowLink) {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        // Shares the first selected item; it counts as having a link when
                        // linkModel is non-null.
                        FileShareActivity.startShareActivity(FileDetailFragment.this,
                                multiSelectList.get(0).fileModel.id,
                                multiSelectList.get(0).fileModel.isDir == 1,
                                multiSelectList.get(0).linkModel != null,
                                isShowLink,
                                multiSelectList.get(0).fileModel.displayName);
                    }

                    @Override
                    public void copyLink() {
                        if (mEditFileMoreDialog != null) {
                            mEditFileMoreDialog.dismiss();
                        }
                        // Same link-copy chain as the single-file menu, for the first selected
                        // item; multi-selection stays open.
                        if (multiSelectList.get(0).linkModel != null) {
                            showProgressDialog();
                            mFileViewModel.getLinkEncResource(multiSelectList.get(0).fileModel.id);
                        } else {
                            mFileViewModel.setFileShareLink(null,
                                    null, null,
                                    multiSelectList.get(0).fileModel.id, null,
                                    null, 0,
                                    true);
                        }
                    }

                    @Override
                    public void cancelCoop() {

                    }

                    @Override
                    public void quitCoop() {

                    }
                });
            } else {
                // On reuse, the flags are recomputed for the current selection and passed to
                // resetOptions.
                boolean isHasOutline = true;
                for (FileItemModelV2 model : multiSelectList) {
                    if (!model.isOutLine) {
                        isHasOutline = false;
                    }
                }
                boolean isHasStar = true;
                for (FileItemModelV2 model : multiSelectList) {
                    if (model.starId == null) {
                        isHasStar = false;
                    }
                }
                mEditFileMoreDialog.resetOptions(multiSelectList, isHasOutline, isHasStar);
            }
            mEditFileMoreDialog.show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectCopy(MainMultiSelectCopyEvent event) {
        // Copies every selected id; multi-selection closes even when the selection is empty.
        if (multiSelectList.size() > 0) {
            ArrayList<String> ids = new ArrayList<>();
            for (FileItemModelV2 model : multiSelectList) {
                ids.add(model.fileModel.id);
            }
            CopyFileActivity.startActivity(getSafeActivity(), FileFragment.getCanUploadParentId(), null, ids, true);
        }
        quitMultiSelect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectMove(MainMultiSelectMoveEvent event) {
        // Move needs a non-empty selection and only then closes multi-selection; the first item's
        // parentId is the source folder.
        if (multiSelectList.size() > 0) {
            ArrayList<String> ids = new ArrayList<>();
            for (FileItemModelV2 model : multiSelectList) {
                ids.add(model.fileModel.id);
            }
            MoveFileActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.parentId, FileFragment.getCanUploadParentId(), null, ids, true);
            quitMultiSelect();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortTypeEvent event) {
        // The chosen sort type is stored before setSort reads it back.
        SharePreferenceUtils.getInstance(getContext()).putInt("key_file_sort", event.sortType);
        setSort();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        // Any login event closes the host.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TransportCountEvent event) {
        if (event == null) {
            return;
        }
        // The transfer badge: 0 hides it, 1 to 99 shows the number, and 100 or more shows "99+";
        // for example, 150 gives "99+".
        if (event.count == 0) {
            mBinding.layoutTitle.setHasNewTransportTask(false);
        } else if (event.count < 100) {
            mBinding.layoutTitle.setHasNewTransportTask(true);
            mBinding.layoutTitle.setTransportCount("" + event.count);
        } else {
            mBinding.layoutTitle.setHasNewTransportTask(true);
            mBinding.layoutTitle.setTransportCount("99+");
        }
    }
}
