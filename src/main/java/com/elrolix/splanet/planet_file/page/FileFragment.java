package com.elrolix.splanet.planet_file.page;
import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentFileBinding;
import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_db.DbTransportBackupInfo;
import com.elrolix.splanet.planet_db.DbTransportDownloadInfo;
import com.elrolix.splanet.planet_db.DbTransportOutlineInfo;
import com.elrolix.splanet.planet_db.DbTransportUploadInfo;
import com.elrolix.splanet.planet_dialog.FileMoreDialogV3;
import com.elrolix.splanet.planet_dialog.FileMoreOfflineDialog;
import com.elrolix.splanet.planet_dialog.LinkMoreDialog;
import com.elrolix.splanet.planet_dialog.MultiSelectFileMoreDialogV2;
import com.elrolix.splanet.planet_dialog.OpenWithOtherDialog;
import com.elrolix.splanet.planet_dialog.SimpleInputDialogV3;
import com.elrolix.splanet.planet_dialog.SimpleInputOfflineDialog;
import com.elrolix.splanet.planet_event.BackupFilesEvent;
import com.elrolix.splanet.planet_event.CheckOutlineEvent;
import com.elrolix.splanet.planet_event.CreateVirtualResourceEvent;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.OutlineFileDirEvent;
import com.elrolix.splanet.planet_event.OutlineFileEvent;
import com.elrolix.splanet.planet_event.SelectFileEvent;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.CommonentsManager;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_file.adapter.FileHeaderViewTypeMulti;
import com.elrolix.splanet.planet_file.adapter.FileItemOfflineViewType;
import com.elrolix.splanet.planet_file.adapter.FileItemViewTypeV2;
import com.elrolix.splanet.planet_file.adapter.LinkItemViewType;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.BackUpFileBean;
import com.elrolix.splanet.planet_model.BackupTransportBean;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceDataV2;
import com.elrolix.splanet.planet_model.FileDetailFragmentModel;
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_model.ShareLinksData;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_my.UserInfoViewModel;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.DaoUtil;
import com.elrolix.splanet.planet_utils.PermissionUtils;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.UiUtils;
import com.elrolix.splanet.planet_views.BallPulseFooter;
import com.elrolix.splanet.planet_views.PlanetHeader;
import com.elrolix.splanet.services.EventBusService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 文件
 */
