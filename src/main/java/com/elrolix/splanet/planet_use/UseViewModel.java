/*
 * Routes screens to repository classes for file work: recent and starred lists, stars, opening,
 * deleting, renaming, share links and members, encrypted resource lookup, downloads and local
 * decryption. Each action method hands a repository one of the MutableLiveData fields held here,
 * and the repository later posts a Resource into it. The paired bind method registers a
 * lifecycle-aware observer on that same LiveData. Where one repository serves several flows, such
 * as plain, print, watermark or share, each flow has its own LiveData. A result therefore reaches
 * only the observers bound for that flow. Because LiveData keeps its latest value, an observer
 * bound after a result was posted still receives it once it becomes active.
 */
package com.elrolix.splanet.planet_use;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_file.repository.RepositoryAddFileEvent;
import com.elrolix.splanet.planet_file.repository.RepositoryAddStar;
import com.elrolix.splanet.planet_file.repository.RepositoryCancelOutline;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeDownloadFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeOfflineFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteStar;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadDir;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadFile;
import com.elrolix.splanet.planet_file.repository.RepositoryFileOpen;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_file.repository.RepositoryRenameFile;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.RecentListResponseModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.StarListResponseModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;
import com.elrolix.splanet.planet_share.RepositoryCancelShareLink;
import com.elrolix.splanet.planet_share.RepositoryFileShareInfo;
import com.elrolix.splanet.planet_share.RepositoryFileShareLink;
import com.elrolix.splanet.planet_share.RepositoryRemoveMember;

import dagger.android.AndroidInjector;

import java.util.List;

/**
 * Holds no logic beyond routing, and its only state is the set of repository and LiveData fields.
 * Those fields live as long as this view model, so a value posted for one screen is replayed to
 * any observer bound later on the same channel.
 */
public class UseViewModel extends BaseViewModel {
    /**
     * Serves both paging and refresh of the recent list, but the two requests write to different
     * LiveData, keeping refresh results apart from page results.
     */
    private RepositoryGetRecentList mRepositoryGetRecentList = new RepositoryGetRecentList();
    /**
     * Receives only results of getRecentList, with whatever start value the caller passed.
     */
    private MutableLiveData<Resource<RecentListResponseModel>> mRecentListData = new MutableLiveData<>();
    /**
     * Receives only results of refreshRecentList, whose start value is always 0.
     */
    private MutableLiveData<Resource<RecentListResponseModel>> mRefreshRecentListData = new MutableLiveData<>();
    /**
     * Uses the same split as the recent list: mStarListData for calls with a caller-given
     * startTime, mRefreshStarListData for refreshes with 0.
     */
    private RepositoryGetStarList mRepositoryGetStarList = new RepositoryGetStarList();
    private MutableLiveData<Resource<StarListResponseModel>> mStarListData = new MutableLiveData<>();
    private MutableLiveData<Resource<StarListResponseModel>> mRefreshStarListData = new MutableLiveData<>();
    private RepositoryAddStar mRepositoryAddStar = new RepositoryAddStar();
    private MutableLiveData<Resource<DataStrModel>> mAddStarData = new MutableLiveData<>();
    private RepositoryDeleteStar mRepositoryDeleteStar = new RepositoryDeleteStar();
    private MutableLiveData<Resource<DataStrModel>> mDeleteStarData = new MutableLiveData<>();
    private RepositoryFileOpen mRepositoryFileOpen = new RepositoryFileOpen();
    private MutableLiveData<Resource<DataStrModel>> mFileOpenData = new MutableLiveData<>();
    private RepositoryDeleteFile mRepositoryDeleteFile = new RepositoryDeleteFile();
    private MutableLiveData<Resource<DataStrModel>> mDeleteFileData = new MutableLiveData<>();
    private RepositoryRemoveMember mRepositoryRemoveMember = new RepositoryRemoveMember();
    private MutableLiveData<Resource<DeleteFileResponseModel>> mRemoveMemberData = new MutableLiveData<>();
    /**
     * One instance fills six channels. Five use the same getEncResource call and differ only in
     * the LiveData passed. The outline channel goes through getOutlineEncResource with an extra
     * encQfs argument.
     */
    private RepositoryGetEncResource mRepositoryGetEncResource = new RepositoryGetEncResource();
    private MutableLiveData<Resource<EncResourceResponseModel>> mLinkEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mFileEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mFileToPrintEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mFileToWaterMaskEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mOutlineEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mShareEncResourceData = new MutableLiveData<>();
    private RepositoryFileShareLink mRepositoryFileShareLink = new RepositoryFileShareLink();
    private MutableLiveData<Resource<FileShareLinkResponseModel>> mFileShareLinkData = new MutableLiveData<>();
    private RepositoryCancelOutline mRepositoryCancelOutline = new RepositoryCancelOutline();
    private MutableLiveData<Resource<DataStrModel>> mCancelOutlineData = new MutableLiveData<>();
    private RepositoryDownloadDir mRepositoryDownloadDir = new RepositoryDownloadDir();
    private MutableLiveData<Resource<FileDownloadQueryModel>> mDownloadQueryModel = new MutableLiveData<>();
    /**
     * One instance feeds three channels: the notification channel and the print and watermark
     * channels below.
     */
    private RepositoryDownloadFile mRepositoryDownloadFileNofication = new RepositoryDownloadFile();
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileNoficationData = new MutableLiveData<>();
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileToPrintData = new MutableLiveData<>();
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileToWaterMaskData = new MutableLiveData<>();
    private MutableLiveData<Resource<ShareFileInfoModel>> mShareFileInfoData = new MutableLiveData<>();

