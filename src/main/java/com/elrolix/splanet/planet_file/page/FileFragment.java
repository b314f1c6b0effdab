/*
 * Shows the signed-in user's cloud files, locally kept offline files and share links in one
 * RecyclerView, and the int field tag chooses which of the three is drawn. Requests go out from
 * onResumeImpl and from the click handlers to FileViewModel. The observers registered in bindData
 * store each answer in a field and call showData, which rebuilds the adapter rows through the
 * filte* builders and sorts them by a per-tab preference. A static isEdit flag switches the list
 * into multi-select mode: reloads are skipped, a bottom bar outside this class is driven by posted
 * events, and the bar answers with events caught by the @Subscribe methods. Opening a folder
 * pushes a child detail fragment onto one of two static stacks, which the static parent-id helpers
 * read; the class also resumes stored transfer tasks, runs automatic backup in batches of 50, and
 * carries out a chain of group key requests for group accounts.
 */
package com.elrolix.splanet.planet_file.page;
import android.app.Dialog;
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
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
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
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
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
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_dialog.ShareTextDialog;
import com.elrolix.splanet.planet_dialog.WeekNoticeDialog;
import com.elrolix.splanet.planet_encrypt.LocalResourceV3Model;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_file.AswRegionModel;
import com.elrolix.splanet.planet_file.ComonentsResponseModel;
import com.elrolix.splanet.planet_file.UserFuncResponseModel;
import com.elrolix.splanet.planet_model.AdminPublicKeyResponseModel;
import com.elrolix.splanet.planet_model.AllShareInvitesResponseModel;
import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.BackupFileDir;
import com.elrolix.splanet.planet_model.BackupFileDirData;
import com.elrolix.splanet.planet_model.BackupFileDirResponseModel;
import com.elrolix.splanet.planet_model.CheckIsBackupFileResponseModel;
import com.elrolix.splanet.planet_model.CheckVfsfResponseModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.EncResourceV2ResponseModel;
import com.elrolix.splanet.planet_model.EncodedFileResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.GroupPinEncrModel;
import com.elrolix.splanet.planet_model.GroupPinInvite;
import com.elrolix.splanet.planet_model.GroupPinInviteResponseModel;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.NameSpaceVirtualGroupResponseModel;
import com.elrolix.splanet.planet_model.SendGroupPinInviteRequestModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.ShareInvites;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_model.UpdateGroupPinEncrRequestModel;
import com.elrolix.splanet.planet_model.UserIdentityResponseModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.UserInfoModel;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;
import com.elrolix.splanet.planet_share.AnswerInviteRequest;
import com.elrolix.splanet.planet_utils.BackupFileUtils;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.FileOpenUtil;
import com.elrolix.splanet.planet_utils.PrintUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.wxapi.WXUtils;
import com.elrolix.splanet.planet_base.PermissionsCallback;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_event.ShowLinkMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowMainMultiSelectEvent;
import com.elrolix.splanet.planet_event.ShowOutlineMultiSelectEvent;
import com.elrolix.splanet.planet_file.adapter.FileHeaderViewTypeName;
import com.elrolix.splanet.planet_file.adapter.FileHeaderViewTypeTagSwitch;
import com.elrolix.splanet.planet_file.adapter.FileSafeBoxViewType;
import com.elrolix.splanet.planet_file.adapter.LinkTitleViewType;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_safebox.SafeBoxMainActivity;
import com.elrolix.splanet.planet_model.FileSafeBoxModel;
import com.elrolix.splanet.planet_share.FileShareActivity;
import com.elrolix.splanet.planet_utils.ModelConvertUtils;
import android.app.Activity;
import android.content.ContentResolver;
import com.blankj.utilcode.util.FileIOUtils;
import com.elrolix.splanet.planet_dialog.FileSortDialog;
import com.elrolix.splanet.planet_download.DownloadService;
import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.view.widget.EmptyView;
import com.elrolix.splanet.planet_search.SearchActivity;
import com.elrolix.splanet.planet_transport.TransportActivity;
import com.elrolix.splanet.planet_utils.PubUtils;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile;
import com.elrolix.splanet.planet_event.AddDetailFragmentEvent;
import com.elrolix.splanet.planet_event.AddOfflineDetailFragmentEvent;
import com.elrolix.splanet.planet_event.BackToLastDetailFragmentEvent;
import com.elrolix.splanet.planet_event.BackToLastOfflineDetailFragmentEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectOutlineEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectStarEvent;
import com.elrolix.splanet.planet_event.RefreshThumbEvent;
import com.elrolix.splanet.planet_event.SortTypeEvent;
import com.elrolix.splanet.planet_model.ItemHeaderMultiModel;
import com.elrolix.splanet.planet_model.ItemHeaderNameModel;
import com.elrolix.splanet.planet_model.ItemHeaderThreeTagModel;
import com.elrolix.splanet.planet_model.LinkTitleModel;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorLink;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorOffline;
import com.elrolix.splanet.planet_utils.sort.SortNameDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorLink;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorOffline;
import com.elrolix.splanet.planet_utils.sort.SortTypeDirectorV2;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorLink;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorOffline;
import com.elrolix.splanet.planet_utils.sort.SortUpdateTimeDirectorV2;
import java.util.Collections;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.elrolix.splanet.planet_event.DownloadFileListEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectMoreEvent;
import android.view.animation.Animation;
import com.elrolix.splanet.planet_db.DbBackupFileInfo;
import com.elrolix.splanet.planet_db.DbBackupSettings;
import com.elrolix.splanet.planet_dialog.ExpireNoticeDialog;
import com.elrolix.splanet.planet_dialog.FirstLoginDialog;
import com.elrolix.splanet.planet_event.BackupEvent;
import com.elrolix.splanet.planet_event.ExpireEvent;
import com.elrolix.splanet.planet_event.FirstLogin;
import com.elrolix.splanet.planet_event.LinkMultiSelectCloseEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectCopyEvent;
import com.elrolix.splanet.planet_event.MainMultiSelectMoveEvent;
import com.elrolix.splanet.planet_event.OutlineMultiSelectCancelEvent;
import com.elrolix.splanet.planet_event.QuitEditEvent;
import com.elrolix.splanet.planet_event.TransportCountEvent;
import com.elrolix.splanet.planet_event.UpdateUserInfoEvent;
import com.elrolix.splanet.planet_model.CheckIsBackUpFile;
import com.elrolix.splanet.planet_utils.FileUtil;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.zhihu.matisse.ChooseUploadLocationEvent;
import java.util.Iterator;

/**
 * 文件
 */