public class FileFragment extends BaseUiFragment implements
        SimpleInputDialogV3.OnInputClickListener {

    public static final String TAG = FileFragment.class.getSimpleName();


    private MultiTypeAdapter mAdapter;
    private FileViewModel mFileViewModel;
    private UserInfoViewModel mUserInfoViewModel;

    /**
     * Static, so this stack outlives each fragment instance and is shared by every FileFragment.
     */
    private static Stack<FileDetailFragmentModel> fragmentStack = new Stack<>();
    private static Stack<FileDetailFragmentModel> offlineFragmentStack = new Stack<>();

    private FragmentFileBinding mBinding;

    private List<FileItemOfflineModel> mOfflineList = new ArrayList<>();
    private List<FileItemModelV2> mList;

    /**
     * Static, so edit mode is shared by every FileFragment instance. While it is set, list loads,
     * showData and the title scroll handling all return early.
     */
    private static boolean isEdit = false;
    private static String virtualFile;
    private String name = "";

    /**
     * Picks the tab that showData and showMultiData render. Any other value leaves the adapter
     * untouched.
     */
    private int tag = 0;//0:file,1:outline,2:link

    /**
     * Copy-on-write lists can be iterated while items are added or removed without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<FileItemModelV2> multiSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<FileItemOfflineModel> multiOfflineSelectList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<ShareLinksData> multiLinkSelectList = new CopyOnWriteArrayList<>();

    private MultiSelectFileMoreDialogV2 mEditFileMoreDialog;

    private OpenWithOtherDialog mOpenWithOtherDialog;

    private SimpleInputDialogV3 mRenameDialog;
    private SimpleInputOfflineDialog mRenameOfflineDialog;

    private OpenWithOtherDialog mDownloadToWaterMaskDialog;
    private OpenWithOtherDialog mDownloadToPrintDialog;

    private ArrayList<BackUpFileBean> albumList;
    private ArrayList<BackUpFileBean> weChatList;
    private ArrayList<BackUpFileBean> fileList;
    private List<BackUpFileBean> totalList = new ArrayList<>();

    private String currentDeleteFileId;
    private List<String> currentDeleteFileIdList;

    private EncResourceData adminVfEncodeResource;

    private boolean isFirstLogin = false;

    private List<ShareLinksData> mLinkList;
    private List<ShareLinksData> mLinkListInvalid;
    private List<ShareLinksData> mLinkListValid;

    private int mDistanceY;
    private float mTitleHeight;

    private String memberVfGroupPin;
    private EncResourceDataV2 sfEncodeResource;

    private FileItemViewTypeV2 fileItemViewType;
    private FileItemOfflineViewType fileItemOfflineViewType;
    private FileHeaderViewTypeMulti fileHeaderViewTypeMulti;
    private LinkItemViewType linkItemViewType;

    private int mCurrentPosition;
    private FileMoreDialogV3 mFileMoreDialog;

    private LinkMoreDialog mLinkMoreDialog;
    private FileMoreOfflineDialog mOfflineFileMoreDialog;

    private String namespaceVirtualGroupFileId;

    private String backupAlbumDirFileId;
    private String backupWechatDirFileId;
    private String backupFileDirFileId;

    private String[] tagString = new String[]{getString(R.string.file_online_file),
            getString(R.string.file_outline), getString(R.string.file_share_link)};

    private boolean isBackupLoading = false;

    /**
     * Clears the window flag that forces the status bar to show.
     */
    @Override
    public void onCreateImpl(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    /**
     * Both view models are scoped to this fragment. The user info pull runs only when no name is
     * cached. The region request and the virtual resource event run only for a logged-in user.
     */
    @Override
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        super.onViewCreatedImpl(view, savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        mUserInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        virtualFile = LoginManager.getInstance().getVirtualFile();
        name = LoginManager.getInstance().getName();
        bindData();
        if (LoginManager.getInstance().isLogin()) {
            if (TextUtils.isEmpty(name)){
                mUserInfoViewModel.pullUserInfo();
            }
            mFileViewModel.getRegion();
            EventBusService.getInstance().postEvent(new CreateVirtualResourceEvent());
        }
    }

    /**
     * Runs once on a background thread, 3000 ms after the call. It re-posts the stored transfer
     * records of the current user as sticky events, so subscribers registered later still receive
     * them. It does nothing if either storage permission is missing.
     */
    private void checkTransport() {
        ThreadManager.postOnBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                List<String> list = PermissionUtils.lackPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!CollectionUtils.isEmpty(list)) {
                    return;
                }
                final List<DbTransportUploadInfo> allUploadInfo = DaoUtil.getInstance().queryAllTransportUploadInfo();
                final List<DbTransportDownloadInfo> allDownloadInfo = DaoUtil.getInstance().queryAllTransportDownloadInfo();
                final List<DbTransportBackupInfo> allTransportBackupInfo = DaoUtil.getInstance().queryAllTransportBackupInfo();
                final List<DbTransportOutlineInfo> outlineInfos = DaoUtil.getInstance().queryAllTransportOutlineInfo();
                Map<String, ArrayList<Uri>> fileMap = new HashMap<>();
                for (DbTransportUploadInfo uploadInfo : allUploadInfo) {
                    // Records that belong to other accounts on the device are skipped.
                    if(!LoginManager.getInstance().getUserId().equals(uploadInfo.userId)) continue;
                    // Uploads are grouped by parent folder, so one UploadFilesEvent carries every
                    // pending file of that folder.
                    if (fileMap.containsKey(uploadInfo.parentId)) {
                        fileMap.get(uploadInfo.parentId).add(Uri.parse(uploadInfo.filePath));
                    } else {
                        ArrayList<Uri> uris = new ArrayList<>();
                        uris.add(Uri.parse(uploadInfo.filePath));
                        fileMap.put(uploadInfo.parentId, uris);
                    }
                }

                for (Map.Entry<String, ArrayList<Uri>> entry : fileMap.entrySet()) {
                    UploadFilesEvent event = new UploadFilesEvent(entry.getValue(), entry.getKey());
                    event.bizType = "FILE";
                    EventBusService.getInstance().postSticky(event);
                }

                // Each pending download gets its own event, identified by file id and carrying the
                // stored display name.
                for (DbTransportDownloadInfo downloadInfo : allDownloadInfo) {
                    if(!LoginManager.getInstance().getUserId().equals(downloadInfo.userId)) continue;
                    DownloadFileEvent event = new DownloadFileEvent(3, null, null, downloadInfo.fileId, "");
                    event.displayName = downloadInfo.fileName;
                    EventBusService.getInstance().postSticky(event);
                }

                Map<String, ArrayList<BackupTransportBean>> backupFiles = new HashMap<>();

                for (DbTransportBackupInfo backupInfo : allTransportBackupInfo) {
                    if(!LoginManager.getInstance().getUserId().equals(backupInfo.userId)) continue;
                    if (backupFiles.containsKey(backupInfo.parentId)) {
                        // Backup paths are plain file paths and become file URIs here. Upload
                        // paths above are parsed as stored URI strings.
                        backupFiles.get(backupInfo.parentId).add(new BackupTransportBean(Uri.fromFile(new File(backupInfo.filePath)), backupInfo.action));
                    } else {
                        ArrayList<BackupTransportBean> backupTransportBeans = new ArrayList<>();
                        backupTransportBeans.add(new BackupTransportBean(Uri.fromFile(new File(backupInfo.filePath)), backupInfo.action));
                        backupFiles.put(backupInfo.parentId, backupTransportBeans);
                    }
                }

                for (Map.Entry<String, ArrayList<BackupTransportBean>> entry : backupFiles.entrySet()) {
                    // Every group gets at least one bean when it is created, so the action always
                    // comes from the group's first record. The whole group is sent with that
                    // single action.
                    int action = 0;
                    if (entry.getValue().size() > 0) {
                        action = entry.getValue().get(0).action;
                    }
                    ArrayList<Uri> uris = new ArrayList<>();
                    for (BackupTransportBean bean : entry.getValue()) {
                        uris.add(bean.uri);
                    }
                    BackupFilesEvent event = new BackupFilesEvent(uris, entry.getKey());
                    event.action = action;
                    event.bizType = "FILE";
                    EventBusService.getInstance().postSticky(event);
                }

                for (DbTransportOutlineInfo outlineInfo : outlineInfos) {
                    if(!LoginManager.getInstance().getUserId().equals(outlineInfo.userId)) continue;
                    // Records with a task id are sent as a folder task holding just this file id.
                    // Records without one are sent as a single file.
                    if(outlineInfo.taskId != null){
                        List<String> strings = new ArrayList<>();
                        strings.add(outlineInfo.fileId);
                        OutlineFileDirEvent event = new OutlineFileDirEvent();
                        event.taskName = outlineInfo.taskName;
                        event.taskId = outlineInfo.taskId;
                        event.ids = strings;
                        EventBusService.getInstance().postSticky(event);
                    } else {
                        OutlineFileEvent event = new OutlineFileEvent();
                        event.fileId = outlineInfo.fileId;
                        EventBusService.getInstance().postSticky(event);
                    }
                }

            }
        }, 3000);

    }

    @Override
    public View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentFileBinding.inflate(inflater);
        initViews();
        return mBinding.getRoot();
    }

    /**
     * Every resume reloads all lists and schedules another checkTransport. Pending transfer
     * records are therefore re-posted on each resume.
     */
    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        mFileViewModel.getRegion();
        getUserKey();
        getFileList();
        getLinkList();
        getOffLineFileList();
        getShareList();
        getvirtualFileId();
        getEncodedFileCount();
        mAdapter.notifyDataSetChanged();
        qureyCommpont();
        EventBusService.getInstance().postSticky(new CheckOutlineEvent());

        checkTransport();

        checkSf();
    }

    /**
     * Only logged-in group accounts go further. Admins load the company virtual group and other
     * members call checkVfsf.
     */
    private void checkSf() {
        if (LoginManager.getInstance().isLogin()) {
            if (LoginManager.getInstance().getIsGroup()) {
                if (LoginManager.getInstance().getIsGroupAdmin()) {
                    //获取group文件加密信息
                    mFileViewModel.getCompanyVirtualGroup();
                } else {
                    mFileViewModel.checkVfsf();
                }
            }
        }
    }

    /**
     * Limits the encoded file count request to once per day. The start of today is stored, and
     * later calls on the same day compare equal and skip. For example, a stored value of
     * yesterday's midnight is smaller than today's, so the request runs and today's midnight is
     * saved.
     */
    private void getEncodedFileCount() {
        if (LoginManager.getInstance().isLogin() && !isFirstLogin) {
            long today0Time = TimeUtil.getToday0Time();
            long weekNoticeTime = SharePreferenceUtils.getInstance(getContext()).getLong("key_week_notice_time");
            if (today0Time > weekNoticeTime) {
                SharePreferenceUtils.getInstance(getContext()).putLong("key_week_notice_time", today0Time);
                mFileViewModel.getEncodedFileCount();
            }

        }
    }

    private void getvirtualFileId() {
        mFileViewModel.getGroupPin("-1");
    }

    /**
     * Requests the identity only when no private key is held locally.
     */
    private void getUserKey() {
        if(LoginManager.getInstance().isLogin()){
            String privateKey = LoginManager.getInstance().getPrivateKey();
            if(TextUtils.isEmpty(privateKey)){
                mFileViewModel.getIdentity();
            }
        }
    }

    private void getShareList() {
        if(LoginManager.getInstance().isLogin()){
            mFileViewModel.getShareInvites();
        }
    }

    /**
     * Skipped in edit mode so a reload does not replace the items being selected.
     */
    private void getFileList() {
        if (isEdit) {
            return;
        }
        if(LoginManager.getInstance().isLogin()){
            mFileViewModel.getFileListV2(Arrays.asList("FILE"),"",0);
        }

    }

    private void getLinkList() {
        if (isEdit) {
            return;
        }
        if(LoginManager.getInstance().isLogin()){
            mFileViewModel.getAllShareLinks();
        }
    }

    /**
     * Reads the offline records on the calling thread. It keeps only downloaded entries of the
     * current user that sit at the top level, meaning no parent or the user's virtual file as
     * parent. The new list replaces mOfflineList and is rendered immediately.
     */
    private void getOffLineFileList() {
        if (isEdit) {
            return;
        }
        List<FileItemOfflineModel> list = new ArrayList<>();
        List<DbOutlineFileInfo> dbFileInfos = DaoUtil.getInstance().queryAllOutlineFileInfo();
        for (DbOutlineFileInfo dbFileInfo : dbFileInfos) {
            if (dbFileInfo.isDownload == true && (dbFileInfo.parentId == null || LoginManager.getInstance().getVirtualFile().equals(dbFileInfo.parentId) ) && LoginManager.getInstance().getUserId().equals(dbFileInfo.userId)) {
                FileItemOfflineModel fileItemOfflineModel = new FileItemOfflineModel(dbFileInfo.displayName, dbFileInfo.fileId, dbFileInfo.encFileId, dbFileInfo.decodeFilePath, dbFileInfo.parentName, dbFileInfo.size,
                        dbFileInfo.lastModified, dbFileInfo.createTime);
                // The record's boolean becomes the model's 1/0 directory flag.
                if (dbFileInfo.isDir == true){
                    fileItemOfflineModel.isDir = 1;
                } else {
                    fileItemOfflineModel.isDir = 0;
                }
                fileItemOfflineModel.nonDirFileCount = dbFileInfo.nonDirFileCount;
                list.add(fileItemOfflineModel);
            }
        }
        mOfflineList = list;
        showData();
    }

    /**
     * Only the empty view of the active tab can become visible, and the other two are hidden. Each
     * empty view follows the size of the tab's source list, not the filtered items handed to the
     * adapter.
     */
    private void showData() {
        if (isEdit) {
            return;
        }
        if (tag == 0) {
            mAdapter.setItems(filteShowFile());
            mAdapter.notifyDataSetChanged();
            mBinding.emptyOutline.setVisibility(View.GONE);
            mBinding.emptyLink.setVisibility(View.GONE);
            if (mList == null || mList.size() == 0) {
                mBinding.emptyFile.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyFile.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            mAdapter.setItems(filteOffflineFile());
            mAdapter.notifyDataSetChanged();
            mBinding.emptyFile.setVisibility(View.GONE);
            mBinding.emptyLink.setVisibility(View.GONE);
            if (mOfflineList == null || mOfflineList.size() == 0) {
                mBinding.emptyOutline.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyOutline.setVisibility(View.GONE);
            }
        } else if (tag == 2) {
            mAdapter.setItems(filteLinkList());
            mAdapter.notifyDataSetChanged();
            mBinding.emptyFile.setVisibility(View.GONE);
            mBinding.emptyOutline.setVisibility(View.GONE);
            Log.d(TAG, "showData: " + (mLinkList == null ? 0 : mLinkList.size()));
            if (mLinkList == null || mLinkList.size() == 0) {
                mBinding.emptyLink.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyLink.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The multi-select counterpart of showData. It is not gated by isEdit and leaves the empty
     * views as they are.
     */
    private void showMultiData() {
        if (tag == 0) {
            mAdapter.setItems(filteMultiFile());
            mAdapter.notifyDataSetChanged();
        } else if (tag == 1) {
            mAdapter.setItems(filteMultiOffflineFile());
            mAdapter.notifyDataSetChanged();
        } else if (tag == 2) {
            mAdapter.setItems(filteMultiLinkList());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The pull-to-refresh subset of the resume loads. It skips the region, user key, group pin,
     * counts and transfer checks.
     */
    private void refreshData() {
        getFileList();
        getLinkList();
        getShareList();
        getOffLineFileList();
        EventBusService.getInstance().postSticky(new CheckOutlineEvent());
    }

    private void qureyCommpont() {
        List<String> keys = new ArrayList<>();
        keys.add(CommonentsManager.SHARE_BUTTON);
        keys.add(CommonentsManager.INVITE_BUTTON);
        mFileViewModel.queryCommonents(keys);
        mFileViewModel.qureyUserFunc("recoverFile");
    }

    private void initViews() {
        // initViews needs the binding, which exists only after onCreateViewImpl has inflated it.
        if (mBinding == null) return;
        mBinding.layoutTitle.setTag(tag);
        mBinding.layoutTitleMulti.setOnClickListener(this);
        // The footer is installed below, but load-more is disabled, so only pull-to-refresh is
        // active.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.setOnClickListener(this);
        // Tapping the empty file view asks for a file to be selected.
        mBinding.emptyFile.setOnClickListener(view -> EventBusService.getInstance().postEvent(new SelectFileEvent()));
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.refresh.setRefreshFooter(new BallPulseFooter(getSafeActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.refresh.setRefreshHeader(new PlanetHeader(getSafeActivity()));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // In edit mode the refresh is closed at once, so the header does not keep spinning
                // with no load started.
                if (isEdit) {
                    mBinding.refresh.finishRefresh();
                    return;
                }
                refreshData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setFocusableInTouchMode(false);
        mBinding.recyclerView.setFocusable(false);
        mBinding.recyclerView.setAdapter(generateAdapter());
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Toggles the file type strip in the title. It is hidden while the first item is
            // visible. It is shown once the first visible position is past 1. At position 1 it is
            // shown once that child's top is within 15 dp, converted to pixels, of the list top.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isEdit) return;
                if (manager.findFirstVisibleItemPosition() == 0) {
                    mBinding.layoutTitle.setFileTypeShow(false);
                } else if (manager.findFirstVisibleItemPosition() == 1) {
                    mDistanceY = mBinding.recyclerView.getChildAt(1).getTop();
                    int scrollY = UiUtils.dip2px(15);
                    if (mDistanceY <= scrollY) {
                        mBinding.layoutTitle.setFileTypeShow(true);
                    } else {
                        mBinding.layoutTitle.setFileTypeShow(false);
                    }
                } else if (manager.findFirstVisibleItemPosition() > 1) {
                    mBinding.layoutTitle.setFileTypeShow(true);
                }
            }
        });
    }




}