    /**
     * Fills mShareFileInfoData, declared above, from both getShareFileInfo overloads.
     */
    private RepositoryFileShareInfo mRepositoryFileShareInfo = new RepositoryFileShareInfo();
    /**
     * Both decodeFile overloads write to mDecodeFileData, while the print and watermark variants
     * each have their own channel.
     */
    private RepositoryDecodeFile mRepositoryDecodeFile = new RepositoryDecodeFile();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileToPrintData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileToWaterMaskData = new MutableLiveData<>();
    /**
     * Its two methods differ only in the channel: plain offline decoding or decoding for sharing.
     */
    private RepositoryDecodeOfflineFile mRepositoryDecodeOfflineFile = new RepositoryDecodeOfflineFile();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeOfflineFileData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeOfflineFileToShareData = new MutableLiveData<>();

    /**
     * Four methods use this instance, one per channel: plain, share, print and watermark.
     */
    private RepositoryDecodeDownloadFile mRepositoryDecodeDownloadFile = new RepositoryDecodeDownloadFile();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeDownloadFileData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeDownloadFileToShareData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeDownloadFileToPrintData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeDownloadFileToWaterMaskData = new MutableLiveData<>();
    private RepositoryRenameFile mRepositoryRenameFile = new RepositoryRenameFile();
    private MutableLiveData<Resource<ModelNoData>> mRenameFileData = new MutableLiveData<>();

    private RepositoryDeleteRecentList mRepositoryDeleteRecentList = new RepositoryDeleteRecentList();
    private MutableLiveData<Resource<DataStrModel>> mDeleteRecentListData = new MutableLiveData<>();
    private RepositoryAddFileEvent mRepositoryAddFileEvent = new RepositoryAddFileEvent();
    private MutableLiveData<Resource<DataStrModel>> mAddFileEventData = new MutableLiveData<>();
    private RepositoryCancelShareLink mRepositoryCancelShareLink = new RepositoryCancelShareLink();
    private MutableLiveData<Resource<DataStrModel>> mCancelShareLinkData = new MutableLiveData<>();

    public UseViewModel(Application application) {
        // Forwards the Application to BaseViewModel. The field initialisers run right after this
        // super call, so every repository and LiveData exists once construction returns.
        super(application);
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }

    public void getRecentList(long start) {
        // start is forwarded unchanged, and results land only in mRecentListData.
        mRepositoryGetRecentList.getRecentList(mRecentListData, start);
    }