public class FileFragment extends BaseUiFragment implements
        SimpleInputDialogV3.OnInputClickListener {

    public static final String TAG = FileFragment.class.getSimpleName();


    /**
     * Created once by generateAdapter and kept for the life of the fragment. showData and
     * showMultiData replace its whole item list on every render, and refreshThumb scans the same
     * items to find the rows it must redraw.
     */
    private MultiTypeAdapter mAdapter;
    private FileViewModel mFileViewModel;
    private UserInfoViewModel mUserInfoViewModel;

    /**
     * Static, so it outlives a single fragment instance and can be read by the static helpers such
     * as getCanUploadParentId. The top entry is the online folder whose detail fragment is on
     * screen; an empty stack means the root list is in view.
     */
    private static Stack<FileDetailFragmentModel> fragmentStack = new Stack<>();
    /**
     * Plays the same role as fragmentStack for offline folders. Entries are pushed with a null
     * item model, so only their fileId and name are usable.
     */
    private static Stack<FileDetailFragmentModel> offlineFragmentStack = new Stack<>();

    private FragmentFileBinding mBinding;

    /**
     * Rebuilt from the database by getOffLineFileList, which swaps in a new list instead of
     * editing this one. It starts empty, so the offline tab never sees null.
     */
    private List<FileItemOfflineModel> mOfflineList = new ArrayList<>();
    /**
     * Null until the first file-list answer arrives. After that, bindFileListDataV2 always stores
     * a list and puts in an empty one when the server sends none.
     */
    private List<FileItemModelV2> mList;

    /**
     * Static so that getEditStatus can report it without an instance. While it is true, the
     * loaders, pull-to-refresh, tab switching, the title scroll effect and showData all return
     * early, so the rows the user has selected are not replaced.
     */
    private static boolean isEdit = false;
    /**
     * Root folder id. It is first read from LoginManager and then replaced by the gid of each
     * group-pin answer. The static parent-id helpers fall back to it whenever no detail folder is
     * open.
     */
    private static String virtualFile;
    /**
     * Text of the name header row. It stays empty until user info arrives through bindUserInfoData
     * or UpdateUserInfoEvent.
     */
    private String name = "";

    /**
     * Besides choosing the row builder, it also picks which empty view may show, which sort
     * preference key is read and written, and which enter or quit method a shared click or event
     * calls.
     */
    private int tag = 0;//0:file,1:outline,2:link

    /**
     * CopyOnWriteArrayList iterators work on a snapshot, so loops over the selection do not throw
     * when a click handler adds or removes an item during the loop. The items are the same objects
     * held in mList, which is why contains and remove find them.
     */
    private CopyOnWriteArrayList<FileItemModelV2> multiSelectList = new CopyOnWriteArrayList<>();
    /**
     * Selected offline rows, iterated on a snapshot in the same way as multiSelectList.
     */
    private CopyOnWriteArrayList<FileItemOfflineModel> multiOfflineSelectList = new CopyOnWriteArrayList<>();
    /**
     * Selected link rows. Select-all fills it from mLinkListValid only, never from the invalid
     * links.
     */
    private CopyOnWriteArrayList<ShareLinksData> multiLinkSelectList = new CopyOnWriteArrayList<>();

    /**
     * Built on the first MainMultiSelectMoreEvent together with its listener. Later events only
     * call resetOptions with the current selection and the two recomputed flags.
     */
    private MultiSelectFileMoreDialogV2 mEditFileMoreDialog;

    /**
     * Replaced by a new dialog each time an open-with-other download starts. It carries the
     * encFileId and encQfs that bindFileEncResourceData reads back after the download, so a second
     * download started before the first ends overwrites them.
     */
    private OpenWithOtherDialog mOpenWithOtherDialog;

    /**
     * One rename dialog serves the menu, swipe and multi-select rename paths. It is created once
     * with request code 4, later gets a new model through setModel, and its buttons land in
     * onLeftClick and onRightClick.
     */
    private SimpleInputDialogV3 mRenameDialog;
    private SimpleInputOfflineDialog mRenameOfflineDialog;

    /**
     * Watermark counterpart of mOpenWithOtherDialog. With a separate field, the print, watermark
     * and open flows do not read each other's encFileId or encQfs.
     */
    private OpenWithOtherDialog mDownloadToWaterMaskDialog;
    /**
     * Print counterpart. It is read back by bindFileToPrintEncResourceData and dismissed by
     * bindDecodeFileToPrint once the decrypted file is printed.
     */
    private OpenWithOtherDialog mDownloadToPrintDialog;

    /**
     * Backup candidates by kind, filled by checkBackup on a background thread. checkBackupFile
     * removes entries the server reports as already backed up, and startBackup uploads what is
     * left.
     */
    private ArrayList<BackUpFileBean> albumList;
    private ArrayList<BackUpFileBean> weChatList;
    private ArrayList<BackUpFileBean> fileList;
    /**
     * Queue of all candidates still to be checked with the server. cutBackupList takes up to 50
     * from its front for each request.
     */
    private List<BackUpFileBean> totalList = new ArrayList<>();

    /**
     * Set just before a single delete request is sent; currentDeleteFileIdList below holds the ids
     * of an offline or multi delete in the same way.
     */
    private String currentDeleteFileId;
    private List<String> currentDeleteFileIdList;

    /**
     * Written by bindGetAdminVfEncResourceData and read by bindSaveCompanyVirtualGroup for its
     * targetFileId. The chain sets it right before it sends the save request whose answer reads
     * it.
     */
    private EncResourceData adminVfEncodeResource;

    /**
     * Set by the FirstLogin event. While it is true, getEncodedFileCount shows no weekly notice,
     * so the first-login dialog is not followed by a second one.
     */
    private boolean isFirstLogin = false;

    /**
     * Full link list from the last answer. The two lists below split it by linkStatus, and only
     * those two are drawn.
     */
    private List<ShareLinksData> mLinkList;
    private List<ShareLinksData> mLinkListInvalid;
    private List<ShareLinksData> mLinkListValid;

    /**
     * Top offset in pixels of the row the scroll listener checks. It is compared against 15 dp to
     * toggle the compact tab row.
     */
    private int mDistanceY;
    private float mTitleHeight;

    /**
     * Set by the member vf resource observer. bindGetAdminPublicKey, the next step of the same
     * chain, encrypts it with the admin's public key.
     */
    private String memberVfGroupPin;
    /**
     * Company resource returned by getCompanyEncr and re-encoded for every invite in
     * bindGetGroupPinInvite. The invite request is only sent after this field is set.
     */
    private EncResourceDataV2 sfEncodeResource;

    /**
     * Kept as fields so the multi-select methods can call setEdit on them. fileItemViewType also
     * receives the server time zone before each render.
     */
    private FileItemViewTypeV2 fileItemViewType;
    private FileItemOfflineViewType fileItemOfflineViewType;
    private FileHeaderViewTypeMulti fileHeaderViewTypeMulti;
    private LinkItemViewType linkItemViewType;

    private int mCurrentPosition;
    /**
     * Built on the first more-click with its full listener, then reused through resetOptions. The
     * option array passed at creation therefore stays the same for every row.
     */
    private FileMoreDialogV3 mFileMoreDialog;

    /**
     * Link and offline counterparts of mFileMoreDialog, reused in the same way with their own
     * option arrays.
     */
    private LinkMoreDialog mLinkMoreDialog;
    private FileMoreOfflineDialog mOfflineFileMoreDialog;

    /**
     * Set only when the company virtual group has no enc resource yet. The next step reads it when
     * it encodes the admin vf resource.
     */
    private String namespaceVirtualGroupFileId;

    /**
     * Backup folder ids set by bindBackupData. While an id is null, startBackup posts nothing for
     * that kind.
     */
    private String backupAlbumDirFileId;
    private String backupWechatDirFileId;
    private String backupFileDirFileId;

    /**
     * Tab labels for the three-tab header. onCreateImpl builds them before any row builder runs.
     */
    private String[] tagString;

    /**
     * Stops a second backup scan from starting while one is running. It is cleared when the batch
     * loop reaches startBackup, when no backup settings exist, and on the error paths.
     */
    private boolean isBackupLoading = false;

    /**
     * The tab labels are read with getString here, so this must run before any row builder uses
     * tagString.
     */
    @Override
    public void onCreateImpl(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        tagString = new String[]{getString(R.string.file_online_file),
                getString(R.string.file_outline), getString(R.string.file_share_link)};
    }

    /**
     * Both view models are scoped to this fragment. bindData registers every observer before any
     * request goes out, so no answer arrives without a handler. The region and virtual resource
     * requests run only when logged in, and user info is pulled only when no name is cached.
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
     * Re-queues transfers saved in the database. It runs 3000 ms later on a background thread and
     * stops if either storage permission is missing; only records owned by the current user are
     * used. Uploads are grouped by parentId into one sticky UploadFilesEvent per folder, so
     * records A and B under p1 and C under p2 give two events, p1 with [A, B] and p2 with [C].
     * Each download becomes its own event, backups are grouped like uploads, and each offline
     * record becomes a folder task or a single-file event.
     */
    private void checkTransport() {
        ThreadManager.postOnBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                Set<String> list = PermissionUtils.lackPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!CollectionUtils.isEmpty(list)) {
                    return;
                }
                final List<DbTransportUploadInfo> allUploadInfo = DaoUtil.getInstance().queryAllTransportUploadInfo();
                final List<DbTransportDownloadInfo> allDownloadInfo = DaoUtil.getInstance().queryAllTransportDownloadInfo();
                final List<DbTransportBackupInfo> allTransportBackupInfo = DaoUtil.getInstance().queryAllTransportBackupInfo();
                final List<DbTransportOutlineInfo> outlineInfos = DaoUtil.getInstance().queryAllTransportOutlineInfo();
                Map<String, ArrayList<Uri>> fileMap = new HashMap<>();
                for (DbTransportUploadInfo uploadInfo : allUploadInfo) {
                    if(!LoginManager.getInstance().getUserId().equals(uploadInfo.userId)) continue;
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
                    // The upload service queues a resumed file only while its record is stored.
                    event.extra = "resume";
                    // Posted sticky so a subscriber that registers after this background run still
                    // receives it.
                    EventBusService.getInstance().postSticky(event);
                }

                for (DbTransportDownloadInfo downloadInfo : allDownloadInfo) {
                    if(!LoginManager.getInstance().getUserId().equals(downloadInfo.userId)) continue;
                    // A restarted download carries the stored action but null credentials and
                    // resource and an empty directory, with the display name copied from the
                    // record.
                    DownloadFileEvent event = new DownloadFileEvent(downloadInfo.action, null, null, downloadInfo.fileId, "");
                    event.displayName = downloadInfo.fileName;
                    EventBusService.getInstance().postSticky(event);
                }

                Map<String, ArrayList<BackupTransportBean>> backupFiles = new HashMap<>();

                // Grouped by parentId like the uploads above, but each bean keeps its record's
                // action next to the file Uri built from the stored path.
                for (DbTransportBackupInfo backupInfo : allTransportBackupInfo) {
                    if(!LoginManager.getInstance().getUserId().equals(backupInfo.userId)) continue;
                    if (backupFiles.containsKey(backupInfo.parentId)) {
                        backupFiles.get(backupInfo.parentId).add(new BackupTransportBean(Uri.fromFile(new File(backupInfo.filePath)), backupInfo.action));
                    } else {
                        ArrayList<BackupTransportBean> backupTransportBeans = new ArrayList<>();
                        backupTransportBeans.add(new BackupTransportBean(Uri.fromFile(new File(backupInfo.filePath)), backupInfo.action));
                        backupFiles.put(backupInfo.parentId, backupTransportBeans);
                    }
                }

                for (Map.Entry<String, ArrayList<BackupTransportBean>> entry : backupFiles.entrySet()) {
                    // Each list here was created with one element, so the action always comes from
                    // its first record. Every file in that folder is then sent with that one
                    // action.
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
                    // A stored taskId marks a file that came from an offline folder task, so it is
                    // resumed as a one-id folder event under the same task id and name. A record
                    // without one is resumed as a single offline file.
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
        // The binding is inflated without a parent. initViews reads mBinding, so it must be called
        // after this line.
        mBinding = FragmentFileBinding.inflate(inflater);
        initViews();
        return mBinding.getRoot();
    }

    /**
     * Each return to the page requests the region, user key, file and link lists, offline rows,
     * share invites, root folder id, weekly count and component flags again. It then schedules the
     * delayed transfer resume and the group key check. The list loaders skip themselves while
     * isEdit is true, so resuming during multi-select leaves the selection as it was.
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
     * Only logged-in group accounts go further. Admins start getCompanyVirtualGroup; its answer
     * either stores an enc resource through getAdminVfEncResource and saveCompanyVirtualGroup, or
     * fetches pending invites through getCompanyEncr and getGroupPinInvite, and both paths end in
     * saveAdminEncr. Members start checkVfsf, and when its data is false their own group pin is
     * encrypted with the admin's public key and sent.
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
     * Shows the weekly notice at most once a day; the stored value is the midnight timestamp of
     * the last day it was requested. If yesterday's midnight is stored, today's is larger, so it
     * is stored and the count is requested; a second resume today finds the two equal and skips.
     * The day is stored before the request, so a failed request is not sent again that day.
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

    /**
     * bindGroupPin handles the answer and takes the root folder id stored in virtualFile from it.
     */
    private void getvirtualFileId() {
        mFileViewModel.getGroupPin("-1");
    }

    /**
     * Requests the identity only when no private key is cached. bindIdentity decrypts and stores
     * the key, then posts a refresh.
     */
    private void getUserKey() {
        if(LoginManager.getInstance().isLogin()){
            String privateKey = LoginManager.getInstance().getPrivateKey();
            if(TextUtils.isEmpty(privateKey)){
                mFileViewModel.getIdentity();
            }
        }
    }

    /**
     * Fetches pending share invites; bindGetAllShareInvites accepts all of them in one batch.
     */
    private void getShareList() {
        if(LoginManager.getInstance().isLogin()){
            mFileViewModel.getShareInvites();
        }
    }

    /**
     * Loads the root file list. It is skipped during multi-select so the selected rows stay in
     * place.
     */
    private void getFileList() {
        if (isEdit) {
            return;
        }
        if(LoginManager.getInstance().isLogin()){
            mFileViewModel.getFileListV2(Arrays.asList("FILE"),"",0);
        }

    }

    /**
     * Skipped during multi-select for the same reason as getFileList.
     */
    private void getLinkList() {
        if (isEdit) {
            return;
        }
        if(LoginManager.getInstance().isLogin()){
            mFileViewModel.getAllShareLinks();
        }
    }

    /**
     * Reads every offline record from the database on the calling thread, keeps only the top-level
     * ones, stores them and re-renders. It is skipped during multi-select.
     */
    private void getOffLineFileList() {
        if (isEdit) {
            return;
        }
        List<FileItemOfflineModel> list = new ArrayList<>();
        List<DbOutlineFileInfo> dbFileInfos = DaoUtil.getInstance().queryAllOutlineFileInfo();
        for (DbOutlineFileInfo dbFileInfo : dbFileInfos) {
            // A record is listed only if it has finished downloading, sits at the top level (no
            // parent, or the root folder as parent) and belongs to the current user. Records whose
            // parent is a subfolder are left out of this list.
            if (dbFileInfo.isDownload == true && (dbFileInfo.parentId == null || LoginManager.getInstance().getVirtualFile().equals(dbFileInfo.parentId) ) && LoginManager.getInstance().getUserId().equals(dbFileInfo.userId)) {
                FileItemOfflineModel fileItemOfflineModel = new FileItemOfflineModel(dbFileInfo.displayName, dbFileInfo.fileId, dbFileInfo.encFileId, dbFileInfo.decodeFilePath, dbFileInfo.parentName, dbFileInfo.size,
                        dbFileInfo.lastModified, dbFileInfo.createTime);
                // The database stores a boolean, but the row model uses 1 for a folder and 0 for a
                // file, and itemClick compares against those values.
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
     * Returns during multi-select so the rows from showMultiData are not overwritten. For the
     * current tab it installs fresh rows and decides the empty view from the data list, not from
     * the adapter, because the adapter always holds header rows. The other two empty views are
     * hidden, so only one can show.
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
     * Uses the same row builders as showData, but with the selection-count header and no
     * empty-view changes. It is called after every selection change so the count stays current.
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
     * Reloads the lists that change after user actions. The region, key and group steps of
     * onResumeImpl are not repeated, and each loader still checks isEdit.
     */
    private void refreshData() {
        getFileList();
        getLinkList();
        getShareList();
        getOffLineFileList();
        EventBusService.getInstance().postSticky(new CheckOutlineEvent());
    }

    /**
     * Asks whether the share and invite buttons are enabled and whether recoverFile is allowed.
     * The observers store the answers in CommonentsManager.
     */
    private void qureyCommpont() {
        List<String> keys = new ArrayList<>();
        keys.add(CommonentsManager.SHARE_BUTTON);
        keys.add(CommonentsManager.INVITE_BUTTON);
        mFileViewModel.queryCommonents(keys);
        mFileViewModel.qureyUserFunc("recoverFile");
    }

    /**
     * Guarded because every step here works through mBinding. Load-more is off, so the list
     * refreshes only by pulling down; tapping the empty file view posts SelectFileEvent.
     */
    private void initViews() {
        if (mBinding == null) return;
        mBinding.layoutTitle.setTag(tag);
        mBinding.layoutTitleMulti.setOnClickListener(this);
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.setOnClickListener(this);
        mBinding.emptyFile.setOnClickListener(view -> EventBusService.getInstance().postEvent(new SelectFileEvent()));
        initRecyclerView();
    }

    /**
     * Sets up pull-to-refresh and the list. During multi-select the refresh is ended at once,
     * because the loaders would return early and no observer would then call finishRefresh.
     */
    private void initRecyclerView() {
        mBinding.refresh.setRefreshFooter(new BallPulseFooter(getSafeActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.refresh.setRefreshHeader(new PlanetHeader(getSafeActivity()));
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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
        // Shows the compact tab row in the title once the tab header has scrolled up to the top.
        // At first visible position 0 it stays hidden; at position 1 it depends on the offset
        // checked below; past 1 it is always shown.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isEdit) return;
                if (manager.findFirstVisibleItemPosition() == 0) {
                    mBinding.layoutTitle.setFileTypeShow(false);
                } else if (manager.findFirstVisibleItemPosition() == 1) {
                    // getChildAt counts attached child views, not adapter positions, so index 1 is
                    // the view after the first visible one. On a 3x screen 15 dp is 45 px, so a
                    // top of 30 px shows the compact row and a top of 60 px hides it.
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

    // Wires the view models' observers to their handlers.
    private void bindData(){
        // On success it stores whether the account is a group account and a group admin ("1" means
        // yes), stores the name, and re-renders so the name header shows it. dismissDialog runs
        // before the checks, so a failed answer still closes the progress dialog.
        mUserInfoViewModel.bindUserInfoData(this, new BaseObserver<Resource<UserInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<UserInfoModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    UserInfoModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        LoginManager.getInstance().setIsGroup("1".equals(model.isNamespace));
                        LoginManager.getInstance().setIsGroupAdmin("1".equals(model.isNamespaceAdmin));
                        name = model.name;
                        showData();
                    }
                }
            }
        });

        // Builds the weekly notice from two counts in the answer. Any exception while building it,
        // such as missing data, is printed and no dialog is shown.
        mFileViewModel.bindEncodedFileCount(this, new BaseObserver<Resource<EncodedFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncodedFileResponseModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    try {
                        EncodedFileResponseModel model = commonResource.model;
                        if ("200".equals(model.code)) {
                            WeekNoticeDialog weekNoticeDialog = new WeekNoticeDialog(getSafeActivity(),
                                    getString(R.string.week_notice_one, model.data.weekFileNum) + "," + getString(R.string.week_notice_two, model.data.fileNum));
                            weekNoticeDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // A file opened on the server is followed by a full list reload through RefreshListEvent.
        mFileViewModel.bindFileOpen(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        // Answer to getLinkEncResource. A group pin is computed from the user id, pin, qu and the
        // returned resource, and then the link info for targetFileId is fetched with it;
        // bindShareFileInfo copies the resulting link.
        mFileViewModel.bindLinkEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    EncResourceResponseModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        EncResourceData data = model.data;
                        String groupPin = PlanetEncryptUtils.getSelfGroupPin(
                                LoginManager.getInstance().getUserId(),
                                LoginManager.getInstance().getPin(),
                                LoginManager.getInstance().getQu(),
                                data);
                        showProgressDialog();
                        mFileViewModel.getShareFileInfo(data.targetFileId, groupPin);
                    }
                }
            }
        });

        // Same as the link path above, but it ends in getShareFileInfoSend, whose observer copies
        // the link and also opens the share-target picker.
        mFileViewModel.bindShareEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    EncResourceResponseModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        EncResourceData data = model.data;
                        String groupPin = PlanetEncryptUtils.getSelfGroupPin(
                                LoginManager.getInstance().getUserId(),
                                LoginManager.getInstance().getPin(),
                                LoginManager.getInstance().getQu(),
                                data);
                        showProgressDialog();
                        mFileViewModel.getShareFileInfoSend(data.targetFileId, groupPin);
                    }
                }
            }
        });

        // Stores the returned gid both here and in LoginManager. Because virtualFile is static,
        // the static parent-id helpers return the new value.
        mFileViewModel.bindGroupPin(this, new BaseObserver<Resource<GroupPinResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<GroupPinResponseModel> commonResource) {

                if (commonResource != null && commonResource.model != null) {
                    GroupPinResponseModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        virtualFile = model.data.gid;
                        LoginManager.getInstance().saveVirtualFile(model.data.gid);
                    }
                }
            }
        });

        // Accepts every pending invite in one batch. Without a private key the invites cannot be
        // read, so the identity is requested instead; bindIdentity then posts RefreshListEvent,
        // which fetches the invites again. An empty invite list sends nothing.
        mFileViewModel.bindGetAllShareInvites(this, new BaseObserver<Resource<AllShareInvitesResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<AllShareInvitesResponseModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    AllShareInvitesResponseModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        if(TextUtils.isEmpty(LoginManager.getInstance().getPrivateKey())){
                            getUserKey();
                            return;
                        }
                        String userId = LoginManager.getInstance().getUserId();
                        String qu = LoginManager.getInstance().getQu();
                        String pin = LoginManager.getInstance().getPin();
                        String privateKey = LoginManager.getInstance ().getPrivateKey ();
                        List<ShareInvites> shareInvites = model.data;
                        if(shareInvites.size() == 0){
                            return;
                        }
                        List<AnswerInviteRequest> list = new ArrayList<>();
                        for (ShareInvites shareInvite : shareInvites) {
                           // Each invite's group pin is RSA-decrypted with the private key. If any
                           // one fails, the whole batch is dropped after a debug toast, so no
                           // invite in it is answered.
                           String groupPin = RSAUtil.decrypt(privateKey, shareInvite.asymEncGroupPin);
                            if (groupPin == null) {
                                ToastUtils.debugToast(getString(R.string.answer_invite_error));
                                return;
                            }
                            // initQug combines the decrypted pin with the invite's encFileId and
                            // qg into the qug sent with approve set to 1.
                            String encryptRequest = PlanetEncryptUtils.initQug(userId, pin, qu,
                                    shareInvite.encFileId, shareInvite.qg, groupPin);
                            AnswerInviteRequest requestModel = new AnswerInviteRequest();
                            requestModel.approve = 1;
                            requestModel.inviteId = shareInvite.inviteId;
                            requestModel.qug = encryptRequest;
                            list.add(requestModel);
                        }
                        mFileViewModel.answerInviteBatch(list);
                    }
                }
            }
        });

        mFileViewModel.bindAnswerInviteBatch(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        // Decrypts the encoded private key in the answer with the user id, pin, qu and the
        // answer's qf. The result, held in publickKey, is saved as the private key, and the
        // answer's publicKey is saved as the public key; an empty result stops with a toast and
        // saves nothing. The refresh at the end lets the invite step run again now that a key
        // exists.
        mFileViewModel.bindIdentity(this, new BaseObserver<Resource<UserIdentityResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<UserIdentityResponseModel> commonResource) {
                UserIdentityResponseModel model = commonResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    String userId = LoginManager.getInstance().getUserId();
                    String qu = LoginManager.getInstance().getQu();
                    String pin = LoginManager.getInstance().getPin();
                    String publickKey = PlanetEncryptUtils.decodeTextPlain(model.data.encodedPrivateKey, userId, pin, model.data.qf,qu);
                    if (TextUtils.isEmpty(publickKey)) {
                        ToastUtils.showHintToast(getString(R.string.get_user_info_fail));
                        return;
                    }

                    LoginManager.getInstance().savePublicKey(model.data.publicKey);
                    LoginManager.getInstance().savePrivateKey(publickKey);
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // Always ends the pull-to-refresh and hides the loading view, even when the answer has no
        // data. The time zone is handed to the row type before showData, so the new rows are drawn
        // with it.
        mFileViewModel.bindFileListDataV2(this, new BaseObserver<Resource<FileListDataModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileListDataModel> commonResource) {
                mBinding.refresh.finishRefresh();
                mBinding.loading.setVisibility(View.GONE);
                dismissDialog();
                if (commonResource.model != null && commonResource.model.data != null) {
                    mList = commonResource.model.data.list != null ? commonResource.model.data.list : new ArrayList<>();
                    fileItemViewType.setTimeZone(commonResource.model.timeZone);
                    showData();
                }
            }
        });

        // The region is saved application-wide under key_sp_region only when it is non-empty, so
        // an empty answer keeps the previous value.
        mFileViewModel.bindRegionData(this, new BaseObserver<Resource<AswRegionModel>>() {

            @Override
            protected void onChangedImpl(Resource<AswRegionModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    AswRegionModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        if (!TextUtils.isEmpty(model.data)) {
                            SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString("key_sp_region", model.data);
                        }
                    }
                }
            }


        });

        // On failure the server's message is shown instead of the success toast.
        mFileViewModel.bindRenameFile(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> commonResource) {
                if (commonResource != null && commonResource.model != null && "200".equals(commonResource.model.code)) {
                    ToastUtils.showSuccessToast(getString(R.string.rename_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else if (commonResource != null && commonResource.model != null) {
                    ToastUtils.showHintToast(commonResource.model.message);
                }
            }
        });

        // A delete counts as done only when the code is 200 and data is "1". The progress dialog
        // is closed either way.
        mFileViewModel.bindDeleteFile(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if ("200".equals(model.code) && "1".equals(model.data)) {
                        ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        // A multi delete counts any 200 answer as success and then reloads.
        mFileViewModel.bindDeleteFiles(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                dismissDialog();
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        ToastUtils.showSuccessToast(getString(R.string.file_delete_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindUploadNoticeData(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource.model != null) {
                    DataStrModel dataStrModel = commonResource.model;
                    if ("200".equals(dataStrModel.code)) {
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        // Open-with-other flow, step one; only answers with at least one resource continue. A new
        // dialog is shown and remembers encQfs and encFileId, the first resource gets the answer's
        // qug, and the download starts through downloadFileToShare. When it ends,
        // bindFileEncResourceData reads the dialog back to decrypt, and bindDecodeFile opens the
        // result.
        mFileViewModel.bindDownloadFileInfoNofication(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> commonResource) {
                if (commonResource.model != null) {
                    FileDownloadInfoModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        if (model.data.resources != null && model.data.resources.size() > 0) {
                            mOpenWithOtherDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                            mOpenWithOtherDialog.show();
                            AwsResItemModel awsResItemModel = model.data.resources.get(0);
                            awsResItemModel.qug = model.data.qug;
                            mOpenWithOtherDialog.setEncQfs(awsResItemModel.encQfs);
                            mOpenWithOtherDialog.setEncFileId(model.encFileId);
                            DownloadFileEvent downloadFileEvent =
                                    new DownloadFileEvent(0, model.data.credentials, awsResItemModel, model.data.fileId, PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                            downloadFileEvent.displayName = model.data.displayName;
                            downloadFileToShare(downloadFileEvent);
                        }
                    }
                }
            }
        });

        // Print version of the same flow. It uses its own dialog field and downloadFileToPrint, so
        // it cannot read another flow's values.
        mFileViewModel.bindDownloadFileToPrint(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> commonResource) {
                if (commonResource.model != null) {
                    FileDownloadInfoModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        if (model.data.resources != null && model.data.resources.size() > 0) {
                            mDownloadToPrintDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                            mDownloadToPrintDialog.show();
                            AwsResItemModel awsResItemModel = model.data.resources.get(0);
                            awsResItemModel.qug = model.data.qug;
                            mDownloadToPrintDialog.setEncQfs(awsResItemModel.encQfs);
                            mDownloadToPrintDialog.setEncFileId(model.encFileId);
                            DownloadFileEvent downloadFileEvent =
                                    new DownloadFileEvent(0, model.data.credentials, awsResItemModel,
                                            model.data.fileId,
                                            PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                            downloadFileEvent.displayName = model.data.displayName;
                            downloadFileToPrint(downloadFileEvent);
                        }
                    }
                }
            }
        });

        // Watermark version of the same flow; the decrypted file ends up in WaterMaskActivity.
        mFileViewModel.bindDownloadFileToWaterMask(this, new BaseObserver<Resource<FileDownloadInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileDownloadInfoModel> commonResource) {
                if (commonResource.model != null) {
                    FileDownloadInfoModel model = commonResource.model;
                    if ("200".equals(model.code)) {
                        if (model.data.resources != null && model.data.resources.size() > 0) {
                            mDownloadToWaterMaskDialog = new OpenWithOtherDialog(getSafeActivity(), model.data.displayName, model.data.fileId);
                            mDownloadToWaterMaskDialog.show();
                            AwsResItemModel awsResItemModel = model.data.resources.get(0);
                            awsResItemModel.qug = model.data.qug;
                            mDownloadToWaterMaskDialog.setEncQfs(awsResItemModel.encQfs);
                            mDownloadToWaterMaskDialog.setEncFileId(model.encFileId);
                            DownloadFileEvent downloadFileEvent =
                                    new DownloadFileEvent(0, model.data.credentials, awsResItemModel,
                                            model.data.fileId,
                                            PlanetEncryptUtils.getDownloadFileDirectory(model.data.fileId, model.data.displayName));
                            downloadFileEvent.displayName = model.data.displayName;
                            downloadFileToWaterMask(downloadFileEvent);
                        }
                    }
                }
            }
        });

        // Answer to downloadDirInfo for an offline folder. It reports how many files were added,
        // posts a sticky folder task with the answer's parentId as task id and its taskName, and
        // reloads; checkTransport later resumes such tasks by the same id and name.
        mFileViewModel.bindDownloadDir(this, new BaseObserver<Resource<FileDownloadQueryModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileDownloadQueryModel> commonResource) {
                if (commonResource.model != null) {
                    FileDownloadQueryModel model = commonResource.model;
                    if(TextUtils.equals(model.code, "200")){
                        DaoUtil.getInstance().queryOutlineFileInfoById(model.parentId);
                        ToastUtils.showHintToast(getString(R.string.count_add_to_outline, model.fileIds.size()));
                        OutlineFileDirEvent outlineFileDirEvent = new OutlineFileDirEvent();
                        outlineFileDirEvent.ids = model.fileIds;
                        outlineFileDirEvent.taskId = model.parentId;
                        outlineFileDirEvent.taskName = model.taskName;
                        EventBusService.getInstance().postSticky(outlineFileDirEvent);
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        // Offline was cancelled on the server; the reload also reads the offline rows from the
        // database again.
        mFileViewModel.bindCancelOutline(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null && "200".equals(commonResource.model.code)) {
                    ToastUtils.showHintToast(getString(R.string.cancel_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // The copied link is the returned linkUrl, then '#', then the group pin that
        // ShareGroupInfoManager encodes for this file; a url L and an encoded pin P give "L#P". A
        // 200 answer without data means the file has no link.
        mFileViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> commonResource) {
                dismissDialog();
                ShareFileInfoModel model = commonResource.model;
                if (commonResource.model != null && "200".equals(model.code)) {

                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        String groupPin = ShareGroupInfoManager.getInstance().enGroupPin(model.groupPin, model.fileId);
                        String url = String.format("%s#%s", model.data.linkUrl, groupPin);
                        ClipboardManager clipboardManager = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", url);
                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtils.showSuccessToast(getString(R.string.copy_to_clip_board));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                } else {
                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        // Builds the same link as above and copies it to the clipboard, then opens a picker of
        // share targets.
        mFileViewModel.bindShareFileInfoSend(this, new BaseObserver<Resource<ShareFileInfoModel>>() {

            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> commonResource) {
                dismissDialog();
                ShareFileInfoModel model = commonResource.model;
                if (commonResource.model != null && "200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.no_share_link));
                    } else {
                        String groupPin = ShareGroupInfoManager.getInstance().enGroupPin(model.groupPin, model.fileId);
                        String url = String.format("%s#%s", model.data.linkUrl, groupPin);
                        ClipboardManager clipboardManager = (ClipboardManager) getSafeActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", url);
                        clipboardManager.setPrimaryClip(clipData);
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                        ShareTextDialog shareTextDialog = new ShareTextDialog(getSafeActivity());
                        shareTextDialog.setOnClickListener(new ShareTextDialog.OnClickListener() {
                            @Override
                            public void onClick(ResolveInfo resolveInfo) {
                                if (resolveInfo == null) {
                                    return;
                                }
                                try {
                                    // One specific package name goes through WXUtils.shareToWx
                                    // with the url and two fixed texts. Any other target gets an
                                    // explicit ACTION_SEND carrying the url as plain text.
                                    // Exceptions from either path are printed.
                                    if ("com.tencent.mm".equals(resolveInfo.activityInfo.packageName)) {
                                        WXUtils.getInstance(getContext()).shareToWx(url,
                                                "\u60a8\u6536\u5230\u4e00\u6761\u5b89\u5168\u94fe\u63a5",
                                                "\u5b89\u5168\u661f\u7403\uff5c\u96f6\u4fe1\u4efb\u4e91\u5b58\u50a8\n\u6700\u5b89\u5168\u7684\u6587\u4ef6\u5b58\u50a8\uff0c\u5171\u4eab\u548c\u534f\u4f5c\u65b9\u5f0f",
                                                null, 0);
                                    } else {
                                        Intent intent1 = new Intent(Intent.ACTION_SEND);
                                        intent1.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                                                resolveInfo.activityInfo.name));
                                        intent1.setType("text/plain");
                                        intent1.putExtra(Intent.EXTRA_TEXT, url);
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        shareTextDialog.show();
                    }
                } else {
                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        // Answer to setFileShareLink, sent by copyLink when the file had no link yet. Once the
        // link exists its enc resource is fetched, which continues into the copy step of
        // bindLinkEncResourceData.
        mFileViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> commonResource) {
                dismissDialog();
                FileShareLinkResponseModel model = commonResource.model;
                if (commonResource.model != null && "200".equals(model.code)) {
                    if (model.data == null) {
                        ToastUtils.showHintToast(getString(R.string.share_fail));
                    } else {
                        mFileViewModel.getLinkEncResource(model.data.fileId);
                    }
                } else if (model != null) {

                    ToastUtils.showHintToast(model.message);
                }
            }
        });

        // On failure only the progress dialog is closed. On success a toast is shown and the list
        // reloads.
        mFileViewModel.bindDeleteForever(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                DataStrModel model = commonResource.model;
                if (commonResource.model != null && TextUtils.equals(model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.operate_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    dismissDialog();
                }
            }
        });

        // Handled the same way as bindDeleteForever, for restored files.
        mFileViewModel.bindRecoverFiles(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                DataStrModel model = commonResource.model;
                if (commonResource.model != null && TextUtils.equals(model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.operate_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    dismissDialog();
                }
            }
        });


        // On success the component list is stored in CommonentsManager.
        mFileViewModel.bindCommonents(this, new BaseObserver<Resource<ComonentsResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<ComonentsResponseModel> commonResource) {
                ComonentsResponseModel model = commonResource.model;

                if (model != null && TextUtils.equals("200", model.code)) {
                    CommonentsManager.getInstance().updataComponent(model.data.list);
                }
            }
        });

        mFileViewModel.bindUserFunc(this, new BaseObserver<Resource<UserFuncResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<UserFuncResponseModel> commonResource) {
                UserFuncResponseModel model = commonResource.model;

                if (model != null && TextUtils.equals(model.code, "200")) {
                    CommonentsManager.getInstance().updateRecoverFile(model.data);
                }
            }
        });


        // Replaces the links and splits them: linkStatus 1 goes to the valid list and any other
        // value to the invalid list. For example statuses [1, 0, 2] give one valid link and two
        // invalid ones. Both split lists are rebuilt on every answer, and the pull-to-refresh is
        // ended first.
        mFileViewModel.bindAllShareLinksData(this, new BaseObserver<Resource<ShareLinksResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<ShareLinksResponseModel> commonResource) {
                mBinding.refresh.finishRefresh();
                if (commonResource.model != null) {
                    ShareLinksResponseModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        mLinkList = model.data;
                        mLinkListInvalid = new ArrayList<>();
                        mLinkListValid = new ArrayList<>();
                        for (ShareLinksData shareLinksData : mLinkList) {
                            if (shareLinksData.linkStatus == 1) {
                                mLinkListValid.add(shareLinksData);
                            } else {
                                mLinkListInvalid.add(shareLinksData);
                            }
                        }
                        showData();
                    }
                }
            }
        });

        // A star was added; the reload brings the new starId into the rows, which the menus read
        // to choose add or remove.
        mFileViewModel.bindAddStar(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.set_star_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        mFileViewModel.bindDeleteStar(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource != null && commonResource.model != null) {
                    DataStrModel model = commonResource.model;
                    if (TextUtils.equals(model.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.cancel_star_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    }
                }
            }
        });

        // The current user left a shared folder; the list reloads.
        mFileViewModel.bindRemoveMember(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> commonResource) {
                DeleteFileResponseModel model = commonResource.model;

                if (model != null && TextUtils.equals(model.code, "200")) {
                    ToastUtils.showSuccessToast(getString(R.string.quit_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        mFileViewModel.bindDeleteShare(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> commonResource) {
                if (commonResource.model != null && TextUtils.equals(commonResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.cancel_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                }
            }
        });

        // Both invalid-link deletes show a failure toast on any answer that is not 200.
        mFileViewModel.bindDeleteInvalidLink(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                if (commonResource.model != null && TextUtils.equals(commonResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.file_delete_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    ToastUtils.showHintToast(getString(R.string.delete_fail));
                }
            }
        });

        mFileViewModel.bindDeleteAllInvalidLink(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> listResource) {
                if (listResource.model != null && TextUtils.equals(listResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.file_delete_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    ToastUtils.showHintToast(getString(R.string.delete_fail));
                }
            }
        });

        mFileViewModel.bindRemoveMemberBatch(this, new BaseObserver<Resource<DataStrModel>>() {

            @Override
            protected void onChangedImpl(Resource<DataStrModel> listResource) {
                if (listResource.model != null && TextUtils.equals(listResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.quit_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    ToastUtils.showHintToast(getString(R.string.quit_fail));
                }
            }
        });

        mFileViewModel.bindDeleteShareBatch(this, new BaseObserver<Resource<DeleteFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DeleteFileResponseModel> listResource) {
                if (listResource.model != null && TextUtils.equals(listResource.model.code, "200")) {
                    ToastUtils.showHintToast(getString(R.string.file_delete_success));
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                } else {
                    ToastUtils.showHintToast(getString(R.string.delete_fail));
                }
            }
        });

        // Saves a downloaded file after it is decrypted. Images go to the photo store, videos to
        // the video store and any other type to phone storage; the decrypted copy is then cleared
        // by file id.
        mFileViewModel.bindDecodeDownloadFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (DirUtils.isImage(model.displayName)) {
                        DirUtils.saveImageToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    } else if (DirUtils.isVideo(model.displayName)) {
                        DirUtils.saveVideoToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    } else {
                        DirUtils.saveFileToPhone(model.decodeFilePath, model.displayName);
                        DirUtils.clearDownloadDecodeFile(model.fileId);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Offline counterpart of the handler above; it clears the offline decrypted copy instead.
        mFileViewModel.bindDecodeOfflineFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (DirUtils.isImage(model.displayName)) {
                        DirUtils.saveImageToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearOutlineDecodeFile(model.fileId);
                    } else if (DirUtils.isVideo(model.displayName)) {
                        DirUtils.saveVideoToDic(getSafeActivity(), model.decodeFilePath, model.displayName);
                        DirUtils.clearOutlineDecodeFile(model.fileId);
                    } else {
                        DirUtils.saveFileToPhone(model.decodeFilePath, model.displayName);
                        DirUtils.clearOutlineDecodeFile(model.fileId);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // The decrypted file is handed to FileOpenUtil to be opened with another app.
        mFileViewModel.bindDecodeDownloadFileToShare(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Images are printed as images; every other type goes to printPdf.
        mFileViewModel.bindDecodeDownloadFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (DirUtils.isImage(model.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), model.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), model.decodeFilePath);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeDownloadFileToWaterMask(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    WaterMaskActivity.startActivity(getSafeActivity(), model.fileId);
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeOfflineFileToShare(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeOfflineFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> listResource) {
                DecodeFileResponseModel model = listResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (DirUtils.isImage(model.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), model.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), model.decodeFilePath);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Runs after the open-with-other download ends. It decrypts with the returned resource and
        // the encFileId and encQfs the dialog kept, and does nothing if the dialog field is null.
        mFileViewModel.bindFileEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                if (commonResource.model != null && "200".equals(commonResource.model.code)) {
                    EncResourceData data = commonResource.model.data;
                    if (data != null && mOpenWithOtherDialog != null) {
                        mFileViewModel.decodeFile(data.targetFileId,
                                mOpenWithOtherDialog.getEncFileId(), data, mOpenWithOtherDialog.getEncQfs());
                    }
                } else {

                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        // Print counterpart; it reads the values kept in mDownloadToPrintDialog.
        mFileViewModel.bindFileToPrintEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                if (commonResource.model != null && "200".equals(commonResource.model.code)) {
                    EncResourceData data = commonResource.model.data;
                    if (data != null && mDownloadToPrintDialog != null) {
                        mFileViewModel.decodeFileToPrint(data.targetFileId,
                                mDownloadToPrintDialog.getEncFileId(), data, mDownloadToPrintDialog.getEncQfs());
                    }
                } else {

                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        // Watermark counterpart; it reads the values kept in mDownloadToWaterMaskDialog.
        mFileViewModel.bindFileToWaterMaskEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                if (commonResource.model != null && "200".equals(commonResource.model.code)) {
                    EncResourceData data = commonResource.model.data;
                    if (data != null && mDownloadToWaterMaskDialog != null) {
                        mFileViewModel.decodeFileToWaterMask(data.targetFileId,
                                mDownloadToWaterMaskDialog.getEncFileId(), data, mDownloadToWaterMaskDialog.getEncQfs());
                    }
                } else {

                    if (commonResource.model != null) {

                        ToastUtils.showHintToast(commonResource.model.message);
                    }
                }
            }
        });

        // Closes the progress dialog before opening the decrypted file.
        mFileViewModel.bindDecodeFile(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> commonResource) {
                DecodeFileResponseModel model = commonResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (mOpenWithOtherDialog != null) {
                        mOpenWithOtherDialog.dismiss();
                    }
                    FileOpenUtil.openFile(new File(model.decodeFilePath));
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeFileToPrint(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> commonResource) {
                DecodeFileResponseModel model = commonResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (mDownloadToPrintDialog != null) {
                        mDownloadToPrintDialog.dismiss();
                    }
                    if (DirUtils.isImage(model.displayName)) {
                        PrintUtils.printImage(getSafeActivity(), model.decodeFilePath);
                    } else {
                        PrintUtils.printPdf(getSafeActivity(), model.decodeFilePath);
                    }
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        mFileViewModel.bindDecodeFileToWaterMask(this, new BaseObserver<Resource<DecodeFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<DecodeFileResponseModel> commonResource) {
                DecodeFileResponseModel model = commonResource.model;
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (mDownloadToWaterMaskDialog != null) {
                        mDownloadToWaterMaskDialog.dismiss();
                    }
                    WaterMaskActivity.startActivity(getSafeActivity(), model.fileId);
                } else {
                    if (model != null) {
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Records the folder id for each backup kind. The loops do not break, so if a kind appears
        // twice the last entry wins. checkBackup runs on any 200 answer, even when
        // checkHasBackupRootDir fails and the ids keep their earlier values; startBackup skips any
        // kind whose id is null. An exception or a null resource resets isBackupLoading.
        mFileViewModel.bindBackupData(this, new BaseObserver<Resource<BackupFileDirResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<BackupFileDirResponseModel> commonResource) {
                if (commonResource != null) {
                    try {
                        BackupFileDirResponseModel data = commonResource.model;
                        if (data != null && "200".equals(data.code)) {
                            BackupFileDirData backupFileDir = data.data;
                            if (BackupFileUtils.checkHasBackupRootDir(backupFileDir)) {
                                for (BackupFileDir backupFileDir1 : backupFileDir.list) {
                                    if ("BACKUP_ALBUM".equals(backupFileDir1.backupType)) {
                                        backupAlbumDirFileId = backupFileDir1.fileId;
                                    }
                                }

                                for (BackupFileDir backupFileDir2 : backupFileDir.list) {
                                    if ("BACKUP_FILE".equals(backupFileDir2.backupType)) {
                                        backupFileDirFileId = backupFileDir2.fileId;
                                    }
                                }

                                for (BackupFileDir backupFileDir3 : backupFileDir.list) {
                                    if ("BACKUP_wechat".equals(backupFileDir3.backupType)) {
                                        backupWechatDirFileId = backupFileDir3.fileId;
                                    }
                                }
                            }
                            checkBackup();
                        }
                    } catch (Exception e) {
                        isBackupLoading = false;
                    }
                } else {
                    isBackupLoading = false;
                }
            }
        });

        // Each batch answer removes the entries already on the server, then cutBackupList sends
        // the next batch. The loop ends in startBackup once the queue is empty.
        mFileViewModel.bindCheckIsBackupData(this, new BaseObserver<Resource<CheckIsBackupFileResponseModel>>() {

            @Override
            protected void onChangedImpl(Resource<CheckIsBackupFileResponseModel> commonResource) {
                if (commonResource != null) {
                    CheckIsBackupFileResponseModel data = commonResource.model;
                    if (data != null && "200".equals(data.code)) {
                        if (data.data != null && data.data.list != null) {
                            checkBackupFile(data.data.list);
                            cutBackupList();
                        }
                    }
                }
            }
        });
        // Answer to cancelShareLink from the cancel-cooperation paths. It closes the progress
        // dialog and reloads on success, or shows the server message.
        mFileViewModel.bindCancelShareLink(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> commonResource) {
                dismissDialog();
                if (commonResource != null) {
                    DataStrModel data = commonResource.model;
                    if (data != null && TextUtils.equals(data.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.cancel_success));
                        EventBusService.getInstance().postEvent(new RefreshListEvent());
                    } else {
                        if (data != null && data.message != null) {
                            ToastUtils.showHintToast(data.message);
                        }
                    }
                }
            }
        });

        // A false data value starts the member step, which fetches the member's own vf resource.
        mFileViewModel.bindCheckVfsf(this, new BaseObserver<Resource<CheckVfsfResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<CheckVfsfResponseModel> commonResource) {
                if(commonResource != null){
                    CheckVfsfResponseModel model = commonResource.model;
                    if(model != null && TextUtils.equals(model.code, "200")){
                        if(!model.data){
                            mFileViewModel.getMemberVfEncResource("-1");
                        }
                    }
                }
            }
        });

        // When there is no enc resource yet, the admin stores one. Otherwise the member check is
        // repeated and pending invites are handled.
        mFileViewModel.bindGetCompanyVirtualGroup(this, new BaseObserver<Resource<NameSpaceVirtualGroupResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<NameSpaceVirtualGroupResponseModel> commonResource) {
                if(commonResource != null){
                    NameSpaceVirtualGroupResponseModel model = commonResource.model;
                    if(model != null && model.data != null && TextUtils.equals(model.code, "200")){
                        if(!model.data.hasEncR){
                            namespaceVirtualGroupFileId = model.data.namespaceVirtualGroupFileId;
                            mFileViewModel.getAdminVfEncResource("-1");
                        } else {
                            mFileViewModel.checkVfsf();
                            mFileViewModel.getCompanyEncr();
                        }
                    }
                }
            }
        });

        // Stores the company resource before asking for invites, because each invite is encoded
        // against it.
        mFileViewModel.bindGetCompanyEncr(this, new BaseObserver<Resource<EncResourceV2ResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceV2ResponseModel> commonResource) {
                EncResourceV2ResponseModel model = commonResource.model;
                if(model != null && model.data != null && TextUtils.equals(model.code, "200")){
                    sfEncodeResource = model.data;
                    mFileViewModel.getGroupPinInvite();
                }
            }
        });

        // For each invite, the group pin sent in content is RSA-decrypted with the private key and
        // used with the company resource to encode a record for the inviter's userVfId. Each
        // record keeps the invite id and the requester as owner, and all records go to the server
        // in one saveAdminEncr call.
        mFileViewModel.bindGetGroupPinInvite(this, new BaseObserver<Resource<GroupPinInviteResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GroupPinInviteResponseModel> commonResource) {
                GroupPinInviteResponseModel model = commonResource.model;
                if(model != null && model.data != null && TextUtils.equals(model.code, "200") && model.data.size() > 0){
                    String userId = LoginManager.getInstance().getUserId();
                    String qu = LoginManager.getInstance().getQu();
                    String pin = LoginManager.getInstance().getPin();
                    UpdateGroupPinEncrRequestModel requestModel = new UpdateGroupPinEncrRequestModel();
                    List<GroupPinEncrModel> requests = new ArrayList<>();
                    for (GroupPinInvite invite : model.data) {
                        GroupPinEncrModel info = new GroupPinEncrModel();
                        String groupPin = RSAUtil.decrypt(LoginManager.getInstance ().getPrivateKey (), invite.content);
                        LocalResourceV3Model localResource = PlanetEncryptUtils.encodeResource(userId, pin, qu, invite.userVfId, sfEncodeResource, groupPin);
                        info.encFileId = localResource.fileId;
                        info.fileId = localResource.fileId;
                        info.encGrouppinQfs = localResource.localResource.encGrouppinQfs;
                        info.extra = localResource.localResource.extra;
                        info.qf = localResource.localResource.qf;
                        info.qfs = localResource.localResource.qfs;
                        info.ownerId = invite.requestorUid;
                        info.id = invite.id;
                        requests.add(info);
                    }
                    requestModel.requests = requests;
                    mFileViewModel.saveAdminEncr(requestModel);
                }
            }
        });

        // Encodes the returned resource for namespaceVirtualGroupFileId with the admin's
        // credentials and saves it as the company virtual group.
        mFileViewModel.bindGetAdminVfEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                EncResourceResponseModel model = commonResource.model;
                if(model != null && model.data !=null && TextUtils.equals(model.code, "200")){
                    adminVfEncodeResource = model.data;
                    LocalResourceV3Model resourceV3Model = PlanetEncryptUtils.encodeResource(LoginManager.getInstance().getUserId(),
                            LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(),
                            namespaceVirtualGroupFileId, adminVfEncodeResource);
                    mFileViewModel.saveCompanyVirtualGroup(resourceV3Model);
                }
            }
        });

        // Last admin step. It computes the admin's own group pin from the saved resource and
        // encodes one record for adminVfEncodeResource.targetFileId, owned by the admin and
        // without an invite id.
        mFileViewModel.bindSaveCompanyVirtualGroup(this, new BaseObserver<Resource<EncResourceV2ResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceV2ResponseModel> commonResource) {
                EncResourceV2ResponseModel model = commonResource.model;
                if(model != null && TextUtils.equals(model.code, "200")){
                    String userId = LoginManager.getInstance().getUserId();
                    String qu = LoginManager.getInstance().getQu();
                    String pin = LoginManager.getInstance().getPin();
                    UpdateGroupPinEncrRequestModel requestModel = new UpdateGroupPinEncrRequestModel();
                    List<GroupPinEncrModel> requests = new ArrayList<>();
                    GroupPinEncrModel info = new GroupPinEncrModel();
                    String groupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qu, model.data);
                    LocalResourceV3Model localResource = PlanetEncryptUtils.encodeResource(userId, pin, qu,
                            adminVfEncodeResource.targetFileId, model.data, groupPin);
                    info.encFileId = localResource.fileId;
                    info.fileId = localResource.fileId;
                    info.encGrouppinQfs = localResource.localResource.encGrouppinQfs;
                    info.extra = localResource.localResource.extra;
                    info.qf = localResource.localResource.qf;
                    info.qfs = localResource.localResource.qfs;
                    info.ownerId = userId;
                    requests.add(info);
                    requestModel.requests = requests;
                    mFileViewModel.saveAdminEncr(requestModel);
                }
            }
        });

        // Computes the member's own group pin and keeps it in memberVfGroupPin for the next step,
        // which fetches the admin public key.
        mFileViewModel.bindGetMemberVfEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> commonResource) {
                EncResourceResponseModel model = commonResource.model;
                if(model != null && model.data !=null && TextUtils.equals(model.code, "200")){
                    String userId = LoginManager.getInstance().getUserId();
                    String pin = LoginManager.getInstance().getPin();
                    String qug = LoginManager.getInstance().getQu();
                    memberVfGroupPin = PlanetEncryptUtils.getSelfGroupPin(userId, pin, qug, commonResource.model.data);
                    mFileViewModel.getAdminPublicKey();
                }
            }
        });

        // Encrypts the member's group pin with the admin's public key and sends it.
        mFileViewModel.bindGetAdminPublicKey(this, new BaseObserver<Resource<AdminPublicKeyResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<AdminPublicKeyResponseModel> commonResource) {
                AdminPublicKeyResponseModel model = commonResource.model;
                if(model != null && model.data!=null && TextUtils.equals(model.code, "200")){
                    String result = commonResource.model.data;
                    SendGroupPinInviteRequestModel requestModel = new SendGroupPinInviteRequestModel();
                    requestModel.encodedGrouppin = RSAUtil.encrypt(result, memberVfGroupPin);
                    mFileViewModel.sendGroupPin(requestModel);
                }
            }
        });

        mFileViewModel.bindSendGroupPin(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> commonResource) {

            }
        });
    }

    // Builds the adapter with the header, online, offline and link item view types.
    protected MultiTypeAdapter generateAdapter() {
        // Only the first call builds the adapter; later calls return the same instance, so
        // observers and event handlers keep feeding one adapter. View types are registered in this
        // order: name header, tab header, count header, safe box, online row, offline row, link
        // title, link row.
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter<>(getContext());
            mAdapter.setHasStableIds(true);
            FileHeaderViewTypeName fileHeaderViewTypeName = new FileHeaderViewTypeName();
            mAdapter.addItemViewType(fileHeaderViewTypeName);

            FileHeaderViewTypeTagSwitch fileHeaderViewTypeTagSwitch = new FileHeaderViewTypeTagSwitch();
            // Tab clicks are ignored during multi-select, so a selection made on one tab cannot be
            // shown under another.
            fileHeaderViewTypeTagSwitch.setListener(new FileHeaderViewTypeTagSwitch.FileHeaderOnlineOfflineClickListener() {
                @Override
                public void onlineClick() {
                    if (isEdit) {
                        return;
                    }
                    tag = 0;
                    mBinding.layoutTitle.setTag(tag);
                    showData();
                }

                @Override
                public void offlineClick() {
                    if (isEdit) {
                        return;
                    }
                    tag = 1;
                    mBinding.layoutTitle.setTag(tag);
                    showData();
                }

                @Override
                public void linkClick() {
                    if (isEdit) {
                        return;
                    }
                    tag = 2;
                    mBinding.layoutTitle.setTag(tag);
                    showData();
                }
            });
            mAdapter.addItemViewType(fileHeaderViewTypeTagSwitch);

            fileHeaderViewTypeMulti = new FileHeaderViewTypeMulti();
            mAdapter.addItemViewType(fileHeaderViewTypeMulti);

            FileSafeBoxViewType fileSafeBoxViewType = new FileSafeBoxViewType();
            fileSafeBoxViewType.setSafeBoxClickListener(new FileSafeBoxViewType.SafeBoxClickListener() {
                @Override
                public void safeBoxItemClick() {
                    SafeBoxMainActivity.startActivity(getSafeActivity());
                }
            });
            mAdapter.addItemViewType(fileSafeBoxViewType);
            fileItemViewType = new FileItemViewTypeV2();
            fileItemViewType.setFileMoreClickListener(new FileItemViewTypeV2.FileMoreClickListener() {
                @Override
                public void moreClick(int position, FileItemModelV2 data) {
                    // The numbers are the dialog's option codes. They are passed only when the
                    // dialog is created; afterwards resetOptions only swaps the row model.
                    if (mFileMoreDialog == null) {
                        Integer[] numbers = {
                                1,
                                3,
                                5,
                                12,
                                16,
                                17,
                                10,
                                9,
                                13,
                                18,
                                19,
                                4,
                                8,
                                7,
                                21,
                                20,
                                6,
                        };
                        mFileMoreDialog = new FileMoreDialogV3(getSafeActivity(), ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), numbers);
                        mFileMoreDialog.setFileMoreClickListner(new FileMoreDialogV3.FileMoreClickListner() {
                            // The left button, labelled cancel, only closes the dialog. The
                            // confirm button shows progress and cancels the link, and
                            // bindCancelShareLink closes the progress and reloads.
                            @Override
                            public void cancelCoop(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                        .setTitle(getString(R.string.cancel_crop))
                                        .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                        }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                            showProgressDialog();
                                            mFileViewModel.cancelShareLink(data.fileId);
                                        }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                        .create();
                                simpleDialog.show();
                            }

                            // Removes the current user from the file's members; bindRemoveMember
                            // reloads on success.
                            @Override
                            public void quitCoop(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                        .setTitle(getString(R.string.quit_crop))
                                        .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                        }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                        .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                            mFileViewModel.removeMember(data.fileId,
                                                    LoginManager.getInstance().getUserId());
                                        }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                        .create();
                                simpleDialog.show();
                            }

                            // Logs a FILE_DOWNLOAD event first, then takes the shortest path
                            // available. A kept decrypted copy is printed at once; a finished
                            // encrypted download with all four decode fields is decrypted first;
                            // otherwise downloadToPrint starts the whole download, decrypt and
                            // print flow.
                            @Override
                            public void print(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                addFileEvent("FILE_DOWNLOAD", data.fileId);

                                // 检测是否已经下载好了
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                        && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    if (DirUtils.isImage(data.displayName)) {
                                        //打印图片文件
                                        PrintUtils.printImage(getSafeActivity(), dbDownloadFileInfo.decodeFilePath);
                                    } else {
                                        //打印pdf文件
                                        PrintUtils.printPdf(getSafeActivity(), dbDownloadFileInfo.decodeFilePath);
                                    }
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                        && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                            && dbDownloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToPrint(dbDownloadFileInfo.encQfs,
                                                dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    } else {
                                        downloadToPrint(data.fileId, data.encFileId);
                                    }
                                } else {
                                    downloadToPrint(data.fileId, data.encFileId);
                                }
                            }

                            // Same three cases as print, but the result goes to WaterMaskActivity.
                            @Override
                            public void waterMask(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                addFileEvent("FILE_DOWNLOAD", data.fileId);

                                // 检测是否已经下载好了
                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(data.fileId);
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                        && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    WaterMaskActivity.startActivity(getSafeActivity(), data.fileId);
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                        && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                            && dbDownloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToWaterMask(dbDownloadFileInfo.encQfs,
                                                dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    } else {
                                        downloadToWaterMask(data.fileId, data.encFileId);
                                    }
                                } else {
                                    downloadToWaterMask(data.fileId, data.encFileId);
                                }
                            }

                            @Override
                            public void accessRecode(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                FileEventActivity.startActivity(getSafeActivity(), data.fileId);
                            }

                            @Override
                            public void comment(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                FileCommentActivity.startActivity(getSafeActivity(), data.fileId);
                            }

                            // Shared items (memberShowModels present) get a message about ending
                            // cooperation, others a message about keeping the file; both confirm
                            // buttons send the same delete.
                            @Override
                            public void delete(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (data.memberShowModels != null) {
                                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.delete_dir_and_cancel_crop))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                            }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                                showProgressDialog();
                                                mFileViewModel.deleteFile(data.fileId);
                                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                            .create();
                                    simpleDialog.show();
                                } else {
                                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                                            .setMessage(getString(R.string.save_file_10_day))
                                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                            }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                            .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                                showProgressDialog();
                                                mFileViewModel.deleteFile(data.fileId);
                                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                            .create();
                                    simpleDialog.show();
                                }

                            }

                            // With an existing link the copy flow starts at once. Without one, a
                            // link is first created with only the file id and the final flag true,
                            // and bindFileShareLink continues from there.
                            @Override
                            public void copyLink(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (data.hasLink) {
                                    showProgressDialog();
                                    mFileViewModel.getLinkEncResource(data.fileId);
                                } else {
                                    //设置链接再复制
                                    mFileViewModel.setFileShareLink(null, null, null, data.fileId
                                            , null, null, 0, true);
                                }
                            }

                            @Override
                            public void share(FileNecessaryModel data, boolean isShowLink) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();

                                    // The share screen is started inside the null check on
                                    // mFileMoreDialog, which is set before this listener can fire.
                                    FileShareActivity.startShareActivity(FileFragment.this, data.fileId
                                            , data.isDir == 1, data.hasLink, isShowLink, data.displayName);
                                }
                            }

                            // Reuses the single rename dialog; the new name comes back through
                            // onRightClick.
                            @Override
                            public void rename(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (mRenameDialog == null) {
                                    mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4, data
                                            , getString(R.string.file_rename)
                                            , getString(R.string.file_input_new_name)
                                            , getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                                    mRenameDialog.setClickListener(FileFragment.this);
                                } else {
                                    mRenameDialog.setModel(data);
                                }
                                mRenameDialog.show();
                            }

                            // Toggles offline state. Folders are expanded on the server by
                            // downloadDirInfo and then handled in bindDownloadDir. A file gets an
                            // offline record under the root folder, created or updated in place,
                            // and a sticky OutlineFileEvent starts its download.
                            @Override
                            public void outLine(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }
                                Log.d("FileFragment", "outLine: " + data.nonDirFileCount);

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (data.isOutLine) {
                                    mFileViewModel.cancelOutLine(data);
                                } else {
                                    if (data.isDir == 1) {
                                        mFileViewModel.downloadDirInfo(data.fileId
                                                , getString(R.string.file_online_file), data.displayName);
                                    } else {
                                        ToastUtils.showHintToast(getString(R.string.add_outline_success));
                                        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                                        if (dbOutlineFileInfo == null) {
                                            dbOutlineFileInfo = new DbOutlineFileInfo();
                                        }
                                        dbOutlineFileInfo.userId = LoginManager.getInstance().getUserId();
                                        dbOutlineFileInfo.fileId = data.fileId;
                                        dbOutlineFileInfo.size = data.fileSize;
                                        dbOutlineFileInfo.displayName = data.displayName;
                                        dbOutlineFileInfo.parentName = getString(R.string.file_online_file);
                                        dbOutlineFileInfo.parentId = LoginManager.getInstance().getVirtualFile();
                                        dbOutlineFileInfo.lastModified = data.lastModified;
                                        dbOutlineFileInfo.createTime = data.createTime;
                                        DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
                                        OutlineFileEvent event = new OutlineFileEvent();
                                        event.fileId = data.fileId;
                                        EventBusService.getInstance().postSticky(event);
                                        addFileEvent("FILE_DOWNLOAD", data.fileId);
                                    }
                                }
                            }

                            // The copy target is the current folder if the user may upload there,
                            // else the root. getCanUploadParentId may return null after showing a
                            // toast.
                            @Override
                            public void copy(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }
                                ArrayList<String> fileIds = new ArrayList<>();
                                fileIds.add(data.fileId);
                                CopyFileActivity.startActivity(getSafeActivity()
                                        , getCanUploadParentId()
                                        , null, fileIds, true);
                            }

                            // The source is the file's own parent, and the target follows the same
                            // rule as copy.
                            @Override
                            public void move(FileNecessaryModel data) {
                                if (data == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                ArrayList<String> fileIds = new ArrayList<>();
                                fileIds.add(data.fileId);
                                MoveFileActivity.startActivity(getSafeActivity()
                                        , data.parentId, getCanUploadParentId()
                                        , null, fileIds, true);
                            }

                            // Needs a BaseActivity to ask for permissions. Once they are granted:
                            // a kept decrypted copy is saved if it is an image or video; a
                            // finished encrypted download owned by this user is decrypted;
                            // anything else is queued as a download with action 3. A denied
                            // permission does nothing.
                            @Override
                            public void saveToDICM(FileNecessaryModel model) {
                                if (model == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    addFileEvent("FILE_DOWNLOAD", model.fileId);

                                                    // 检测是否已经下载好了
                                                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                                        if (model.checkImg()) {
                                                            DirUtils.saveImageToDic(getSafeActivity(), dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                            DirUtils.clearDownloadDecodeFile(model.fileId);
                                                        } else if (model.checkVideo()) {
                                                            DirUtils.saveVideoToDic(getSafeActivity(), dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                            DirUtils.clearDownloadDecodeFile(model.fileId);
                                                        }
                                                    } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                                        if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                                                && dbDownloadFileInfo.fileId != null
                                                                && LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs,
                                                                    dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                                        } else {
                                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3
                                                                    , null, null, model.fileId, "");
                                                            downloadFileEvent.displayName = model.displayName;
                                                            EventBusService.getInstance().postSticky(downloadFileEvent);
                                                            ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                        }

                                                    } else {
                                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3
                                                                , null, null, model.fileId, "");
                                                        downloadFileEvent.displayName = model.displayName;
                                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                                        ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            // Same three cases as saveToDICM, except any type may be saved and new
                            // downloads use action 4.
                            @Override
                            public void saveToPhone(FileNecessaryModel model) {
                                if (model == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    ((BaseActivity) getSafeActivity()).checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    addFileEvent("FILE_DOWNLOAD", model.fileId);

                                                    // 检测是否已经下载好了
                                                    DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                                    if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                                        DirUtils.saveFileToPhone(dbDownloadFileInfo.decodeFilePath, model.displayName);
                                                        DirUtils.clearDownloadDecodeFile(model.fileId);
                                                    } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                                        if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                                                && dbDownloadFileInfo.fileId != null
                                                                && LoginManager.getInstance().getUserId().equals(dbDownloadFileInfo.userId)) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeDownloadFile(dbDownloadFileInfo.encQfs,
                                                                    dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                                        } else {
                                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4
                                                                    , null, null, model.fileId, "");
                                                            downloadFileEvent.displayName = model.displayName;
                                                            EventBusService.getInstance().postSticky(downloadFileEvent);
                                                            ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                        }
                                                    } else {
                                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4
                                                                , null, null, model.fileId, "");
                                                        downloadFileEvent.displayName = model.displayName;
                                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                                        ToastUtils.showSuccessToast(getString(R.string.add_to_transport_list));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            // A kept decrypted copy is opened directly, a finished download with
                            // all four decode fields is decrypted for opening, and otherwise the
                            // download dialog flow starts.
                            @Override
                            public void openWithOther(FileNecessaryModel model) {
                                if (model == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                addFileEvent("FILE_DOWNLOAD", model.fileId);

                                DbDownloadFileInfo dbDownloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(model.fileId);
                                if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.decodeFilePath)) {
                                    FileOpenUtil.openFile(new File(dbDownloadFileInfo.decodeFilePath));
                                } else if (dbDownloadFileInfo != null && dbDownloadFileInfo.isDownload && !TextUtils.isEmpty(dbDownloadFileInfo.path)) {
                                    if (dbDownloadFileInfo.encQfs != null && dbDownloadFileInfo.qug != null && dbDownloadFileInfo.encFileId != null
                                            && dbDownloadFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeDownloadFileToShare(dbDownloadFileInfo.encQfs,
                                                dbDownloadFileInfo.qug, dbDownloadFileInfo.encFileId, dbDownloadFileInfo.fileId);
                                    } else {
                                        downloadToOpenWithOther(model.fileId, model.encFileId);
                                    }
                                } else {
                                    downloadToOpenWithOther(model.fileId, model.encFileId);
                                }
                            }

                            // A null starId means the file is not starred, so the same option adds
                            // or removes the star.
                            @Override
                            public void star(FileNecessaryModel model) {
                                if (model == null) {
                                    return;
                                }

                                if (mFileMoreDialog != null) {
                                    mFileMoreDialog.dismiss();
                                }

                                if (model.starId == null) {
                                    StarRequestModel requestModel = new StarRequestModel();
                                    requestModel.fileIds = Arrays.asList(model.fileId);
                                    mFileViewModel.addStar(requestModel);
                                } else {
                                    StarRequestModel requestModel = new StarRequestModel();
                                    requestModel.fileIds = Arrays.asList(model.fileId);
                                    mFileViewModel.deleteStar(requestModel);
                                }
                            }
                        });
                    } else {
                        mFileMoreDialog.resetOptions(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data));
                    }
                    mFileMoreDialog.show();
                }

                // A folder opens as a child detail fragment added over the list and pushed on
                // fragmentStack, which makes the parent-id helpers point into it. A file is
                // reported as opened and then shown by type: image preview, video, music, an
                // openable office file, or the unsupported screen.
                @Override
                public void itemClick(int position, FileItemModelV2 data) {
                    if (data == null) {
                        return;
                    }

                    if (data.fileModel.isDir == 1) {
                        FileDetailFragment newFragment = new FileDetailFragment(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), true);
                        getChildFragmentManager().beginTransaction().
                                add(mBinding.flFragment.getId(), newFragment).commit();
                        fragmentStack.push(new FileDetailFragmentModel(newFragment, data.fileModel.id, data.fileModel.displayName, data));
                        mBinding.setShowFragment(true);
                    } else {
                        mFileViewModel.fileOpen(data.fileModel.id);

                        // The preview gets every image in mList in display order plus the position
                        // of the clicked one. For [a.jpg, b.pdf, c.png, d.jpg] with d clicked, the
                        // list is [a, c, d]; index counts a and c, then d clears isCurrent before
                        // the check, so index is 2.
                        if (DirUtils.isImage(data.fileModel.displayName)) {
                            ArrayList<FileNecessaryModel> imgList = new ArrayList<>();
                            boolean isCurrent = true;
                            int index = 0;
                            for (FileItemModelV2 item : mList) {
                                if (DirUtils.isImage(item.fileModel.displayName)) {
                                    imgList.add(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(item));
                                    if (TextUtils.equals(item.fileModel.id, data.fileModel.id)) {
                                        isCurrent = false;
                                    }

                                    if (isCurrent) {
                                        index++;
                                    }
                                }
                            }
                            PreviewPhotoActivity.startActivity(getSafeActivity(), imgList, getString(R.string.file_online_file),
                                    index, ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), true);
                        } else if (DirUtils.isVideo(data.fileModel.displayName)) {
                            PlayVideoActivity.startActivity(getSafeActivity(), getString(R.string.file_online_file)
                                    , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), true);
                        } else if (DirUtils.isMusic(data.fileModel.displayName)) {
                            PlayMusicActivity.startActivity(getSafeActivity(), getString(R.string.file_online_file)
                                    , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), true);
                        } else if (DirUtils.isCanOpenFile(data.fileModel.displayName)) {
                            DownloadOfficeFileActivity.startActivity(getSafeActivity()
                                    , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data)
                                    , getString(R.string.file_online_file), true);
                        } else {
                            FileNotSupportActivity.startActivity(getSafeActivity()
                                    , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data), getString(R.string.file_online_file), false, true);
                        }
                    }
                }

                // Swipe rename, using the same dialog as the more menu.
                @Override
                public void renameClick(int position, FileItemModelV2 data) {
                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }

                    if (mRenameDialog == null) {
                        mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4
                                , ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data)
                                , getString(R.string.file_rename)
                                , getString(R.string.file_input_new_name)
                                , getString(R.string.dialog_cancel), getString(R.string.dialog_confirm));
                        mRenameDialog.setClickListener(FileFragment.this);
                    } else {
                        mRenameDialog.setModel(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(data));
                    }
                    mRenameDialog.show();
                }

                // Shows the same two messages as the menu delete. The id is kept in
                // currentDeleteFileId before the request is sent.
                @Override
                public void deleteClick(int position, FileItemModelV2 data) {
                    if (data == null) {
                        return;
                    }

                    if (mFileMoreDialog != null) {
                        mFileMoreDialog.dismiss();
                    }

                    if (data.memberShowModels != null) {
                        Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                .setTitle(getString(R.string.dialog_confirm_delete_file))
                                .setMessage(getString(R.string.delete_dir_and_cancel_crop))
                                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                    currentDeleteFileId = data.fileModel.id;
                                    showProgressDialog();
                                    mFileViewModel.deleteFile(data.fileModel.id);
                                }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                .create();
                        simpleDialog.show();
                    } else {
                        Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                                .setTitle(getString(R.string.dialog_confirm_delete_file))
                                .setMessage(getString(R.string.save_file_10_day))
                                .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                                }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                                .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                    currentDeleteFileId = data.fileModel.id;
                                    showProgressDialog();
                                    mFileViewModel.deleteFile(data.fileModel.id);
                                }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                                .create();
                        simpleDialog.show();
                    }
                }

                @Override
                public void longClick(int position, FileItemModelV2 data) {
                    enterMultiSelect(data);
                }

                // Adds the row once, redraws the count, then recomputes the bar flags over the
                // whole selection: canOnLine if any row is not offline, canCollect if any row has
                // no star. One offline starred row plus one online unstarred row enable both. An
                // empty selection sends every flag false except the first.
                @Override
                public void editClick(int position, FileItemModelV2 data) {
                    if (!multiSelectList.contains(data)) {
                        multiSelectList.add(data);
                    }

                    showMultiData();

                    boolean canOutLine = checkAllCanOutLine(multiSelectList);

                    boolean canOnLine = false;
                    for (FileItemModelV2 item : multiSelectList) {
                        if (!item.isOutLine) {
                            canOnLine = true;
                        }
                    }

                    boolean canCollect = false;
                    for (FileItemModelV2 item : multiSelectList) {
                        if (item.starId == null) {
                            canCollect = true;
                        }
                    }

                    if (multiSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, canOnLine
                                , canCollect, true, canOutLine
                                , checkIsCanMove(multiSelectList), checkIsCanCopy(multiSelectList)
                                , true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false
                                , false, false, false
                                , false, false, false));
                    }
                }

                // Mirror of editClick for a row that was deselected.
                @Override
                public void editCancelClick(int position, FileItemModelV2 data) {
                    if (multiSelectList.contains(data)) {
                        multiSelectList.remove(data);
                    }

                    showMultiData();

                    boolean canOutLine = checkAllCanOutLine(multiSelectList);

                    boolean canOnLine = false;
                    for (FileItemModelV2 item : multiSelectList) {
                        if (!item.isOutLine) {
                            canOnLine = true;
                        }
                    }

                    boolean canCollect = false;
                    for (FileItemModelV2 item : multiSelectList) {
                        if (item.starId == null) {
                            canCollect = true;
                        }
                    }

                    if (multiSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, canOnLine
                                , canCollect, true, canOutLine
                                , checkIsCanMove(multiSelectList), checkIsCanCopy(multiSelectList)
                                , true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false
                                , false, false, false
                                , false, false, false));
                    }
                }
            });
            mAdapter.addItemViewType(fileItemViewType);

            fileItemOfflineViewType = new FileItemOfflineViewType();
            fileItemOfflineViewType.setFileMoreClickListener(new FileItemOfflineViewType.FileMoreClickListener() {
                @Override
                public void moreClick(int position, FileItemOfflineModel data) {
                    if (mOfflineFileMoreDialog == null) {
                        // Offline menu option codes, passed only when the dialog is created.
                        Integer[] numbers = {5, 10, 9, 13, 19};
                        mOfflineFileMoreDialog = new FileMoreOfflineDialog(getSafeActivity(), data, numbers);
                        mOfflineFileMoreDialog.setFileMoreClickListner(new FileMoreOfflineDialog.FileMoreClickListner() {
                            // Uses this fragment's checkPermissions. A kept decrypted copy prints
                            // at once, and a finished download with all four decode fields is
                            // decrypted to print; no download is queued in the remaining case.
                            @Override
                            public void print(FileItemOfflineModel data) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    // 检测是否已经下载好了
                                                    DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                                                    if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
                                                        if (DirUtils.isImage(data.displayName)) {
                                                            //打印图片文件
                                                            PrintUtils.printImage(getSafeActivity(), dbOutlineFileInfo.decodeFilePath);
                                                        } else {
                                                            //打印pdf文件
                                                            PrintUtils.printPdf(getSafeActivity(), dbOutlineFileInfo.decodeFilePath);
                                                        }
                                                    } else if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbOutlineFileInfo.path)) {
                                                        if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null
                                                                && dbOutlineFileInfo.fileId != null) {
                                                            ToastUtils.showHintToast("解密中");
                                                            mFileViewModel.decodeOfflineFileToPrint(dbOutlineFileInfo.encQfs,
                                                                    dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            // A kept decrypted copy is saved to phone storage and then cleared. A
                            // finished download with all decode fields is decrypted; otherwise a
                            // download with action 4 is queued.
                            @Override
                            public void saveToPhone(FileItemOfflineModel data) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    // 检测是否已经下载好了
                                                    DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                                                    if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload && !TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
                                                        DirUtils.saveFileToPhone(dbOutlineFileInfo.decodeFilePath, dbOutlineFileInfo.displayName);
                                                        DirUtils.clearOutlineDecodeFile(dbOutlineFileInfo.fileId);
                                                    } else if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload && !TextUtils.isEmpty(dbOutlineFileInfo.path)) {
                                                        if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null
                                                                && dbOutlineFileInfo.fileId != null) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeOfflineFile(dbOutlineFileInfo.encQfs,
                                                                    dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
                                                        } else {
                                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4
                                                                    , null, null, dbOutlineFileInfo.fileId, "");
                                                            downloadFileEvent.displayName = data.displayName;
                                                            EventBusService.getInstance().postSticky(downloadFileEvent);
                                                            ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                                        }
                                                    } else {
                                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4
                                                                , null, null, data.fileId, "");
                                                        downloadFileEvent.displayName = data.displayName;
                                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                                        ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            // Cancelling offline needs only isDir and fileId, so a minimal
                            // FileItemModel is built.
                            @Override
                            public void outLine(FileItemOfflineModel data) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                FileItemModel model = new FileItemModel();
                                if (data.isDir == 1) {
                                    model.isDir = 1;
                                } else {
                                    model.isDir = 0;
                                }
                                model.fileId = data.fileId;
                                mFileViewModel.cancelOutLine(model);
                            }

                            // Image and video copies are saved to the matching media store. The
                            // other cases mirror saveToPhone, but new downloads use action 3.
                            @Override
                            public void saveToDICM(FileItemOfflineModel fileItemModel) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                if (getSafeActivity() instanceof BaseActivity) {
                                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                    checkPermissions(10001,
                                            new PermissionsCallback() {
                                                @Override
                                                public void onSuccess(String[] permissionName, Map<String, Boolean> map) {
                                                    // 检测是否已经下载好了
                                                    DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileItemModel.fileId);
                                                    if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
                                                        if (DirUtils.isImage(dbOutlineFileInfo.displayName)) {
                                                            DirUtils.saveImageToDic(getSafeActivity(), dbOutlineFileInfo.decodeFilePath, dbOutlineFileInfo.displayName);
                                                            DirUtils.clearOutlineDecodeFile(dbOutlineFileInfo.fileId);
                                                        } else if (DirUtils.isVideo(dbOutlineFileInfo.displayName)) {
                                                            DirUtils.saveVideoToDic(getSafeActivity(), dbOutlineFileInfo.decodeFilePath, fileItemModel.displayName);
                                                            DirUtils.clearOutlineDecodeFile(dbOutlineFileInfo.fileId);
                                                        }
                                                    } else if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload
                                                            && !TextUtils.isEmpty(dbOutlineFileInfo.path)) {
                                                        if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null
                                                                && dbOutlineFileInfo.fileId != null) {
                                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                                            mFileViewModel.decodeOfflineFile(dbOutlineFileInfo.encQfs,
                                                                    dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
                                                        } else {
                                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3
                                                                    , null, null, dbOutlineFileInfo.fileId, "");
                                                            downloadFileEvent.displayName = fileItemModel.displayName;
                                                            EventBusService.getInstance().postSticky(downloadFileEvent);

                                                            ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                                        }
                                                    } else {
                                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3
                                                                , null, null, fileItemModel.fileId, "");
                                                        downloadFileEvent.displayName = fileItemModel.displayName;
                                                        EventBusService.getInstance().postSticky(downloadFileEvent);
                                                        ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                                                    }

                                                }

                                                @Override
                                                public void onFailure(String[] permissionName, int id, String msg) {

                                                }
                                            }, permissions);
                                }
                            }

                            @Override
                            public void delete(FileItemOfflineModel data) {

                            }

                            @Override
                            public void rename(FileItemOfflineModel data) {

                            }

                            // Same three cases as the online open-with-other, using the offline
                            // record.
                            @Override
                            public void openWithOther(FileItemOfflineModel data) {
                                if (mOfflineFileMoreDialog != null) {
                                    mOfflineFileMoreDialog.dismiss();
                                }

                                DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(data.fileId);
                                if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload && !TextUtils.isEmpty(dbOutlineFileInfo.decodeFilePath)) {
                                    FileOpenUtil.openFile(new File(dbOutlineFileInfo.decodeFilePath));
                                } else if (dbOutlineFileInfo != null && dbOutlineFileInfo.isDownload && !TextUtils.isEmpty(dbOutlineFileInfo.path)) {
                                    if (dbOutlineFileInfo.encQfs != null && dbOutlineFileInfo.qug != null && dbOutlineFileInfo.encFileId != null
                                            && dbOutlineFileInfo.fileId != null) {
                                        ToastUtils.showHintToast(getString(R.string.decrying));
                                        mFileViewModel.decodeOfflineFileToShare(dbOutlineFileInfo.encQfs,
                                                dbOutlineFileInfo.qug, dbOutlineFileInfo.encFileId, dbOutlineFileInfo.fileId);
                                    } else {
                                        downloadToOpenWithOther(data.fileId, data.encFileId);
                                    }
                                } else {
                                    downloadToOpenWithOther(data.fileId, data.encFileId);
                                }
                            }

                            @Override
                            public void openOriginLocation(FileItemOfflineModel data) {

                            }
                        });
                    } else {
                        mOfflineFileMoreDialog.resetOptions(data);
                    }
                    mOfflineFileMoreDialog.show();
                }

                // Offline folders open in FileDetailOfflineFragment and are pushed on
                // offlineFragmentStack. Images preview with the same index count as the online
                // list, here over mOfflineList. Unsupported files open in an ExpandFragment that
                // receives the row under key_bundle_file_model.
                @Override
                public void itemClick(int position, FileItemOfflineModel data) {
                    if (data == null) {
                        return;
                    }

                    if (data.isDir == 1) {
                        FileDetailOfflineFragment newFragment = new FileDetailOfflineFragment(data);
                        getChildFragmentManager().beginTransaction().
                                add(mBinding.flFragment.getId(), newFragment).commit();
                        offlineFragmentStack.push(new FileDetailFragmentModel(newFragment, data.fileId
                                , data.displayName, null));
                        mBinding.setShowFragment(true);
                    } else {
                        if (data.checkImg()) {
                            ArrayList<FileItemOfflineModel> imgList = new ArrayList<>();
                            boolean isCurrent = true;
                            int index = 0;
                            for (int i = 0; i < mOfflineList.size(); i++) {
                                if (mOfflineList.get(i).checkImg()) {
                                    imgList.add(mOfflineList.get(i));
                                    if (TextUtils.equals(mOfflineList.get(i).fileId, data.fileId)) {
                                        isCurrent = false;
                                    }

                                    if (isCurrent) {
                                        index++;
                                    }
                                }
                            }
                            PreviewOfflinePhotoActivity.startActivity(getSafeActivity(), imgList, index);
                        } else if (DirUtils.isVideo(data.displayName)) {
                            PlayVideoOfflineActivity.startActivity(getSafeActivity(), data);
                        } else if (DirUtils.isMusic(data.displayName)) {
                            PlayMusicOfflineActivity.startActivity(getSafeActivity(), data);
                        } else if (DirUtils.isCanOpenFile(data.displayName)) {
                            OpenOfficeFileOfflineActivity.startActivity(getSafeActivity(), data);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("key_bundle_file_model", data);
                            showFragment(ExpandFragment.newFragment(getSafeActivity(), FileNotSupportOfflineFragment.class, bundle));
                        }
                    }
                }

                // On confirm the id is sent to deleteFiles. A null id leaves the list empty, but
                // the request is still sent.
                @Override
                public void deleteClick(int position, FileItemOfflineModel data) {
                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity()).setType(2)
                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                            .setMessage(getString(R.string.delete_outline_file_notice))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {

                            }).setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), v -> {
                                List<String> ids = new ArrayList<>();
                                if (data.fileId != null) {
                                    ids.add(data.fileId);
                                }
                                currentDeleteFileIdList = ids;
                                showProgressDialog();
                                mFileViewModel.deleteFiles(ids);
                            }).setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                            .create();
                    simpleDialog.show();
                }

                // A long press enters offline multi-select with this row selected.
                @Override
                public void longClick(int position, FileItemOfflineModel data) {
                    enterOfflineMultiSelect(data);
                }

                // The bar's second flag is true while anything is selected.
                @Override
                public void editClick(int position, FileItemOfflineModel data) {
                    if (!multiOfflineSelectList.contains(data)) {
                        multiOfflineSelectList.add(data);
                    }

                    showMultiData();

                    if (multiOfflineSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true
                                , true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true
                                , false));
                    }
                }

                @Override
                public void editCancelClick(int position, FileItemOfflineModel data) {
                    if (multiOfflineSelectList.contains(data)) {
                        multiOfflineSelectList.remove(data);
                    }

                    showMultiData();

                    if (multiOfflineSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true
                                , true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true
                                , false));
                    }
                }
            });
            mAdapter.addItemViewType(fileItemOfflineViewType);

            LinkTitleViewType linkTitleViewType = new LinkTitleViewType();
            linkTitleViewType.setLinkTitleMoreClickListener(new LinkTitleViewType.LinkTitleMoreClickListener() {
                // The invalid-links title action clears all invalid links in one request.
                @Override
                public void deleteClick() {
                    mFileViewModel.deleteAllInvalidLink();
                }
            });
            mAdapter.addItemViewType(linkTitleViewType);
            linkItemViewType = new LinkItemViewType();
            linkItemViewType.setLinkItemMoreClickListener(new LinkItemViewType.LinkItemMoreClickListener() {
                @Override
                public void itemClick(ShareLinksData data) {

                }

                @Override
                public void moreClick(ShareLinksData data) {
                    if (mLinkMoreDialog == null) {
                        // Link menu option codes, passed only when the dialog is created.
                        Integer[] numbers = {1, 13, 14, 17, 15};
                        mLinkMoreDialog = new LinkMoreDialog(getSafeActivity(), data, numbers);
                        mLinkMoreDialog.setLinkMoreClickListner(new LinkMoreDialog.LinkMoreClickListner() {
                            @Override
                            public void accessRecode(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                LinkAccessRecodeActivity.startActivity(getSafeActivity(), data.linkId
                                        , data.fileName);
                            }

                            @Override
                            public void sendLink(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                // Sending a link first fetches its share enc resource, and
                                // bindShareEncResourceData continues into the share picker.
                                showProgressDialog();
                                mFileViewModel.getShareEncResource(data.fileId);
                            }

                            @Override
                            public void copyLink(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                // Copying goes through bindLinkEncResourceData and then
                                // bindShareFileInfo.
                                showProgressDialog();
                                mFileViewModel.getLinkEncResource(data.fileId);
                            }

                            @Override
                            public void setLink(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                // Opens the share settings with hasLink set to true.
                                FileShareActivity.startShareActivity(FileFragment.this, data.fileId
                                        , data.isDir == 1, true, true, data.fileName);
                            }

                            @Override
                            public void closeLink(ShareLinksData data) {
                                if (data == null) {
                                    return;
                                }

                                if (mLinkMoreDialog != null) {
                                    mLinkMoreDialog.dismiss();
                                }

                                // Valid links are closed by file id; expired ones are deleted by
                                // link id.
                                if (data.linkStatus == 1) {
                                    mFileViewModel.deleteShare(data.fileId);
                                } else {
                                    mFileViewModel.deleteInvalidLink(data.linkId);
                                }
                            }
                        });
                    } else {
                        mLinkMoreDialog.resetOptions(data);
                    }

                    mLinkMoreDialog.show();
                }

                @Override
                public void closeClick(ShareLinksData data) {
                    if (data == null) {
                        return;
                    }

                    mFileViewModel.deleteShare(data.fileId);
                }

                @Override
                public void deleteClick(ShareLinksData data) {
                    mFileViewModel.deleteInvalidLink(data.linkId);
                }

                @Override
                public void longClick(ShareLinksData data) {
                    enterLinkMultiSelect(data);
                }

                // Same selection handling as the offline rows, but it posts
                // ShowLinkMultiSelectEvent.
                @Override
                public void editClick(ShareLinksData data) {
                    if (!multiLinkSelectList.contains(data)) {
                        multiLinkSelectList.add(data);
                    }

                    showMultiData();

                    if (multiLinkSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, false));
                    }
                }

                @Override
                public void editCancelClick(ShareLinksData data) {
                    if (multiLinkSelectList.contains(data)) {
                        multiLinkSelectList.remove(data);
                    }

                    showMultiData();

                    if (multiLinkSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, false));
                    }
                }
            });
            mAdapter.addItemViewType(linkItemViewType);
        }
        return mAdapter;
    }


    /**
     * 检查所有的文件是否能设为离线
     */
    private boolean checkAllCanOutLine(List<FileItemModelV2> list) {
        // Returns false if any selected item belongs to someone else and the current user's member
        // entry has role "4". Owned items, and items with no entry for the user, pass; the last
        // matching entry is the one checked. If an exception is thrown, the loop is left and the
        // result is true. An owned file plus a shared file with role "2" give true; adding a role
        // "4" file gives false.
        try {
            for (FileItemModelV2 model : list) {
                if (!model.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
                    MemberShowModel memberModel = null;
                    if (model.memberShowModels != null) {
                        for (MemberShowModel memberShowModel : model.memberShowModels) {
                            if (memberShowModel.memberModel.memberUid != null && memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                                memberModel = memberShowModel;
                            }
                        }
                    }
                    if (memberModel != null && "4".equals(memberModel.memberModel.roleId)) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //初始化多选
    private void enterMultiSelect(FileItemModelV2
                                          item) {
        // Adds the pressed row, switches the list to edit mode and redraws it with the count
        // header. The bar flags come from that one row. Entering through the select button passes
        // null and gets every flag false except the first.
        if (item != null && !multiSelectList.contains(item)) {
            multiSelectList.add(item);
        }

        isEdit = true;
        fileItemViewType.setEdit(isEdit);
        mBinding.setIsEdit(true);
        showMultiData();

        boolean canOutLine = checkAllCanOutLine(multiSelectList);


        if (item == null) {
            EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false, false, false, false, false, false, false));
        } else {
            EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, !item.isOutLine, item.starId == null, true, canOutLine, checkIsCanMove(Arrays.asList(item)), checkIsCanCopy(Arrays.asList(item)), true));
        }
    }

    /**
     * Offline version of enterMultiSelect; the bar's second flag tells whether a row was passed
     * in.
     */
    private void enterOfflineMultiSelect(FileItemOfflineModel item) {
        if (item != null && !multiOfflineSelectList.contains(item)) {
            multiOfflineSelectList.add(item);
        }
        isEdit = true;
        fileItemOfflineViewType.setEdit(isEdit);
        mBinding.setIsEdit(true);
        showMultiData();

        if (item == null) {
            EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true, false));
        } else {
            EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true, true));
        }
    }

    /**
     * Link version of enterMultiSelect.
     */
    private void enterLinkMultiSelect(ShareLinksData item) {
        if (item != null && !multiLinkSelectList.contains(item)) {
            multiLinkSelectList.add(item);
        }
        isEdit = true;
        linkItemViewType.setEdit(isEdit);
        mBinding.setIsEdit(true);
        showMultiData();

        if (item == null) {
            EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, false));
        } else {
            EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, true));
        }
    }

    //退出多选
    private void quitMultiSelect() {
        // isEdit is cleared first so that showData, which returns while editing, can draw the
        // normal rows. It also resets every row's isSelect and the select-all header, then hides
        // the bar.
        isEdit = false;
        fileItemViewType.setEdit(isEdit);

        mBinding.setIsEdit(false);
        for (FileItemModelV2 model : mList) {
            model.isSelect = false;
        }
        multiSelectList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        showData();
        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(false, false, false, false, false, false, false, false));
    }

    /**
     * Offline version of quitMultiSelect.
     */
    private void quitOfflineMultiSelect() {
        isEdit = false;
        fileItemOfflineViewType.setEdit(isEdit);
        mBinding.setIsEdit(false);

        for (FileItemOfflineModel model : mOfflineList) {
            model.isSelect = false;
        }
        multiOfflineSelectList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        showData();
        EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(false, false));
    }

    /**
     * Link version; only the valid links are reset, since select-all only selects those.
     */
    private void quitLinkMultiSelect() {
        isEdit = false;
        linkItemViewType.setEdit(isEdit);
        mBinding.setIsEdit(false);

        for (ShareLinksData model : mLinkListValid) {
            model.isSelect = false;
        }
        multiLinkSelectList.clear();
        mBinding.layoutTitleMulti.setIsSelect(false);
        showData();
        EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(false, false));
    }

    /**
     * 检查所有的文件夹是否能被移动
     */
    private boolean checkIsCanMove(List<FileItemModelV2> list) {
        // Returns false for any backup folder. For an item the user does not own, it also returns
        // false when the user has no member entry, has role "3" or "4", or has role "2" on the
        // shared item itself (its id equals the entry's fileId). Role "2" on an item below the
        // shared one still allows the move.
        boolean enable = true;
        try {
            for (FileItemModelV2 model : list) {
                //备份文件不能移动一级分类
                if ((model.fileModel.isBackup == 1) && (model.fileModel.isDir == 1)) {
                    return false;
                }
                if (!LoginManager.getInstance().getUserId().equals(model.fileModel.ownerId)) {
                    MemberShowModel memberModel = null;
                    if (model.memberShowModels != null) {
                        for (MemberShowModel memberShowModel : model.memberShowModels) {
                            if (memberShowModel.memberModel.memberUid != null && memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                                memberModel = memberShowModel;
                            }
                        }
                    }
                    if (memberModel != null) {
                        if ("3".equals(memberModel.memberModel.roleId) || "4".equals(memberModel.memberModel.roleId) || ("2".equals(memberModel.memberModel.roleId) && model.fileModel.id.equals(memberModel.memberModel.fileId))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enable;
    }

    /**
     * 检查所有的文件夹是否能被复制
     */
    private boolean checkIsCanCopy(List<FileItemModelV2> list) {
        // Looser than checkIsCanMove: only backup folders, missing member entries and role "4"
        // block copying.
        boolean enable = true;
        try {
            for (FileItemModelV2 model : list) {
                //备份文件不能复制一级分类
                if ((model.fileModel.isBackup == 1) && (model.fileModel.isDir == 1)) {
                    return false;
                }
                if (!LoginManager.getInstance().getUserId().equals(model.fileModel.ownerId)) {
                    MemberShowModel memberModel = null;
                    if (model.memberShowModels != null) {
                        for (MemberShowModel memberShowModel : model.memberShowModels) {
                            if (memberShowModel.memberModel.memberUid != null && memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                                memberModel = memberShowModel;
                            }
                        }
                    }
                    if (memberModel != null) {
                        if ("4".equals(memberModel.memberModel.roleId)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enable;
    }

    /**
     * 下载文件用其他应用打开
     */
    private void downloadToOpenWithOther(String fileId, String encFileId) {
        // Starts the open-with-other flow; bindDownloadFileInfoNofication handles the answer.
        mFileViewModel.downloadFileInfoNofication(fileId, encFileId);
    }

    /**
     * 下载文件打印
     */
    private void downloadToPrint(String fileId, String encFileId) {
        // Starts the print flow; bindDownloadFileToPrint handles the answer.
        mFileViewModel.downloadFileToPrint(fileId, encFileId);
    }

    /**
     * 下载文件水印
     */
    private void downloadToWaterMask(String fileId, String encFileId) {
        // Starts the watermark flow; bindDownloadFileToWaterMask handles the answer.
        mFileViewModel.downloadFileToWaterMask(fileId, encFileId);
    }

    //分享文件
    private void downloadFileToShare(DownloadFileEvent event) {
        // Download listener for open-with-other. When the download ends it requests the enc
        // resource for the downloaded path and shows 100 with a decrypting message; an error
        // resets the dialog to 0. Progress is computed in double, so 512 of 2048 bytes shows 25,
        // and a zero total cannot throw.
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {
            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String fileDir) {
                mFileViewModel.getFileEncResource(fileDir);
                if (mOpenWithOtherDialog != null) {
                    mOpenWithOtherDialog.updateMessage(100, getString(R.string.decrying), null);
                }
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String fileDir, Exception e) {
                if (mOpenWithOtherDialog != null) {
                    mOpenWithOtherDialog.updateMessage(0, getString(R.string.download_error), null);
                }
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String fileDir, long currentBytes, long totalBytes) {
                if (mOpenWithOtherDialog != null) {
                    try {
                        mOpenWithOtherDialog.updateMessage((int) (((double) currentBytes / (double) totalBytes) * 100), getString(R.string.downloading), DirUtils.formatSize(totalBytes + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //打印文件
    private void downloadFileToPrint(DownloadFileEvent event) {
        // Same listener for printing; on completion it requests the print enc resource.
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {

            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String fileDir) {
                mFileViewModel.getFileToPrintEncResource(fileDir);
                if (mDownloadToPrintDialog != null) {
                    mDownloadToPrintDialog.updateMessage(100, getString(R.string.decrying), null);
                }
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String fileDir, Exception e) {
                if (mDownloadToPrintDialog != null) {
                    mDownloadToPrintDialog.updateMessage(0, getString(R.string.download_error), null);
                }
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String fileDir, long currentBytes, long totalBytes) {
                if (mDownloadToPrintDialog != null) {
                    try {
                        mDownloadToPrintDialog.updateMessage((int) (((double) currentBytes / (double) totalBytes) * 100), getString(R.string.downloading), DirUtils.formatSize(totalBytes + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //水印文件
    private void downloadFileToWaterMask(DownloadFileEvent event) {
        // Same listener for watermarking; on completion it requests the watermark enc resource.
        DownloadTaskManagerForFile.getInstance().addDownloadTask(event, new DownloadService.AwsDownloadListener() {

            @Override
            public void downloadComplete(AwsResItemModel awsResItemModel, String fileDir) {
                mFileViewModel.getFileToWaterMaskEncResource(fileDir);
                if (mDownloadToWaterMaskDialog != null) {
                    mDownloadToWaterMaskDialog.updateMessage(100, getString(R.string.decrying), null);
                }
            }

            @Override
            public void downloadError(AwsResItemModel awsResItemModel, String fileDir, Exception e) {
                if (mDownloadToWaterMaskDialog != null) {
                    mDownloadToWaterMaskDialog.updateMessage(0, getString(R.string.download_error), null);
                }
            }

            @Override
            public void downloadProgress(AwsResItemModel awsResItemModel, String fileDir, long currentBytes, long totalBytes) {
                if (mDownloadToWaterMaskDialog != null) {
                    try {
                        mDownloadToWaterMaskDialog.updateMessage((int) (((double) currentBytes / (double) totalBytes) * 100), getString(R.string.downloading), DirUtils.formatSize(totalBytes + ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected EmptyView generateEmptyView() {
        return new CustomEmptyFile(getContext());
    }

    /**
     * Dispatches title and bar clicks by view id. Sort and select act on the current tab, and the
     * tab buttons are ignored during multi-select. The left action toggles select-all, the right
     * action leaves multi-select, and the click is always reported as handled.
     */
    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        int id = v.getId();
        if (id == R.id.title_iv_more) {
        } else if (id == R.id.tv_transport) {
            TransportActivity.startActivity(getSafeActivity());
        } else if (id == R.id.tv_search) {
            Bundle bundle = new Bundle();
            SearchActivity.startActivity(getSafeActivity(), bundle);
        } else if (id == R.id.tv_sort) {
            if (tag == 0) {

                // The dialog opens with the saved sort type, and the chosen value comes back as a
                // SortTypeEvent.
                new FileSortDialog.Builder(getSafeActivity(), SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort")).create().show();

            } else if (tag == 1) {

                new FileSortDialog.Builder(getSafeActivity(), SharePreferenceUtils.getInstance(getContext()).getInt("key_file_outline_sort")).create().show();

            } else if (tag == 2) {
                new FileSortDialog.Builder(getSafeActivity(), SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort")).create().show();
            }


        } else if (id == R.id.tv_select) {
            if (tag == 0) {
                enterMultiSelect(null);
            } else if (tag == 1) {
                enterOfflineMultiSelect(null);
            } else if (tag == 2) {
                enterLinkMultiSelect(null);
            }


        } else if (id == R.id.tv_online_file) {
            if (!isEdit) {
                tag = 0;

                mBinding.layoutTitle.setTag(tag);
                showData();
            }
        } else if (id == R.id.tv_offline_file) {
            if (!isEdit) {
                tag = 1;

                mBinding.layoutTitle.setTag(tag);
                showData();
            }
        } else if (id == R.id.tv_link) {
            if (!isEdit) {
                tag = 2;
                mBinding.layoutTitle.setTag(tag);
                showData();
            }
        } else if (id == R.id.tv_left_action) {
            if (tag == 0) {
                // Select-all toggle for online rows. Selecting marks every row and copies all of
                // mList into the selection; the flags are computed as in editClick, and delete is
                // always allowed. Unselecting clears both and sends every flag false.
                if (mBinding.layoutTitleMulti.getIsSelect()) {
                    mBinding.layoutTitleMulti.setIsSelect(false);
                    multiSelectList.clear();
                    for (FileItemModelV2 model : mList) {
                        model.isSelect = false;
                    }
                    EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false, false, false, false, false, false, false));
                    showMultiData();
                } else {
                    mBinding.layoutTitleMulti.setIsSelect(true);
                    for (FileItemModelV2 model : mList) {
                        model.isSelect = true;
                    }

                    multiSelectList.clear();
                    multiSelectList.addAll(mList);


                    boolean canOutLine = checkAllCanOutLine(multiSelectList);

                    boolean hasOnline = false;
                    boolean canClear = false;
                    boolean canDelete = true;

                    for (FileItemModelV2 model : multiSelectList) {
                        if (!model.isOutLine) {
                            hasOnline = true;
                        }
                    }
                    for (FileItemModelV2 model : multiSelectList) {
                        if (model.starId == null) {
                            canClear = true;
                        }
                    }

                    if (multiSelectList.size() > 0) {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, hasOnline, canClear, canDelete, canOutLine, checkIsCanMove(multiSelectList), checkIsCanCopy(multiSelectList), true));
                    } else {
                        EventBusService.getInstance().postEvent(new ShowMainMultiSelectEvent(true, false, false, false, false, false, false, false));
                    }
                    showMultiData();
                }
            } else if (tag == 1) {
                if (mBinding.layoutTitleMulti.getIsSelect()) {
                    mBinding.layoutTitleMulti.setIsSelect(false);
                    multiOfflineSelectList.clear();
                    for (FileItemOfflineModel model : mOfflineList) {
                        model.isSelect = false;
                    }
                    EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true, false));
                    showMultiData();
                } else {
                    mBinding.layoutTitleMulti.setIsSelect(true);
                    for (FileItemOfflineModel model : mOfflineList) {
                        model.isSelect = true;
                    }
                    multiOfflineSelectList.clear();
                    multiOfflineSelectList.addAll(mOfflineList);

                    EventBusService.getInstance().postEvent(new ShowOutlineMultiSelectEvent(true, true));
                    showMultiData();


                }
            } else if (tag == 2) {
                // Link select-all covers only the valid links.
                if (mBinding.layoutTitleMulti.getIsSelect()) {
                    mBinding.layoutTitleMulti.setIsSelect(false);
                    multiLinkSelectList.clear();
                    for (ShareLinksData model : mLinkListValid) {
                        model.isSelect = false;
                    }
                    showMultiData();
                    EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, false));
                } else {
                    mBinding.layoutTitleMulti.setIsSelect(true);
                    for (ShareLinksData model : mLinkListValid) {
                        model.isSelect = true;
                    }
                    multiLinkSelectList.clear();
                    multiLinkSelectList.addAll(mLinkListValid);
                    showMultiData();
                    EventBusService.getInstance().postEvent(new ShowLinkMultiSelectEvent(true, true));

                }
            }
        } else if (id == R.id.tv_right_action) {
            if (tag == 0) {
                quitMultiSelect();
            } else if (tag == 1) {
                quitOfflineMultiSelect();
            } else if (tag == 2) {
                quitLinkMultiSelect();
            }


        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<Uri> uris = new ArrayList<>();
            if (requestCode == BaseActivity.REQUEST_SCAN_DOCUMENT) {

                String path = resultData.getStringExtra("filePath");

                EditScanDocumentActivity.startActivity(getSafeActivity(), path);
            } else if (requestCode == BaseActivity.REQUEST_OPEN_CAMERA_IMAGE_CODE) {
                uris.add(Uri.fromFile(new File(PubUtils.getmCameraImagePath())));
                if (!DirUtils.checkFileSize(uris)) {
                    return;
                }
                UploadFileActivity.startActivity(getSafeActivity(), uris, getCanUploadParentId(), getCanUploadParentName());
            } else if (requestCode == BaseActivity.REQUEST_OPEN_CAMERA_VIDEO_CODE) {
                uris.add(Uri.fromFile(new File(PubUtils.getmCameraVideoPath())));
                if (!DirUtils.checkFileSize(uris)) {
                    return;
                }
                UploadFileActivity.startActivity(getSafeActivity(), uris, getCanUploadParentId(), getCanUploadParentName());
            } else if (requestCode == BaseActivity.REQUEST_CHOOSE_FILE_CODE) {
                if (resultData == null)
                    return;

                ArrayList<Uri> list = new ArrayList<>();
                if (resultData.getData() != null) {
                    list.add(resultData.getData());
                } else if (resultData.getClipData() != null) {
                    ClipData clipData = resultData.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        list.add(uri);
                    }
                }
                UploadFileActivity.startActivity(getSafeActivity(), list, getCanUploadParentId(), getCanUploadParentName());
            } else if (requestCode == 5) {

            } else if (requestCode == 14) {
                // Copies the recording into the app's audio path. The source Uri is deleted and
                // the upload screen opened only if the copy succeeds.
                Uri uri = resultData.getData();
                if (uri != null) {

                    try {
                        if (FileIOUtils.writeFileFromIS(PubUtils.getmAudioRecodePath(), getContext().getContentResolver().openInputStream(uri))) {
                            deleteUri(getContext(), uri);
                            UploadAudioRecodeActivity.startActivity(getSafeActivity(), PubUtils.getmAudioRecodePath(), getCanUploadParentId(), getCanUploadParentName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Delete an uri.
     */
    public void deleteUri(Context context, Uri uri) {
        if (uri.toString().startsWith("content://")) {
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.delete(uri, null, null);
        } else {
            File file = new File(uri.getPath());
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Central reload used by almost every success observer. It is ignored until the view has been
     * created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshListEvent event) {
        if (event == null) {
            return;
        }
        if(mBinding == null) {
            return;
        }
        refreshData();
    }

    /**
     * A new login removes every open detail fragment from both stacks, clears the three lists,
     * goes back to the file tab and reloads everything for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        //清除所有datal情况
        for (FileDetailFragmentModel model : fragmentStack) {
            getChildFragmentManager().beginTransaction().remove(model.fragment).commit();
        }
        for (FileDetailFragmentModel model : offlineFragmentStack) {
            getChildFragmentManager().beginTransaction().remove(model.fragment).commit();
        }
        fragmentStack.clear();
        offlineFragmentStack.clear();
        mBinding.setShowFragment(false);
        if (mList != null) {
            mList.clear();
        }
        mOfflineList.clear();
        if (mLinkList != null) {
            mLinkList.clear();
        }
        tag = 0;
        mBinding.layoutTitle.setTag(tag);
        showData();
        if (mFileViewModel != null) {
            mFileViewModel.getRegion();
            getFileList();
            getOffLineFileList();
            getLinkList();
        }
        mUserInfoViewModel.pullUserInfo();
    }

    /**
     * Stores the chosen order under the current tab's key. showData applies it because the row
     * builders read the preference on every render.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortTypeEvent event) {
        if (tag == 0) {
            SharePreferenceUtils.getInstance(getContext()).putInt("key_file_sort", event.sortType);
        }
        else if (tag == 1) {
            SharePreferenceUtils.getInstance(getContext()).putInt("key_file_outline_sort", event.sortType);
        }
        else if (tag == 2) {
            SharePreferenceUtils.getInstance(getContext()).putInt("key_link_sort", event.sortType);
        }
        showData();
    }

    /**
     * Only events for the main list are handled; the new top fragment is told it is visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackToLastDetailFragmentEvent event) {
        if (event.isMain) {
            // This must only follow a matching add, because pop on an empty Stack throws
            // EmptyStackException. The fragment container is hidden only once the last detail page
            // is gone; else the page beneath is visible again and takes the back key.
            getChildFragmentManager().beginTransaction().remove(fragmentStack.pop().fragment).commit();
            quitMultiSelect();
            if (fragmentStack.isEmpty()) {
                mBinding.setShowFragment(false);
            } else {
                fragmentStack.peek().fragment.setUserVisibleHint(true);
            }
        }
    }

    /**
     * Pushes a deeper folder opened from inside a detail fragment, so getCanUploadParentId follows
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddDetailFragmentEvent event) {
        if (event.fileItemModel == null) {
            return;
        }
        if (event.isMain) {
            FileDetailFragment fileDetailFragment = new FileDetailFragment(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(event.fileItemModel), true);
            getChildFragmentManager().beginTransaction().add(mBinding.flFragment.getId(), fileDetailFragment).commit();
            fragmentStack.push(new FileDetailFragmentModel(fileDetailFragment, event.fileItemModel.fileModel.id, event.fileItemModel.fileModel.displayName,event.fileItemModel));
        }
    }

    /**
     * Offline-stack counterpart of BackToLastDetailFragmentEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackToLastOfflineDetailFragmentEvent event) {
        getChildFragmentManager().beginTransaction().remove(offlineFragmentStack.pop().fragment).commit();
        quitMultiSelect();
        if (offlineFragmentStack.isEmpty()) {
            mBinding.setShowFragment(false);
        } else {
            offlineFragmentStack.peek().fragment.setUserVisibleHint(true);
        }
    }

    /**
     * Offline-stack counterpart of AddDetailFragmentEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddOfflineDetailFragmentEvent event) {
        if (event.fileItemOfflineModel == null) {
            return;
        }
        FileDetailOfflineFragment fileDetailFragment = new FileDetailOfflineFragment(event.fileItemOfflineModel);
        getChildFragmentManager().beginTransaction().add(mBinding.flFragment.getId(), fileDetailFragment).commit();
        offlineFragmentStack.push(new FileDetailFragmentModel(fileDetailFragment, event.fileItemOfflineModel.fileId, event.fileItemOfflineModel.displayName,null));
    }

    /**
     * With an originId, only the matching online or offline rows are redrawn, located by indexOf.
     * Without one the whole list is redrawn. Any exception is printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThumb(RefreshThumbEvent event) {
        try {
            if (null != mAdapter) {
                if (event.originId != null) {
                    List datas = mAdapter.getDatas();
                    for (Object obj : datas) {
                        if (obj instanceof FileItemModelV2) {
                            if (((FileItemModelV2) obj).fileModel.id.equals(event.originId)) {
                                mAdapter.notifyItemChanged(datas.indexOf(obj));
                            }
                        } else if (obj instanceof FileItemOfflineModel) {
                            if (((FileItemOfflineModel) obj).fileId.equals(event.originId)) {
                                mAdapter.notifyItemChanged(datas.indexOf(obj));
                            }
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
     * Lets code outside this class check whether the list is in multi-select.
     */
    public static boolean getEditStatus() {
        return isEdit;
    }

    /**
     * Upload is denied only when someone else owns the folder and the user's member entry has role
     * "4".
     */
    private static boolean checkCanUpload(FileItemModelV2 model) {
        //文件夹所有者不是自己判断文件夹权限
        if (!model.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            MemberShowModel memberShowModelSelf = null;
            if (model.memberShowModels != null) {
                for (MemberShowModel memberShowModel : model.memberShowModels) {
                    if (memberShowModel.memberModel.memberUid != null) {
                        if (memberShowModel.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                            memberShowModelSelf = memberShowModel;
                        }
                    }
                }
            }
            if (memberShowModelSelf != null && "4".equals(memberShowModelSelf.memberModel.roleId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Target folder for new uploads, copies and moves. At the root it is virtualFile; inside a
     * folder it is that folder's id, unless the user has role "4" there, in which case it falls
     * back to the root. Without a root id it shows a toast and returns null.
     */
    public static String getCanUploadParentId() {
        if (fragmentStack.isEmpty()) {
            if (TextUtils.isEmpty(virtualFile)) {
                ToastUtils.showHintToast(Common.getInstance().getApplicationContext().getString(R.string.create_fail));
                return null;
            }
            return virtualFile;
        } else {
            FileDetailFragmentModel model = fragmentStack.peek();
            if (checkCanUpload(model.model)) {
                return model.fileId;
            } else {
                if (TextUtils.isEmpty(virtualFile)) {
                    ToastUtils.showHintToast(Common.getInstance().getApplicationContext().getString(R.string.create_fail));
                    return null;
                }
                return virtualFile;
            }

        }
    }

    /**
     * Returns the folder name that matches the choice getCanUploadParentId makes.
     */
    public static String getCanUploadParentName() {
        if (fragmentStack.isEmpty()) {
            return Common.getInstance().getApplicationContext().getString(R.string.file_online_file);
        } else {
            FileDetailFragmentModel model = fragmentStack.peek();
            if (checkCanUpload(model.model)) {
                return model.name;
            } else {
                return Common.getInstance().getApplicationContext().getString(R.string.file_online_file);
            }

        }
    }

    /**
     * Unlike getCanUploadParentId, this ignores permissions and always returns the open folder.
     */
    public static String getParentId() {
        if (fragmentStack.isEmpty()) {
            if (TextUtils.isEmpty(virtualFile)) {
                ToastUtils.showHintToast("创建失败，请重新登录");
                return null;
            }
            return virtualFile;
        } else {
            return fragmentStack.peek().fileId;
        }
    }

    public static String getParentName() {
        if (fragmentStack.isEmpty()) {
            return "全部文件";
        } else {
            return fragmentStack.peek().name;
        }
    }

    /**
     * The adapter list always starts with two header rows, the name header and then the tab
     * header, then at the root the safe box's row, followed by the items. Positions 0 and 1 are
     * therefore never file rows.
     */
    private CopyOnWriteArrayList filteShowFile() {
        // Sorts mList in place, so its order matches the rows; itemClick relies on that when it
        // counts the image index. Sort type 1 sorts by name, 2 by type, and 0 or any other value
        // by update time.
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderNameModel itemHeaderNameModel = new ItemHeaderNameModel(name);
        list.add(itemHeaderNameModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (fragmentStack.isEmpty()) {
            list.add(new FileSafeBoxModel());
        }
        if (null != mList) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mList, new SortNameDirectorV2());
                    break;
                case 2:
                    Collections.sort(mList, new SortTypeDirectorV2());
                    break;
                case 0:
                default:
                    Collections.sort(mList, new SortUpdateTimeDirectorV2());
                    break;
            }
        }
        if (null != mList) {
            list.addAll(mList);
        }
        return list;
    }

    /**
     * Same rows as filteShowFile, but headed by the number of selected items.
     */
    private CopyOnWriteArrayList filteMultiFile() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderMultiModel itemHeaderMultiModel = new ItemHeaderMultiModel(getString(R.string.choose_file_count, multiSelectList.size()));
        list.add(itemHeaderMultiModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (fragmentStack.isEmpty()) {
            list.add(new FileSafeBoxModel());
        }
        if (null != mList) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mList, new SortNameDirectorV2());
                    break;
                case 2:
                    Collections.sort(mList, new SortTypeDirectorV2());
                    break;
                case 0:
                default:
                    Collections.sort(mList, new SortUpdateTimeDirectorV2());
                    break;
            }
        }
        if (null != mList) {
            list.addAll(mList);
        }
        return list;
    }

    /**
     * Offline rows have no safe box row and use the offline sort key.
     */
    private CopyOnWriteArrayList filteOffflineFile() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderNameModel itemHeaderNameModel = new ItemHeaderNameModel(name);
        list.add(itemHeaderNameModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mOfflineList) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_outline_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mOfflineList, new SortNameDirectorOffline());
                    break;
                case 2:
                    Collections.sort(mOfflineList, new SortTypeDirectorOffline());
                    break;
                case 0:
                default:
                    Collections.sort(mOfflineList, new SortUpdateTimeDirectorOffline());
                    break;
            }
        }
        if (null != mOfflineList) {
            list.addAll(mOfflineList);
        }
        return list;
    }

    /**
     * Offline rows with the count header instead of the name header.
     */
    private CopyOnWriteArrayList filteMultiOffflineFile() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderMultiModel itemHeaderMultiModel = new ItemHeaderMultiModel(getString(R.string.choose_file_count, multiOfflineSelectList.size()));
        list.add(itemHeaderMultiModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mOfflineList) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_file_outline_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mOfflineList, new SortNameDirectorOffline());
                    break;
                case 2:
                    Collections.sort(mOfflineList, new SortTypeDirectorOffline());
                    break;
                case 0:
                default:
                    Collections.sort(mOfflineList, new SortUpdateTimeDirectorOffline());
                    break;
            }
        }
        if (null != mOfflineList) {
            list.addAll(mOfflineList);
        }
        return list;
    }

    /**
     * Row order is the two headers, the valid-links title only if any link is valid, the valid
     * links, the invalid-links title with a clear action only if any link is invalid, then the
     * invalid links. Each group is sorted on its own with the same key, so valid links always come
     * first. Two valid links and one invalid link give seven rows.
     */
    private CopyOnWriteArrayList filteLinkList() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderNameModel itemHeaderNameModel = new ItemHeaderNameModel(name);
        list.add(itemHeaderNameModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mLinkListValid && mLinkListValid.size() > 0) {
            LinkTitleModel linkTitleModel = new LinkTitleModel(getString(R.string.share_link_valid), "");
            list.add(linkTitleModel);
        }
        if (null != mLinkListValid) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mLinkListValid, new SortNameDirectorLink());
                    break;
                case 2:
                    Collections.sort(mLinkListValid, new SortTypeDirectorLink());
                    break;
                case 0:
                default:
                    Collections.sort(mLinkListValid, new SortUpdateTimeDirectorLink());
                    break;
            }
        }
        if (null != mLinkListValid) {
            list.addAll(mLinkListValid);
        }
        if (null != mLinkListInvalid && mLinkListInvalid.size() > 0) {
            LinkTitleModel linkTitleModel = new LinkTitleModel(getString(R.string.share_link_invalid), getString(R.string.clear_record));
            list.add(linkTitleModel);
        }
        if (null != mLinkListInvalid) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mLinkListInvalid, new SortNameDirectorLink());
                    break;
                case 2:
                    Collections.sort(mLinkListInvalid, new SortTypeDirectorLink());
                    break;
                case 0:
                default:
                    Collections.sort(mLinkListInvalid, new SortUpdateTimeDirectorLink());
                    break;
            }
        }
        if (null != mLinkListInvalid) {
            list.addAll(mLinkListInvalid);
        }
        return list;
    }

    /**
     * Same as filteLinkList, with the count header.
     */
    private CopyOnWriteArrayList filteMultiLinkList() {
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        ItemHeaderMultiModel itemHeaderMultiModel = new ItemHeaderMultiModel(getString(R.string.choose_file_count, multiLinkSelectList.size()));
        list.add(itemHeaderMultiModel);
        ItemHeaderThreeTagModel itemHeaderThreeTagModel = new ItemHeaderThreeTagModel(tag, tagString);
        list.add(itemHeaderThreeTagModel);
        if (null != mLinkListValid && mLinkListValid.size() > 0) {
            LinkTitleModel linkTitleModel = new LinkTitleModel(getString(R.string.share_link_valid), "");
            list.add(linkTitleModel);
        }
        if (null != mLinkListValid) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mLinkListValid, new SortNameDirectorLink());
                    break;
                case 2:
                    Collections.sort(mLinkListValid, new SortTypeDirectorLink());
                    break;
                case 0:
                default:
                    Collections.sort(mLinkListValid, new SortUpdateTimeDirectorLink());
                    break;
            }
        }
        if (null != mLinkListValid) {
            list.addAll(mLinkListValid);
        }
        if (null != mLinkListInvalid && mLinkListInvalid.size() > 0) {
            LinkTitleModel linkTitleModel = new LinkTitleModel(getString(R.string.share_link_invalid), getString(R.string.clear_record));
            list.add(linkTitleModel);
        }
        if (null != mLinkListInvalid) {
            int sortType = SharePreferenceUtils.getInstance(getContext()).getInt("key_link_sort");
            switch (sortType) {
                case 1:
                    Collections.sort(mLinkListInvalid, new SortNameDirectorLink());
                    break;
                case 2:
                    Collections.sort(mLinkListInvalid, new SortTypeDirectorLink());
                    break;
                case 0:
                default:
                    Collections.sort(mLinkListInvalid, new SortUpdateTimeDirectorLink());
                    break;
            }
        }
        if (null != mLinkListInvalid) {
            list.addAll(mLinkListInvalid);
        }
        return list;
    }

    /**
     * Stars or unstars every selected file in one request, then leaves multi-select.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectStar(MainMultiSelectStarEvent event) {
        StarRequestModel model = new StarRequestModel();
        List<String> listIds = new ArrayList<>();
        if (event.isStar) {
            for (FileItemModelV2 model1 : multiSelectList) {
                listIds.add(model1.fileModel.id);
            }
            model.fileIds = listIds;
            mFileViewModel.addStar(model);
        } else {
            for (FileItemModelV2 model1 : multiSelectList) {
                listIds.add(model1.fileModel.id);
            }
            model.fileIds = listIds;
            mFileViewModel.deleteStar(model);
        }
        quitMultiSelect();
    }

    /**
     * On the file tab, making rows offline skips rows already offline, sends folders to
     * downloadDirInfo and records each file locally as the single outLine option does; cancelling
     * only touches rows that are offline. On the offline tab every selected row is cancelled.
     * Nothing happens on the link tab or with an empty selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectOutline(MainMultiSelectOutlineEvent event) {
        if (tag == 0) {
            if (multiSelectList.size() == 0) {
                return;
            }
            if (event.isOutline) {
                for (FileItemModelV2 v2 : multiSelectList) {
                    if (!v2.isOutLine) {
                        if (v2.fileModel.isDir==1) {
                            mFileViewModel.downloadDirInfo(v2.fileModel.id,getString(R.string.file_online_file),v2.fileModel.displayName);
                            continue;
                        }
                        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(v2.fileModel.id);
                        if (dbOutlineFileInfo == null) {
                            dbOutlineFileInfo = new DbOutlineFileInfo();
                        }
                        dbOutlineFileInfo.userId = LoginManager.getInstance().getUserId();
                        dbOutlineFileInfo.fileId = v2.fileModel.id;
                        dbOutlineFileInfo.size = v2.fileSize;
                        dbOutlineFileInfo.displayName = v2.fileModel.displayName;
                        dbOutlineFileInfo.parentName = getString(R.string.file_online_file);
                        dbOutlineFileInfo.parentId = LoginManager.getInstance().getVirtualFile();
                        dbOutlineFileInfo.lastModified = v2.fileModel.lastModified;
                        dbOutlineFileInfo.createTime = v2.fileModel.createTime;
                        DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
                        OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                        outlineFileEvent.fileId = v2.fileModel.id;
                        EventBusService.getInstance().postSticky(outlineFileEvent);
                        addFileEvent("FILE_DOWNLOAD", v2.fileModel.id);
                    }
                }
            } else {
                for (FileItemModelV2 v2 : multiSelectList) {
                    if (v2.isOutLine) {
                        mFileViewModel.cancelOutLine(ModelConvertUtils.convertFileModelV2ToFileModel(v2));
                    }
                }
            }
            quitMultiSelect();
        }
        else if (tag == 1) {
            if (multiOfflineSelectList.size() == 0) {
                return;
            }
            for(FileItemOfflineModel model : multiOfflineSelectList){
                FileItemModel model1 = new FileItemModel();
                if (model.isDir==1){
                    model1.isDir = 1;
                } else {
                    model1.isDir = 0;
                }
                model1.fileId = model.fileId;
                mFileViewModel.cancelOutLine(model1);
            }
            quitOfflineMultiSelect();
        }
    }

    //--多选-更多
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectMore(MainMultiSelectMoreEvent mainMultiSelectMoreEvent) {
        // Runs only on the file tab with a selection. The dialog and its listener are built once,
        // and later events call resetOptions. allOutLine and allStar are true only if every
        // selected row is offline or starred, so two starred rows and one unstarred row give
        // allStar false.
        if (tag != 0 || multiSelectList.size() <= 0) {
            return;
        }

        if (mEditFileMoreDialog == null) {
            //更多按钮
            Integer[] functionArray = new Integer[]{1, 3, 5, 12, 10, 16, 17, 9, 13, 18, 19, 4, 8, 7, 21, 20, 6};

            boolean allOutLine = true;
            for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                if (!fileItemModelV2.isOutLine) {
                    allOutLine = false;
                }
            }
            boolean allStar = true;
            for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                if (fileItemModelV2.starId == null) {
                    allStar = false;
                }
            }
            mEditFileMoreDialog = new MultiSelectFileMoreDialogV2(getSafeActivity(), multiSelectList, allOutLine, allStar, functionArray);
            mEditFileMoreDialog.setFileMoreClickListner(new MultiSelectFileMoreDialogV2.FileMoreClickListner() {
                @Override
                public void cancelCoop() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // 取消协作
                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                            .setType(2)
                            .setTitle(getString(R.string.cancel_crop))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                            })
                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                                // One cancelShareLink request is sent for each selected file.
                                for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                                    if (fileItemModelV2.fileModel.id != null) {
                                        mFileViewModel.cancelShareLink(fileItemModelV2.fileModel.id);
                                    }
                                }
                                quitMultiSelect();
                            })
                            .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                            .create();
                    simpleDialog.show();
                }

                @Override
                public void quitCoop() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // 退出协作
                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                            .setType(2)
                            .setMessage(getString(R.string.quit_crop))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                            })
                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                                List<String> fileIds = new ArrayList<>();
                                for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                                    if (fileItemModelV2.fileModel.id != null) {
                                        fileIds.add(fileItemModelV2.fileModel.id);
                                    }
                                }
                                // All selected ids go in one batch request.
                                mFileViewModel.removeMemberBatch(fileIds);
                                quitMultiSelect();
                            })
                            .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                            .create();
                    simpleDialog.show();
                }

                @Override
                public void print() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //打印
                    if (multiSelectList.size() == 0) {
                        return;
                    }
                    // Print uses only the first selected file, with the same three cases as the
                    // single print.
                    FileNecessaryModel fileNecessaryModel = ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0));
                    //添加事件
                    addFileEvent("FILE_DOWNLOAD", fileNecessaryModel.fileId);

                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileNecessaryModel.fileId);
                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                        if (DirUtils.isImage(fileNecessaryModel.displayName)) {
                            PrintUtils.printImage(getSafeActivity(), downloadFileInfo.decodeFilePath);
                        } else {
                            PrintUtils.printPdf(getSafeActivity(), downloadFileInfo.decodeFilePath);
                        }
                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                            ToastUtils.showHintToast(getString(R.string.decrying));
                            mFileViewModel.decodeDownloadFileToPrint(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                        } else {
                            downloadToPrint(fileNecessaryModel.fileId, fileNecessaryModel.encFileId);
                        }
                    } else {
                        downloadToPrint(fileNecessaryModel.fileId, fileNecessaryModel.encFileId);
                    }

                }

                @Override
                public void waterMask() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //添加水印
                    if (multiSelectList.size() == 0) {
                        return;
                    }
                    // Watermark also uses only the first selected file.
                    FileNecessaryModel fileNecessaryModel = ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0));
                    //添加事件
                    addFileEvent("FILE_DOWNLOAD", fileNecessaryModel.fileId);

                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileNecessaryModel.fileId);
                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                        WaterMaskActivity.startActivity(getSafeActivity(), fileNecessaryModel.fileId);
                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                            ToastUtils.showHintToast(getString(R.string.decrying));
                            mFileViewModel.decodeDownloadFileToWaterMask(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                        } else {
                            downloadToWaterMask(fileNecessaryModel.fileId, fileNecessaryModel.encFileId);
                        }
                    } else {
                        downloadToWaterMask(fileNecessaryModel.fileId, fileNecessaryModel.encFileId);
                    }
                }

                @Override
                public void accessRecode() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //跳转文件事件页面
                    if (multiSelectList.size() > 0) {
                        FileEventActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.id);
                    }
                }

                @Override
                public void comment() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //跳转评论页面
                    if (multiSelectList.size() > 0) {
                        FileCommentActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.id);
                    }
                }

                @Override
                public void saveToPhone() {
                    //存储到手机
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    if (getSafeActivity() instanceof BaseActivity) {
                        String[] permissionsNeed;
                        permissionsNeed = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        // The selection is copied because quitMultiSelect below clears
                        // multiSelectList before the permission callback may run.
                        List<FileItemModelV2> selectedList = new ArrayList<>(multiSelectList);
                        checkPermissions(10001, new PermissionsCallback() {
                            @Override
                            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                                List<DownloadFileEvent> downloadList = new ArrayList<>();

                                // Each file takes the same three cases as the single save, except
                                // that new downloads are collected and posted together as one
                                // sticky DownloadFileListEvent, even when the list is empty.
                                for (FileItemModelV2 fileItemModelV2 : selectedList) {
                                    //添加事件
                                    addFileEvent("FILE_DOWNLOAD", fileItemModelV2.fileModel.id);

                                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileItemModelV2.fileModel.id);
                                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                        DirUtils.saveFileToPhone(downloadFileInfo.decodeFilePath, fileItemModelV2.fileModel.displayName);
                                        DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                            mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                        } else {
                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, downloadFileInfo.fileId, "");
                                            downloadFileEvent.displayName = fileItemModelV2.fileModel.displayName;
                                            downloadList.add(downloadFileEvent);
                                        }
                                    } else {
                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(4, null, null, fileItemModelV2.fileModel.id, "");
                                        downloadFileEvent.displayName = fileItemModelV2.fileModel.displayName;
                                        downloadList.add(downloadFileEvent);
                                    }
                                }
                                DownloadFileListEvent downloadFileListEvent = new DownloadFileListEvent(downloadList);
                                EventBusService.getInstance().postSticky(downloadFileListEvent);
                                ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                            }

                            @Override
                            public void onFailure(String[] permissions, int result, String deniedPermission) {

                            }
                        }, permissionsNeed);
                    }
                    quitMultiSelect();
                }

                @Override
                public void delete() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // 确认删除
                    Dialog simpleDialog = new SimpleDialog.Builder(getSafeActivity())
                            .setType(2)
                            .setTitle(getString(R.string.dialog_confirm_delete_file))
                            .setMessage(getString(R.string.save_file_10_day))
                            .setPositiveButtonListener(getString(R.string.dialog_cancel), v -> {
                            })
                            .setPositiveButtonColor(getContext().getColor(R.color.gray_99A3AF))
                            .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {

                                // Null ids are left out, and the selection is cleared right after
                                // the request is sent.
                                List<String> fileIds = new ArrayList<>();
                                for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                                    if (fileItemModelV2.fileModel.id != null) {
                                        fileIds.add(fileItemModelV2.fileModel.id);
                                    }
                                }

                                currentDeleteFileIdList = fileIds;
                                showProgressDialog();
                                mFileViewModel.deleteFiles(fileIds);

                                quitMultiSelect();
                            })
                            .setNegativeButtonColor(getContext().getColor(R.color.red_FF5C62))
                            .create();
                    simpleDialog.show();
                }

                @Override
                public void copy(boolean isItem) {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    ArrayList<String> childrenIds = new ArrayList<>();
                    for (FileItemModelV2 mFileItemModelV2 : multiSelectList) {
                        childrenIds.add(mFileItemModelV2.fileModel.id);
                    }
                    // Copies go to the current upload folder.
                    CopyFileActivity.startActivity(getSafeActivity(), getCanUploadParentId(), null, childrenIds, true);
                    quitMultiSelect();
                }

                @Override
                public void move(boolean isItem) {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    ArrayList<String> childrenIds = new ArrayList<>();
                    for (FileItemModelV2 mFileItemModelV2 : multiSelectList) {
                        childrenIds.add(mFileItemModelV2.fileModel.id);
                    }
                    // The first selected item's parent is sent as the source folder for all of
                    // them.
                    MoveFileActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.parentId, getCanUploadParentId(), null, childrenIds, true);
                    quitMultiSelect();
                }

                @Override
                public void rename() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //重命名
                    if (mRenameDialog == null) {
                        // Renames only the first selected file; multi-select ends while the dialog
                        // stays open.
                        mRenameDialog = new SimpleInputDialogV3(getSafeActivity(), 4,
                                ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0)),
                                getString(R.string.file_rename),
                                getString(R.string.file_input_new_name),
                                getString(R.string.dialog_cancel),
                                getString(R.string.dialog_confirm));
                        mRenameDialog.setClickListener(FileFragment.this);
                    } else {
                        mRenameDialog.setModel(ModelConvertUtils.convertFileItemModelV2ToFileNecessaryModel(multiSelectList.get(0)));
                    }
                    mRenameDialog.show();
                    quitMultiSelect();
                }

                @Override
                public void saveToDICM() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //存储到DICM
                    if (getSafeActivity() instanceof BaseActivity) {
                        String[] permissionsNeed;
                        permissionsNeed = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        // Copied for the same reason as in saveToPhone.
                        List<FileItemModelV2> selectedList = new ArrayList<>(multiSelectList);
                        checkPermissions(10001, new PermissionsCallback() {
                            @Override
                            public void onSuccess(String[] permissions, Map<String, Boolean> result) {
                                List<DownloadFileEvent> downloadList = new ArrayList<>();

                                for (FileItemModelV2 fileItemModelV2 : selectedList) {
                                    //添加事件
                                    addFileEvent("FILE_DOWNLOAD", fileItemModelV2.fileModel.id);

                                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileItemModelV2.fileModel.id);
                                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                                        if (DirUtils.isImage(fileItemModelV2.fileModel.displayName)) {
                                            DirUtils.saveImageToDic(getSafeActivity(), downloadFileInfo.decodeFilePath, fileItemModelV2.fileModel.displayName);
                                            DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                        } else if (DirUtils.isVideo(fileItemModelV2.fileModel.displayName)) {
                                            DirUtils.saveVideoToDic(getSafeActivity(), downloadFileInfo.decodeFilePath, fileItemModelV2.fileModel.displayName);
                                            DirUtils.clearDownloadDecodeFile(downloadFileInfo.fileId);
                                        }
                                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                                            ToastUtils.showHintToast(getString(R.string.decrying));
                                            mFileViewModel.decodeDownloadFile(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                                        } else {
                                            DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3, null, null, downloadFileInfo.fileId, "");
                                            downloadFileEvent.displayName = fileItemModelV2.fileModel.displayName;
                                            downloadList.add(downloadFileEvent);
                                        }
                                    } else {
                                        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(3, null, null, fileItemModelV2.fileModel.id, "");
                                        downloadFileEvent.displayName = fileItemModelV2.fileModel.displayName;
                                        downloadList.add(downloadFileEvent);
                                    }
                                }
                                DownloadFileListEvent downloadFileListEvent = new DownloadFileListEvent(downloadList);
                                EventBusService.getInstance().postSticky(downloadFileListEvent);
                                ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                            }

                            @Override
                            public void onFailure(String[] permissions, int result, String deniedPermission) {

                            }
                        }, permissionsNeed);
                    }
                    quitMultiSelect();
                }

                @Override
                public void openWithOther() {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    //添加事件
                    addFileEvent("FILE_DOWNLOAD", multiSelectList.get(0).fileModel.id);

                    //用其他应用打开
                    DbDownloadFileInfo downloadFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(multiSelectList.get(0).fileModel.id);
                    // Uses only the first selected file. In the middle case the download is
                    // started again with the ids from the stored record.
                    if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.decodeFilePath)) {
                        FileOpenUtil.openFile(new File(downloadFileInfo.decodeFilePath));
                    } else if (downloadFileInfo != null && downloadFileInfo.isDownload && !TextUtils.isEmpty(downloadFileInfo.path)) { // 文件已下载
                        if (downloadFileInfo.encQfs != null && downloadFileInfo.qug != null && downloadFileInfo.encFileId != null && downloadFileInfo.fileId != null) {
                            ToastUtils.showHintToast(getString(R.string.decrying));
                            mFileViewModel.decodeDownloadFileToShare(downloadFileInfo.encQfs, downloadFileInfo.qug, downloadFileInfo.encFileId, downloadFileInfo.fileId);
                        } else {
                            downloadToOpenWithOther(downloadFileInfo.fileId, downloadFileInfo.encFileId);
                        }
                    } else {
                        downloadToOpenWithOther(multiSelectList.get(0).fileModel.id, multiSelectList.get(0).fileModel.encFileId);
                    }

                    quitMultiSelect();
                }

                @Override
                public void star(boolean isItem) {
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    StarRequestModel starRequestModel = new StarRequestModel();
                    List<String> fileIds = new ArrayList<>();

                    // isItem true adds stars; false removes them.
                    if (isItem) {
                        for (FileItemModelV2 fileModel : multiSelectList) {
                            fileIds.add(fileModel.fileModel.id);
                        }
                        starRequestModel.fileIds = fileIds;
                        mFileViewModel.addStar(starRequestModel);
                    } else {
                        for (FileItemModelV2 fileModel : multiSelectList) {
                            fileIds.add(fileModel.fileModel.id);
                        }
                        starRequestModel.fileIds = fileIds;
                        mFileViewModel.deleteStar(starRequestModel);
                    }

                    quitMultiSelect();
                }

                @Override
                public void outLine(boolean isItem) {
                    //离线
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // isItem true makes rows offline, with a toast for each file; false cancels
                    // offline for the rows that are offline.
                    if (isItem) {
                        for (FileItemModelV2 fileModel : multiSelectList) {
                            if (fileModel.isOutLine) continue;
                            // 离线文件夹

                            if (fileModel.fileModel.isDir == 1) {
                                mFileViewModel.downloadDirInfo(fileModel.fileModel.id, getString(R.string.file_online_file), fileModel.fileModel.displayName);
                                // 离线文件
                            } else {
                                DbOutlineFileInfo dbOfDbOutlineFileInfos = DaoUtil.getInstance().queryOutlineFileInfoById(fileModel.fileModel.id);
                                if (dbOfDbOutlineFileInfos == null) {
                                    dbOfDbOutlineFileInfos = new DbOutlineFileInfo();
                                }
                                dbOfDbOutlineFileInfos.userId = LoginManager.getInstance().getUserId();
                                dbOfDbOutlineFileInfos.fileId = fileModel.fileModel.id;
                                dbOfDbOutlineFileInfos.size = fileModel.fileSize;
                                dbOfDbOutlineFileInfos.displayName = fileModel.fileModel.displayName;
                                dbOfDbOutlineFileInfos.parentName = getString(R.string.file_online_file);
                                dbOfDbOutlineFileInfos.parentId = LoginManager.getInstance().getVirtualFile();
                                dbOfDbOutlineFileInfos.lastModified = fileModel.fileModel.lastModified;
                                dbOfDbOutlineFileInfos.createTime = fileModel.fileModel.createTime;
                                DaoUtil.getInstance().updateOutlineFileInfo(dbOfDbOutlineFileInfos);
                                OutlineFileEvent outlineFileEvent = new OutlineFileEvent();
                                outlineFileEvent.fileId = fileModel.fileModel.id;
                                EventBusService.getInstance().postSticky(outlineFileEvent);

                                ToastUtils.showHintToast(getString(R.string.add_outline_success));
                                addFileEvent("FILE_DOWNLOAD", fileModel.fileModel.id);
                            }
                        }
                    } else {
                        for (FileItemModelV2 fileModel : multiSelectList) {
                            if (fileModel.isOutLine) {
                                mFileViewModel.cancelOutLine(ModelConvertUtils.convertFileModelV2ToFileModel(fileModel));
                            }
                        }
                    }
                    quitMultiSelect();
                }

                @Override
                public void share(boolean isCopy) {
                    //发送
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // Shares the first selected file; it counts as linked when its linkModel is
                    // present.
                    FileShareActivity.startShareActivity(FileFragment.this, multiSelectList.get(0).fileModel.id, multiSelectList.get(0).fileModel.isDir == 1, multiSelectList.get(0).linkModel != null, isCopy, multiSelectList.get(0).fileModel.displayName);
                }

                @Override
                public void copyLink() {
                    //超链接
                    if (mEditFileMoreDialog != null) {
                        mEditFileMoreDialog.dismiss();
                    }
                    // Same existing-link check as the single copyLink, using linkModel instead of
                    // hasLink.
                    if (multiSelectList.get(0).linkModel != null) {
                        showProgressDialog();
                        mFileViewModel.getLinkEncResource(multiSelectList.get(0).fileModel.id);
                    } else {
                        mFileViewModel.setFileShareLink(null, null, null, multiSelectList.get(0).fileModel.id, null, null, 0, true);
                    }
                }
            });
        } else {
            // Recomputes the two flags for the new selection before the dialog is reused.
            boolean allOutLine = true;
            for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                if (!fileItemModelV2.isOutLine) {
                    allOutLine = false;
                }
            }
            boolean allStar = true;
            for (FileItemModelV2 fileItemModelV2 : multiSelectList) {
                if (fileItemModelV2.starId == null) {
                    allStar = false;
                }
            }
            mEditFileMoreDialog.resetOptions(multiSelectList, allOutLine, allStar);
        }
        mEditFileMoreDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectCopy(MainMultiSelectCopyEvent event) {
        // Same copy as the more-menu option, started from the bar.
        if (tag == 0 && multiSelectList.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (FileItemModelV2 model : multiSelectList) {
                list.add(model.fileModel.id);
            }
            CopyFileActivity.startActivity(getSafeActivity(), getCanUploadParentId(), null, list, true);
            quitMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainMultiSelectMove(MainMultiSelectMoveEvent event) {
        // Same move as the more-menu option, started from the bar.
        if (tag == 0 && multiSelectList.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (FileItemModelV2 model : multiSelectList) {
                list.add(model.fileModel.id);
            }
            MoveFileActivity.startActivity(getSafeActivity(), multiSelectList.get(0).fileModel.parentId, getCanUploadParentId(), null, list, true);
            quitMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void starMultiSelectCancel(OutlineMultiSelectCancelEvent event) {
        // Cancels offline for each selected offline row, then leaves offline multi-select.
        if (multiOfflineSelectList.size() > 0) {
            for (FileItemOfflineModel model :
                    multiOfflineSelectList) {
                mFileViewModel.cancelOutLine(ModelConvertUtils.convertFileOfflineItemModelToFileNecessaryModel(model));
            }
            quitOfflineMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LinkMultiSelectCloseEvent event) {
        // Closes every selected link by file id in one batch.
        if (multiLinkSelectList.size() == 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (ShareLinksData model:
                multiLinkSelectList) {
            list.add(model.fileId);
        }
        mFileViewModel.deleteShareBatch(list);
        quitLinkMultiSelect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUploadLocationEvent event) {
        // Opens the picker with the folder and path named in the event.
        if (event != null) {
            ChooseUploadLocationActivity.startActivity(getSafeActivity(), event.fileId, event.pathName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TransportCountEvent event) {
        Log.d("FileFragment", "onEventMainThread: " + event.count);
        // The badge shows the count up to 99 and "99+" from 100 on, so 150 shows "99+"; zero hides
        // the badge.
        if (event != null) {
            if (event.count == 0) {
                mBinding.layoutTitle.setHasNewTransportTask(false);
            } else if(event.count < 100){
                mBinding.layoutTitle.setHasNewTransportTask(true);
                mBinding.layoutTitle.setTransportCount("" + event.count);
            } else {
                mBinding.layoutTitle.setHasNewTransportTask(true);
                mBinding.layoutTitle.setTransportCount("99+");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateUserInfoEvent event) {
        // A non-empty name is shown in the header at once.
        if (event == null || event.mUserInfoModel == null) {
            return;
        }
        UserInfoModel mUserInfoModel = event.mUserInfoModel;
        if (!TextUtils.isEmpty(mUserInfoModel.name)){
            name =  mUserInfoModel.name;
            showData();
        }
    }

    /**
     * Cancel only closes the dialog; no rename is sent.
     */
    @Override
    public void onLeftClick(String input, int requestCode, FileNecessaryModel model) {
        // requestCode 4 is the rename dialog.
        if (requestCode == 4) {
            if (mRenameDialog != null){
                mRenameDialog.dismiss();
            }
        }
    }

    /**
     * An empty name leaves the dialog open with a hint. Otherwise the dialog closes and the rename
     * goes out, answered by bindRenameFile.
     */
    @Override
    public void onRightClick(String input, int requestCode, FileNecessaryModel model) {
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showSuccessToast(getString(R.string.file_input_new_name));
        } else {
            if (requestCode == 4) {
                if (mRenameDialog != null){
                    mRenameDialog.dismiss();
                }
                if (model != null){
                    mFileViewModel.renameFile(model.fileId, input);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExpireEvent event) {
        // Shows the expiry notice with the days left and the membership flag from the event.
        new ExpireNoticeDialog(getSafeActivity(), event.leftDay, event.isMem).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackupEvent event) {
        // Starts a scan only if none is running; stored transfers are resumed in either case.
        if (!isBackupLoading) {
            isBackupLoading = true;
            getBackupFileId();
        }
        checkTransport();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuitEditEvent event) {
        // Leaves multi-select on whichever tab is current.
        if (tag == 0) {
            quitMultiSelect();
        } else if (tag == 1) {
            quitOfflineMultiSelect();
        } else if (tag == 2){
            quitLinkMultiSelect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstLogin event) {
        // Also blocks the weekly notice through isFirstLogin.
        isFirstLogin = true;
        new FirstLoginDialog(getSafeActivity()).show();
    }

    /**
     * 获取备份文件夹的fileId
     */
    private void getBackupFileId() {
        // The answer arrives in bindBackupData, which then runs checkBackup.
        mFileViewModel.getBackupDir();
    }

    /**
     * 检查需要备份的文件
     */
    private void checkBackup() {
        // Needs storage permission through a BaseActivity, then scans on a background thread. Only
        // the kinds enabled in the user's backup settings are collected, and paths found both by
        // the general file scan and in the fixed chat download folder stay only in the weChat
        // list. Each path is checked against the local backup table, the remaining ones are queued
        // in totalList, and cutBackupList starts the server checks.
        if (getSafeActivity() instanceof BaseActivity) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ((BaseActivity) getSafeActivity()).checkPermissions(10001, new PermissionsCallback() {
                @Override
                public void onSuccess(String[] permissions, Map<String, Boolean> permissionsMap) {
                    ThreadManager.runOnBackground(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DbBackupSettings dbBackupSettings = DaoUtil.getInstance().queryBackupSettingsByUserId(LoginManager.getInstance().getUserId());
                                //如果数据为空，就直接返回
                                if (dbBackupSettings == null) {
                                    isBackupLoading = false;
                                    return;
                                }
                                List<String> imgList = new ArrayList<>(), videoList = new ArrayList<>(),
                                        fileList = new ArrayList<>();
                                List<String> weChatList = new ArrayList<>();
                                if (dbBackupSettings.backupAlbum) {
                                    imgList = FileUtil.getSystemPhotoList(getContext());
                                    videoList = FileUtil.getSystemVideoList(getContext());
                                }
                                if (dbBackupSettings.backupFile) {
                                    fileList = FileUtil.getFilesByType(getContext(), 0);
                                }
                                if (dbBackupSettings.backupWechat) {
                                    weChatList = FileUtil.getWeChatFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download/");
                                }
                                // 微信文件只按微信备份，从普通文件中去掉
                                Iterator<String> fileIterator = fileList.iterator();
                                // Removing through the Iterator avoids
                                // ConcurrentModificationException during the loop.
                                while (fileIterator.hasNext()) {
                                    if (weChatList.contains(fileIterator.next())) {
                                        fileIterator.remove();
                                    }
                                }
                                albumList = new ArrayList<>();
                                FileFragment.this.fileList = new ArrayList<>();
                                FileFragment.this.weChatList = new ArrayList<>();
                                if (imgList != null) {
                                    for (String item : imgList) {
                                        checkDB(albumList, item);
                                    }
                                }
                                if (videoList != null) {
                                    for (String item : videoList) {
                                        checkDB(albumList, item);
                                    }
                                }
                                if (fileList != null) {
                                    for (String item : fileList) {
                                        checkDB(FileFragment.this.fileList, item);
                                    }
                                }
                                if (weChatList != null) {
                                    for (String item : weChatList) {
                                        checkDB(FileFragment.this.weChatList, item);
                                    }
                                }
                                totalList.clear();
                                totalList.addAll(albumList);
                                totalList.addAll(FileFragment.this.fileList);
                                totalList.addAll(FileFragment.this.weChatList);
                                cutBackupList();
                            } catch (Exception e) {
                                e.printStackTrace();
                                isBackupLoading = false;
                            }

                        }
                    });

                }

                @Override
                public void onFailure(String[] permissions, int requestCode, String permission) {

                }
            }, permissions);
        }
    }

    /**
     * 分50张分批检查备份
     */
    private void cutBackupList() {
        // Sends at most 50 candidates per request and keeps the rest. With 120 candidates it sends
        // 50, then 50, then 20, and the next call finds the queue empty and starts the upload.
        // Each answer comes back through bindCheckIsBackupData.
        if (totalList.size() > 0) {
            List<BackUpFileBean> list = new ArrayList<>();
            if (totalList.size() > 50) {
                list.addAll(totalList.subList(0, 50));
                totalList = totalList.subList(50, totalList.size());
            } else {
                list.addAll(totalList);
                totalList.clear();
            }
            mFileViewModel.checkIsBackup(list);
        } else {
            startBackup();
            isBackupLoading = false;
        }
    }

    /**
     * A path with no local record is a candidate. A path recorded for this user is a candidate
     * only if its current SHA-1 differs from the stored macf; a path recorded for another user is
     * not added.
     */
    private void checkDB(List<BackUpFileBean> list, String path) {
        DbBackupFileInfo dbInfo = DaoUtil.getInstance().queryBackupFileInfoByFilePath(path);
        if (dbInfo == null) {
            list.add(getFileInfo(path));
        } else if (dbInfo != null && dbInfo.userId.equals(LoginManager.getInstance().getUserId())) {
            String macf = "sha1:" + PlanetEncryptUtils.sha1File(new File(path));
            if (!macf.equals(dbInfo.macf)) {
                list.add(new BackUpFileBean(DirUtils.getFileNameWithSuffix(path), path, macf));
            }
        }
    }

    /**
     * The checksum gets a "sha1:" prefix, the same form as the stored macf and the server's
     * plainChecksum it is compared with.
     */
    private BackUpFileBean getFileInfo(String path) {
        BackUpFileBean bean = new BackUpFileBean();
        bean.fileName = DirUtils.getFileNameWithSuffix(path);
        bean.filePath = path;
        bean.macf = "sha1:" + PlanetEncryptUtils.sha1File(new File(path));
        return bean;
    }

    /**
     * For each file the server reports as backed up, removes the first local candidate with the
     * same name and checksum. It looks in the album, file and weChat lists in that order and stops
     * at the first match. Each loop breaks right after its removal, so the for-each loop does not
     * throw.
     */
    private void checkBackupFile(List<CheckIsBackUpFile> list) {
        for (CheckIsBackUpFile item : list) {
            boolean isFind = false;
            if (item.alreadyBackedUp == 1) {  //被备份了
                for (BackUpFileBean fileBean : albumList) {
                    if (fileBean.fileName.equals(item.displayName) &&
                            fileBean.macf.equals(item.plainChecksum)) {
                        albumList.remove(fileBean);
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    for (BackUpFileBean fileBean : fileList) {
                        if (fileBean.fileName.equals(item.displayName) &&
                                fileBean.macf.equals(item.plainChecksum)) {
                            fileList.remove(fileBean);
                            isFind = true;
                            break;
                        }
                    }
                }
                if (!isFind) {
                    for (BackUpFileBean fileBean : weChatList) {
                        if (fileBean.fileName.equals(item.displayName) &&
                                fileBean.macf.equals(item.plainChecksum)) {
                            weChatList.remove(fileBean);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 开始备份
     */
    private void startBackup() {
        // Posts one sticky BackupFilesEvent for each kind that has candidates and a known folder,
        // with action 0 for album, 1 for files and 2 for the weChat list; checkTransport reads the
        // same action back when resuming. It then shows the total candidate count.
        UserActionUtil.getInstance().addUserAction("automatic_backup");
        if (albumList.size() > 0 && backupAlbumDirFileId != null) {
            ArrayList<Uri> localFiles = new ArrayList<>();
            for (BackUpFileBean bean : albumList) {
                localFiles.add(Uri.fromFile(new File(bean.filePath)));
            }
            BackupFilesEvent backupFilesEvent = new BackupFilesEvent(localFiles, backupAlbumDirFileId);
            backupFilesEvent.action = 0;
            backupFilesEvent.bizType = "FILE";
            EventBusService.getInstance().postSticky(backupFilesEvent);
        }
        if (fileList.size() > 0 && backupFileDirFileId != null) {
            ArrayList<Uri> localFiles = new ArrayList<>();
            for (BackUpFileBean bean : fileList) {
                localFiles.add(Uri.fromFile(new File(bean.filePath)));
            }
            BackupFilesEvent backupFilesEvent = new BackupFilesEvent(localFiles, backupFileDirFileId);
            backupFilesEvent.action = 1;
            backupFilesEvent.bizType = "FILE";
            EventBusService.getInstance().postSticky(backupFilesEvent);

        }
        if (weChatList.size() > 0 && backupWechatDirFileId != null) {
            ArrayList<Uri> localFiles = new ArrayList<>();
            for (BackUpFileBean bean : weChatList) {
                localFiles.add(Uri.fromFile(new File(bean.filePath)));
            }
            BackupFilesEvent backupFilesEvent = new BackupFilesEvent(localFiles, backupWechatDirFileId);
            backupFilesEvent.action = 2;
            backupFilesEvent.bizType = "FILE";
            EventBusService.getInstance().postSticky(backupFilesEvent);
        }
        int totalCount = albumList.size() + fileList.size() + weChatList.size();
        if (totalCount > 0) {
            ToastUtils.showHintToast(getString(R.string.file_count_backup, totalCount));
        }
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    /**
     * Records an access event for the file through the CLOUD route; eventAction names the kind of
     * access, such as FILE_DOWNLOAD.
     */
    private void addFileEvent(String eventAction, String fileId) {
        AddFileEventRequestModel requestModel = new AddFileEventRequestModel();
        requestModel.accessThrough = "CLOUD";
        requestModel.fileAccessType = eventAction;
        requestModel.fileId = fileId;
        mFileViewModel.addFileEvent(requestModel);
    }




}