    public void bindRecentList(LifecycleOwner owner, BaseObserver<Resource<RecentListResponseModel>> observer) {
        // observe ties the observer to the owner's lifecycle: it gets values only while the owner
        // is started or resumed and is removed when the owner is destroyed. Each call adds another
        // observer, so binding two observer instances delivers every result twice.
        mRecentListData.observe(owner, observer);
    }

    public void refreshRecentList() {
        // Same request as getRecentList(0), but the result goes to mRefreshRecentListData, so
        // observers bound through bindRecentList never see refresh results.
        mRepositoryGetRecentList.getRecentList(mRefreshRecentListData, 0);
    }

    public void bindRefreshRecentList(LifecycleOwner owner, BaseObserver<Resource<RecentListResponseModel>> observer) {
        // Observers here see only refresh results, never paged ones.
        mRefreshRecentListData.observe(owner, observer);
    }

    public void getStarList(long startTime) {
        // startTime is forwarded unchanged, and results land only in mStarListData.
        mRepositoryGetStarList.getStarList(mStarListData, startTime);
    }

    public void bindStarList(LifecycleOwner owner, BaseObserver<Resource<StarListResponseModel>> observer) {
        mStarListData.observe(owner, observer);
    }

    public void refreshStarList() {
        // Same request as getStarList(0), but on the refresh channel, so paged and refreshed star
        // lists reach different observers.
        mRepositoryGetStarList.getStarList(mRefreshStarListData, 0);
    }

    public void bindRefreshStarList(LifecycleOwner owner, BaseObserver<Resource<StarListResponseModel>> observer) {
        mRefreshStarListData.observe(owner, observer);
    }

    public void deleteStar(StarRequestModel model) {
        // The request model is forwarded as given; the outcome reaches only observers bound
        // through bindDeleteStar.
        mRepositoryDeleteStar.deleteStar(mDeleteStarData, model);
    }

    public void bindDeleteStar(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteStarData.observe(owner, observer);
    }

    public void fileOpen(String fileId) {
        // fileId is forwarded unchanged; the result goes to mFileOpenData.
        mRepositoryFileOpen.fileOpen(mFileOpenData, fileId);
    }

    public void bindFileOpen(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mFileOpenData.observe(owner, observer);
    }

    public void addStar(StarRequestModel model) {
        // Uses a repository and channel separate from deleteStar, so add and delete outcomes never
        // mix.
        mRepositoryAddStar.addStar(mAddStarData, model);
    }

    public void bindAddStar(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mAddStarData.observe(owner, observer);
    }

    /**
     * 实现:删除文件 DataStrModel
     */
    public void deleteFile(String fileId) {
        // fileId is forwarded unchanged, and only observers bound through bindDeleteFile are
        // notified.
        mRepositoryDeleteFile.deleteFile(mDeleteFileData, fileId);
    }

    public void bindDeleteFile(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteFileData.observe(owner, observer);
    }

    /**
     * 实现:删除共享的人 DeleteFileResponseModel
     */
    public void removeMember(String fileId, String userId) {
        // Both ids are forwarded unchanged. The result type is DeleteFileResponseModel, unlike the
        // DataStrModel used by most operations here.
        mRepositoryRemoveMember.removeMember(mRemoveMemberData, fileId, userId);
    }

    public void bindRemoveMember(LifecycleOwner owner, BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mRemoveMemberData.observe(owner, observer);
    }

    /**
     * 实现:指定加密资源下载 EncResourceResponseModel
     */
    public void getLinkEncResource(String fileId) {
        // Same request as getFileEncResource, getFileToPrintEncResource,
        // getFileToWaterMaskEncResource and getShareEncResource, differing only in the channel.
        // For example, getFileToPrintEncResource with a fileId notifies only
        // bindFileToPrintEncResourceData observers, even though getFileEncResource with that id
        // sends the identical request.
        mRepositoryGetEncResource.getEncResource(mLinkEncResourceData, fileId);
    }

    public void bindLinkEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        // Receives only results started by getLinkEncResource.
        mLinkEncResourceData.observe(owner, observer);
    }

    /**
     * 实现:指定加密资源下载 EncResourceResponseModel
     */
    public void getFileEncResource(String fileId) {
        // Results go to mFileEncResourceData only, separate from the link, print, watermark and
        // share channels.
        mRepositoryGetEncResource.getEncResource(mFileEncResourceData, fileId);
    }

    public void bindFileEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mFileEncResourceData.observe(owner, observer);
    }

    public void getFileToPrintEncResource(String fileId) {
        // Print flow: results go only to mFileToPrintEncResourceData.
        mRepositoryGetEncResource.getEncResource(mFileToPrintEncResourceData, fileId);
    }

    public void bindFileToPrintEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mFileToPrintEncResourceData.observe(owner, observer);
    }

    public void getFileToWaterMaskEncResource(String fileId) {
        // Watermark flow: results go only to mFileToWaterMaskEncResourceData.
        mRepositoryGetEncResource.getEncResource(mFileToWaterMaskEncResourceData, fileId);
    }

    public void bindFileToWaterMaskEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mFileToWaterMaskEncResourceData.observe(owner, observer);
    }

    public void getOutlineEncResource(String fileId, String encQfs) {
        // Unlike the other encrypted resource calls, this one uses getOutlineEncResource and also
        // forwards encQfs unchanged.
        mRepositoryGetEncResource.getOutlineEncResource(mOutlineEncResourceData, fileId, encQfs);
    }

    public void bindOutlineEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mOutlineEncResourceData.observe(owner, observer);
    }

    /**
     * 实现:指定加密资源下载 EncResourceResponseModel
     */
    public void getShareEncResource(String fileId) {
        // Share flow: results go only to mShareEncResourceData.
        mRepositoryGetEncResource.getEncResource(mShareEncResourceData, fileId);
    }

    public void bindShareEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mShareEncResourceData.observe(owner, observer);
    }

    /**
     * 实现:文件共享信息 FileShareLinkResponseModel
     */
    public void setFileShareLink(String fileId, String repoId, String path, String password, String expire, String sharedType, int is_upload, boolean shouldReceipt) {
        // All eight values are forwarded without any checks in this method, and the result goes to
        // mFileShareLinkData.
        mRepositoryFileShareLink.setFileShareLink(mFileShareLinkData, fileId, repoId, path, expire, password, sharedType, is_upload, shouldReceipt);
    }

    public void bindFileShareLink(LifecycleOwner owner, BaseObserver<Resource<FileShareLinkResponseModel>> observer) {
        mFileShareLinkData.observe(owner, observer);
    }

    /**
     * 实现:取消离线访问 DataStrModel
     */
    public void cancelOutLine(FileNecessaryModel model) {
        // Only isDir equal to 1 maps to true; 0, 2 or -1 all map to false. A null model throws
        // NullPointerException here before the repository is reached.
        mRepositoryCancelOutline.cancelOutLine(mCancelOutlineData, model.fileId, model.isDir == 1 ? true : false);
    }

    public void bindCancelOutline(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mCancelOutlineData.observe(owner, observer);
    }

    /**
     * 实现: 获取文件下载信息 FileDownloadQueryModel
     */
    public void downloadDirInfo(String repoId, String path, String dirId) {
        // The three values are forwarded to the repository's downloadFileDir, and the
        // FileDownloadQueryModel result lands in mDownloadQueryModel.
        mRepositoryDownloadDir.downloadFileDir(mDownloadQueryModel, repoId, path, dirId);
    }

    public void bindDownloadDir(LifecycleOwner owner, BaseObserver<Resource<FileDownloadQueryModel>> observer) {
        mDownloadQueryModel.observe(owner, observer);
    }

    /**
     * 实现: 获取文件下载信息 FileDownloadInfoModel
     */
    public void downloadFileInfoNofication(String fileId) {
        // Shares mDownloadFileNoficationData with the two-argument overload, so an observer cannot
        // tell which overload produced a value.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileNoficationData, fileId);
    }

    /**
     * 实现: 获取文件下载信息 FileDownloadInfoModel
     */
    public void downloadFileInfoNofication(String fileId, String path) {
        // Same call as downloadFileToPrint and downloadFileToWaterMask, but on the notification
        // channel.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileNoficationData, fileId, path);
    }

    public void bindDownloadFileInfoNofication(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileNoficationData.observe(owner, observer);
    }

    public void downloadFileToPrint(String fileId, String path) {
        // Same repository call as the two-argument downloadFileInfoNofication; only the print
        // channel differs.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileToPrintData, fileId, path);
    }

    public void bindDownloadFileToPrint(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileToPrintData.observe(owner, observer);
    }

    public void downloadFileToWaterMask(String fileId, String path) {
        // Same repository call again, delivered only to the watermark channel.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileToWaterMaskData, fileId, path);
    }

    public void bindDownloadFileToWaterMask(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileToWaterMaskData.observe(owner, observer);
    }

    /**
     * 实现: 获取文件共享信息 ShareFileInfoModel
     */
    public void getShareFileInfo(String shareId, String groupPin) {
        // Both overloads write to mShareFileInfoData, so observers receive results with or without
        // a groupPin alike.
        mRepositoryFileShareInfo.getFileShareInfo(mShareFileInfoData, shareId, groupPin);
    }

    public void getShareFileInfo(String shareId) {
        // The variant without groupPin uses the repository's two-argument call.
        mRepositoryFileShareInfo.getFileShareInfo(mShareFileInfoData, shareId);
    }

    public void bindShareFileInfo(LifecycleOwner owner, BaseObserver<Resource<ShareFileInfoModel>> observer) {
        mShareFileInfoData.observe(owner, observer);
    }

    /**
     * 实现: 文件解密 DecodeFileResponseModel
     */
    public void decodeFile(String fileName, String localFilePath, EncResourceData resData, String decKey) {
        // Both overloads write to mDecodeFileData. Results from the four-argument and two-argument
        // forms reach the same observers.
        mRepositoryDecodeFile.decodeFile(mDecodeFileData, fileName, localFilePath, resData, decKey);
    }

    /**
     * 实现: 文件解密 DecodeFileResponseModel
     */
    public void decodeFile(String fileName, String localFilePath) {
        // Passes only the name and local path, without resData or decKey.
        mRepositoryDecodeFile.decodeFile(mDecodeFileData, fileName, localFilePath);
    }

    public void bindDecodeFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileData.observe(owner, observer);
    }

    public void decodeFileToPrint(String fileName, String localFilePath, EncResourceData resData, String decKey) {
        // Same arguments as the four-argument decodeFile, but results go only to the print
        // channel.
        mRepositoryDecodeFile.decodeFile(mDecodeFileToPrintData, fileName, localFilePath, resData, decKey);
    }

    public void bindDecodeFileToPrint(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileToPrintData.observe(owner, observer);
    }

    public void decodeFileToWaterMask(String fileName, String localFilePath, EncResourceData resData, String decKey) {
        // Same arguments again, delivered only to the watermark channel.
        mRepositoryDecodeFile.decodeFile(mDecodeFileToWaterMaskData, fileName, localFilePath, resData, decKey);
    }

    public void bindDecodeFileToWaterMask(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileToWaterMaskData.observe(owner, observer);
    }

    /**
     * 实现: 离线文件解密 DecodeFileResponseModel
     */
    public void decodeOfflineFile(String localSaveFile, String localFilePath, String fileName, String decKey) {
        // The repository takes decKey before fileName, so this call reorders them. Callers use
        // this method's order, with fileName third and decKey last.
        mRepositoryDecodeOfflineFile.decodeOfflineFile(mDecodeOfflineFileData, localSaveFile, localFilePath, decKey, fileName);
    }

    public void bindDecodeOfflineFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeOfflineFileData.observe(owner, observer);
    }

    public void decodeOfflineFileToShare(String localSaveFile, String localFilePath, String fileName, String decKey) {
        // Same reordered call as decodeOfflineFile, but on the share channel.
        mRepositoryDecodeOfflineFile.decodeOfflineFile(mDecodeOfflineFileToShareData, localSaveFile, localFilePath, decKey, fileName);
    }

    public void bindDecodeOfflineFileToShare(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeOfflineFileToShareData.observe(owner, observer);
    }

    /**
     * 实现: 下载解密 DecodeFileResponseModel
     */
    public void decodeDownloadFile(String localSaveFile, String localFilePath, String fileName, String decKey) {
        // Reorders arguments the same way as the offline decode, with decKey moved ahead of
        // fileName; the result goes to mDecodeDownloadFileData.
        mRepositoryDecodeDownloadFile.decodeDownloadFile(mDecodeDownloadFileData, localSaveFile, localFilePath, decKey, fileName);
    }

    public void bindDecodeDownloadFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeDownloadFileData.observe(owner, observer);
    }

    public void decodeDownloadFileToShare(String localSaveFile, String localFilePath, String fileName, String decKey) {
        // Share channel for download decoding, with the same reordering.
        mRepositoryDecodeDownloadFile.decodeDownloadFile(mDecodeDownloadFileToShareData, localSaveFile, localFilePath, decKey, fileName);
    }

    public void bindDecodeDownloadFileToShare(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeDownloadFileToShareData.observe(owner, observer);
    }

    public void decodeDownloadFileToPrint(String localSaveFile, String localFilePath, String fileName, String decKey) {
        // Print channel for download decoding, with the same reordering.
        mRepositoryDecodeDownloadFile.decodeDownloadFile(mDecodeDownloadFileToPrintData, localSaveFile, localFilePath, decKey, fileName);
    }

    public void bindDecodeDownloadFileToPrint(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeDownloadFileToPrintData.observe(owner, observer);
    }

    public void decodeDownloadFileToWaterMask(String localSaveFile, String localFilePath, String fileName, String decKey) {
        // Watermark channel for download decoding, with the same reordering.
        mRepositoryDecodeDownloadFile.decodeDownloadFile(mDecodeDownloadFileToWaterMaskData, localSaveFile, localFilePath, decKey, fileName);
    }

    public void bindDecodeDownloadFileToWaterMask(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeDownloadFileToWaterMaskData.observe(owner, observer);
    }

    /**
     * 实现: 文件重命名 ModelNoData
     */
    public void renameFile(String file_id, String newName) {
        // file_id and newName are forwarded unchanged, and the ModelNoData result goes to
        // mRenameFileData.
        mRepositoryRenameFile.renameFile(mRenameFileData, file_id, newName);
    }

    public void bindRenameFile(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mRenameFileData.observe(owner, observer);
    }

    /**
     * 实现: 删除最近记录 DataStrModel
     */
    public void deleteRecentList(List<String> fileId) {
        // The whole list is sent in one repository call and forwarded as given; this method adds
        // no handling for an empty or null list.
        mRepositoryDeleteRecentList.deleteRecentList(mDeleteRecentListData, fileId);
    }

    public void bindDeleteRecentList(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteRecentListData.observe(owner, observer);
    }

    /**
     * 实现: 文件操作记录 DataStrModel
     */
    public void addFileEvent(AddFileEventRequestModel model) {
        // The request model is forwarded as given, and only bindAddFileEvent observers are
        // notified.
        mRepositoryAddFileEvent.addFileEvent(mAddFileEventData, model);
    }

    public void bindAddFileEvent(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mAddFileEventData.observe(owner, observer);
    }

    public void cancelShareLink(String linkId) {
        // linkId is forwarded unchanged; the result lands in mCancelShareLinkData, separate from
        // the setFileShareLink channel.
        mRepositoryCancelShareLink.cancelShareLink(mCancelShareLinkData, linkId);
    }

    public void bindCancelShareLink(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mCancelShareLinkData.observe(owner, observer);
    }
}
