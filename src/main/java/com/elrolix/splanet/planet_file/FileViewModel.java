/*
 * Gives the file, share, encryption and backup screens one ViewModel in which each server
 * operation is a repository object paired with a MutableLiveData channel holding a Resource. A
 * screen calls a bind method to attach a BaseObserver to a channel under its LifecycleOwner, and
 * calls the matching request method, which passes that same channel to the repository to be
 * filled. Several repositories feed more than one channel, so one call can serve different
 * purposes without overwriting another's result. A few channels are shared by several request
 * methods, so their observers see every result written there. Three helper methods also split file
 * lists into folder and file groups with no network call.
 */
package com.elrolix.splanet.planet_file;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_encrypt.LocalResourceV3Model;
import com.elrolix.splanet.planet_file.repository.RepositoryAddFileComment;
import com.elrolix.splanet.planet_file.repository.RepositoryAddFileEvent;
import com.elrolix.splanet.planet_file.repository.RepositoryAddStar;
import com.elrolix.splanet.planet_file.repository.RepositoryAswRegion;
import com.elrolix.splanet.planet_file.repository.RepositoryCancelOutline;
import com.elrolix.splanet.planet_file.repository.RepositoryCheckIsBackup;
import com.elrolix.splanet.planet_file.repository.RepositoryCheckVfsf;
import com.elrolix.splanet.planet_file.repository.RepositoryCommonent;
import com.elrolix.splanet.planet_file.repository.RepositoryCopyFile;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeDownloadFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeFileV2;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeGroupFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeOfflineFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFileComment;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFiles;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFilesForever;
import com.elrolix.splanet.planet_file.repository.RepositoryDeleteStar;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadDir;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadFile;
import com.elrolix.splanet.planet_file.repository.RepositoryFile;
import com.elrolix.splanet.planet_file.repository.RepositoryFileList;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_file.repository.RepositoryFileOpen;
import com.elrolix.splanet.planet_file.repository.RepositoryGetAdminPublicKey;
import com.elrolix.splanet.planet_file.repository.RepositoryGetCompanyEncr;
import com.elrolix.splanet.planet_file.repository.RepositoryGetCompanyVirtualGroup;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResourceBatch;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncodedFileCount;
import com.elrolix.splanet.planet_file.repository.RepositoryGetFileComment;
import com.elrolix.splanet.planet_file.repository.RepositoryGetFileEvent;
import com.elrolix.splanet.planet_file.repository.RepositoryGetFileSingle;
import com.elrolix.splanet.planet_file.repository.RepositoryGetGroupPinInvite;
import com.elrolix.splanet.planet_file.repository.RepositoryGetLinkAccessRecode;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResource;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResourceV2;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResourceV2Batch;
import com.elrolix.splanet.planet_file.repository.RepositoryMoveFile;
import com.elrolix.splanet.planet_file.repository.RepositoryRecoverFiles;
import com.elrolix.splanet.planet_file.repository.RepositoryRenameFile;
import com.elrolix.splanet.planet_file.repository.RepositorySaveAdminEncr;
import com.elrolix.splanet.planet_file.repository.RepositorySaveCompanyVirtualGroup;
import com.elrolix.splanet.planet_file.repository.RepositorySearchFile;
import com.elrolix.splanet.planet_file.repository.RepositorySendGroupPin;
import com.elrolix.splanet.planet_file.repository.RepositoryUpdateGroupPinEncr;
import com.elrolix.splanet.planet_file.repository.RepositoryUploadNotice;
import com.elrolix.splanet.planet_file.repository.RepositoryUserFunc;
import com.elrolix.splanet.planet_login.RepositoryUserIdentity;
import com.elrolix.splanet.planet_model.AddFileCommentRequestModel;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.AdminPublicKeyResponseModel;
import com.elrolix.splanet.planet_model.AllShareInvitesResponseModel;
import com.elrolix.splanet.planet_model.BackUpFileBean;
import com.elrolix.splanet.planet_model.BackupFileDirResponseModel;
import com.elrolix.splanet.planet_model.CheckIsBackupFileResponseModel;
import com.elrolix.splanet.planet_model.CheckVfsfResponseModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceBatchResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.EncResourceV2ResponseModel;
import com.elrolix.splanet.planet_model.EncodedFileResponseModel;
import com.elrolix.splanet.planet_model.FileCommentResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_model.FileEventResponseModel;
import com.elrolix.splanet.planet_model.FileGroupEntity;
import com.elrolix.splanet.planet_model.FileGroupEntityV2;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_model.FileListModel;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_model.FileRequestModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.GroupPinInviteResponseModel;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.LinkAccessRecodeResponseModel;
import com.elrolix.splanet.planet_model.LocalRequestModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.NameSpaceVirtualGroupResponseModel;
import com.elrolix.splanet.planet_model.SendGroupPinInviteRequestModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_model.UpdateGroupPinEncrRequestModel;
import com.elrolix.splanet.planet_model.UploadThumbRequestModel;
import com.elrolix.splanet.planet_model.UploadThumbResponseModel;
import com.elrolix.splanet.planet_model.UserIdentityResponseModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;
import com.elrolix.splanet.planet_mvvm.viewmodel.EventMutableLiveData;
import com.elrolix.splanet.planet_my.RepositoryGetBackupDir;
import com.elrolix.splanet.planet_share.AnswerInviteRequest;
import com.elrolix.splanet.planet_share.RepositoryAnswerInviteBatch;
import com.elrolix.splanet.planet_share.RepositoryCancelShareLink;
import com.elrolix.splanet.planet_share.RepositoryDeleteAllInvalidLink;
import com.elrolix.splanet.planet_share.RepositoryDeleteInvalidLink;
import com.elrolix.splanet.planet_share.RepositoryDeleteShare;
import com.elrolix.splanet.planet_share.RepositoryDeleteShareBatch;
import com.elrolix.splanet.planet_share.RepositoryFileShareInfo;
import com.elrolix.splanet.planet_share.RepositoryFileShareLink;
import com.elrolix.splanet.planet_share.RepositoryGetAllShareLinks;
import com.elrolix.splanet.planet_share.RepositoryGetShareInvites;
import com.elrolix.splanet.planet_share.RepositoryGroupPin;
import com.elrolix.splanet.planet_share.RepositoryGroupThumb;
import com.elrolix.splanet.planet_share.RepositoryRemoveMember;
import com.elrolix.splanet.planet_share.RepositoryRemoveMemberBatch;
import com.elrolix.splanet.planet_utils.CollectionUtils;

import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileViewModel extends BaseViewModel {

    /**
     * Every feature below is a repository plus the channel it writes into; all are created eagerly
     * with the ViewModel and live as long as it does. A plain MutableLiveData keeps only its
     * latest value and hands that value to an observer that attaches later once its owner is
     * active, so binding after a request still delivers the result.
     */
    private RepositoryUserFunc mRepositoryUserFunc = new RepositoryUserFunc();
    private MutableLiveData<Resource<UserFuncResponseModel>> mUserFuncData = new MutableLiveData<>();

    private RepositoryCommonent mRepositoryCommonent = new RepositoryCommonent();
    private MutableLiveData<Resource<ComonentsResponseModel>> mCommonentsData = new MutableLiveData<>();

    /**
     * Both deleteForever overloads write into this one channel, so a single bound observer sees
     * the results of list calls and varargs calls alike.
     */
    private RepositoryDeleteFilesForever mDeleteFilesForever = new RepositoryDeleteFilesForever();
    private MutableLiveData<Resource<DataStrModel>> mDeleteFilesForeverData = new MutableLiveData<>();

    /**
     * Filled by both recoverFiles overloads; observed only through bindRecoverFiles.
     */
    private MutableLiveData<Resource<DataStrModel>> mRecoverFilesData = new MutableLiveData<>();
    private RepositoryRecoverFiles mRepositoryRecoverFiles = new RepositoryRecoverFiles();

    /**
     * Results of uploadGroupThumb; observers attach through bindUploadThumb, whose name differs
     * from this field's.
     */
    private RepositoryGroupThumb mRepositoryGroupThumb = new RepositoryGroupThumb();
    private MutableLiveData<Resource<UploadThumbResponseModel>> mGroupThumbData = new MutableLiveData<>();

    /**
     * Both getFileList overloads, with and without offset, post here. The channel holds one
     * Resource at a time, so if pages must be combined, the observer or the repository has to do
     * it.
     */
    private RepositoryFileList mRepositoryFileList = new RepositoryFileList();
    private MutableLiveData<Resource<FileListModel>> mFileListData = new MutableLiveData<>();

    /**
     * One repository feeds two channels: this one's companion for getFileListV2 and
     * mBackupFileListDataV2 for getBackupDcimFileList. A normal listing and a backup listing can
     * therefore run side by side without replacing each other's result.
     */
    private RepositoryFileListV2 mRepositoryFileListV2 = new RepositoryFileListV2();
    private MutableLiveData<Resource<FileListDataModel>> mFileListDataV2 = new MutableLiveData<>();

    private MutableLiveData<Resource<FileListDataModel>> mBackupFileListDataV2 = new MutableLiveData<>();

    /**
     * Search results share the FileListDataModel type with the V2 list and getFile channels, but
     * arrive only here.
     */
    private RepositorySearchFile mRepositorySearchFile = new RepositorySearchFile();
    private MutableLiveData<Resource<FileListDataModel>> mSearchFileData = new MutableLiveData<>();

    private RepositoryAswRegion mRepositoryAswRegion = new RepositoryAswRegion();
    private MutableLiveData<Resource<AswRegionModel>> mAswRegionData = new MutableLiveData<>();

    /**
     * File creation posts into an EventMutableLiveData, the only channel of that type in this
     * class. How it delivers values, including to late observers, is defined by that class and may
     * differ from the plain channels.
     */
    private RepositoryCreateFile mRepositoryCreateFile = new RepositoryCreateFile();
    private MutableLiveData<Resource<FileInfoModel>> mCreateFileData = new EventMutableLiveData<>();

    /**
     * A second, separate RepositoryCreateFile instance serves folder creation with a plain
     * MutableLiveData. File and folder results stay on distinct channels even though both call
     * createFile.
     */
    private RepositoryCreateFile mRepositoryCreateFileDir = new RepositoryCreateFile();
    private MutableLiveData<Resource<FileInfoModel>> mCreateFileDirData = new MutableLiveData<>();

    private RepositoryUploadNotice mRepositoryUploadNotice = new RepositoryUploadNotice();
    private MutableLiveData<Resource<DataStrModel>> mUploadNoticeData = new MutableLiveData<>();

    /**
     * Shared by localRes, localResV2 and localResV2Batch. Their three bind methods all observe
     * this one channel, so an observer bound through any of them receives the results of all three
     * request types.
     */
    private RepositoryLocalResource mRepositoryLocalResource = new RepositoryLocalResource();
    private MutableLiveData<Resource<LocalResModel>> mLocalResourceData = new MutableLiveData<>();

    private RepositoryDeleteFile mRepositoryDeleteFile = new RepositoryDeleteFile();
    private MutableLiveData<Resource<DataStrModel>> mDeleteFileData = new MutableLiveData<>();

    /**
     * Rename answers with ModelNoData, so observers get nothing beyond what Resource itself
     * carries.
     */
    private RepositoryRenameFile mRepositoryRenameFile = new RepositoryRenameFile();
    private MutableLiveData<Resource<ModelNoData>> mRenameFileData = new MutableLiveData<>();

    /**
     * Both copyFile overloads use this repository and channel, so a copy with keys and hashes
     * posts to the same place as a plain copy.
     */
    private RepositoryCopyFile mRepositoryCopyFile = new RepositoryCopyFile();
    private MutableLiveData<Resource<DataStrModel>> mCopyFileData = new MutableLiveData<>();

    private RepositoryMoveFile mRepositoryMoveFile = new RepositoryMoveFile();
    private MutableLiveData<Resource<DataStrModel>> mMoveFileData = new MutableLiveData<>();

    /**
     * Used only by downloadFileInfo. Keeping it apart from mRepositoryDownloadFileNofication means
     * print, watermark and comment-count requests never touch mDownloadFileData.
     */
    private RepositoryDownloadFile mRepositoryDownloadFile = new RepositoryDownloadFile();
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileData = new MutableLiveData<>();

    /**
     * This second RepositoryDownloadFile instance serves four channels: the Nofication one, print,
     * watermark and mGetFileCommentCountData. Each is its own LiveData, so their results stay
     * separate.
     */
    private RepositoryDownloadFile mRepositoryDownloadFileNofication = new RepositoryDownloadFile();
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileNoficationData = new MutableLiveData<>();

    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileToPrintData = new MutableLiveData<>();

    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileToWaterMaskData = new MutableLiveData<>();

    /**
     * Filled by getFileCommentCount through the same downloadFile call as the download channels,
     * so it carries a FileDownloadInfoModel rather than a FileCommentResponseModel.
     */
    private MutableLiveData<Resource<FileDownloadInfoModel>> mGetFileCommentCountData = new MutableLiveData<>();

    private RepositoryDownloadDir mRepositoryDownloadDir = new RepositoryDownloadDir();
    /**
     * Holds the answer to downloadDirInfo, a FileDownloadQueryModel rather than the
     * FileDownloadInfoModel that single-file downloads return.
     */
    private MutableLiveData<Resource<FileDownloadQueryModel>> mDownloadQueryModel = new MutableLiveData<>();

    private RepositoryFileShareLink mRepositoryFileShareLink = new RepositoryFileShareLink();
    private MutableLiveData<Resource<FileShareLinkResponseModel>> mFileShareLinkData = new MutableLiveData<>();

    /**
     * RepositoryDecodeFile writes into three channels: the general one, filled by both decodeFile
     * overloads, plus the print and watermark ones declared next.
     */
    private RepositoryDecodeFile mRepositoryDecodeFile = new RepositoryDecodeFile();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileToPrintData = new MutableLiveData<>();

    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileToWaterMaskData = new MutableLiveData<>();

    /**
     * Offline decoding has general, share and print channels, all fed by this one repository.
     */
    private RepositoryDecodeOfflineFile mRepositoryDecodeOfflineFile = new RepositoryDecodeOfflineFile();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeOfflineFileData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeOfflineFileToShareData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeOfflineFileToPrintData = new MutableLiveData<>();

    /**
     * Decoding of downloaded files has four channels (general, share, print and watermark), all
     * fed by one repository.
     */
    private RepositoryDecodeDownloadFile mRepositoryDecodeDownloadFile = new RepositoryDecodeDownloadFile();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeDownloadFileData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeDownloadFileToShareData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeDownloadFileToPrintData = new MutableLiveData<>();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeDownloadFileToWaterMaskData = new MutableLiveData<>();

    /**
     * Shared by both cancelOutLine overloads, which take different model types but send the same
     * fileId and folder flag.
     */
    private RepositoryCancelOutline mRepositoryCancelOutline = new RepositoryCancelOutline();
    private MutableLiveData<Resource<DataStrModel>> mCancelOutlineData = new MutableLiveData<>();

    private RepositoryDeleteFiles mRepositoryDeleteFiles = new RepositoryDeleteFiles();
    private MutableLiveData<Resource<DataStrModel>> mDeleteFilesData = new MutableLiveData<>();

    /**
     * Results of decodeGroupFile, which takes group ids rather than a file hash.
     */
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeGroupFileData = new MutableLiveData<>();
    private RepositoryDecodeGroupFile mRepositoryDecodeGroupFile = new RepositoryDecodeGroupFile();

    /**
     * There are two share-info channels over one repository. mShareFileInfoData takes both
     * getShareFileInfo overloads, and mShareFileInfoSendData takes only getShareFileInfoSend, so
     * the two flows never overwrite each other's latest value.
     */
    private MutableLiveData<Resource<ShareFileInfoModel>> mShareFileInfoData = new MutableLiveData<>();
    private MutableLiveData<Resource<ShareFileInfoModel>> mShareFileInfoSendData = new MutableLiveData<>();
    private RepositoryFileShareInfo mRepositoryFileShareInfo = new RepositoryFileShareInfo();

    /**
     * Filled by getGroupPin; this repository comes from the share package, unlike the group pin
     * send, invite and update repositories further down.
     */
    private RepositoryGroupPin mRepositoryGroupPin = new RepositoryGroupPin();
    private MutableLiveData<Resource<GroupPinResponseModel>> mGroupPinData = new MutableLiveData<>();

    /**
     * The V2 and V2 batch local resource repositories have no channels of their own; both post
     * into mLocalResourceData.
     */
    private RepositoryLocalResourceV2 mRepositoryLocalResourceV2 = new RepositoryLocalResourceV2();
    private RepositoryLocalResourceV2Batch mRepositoryLocalResourceV2Batch = new RepositoryLocalResourceV2Batch();

    /**
     * One RepositoryGetEncResource serves eight channels: link, file, print, watermark, outline,
     * share, AdminVf and MemberVf. Each request purpose keeps its own latest result even though
     * most of them make the same getEncResource call.
     */
    private RepositoryGetEncResource mRepositoryGetEncResource = new RepositoryGetEncResource();
    private MutableLiveData<Resource<EncResourceResponseModel>> mLinkEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mFileEncResourceData = new MutableLiveData<>();

    private MutableLiveData<Resource<EncResourceResponseModel>> mFileToPrintEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mFileToWaterMaskEncResourceData = new MutableLiveData<>();

    private MutableLiveData<Resource<EncResourceResponseModel>> mOutlineEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mShareEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mAdminVfEncResourceData = new MutableLiveData<>();
    private MutableLiveData<Resource<EncResourceResponseModel>> mMemberVfEncResourceData = new MutableLiveData<>();

    private RepositoryGetEncResourceBatch mRepositoryGetEncResourceBatch = new RepositoryGetEncResourceBatch();
    /**
     * Batch results come back as one EncResourceBatchResponseModel for the whole id list.
     */
    private MutableLiveData<Resource<EncResourceBatchResponseModel>> mEncResourceBatchData = new MutableLiveData<>();

    private RepositoryGetAllShareLinks mRepositoryGetAllShareLinks = new RepositoryGetAllShareLinks();
    private MutableLiveData<Resource<ShareLinksResponseModel>> mAllShareLinksData = new MutableLiveData<>();

    private RepositoryGetShareInvites mRepositoryGetShareInvites = new RepositoryGetShareInvites();
    private MutableLiveData<Resource<AllShareInvitesResponseModel>> mGetAllShareInvitesData = new MutableLiveData<>();

    private RepositoryAnswerInviteBatch mRepositoryAnswerInviteBatch = new RepositoryAnswerInviteBatch();
    private MutableLiveData<Resource<DataStrModel>> mAnswerInviteBatchData = new MutableLiveData<>();

    /**
     * The identity repository belongs to the login package; its results are observed through
     * bindIdentity.
     */
    private RepositoryUserIdentity mRepositoryUserIdentity = new RepositoryUserIdentity();
    private MutableLiveData<Resource<UserIdentityResponseModel>> mIndentityModelData = new MutableLiveData<>();

    private RepositoryFileOpen mRepositoryFileOpen = new RepositoryFileOpen();
    private MutableLiveData<Resource<DataStrModel>> mFileOpenData = new MutableLiveData<>();

    private RepositoryAddStar mRepositoryAddStar = new RepositoryAddStar();
    private MutableLiveData<Resource<DataStrModel>> mAddStarData = new MutableLiveData<>();

    private RepositoryDeleteStar mRepositoryDeleteStar = new RepositoryDeleteStar();
    private MutableLiveData<Resource<DataStrModel>> mDeleteStarData = new MutableLiveData<>();

    /**
     * Single and batch member removal differ in result type: removeMember posts
     * DeleteFileResponseModel, while removeMemberBatch posts DataStrModel to its own channel.
     */
    private RepositoryRemoveMember mRepositoryRemoveMember = new RepositoryRemoveMember();
    private MutableLiveData<Resource<DeleteFileResponseModel>> mRemoveMemberData = new MutableLiveData<>();

    /**
     * deleteShare and deleteShareBatch use separate repositories and channels but return the same
     * DeleteFileResponseModel type as single member removal.
     */
    private RepositoryDeleteShare mRepositoryDeleteShare = new RepositoryDeleteShare();
    private MutableLiveData<Resource<DeleteFileResponseModel>> mDeleteShareData = new MutableLiveData<>();

    private RepositoryDeleteShareBatch mRepositoryDeleteShareBatch = new RepositoryDeleteShareBatch();
    private MutableLiveData<Resource<DeleteFileResponseModel>> mDeleteShareBatchData = new MutableLiveData<>();

    private RepositoryDeleteInvalidLink mRepositoryDeleteInvalidLink = new RepositoryDeleteInvalidLink();
    private MutableLiveData<Resource<DataStrModel>> mDeleteInvalidData = new MutableLiveData<>();

    private RepositoryDeleteAllInvalidLink mRepositoryDeleteAllInvalidLink = new RepositoryDeleteAllInvalidLink();
    private MutableLiveData<Resource<DataStrModel>> mDeleteAllInvalidData = new MutableLiveData<>();

    private RepositoryRemoveMemberBatch mRepositoryRemoveMemberBatch = new RepositoryRemoveMemberBatch();
    private MutableLiveData<Resource<DataStrModel>> mRemoveMemberBatchData = new MutableLiveData<>();

    private RepositoryGetEncodedFileCount mRepositoryGetEncodedFileCount = new RepositoryGetEncodedFileCount();
    private MutableLiveData<Resource<EncodedFileResponseModel>> mEncodedFileCountData = new MutableLiveData<>();

    /**
     * Results of getFile, a lookup driven by a FileRequestModel that returns the same
     * FileListDataModel type as the V2 list and search channels.
     */
    private RepositoryFile mRepositoryFile = new RepositoryFile();
    private MutableLiveData<Resource<FileListDataModel>> mFileData = new MutableLiveData<>();

    /**
     * The backup directory repository comes from the planet_my package; its answer type is
     * BackupFileDirResponseModel.
     */
    private RepositoryGetBackupDir mRepositoryGetBackupDir = new RepositoryGetBackupDir();
    private MutableLiveData<Resource<BackupFileDirResponseModel>> mBackupData = new MutableLiveData<>();

    private RepositoryCheckIsBackup mRepositoryCheckIsBackup = new RepositoryCheckIsBackup();
    private MutableLiveData<Resource<CheckIsBackupFileResponseModel>> mCheckIsBackupData = new MutableLiveData<>();

    private RepositoryCancelShareLink mRepositoryCancelShareLink = new RepositoryCancelShareLink();
    private MutableLiveData<Resource<DataStrModel>> mCancelShareLinkData = new MutableLiveData<>();

    private RepositoryAddFileComment mRepositoryAddFileComment = new RepositoryAddFileComment();
    private MutableLiveData<Resource<DataStrModel>> mAddFileCommentData = new MutableLiveData<>();

    private RepositoryGetFileComment mRepositoryGetFileComment = new RepositoryGetFileComment();
    private MutableLiveData<Resource<FileCommentResponseModel>> mGetFileCommentData = new MutableLiveData<>();

    private RepositoryAddFileEvent mRepositoryAddFileEvent = new RepositoryAddFileEvent();
    private MutableLiveData<Resource<DataStrModel>> mAddFileEventData = new MutableLiveData<>();

    private RepositoryGetFileEvent mRepositoryGetFileEvent = new RepositoryGetFileEvent();
    private MutableLiveData<Resource<FileEventResponseModel>> mGetFileEventData = new MutableLiveData<>();

    private RepositoryGetLinkAccessRecode mRepositoryGetLinkAccessRecode = new RepositoryGetLinkAccessRecode();
    private MutableLiveData<Resource<LinkAccessRecodeResponseModel>> mLinkAccessRecodeData = new MutableLiveData<>();

    private RepositoryDeleteFileComment mRepositoryDeleteFileComment = new RepositoryDeleteFileComment();
    private MutableLiveData<Resource<DataStrModel>> mDeleteFileCommentData = new MutableLiveData<>();

    private RepositoryGetFileSingle mRepositoryGetFileSingle = new RepositoryGetFileSingle();
    private MutableLiveData<Resource<FileSingleResponseModel>> mGetFileSingleData = new MutableLiveData<>();

    private RepositoryGetCompanyVirtualGroup mRepositoryGetCompanyVirtualGroup = new RepositoryGetCompanyVirtualGroup();
    private MutableLiveData<Resource<NameSpaceVirtualGroupResponseModel>> mGetCompanyVirtualGroupData = new MutableLiveData<>();

    private RepositorySaveCompanyVirtualGroup mRepositorySaveCompanyVirtualGroup = new RepositorySaveCompanyVirtualGroup();
    /**
     * Saving the company virtual group answers with EncResourceV2ResponseModel, the same type
     * mGetCompanyEncrData carries, but on its own channel.
     */
    private MutableLiveData<Resource<EncResourceV2ResponseModel>> mSaveCompanyVirtualGroupData = new MutableLiveData<>();

    private RepositoryGetAdminPublicKey mRepositoryGetAdminPublicKey = new RepositoryGetAdminPublicKey();
    private MutableLiveData<Resource<AdminPublicKeyResponseModel>> mGetAdminPublicKeyData = new MutableLiveData<>();

    private RepositorySendGroupPin mRepositorySendGroupPin = new RepositorySendGroupPin();
    private MutableLiveData<Resource<ModelNoData>> mSendGroupPinData = new MutableLiveData<>();

    private RepositoryGetGroupPinInvite mRepositoryGetGroupPinInvite = new RepositoryGetGroupPinInvite();
    private MutableLiveData<Resource<GroupPinInviteResponseModel>> mGetGroupPinInviteData = new MutableLiveData<>();

    private RepositoryUpdateGroupPinEncr mRepositoryUpdateGroupPinEncr = new RepositoryUpdateGroupPinEncr();
    /**
     * updateGroupPinEncr and saveAdminEncr both take UpdateGroupPinEncrRequestModel but go to
     * different repositories and channels, returning ModelNoData and DataStrModel respectively.
     */
    private MutableLiveData<Resource<ModelNoData>> mUpdateGroupPinEncrData = new MutableLiveData<>();

    private RepositoryGetCompanyEncr mRepositoryGetCompanyEncr = new RepositoryGetCompanyEncr();
    private MutableLiveData<Resource<EncResourceV2ResponseModel>> mGetCompanyEncrData = new MutableLiveData<>();

    private RepositoryDecodeFileV2 mRepositoryDecodeFileV2 = new RepositoryDecodeFileV2();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileV2Data = new MutableLiveData<>();

    private RepositorySaveAdminEncr mRepositorySaveAdminEncr = new RepositorySaveAdminEncr();
    private MutableLiveData<Resource<DataStrModel>> mSaveAdminEncrrData = new MutableLiveData<>();

    private RepositoryCheckVfsf mRepositoryCheckVfsf = new RepositoryCheckVfsf();
    /**
     * Results of checkVfsf, a request that takes no arguments.
     */
    private MutableLiveData<Resource<CheckVfsfResponseModel>> mCheckVfsfData = new MutableLiveData<>();

    /**
     * Hands the Application to BaseViewModel. Java runs the field initializers right after
     * super(app) returns, so every repository and channel exists before any method can be called.
     */
    public FileViewModel(Application app) {
        super(app);
    }

    public void qureyUserFunc(String eventId) {
        // eventId is forwarded unchanged; the answer reaches observers attached with bindUserFunc.
        mRepositoryUserFunc.getUserFunc(mUserFuncData, eventId);
    }

    public void bindUserFunc(LifecycleOwner owner, BaseObserver<Resource<UserFuncResponseModel>> observer) {
        // As with any LiveData observer, this one is removed automatically when owner reaches the
        // destroyed state, so callers need no unbind step.
        mUserFuncData.observe(owner, observer);
    }

    public void queryCommonents(List<String> fileIds) {
        // The id list goes to the repository in a single call; observers of bindCommonents get one
        // combined result.
        mRepositoryCommonent.qureyComonent(mCommonentsData, fileIds);
    }

    public void bindCommonents(LifecycleOwner owner, BaseObserver<Resource<ComonentsResponseModel>> observer) {
        mCommonentsData.observe(owner, observer);
    }

    public void deleteForever(List<String> fileIds) {
        // List form of permanent deletion; it shares mDeleteFilesForeverData with the varargs form
        // below.
        mDeleteFilesForever.deleteFiles(mDeleteFilesForeverData, fileIds);
    }

    public void deleteForever(String... fileIds) {
        // The varargs form lets callers pass ids directly and hands them to the repository's
        // matching overload; an empty call still reaches the repository.
        mDeleteFilesForever.deleteFiles(mDeleteFilesForeverData, fileIds);
    }

    public void bindDeleteForever(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteFilesForeverData.observe(owner, observer);
    }

    public void recoverFiles(List<String> fileIds) {
        // List form of recovery; results go to mRecoverFilesData.
        mRepositoryRecoverFiles.recoverFiles(mRecoverFilesData, fileIds);
    }

    public void recoverFiles(String... fileIds) {
        // Varargs form of recovery, writing to the same channel as the list form.
        mRepositoryRecoverFiles.recoverFiles(mRecoverFilesData, fileIds);
    }

    public void bindRecoverFiles(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mRecoverFilesData.observe(owner, observer);
    }

    public void bindUploadThumb(LifecycleOwner owner, BaseObserver<Resource<UploadThumbResponseModel>> observer) {
        // Declared before uploadGroupThumb, but the order of bind and upload calls is free,
        // because LiveData replays the latest result to a later observer.
        mGroupThumbData.observe(owner, observer);
    }

    public void uploadGroupThumb(UploadThumbRequestModel requestModel) {
        // The whole request model goes to the repository's getThumb method; the result is an
        // UploadThumbResponseModel.
        mRepositoryGroupThumb.getThumb(mGroupThumbData, requestModel);
    }

    public void getGroupPin(String fileId) {
        // Group pin info for fileId arrives on mGroupPinData, separate from the invite and send
        // channels.
        mRepositoryGroupPin.getGroupPinInfo(mGroupPinData, fileId);
    }

    public void bindGroupPin(LifecycleOwner owner, BaseObserver<Resource<GroupPinResponseModel>> observer) {
        mGroupPinData.observe(owner, observer);
    }

    // 获取文件列表
    public void getFileList(String fileId, String order) {
        // Uses the repository's form without an offset; this and the offset overload both write
        // mFileListData.
        mRepositoryFileList.getFileList(mFileListData, fileId, order);
    }

    public void getFileList(String fileId, String order, int offset) {
        // offset is passed through unchanged. Each call's result replaces the previous page held
        // by mFileListData, so a screen that appends pages must keep earlier ones itself.
        mRepositoryFileList.getFileList(mFileListData, fileId, order, offset);
    }

    // 获取文件列表 v2
    public void getFileListV2(List<String> parentIds, String order, int includeHidden) {
        // A whole list of parent ids goes out in one repository call; includeHidden is an int
        // passed as given, not a boolean.
        mRepositoryFileListV2.getFileList(mFileListDataV2, parentIds, order, includeHidden);
    }

    public void bindFileListDataV2(LifecycleOwner owner, BaseObserver<Resource<FileListDataModel>> observer) {
        // Sees only getFileListV2 results, never the backup listing that shares its repository.
        mFileListDataV2.observe(owner, observer);
    }

    public void getBackupDcimFileList(List<String> parentIds, String order, int includeHidden) {
        // Same repository call and arguments as getFileListV2; only the target channel differs, so
        // bindBackupDcimFileListDataV2 observers never see ordinary listings.
        mRepositoryFileListV2.getFileList(mBackupFileListDataV2, parentIds, order, includeHidden);
    }

    public void bindBackupDcimFileListDataV2(LifecycleOwner owner, BaseObserver<Resource<FileListDataModel>> observer) {
        mBackupFileListDataV2.observe(owner, observer);
    }

    // 查找文件
    public void getFile(FileRequestModel fileRequestModel) {
        // The FileRequestModel is forwarded whole; results reach bindFileData observers.
        mRepositoryFile.getFile(mFileData, fileRequestModel);
    }

    public void bindFileData(LifecycleOwner owner, BaseObserver<Resource<FileListDataModel>> observer) {
        mFileData.observe(owner, observer);
    }

    // 查询文件
    public void searchFile(String key, String fileId, String order) {
        // key, fileId and order reach the repository in that order; results arrive on
        // mSearchFileData only.
        mRepositorySearchFile.searchFile(mSearchFileData, key, fileId, order);
    }

    public void bindSearchFile(LifecycleOwner owner, BaseObserver<Resource<FileListDataModel>> observer) {
        mSearchFileData.observe(owner, observer);
    }

    public void bindFileListData(LifecycleOwner owner, BaseObserver<Resource<FileListModel>> observer) {
        // Observes the V1 list channel fed by both getFileList overloads.
        mFileListData.observe(owner, observer);
    }

    // 获取区域
    public void getRegion() {
        // The request carries no arguments; only the target channel is passed.
        mRepositoryAswRegion.getRegion(mAswRegionData);
    }

    public void bindRegionData(LifecycleOwner owner, BaseObserver<Resource<AswRegionModel>> observer) {
        mAswRegionData.observe(owner, observer);
    }

    // 创建文件
    public void createFile(CreateFileRequestModel createFileRequestModel) {
        // Goes through mRepositoryCreateFile, not the folder instance; bind with
        // bindCreateFileData for the result.
        mRepositoryCreateFile.createFile(mCreateFileData, createFileRequestModel);
    }

    public void bindCreateFileData(LifecycleOwner owner, BaseObserver<Resource<FileInfoModel>> observer) {
        mCreateFileData.observe(owner, observer);
    }

    // 创建文件夹
    public void createFileDir(CreateFileRequestModel createFileRequestModel) {
        // Same request type and repository method as createFile, but on the folder instance and
        // channel. This method adds nothing to the request, so what gets created is decided by the
        // model and the repository.
        mRepositoryCreateFileDir.createFile(mCreateFileDirData, createFileRequestModel);
    }

    public void bindCreateFileDirData(LifecycleOwner owner, BaseObserver<Resource<FileInfoModel>> observer) {
        mCreateFileDirData.observe(owner, observer);
    }

    // 上传本地资源
    public void localRes(LocalRequestModel localRequestModel) {
        // V1 upload with LocalRequestModel; its result shares mLocalResourceData with both V2
        // calls.
        mRepositoryLocalResource.localRes(mLocalResourceData, localRequestModel);
    }

    public void bindLocalResData(LifecycleOwner owner, BaseObserver<Resource<LocalResModel>> observer) {
        mLocalResourceData.observe(owner, observer);
    }

    // 上传文件通知
    public void uploadNotice(String fileId, String etag) {
        // fileId and etag are sent together in one notice; the result is a DataStrModel.
        mRepositoryUploadNotice.uploadNotice(mUploadNoticeData, fileId, etag);
    }

    public void bindUploadNoticeData(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mUploadNoticeData.observe(owner, observer);
    }

    // 删除文件
    public void deleteFile(String fileId) {
        // Single-file delete with its own channel, separate from deleteFiles and deleteForever.
        mRepositoryDeleteFile.deleteFile(mDeleteFileData, fileId);
    }

    public void bindDeleteFile(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteFileData.observe(owner, observer);
    }

    // 重命名
    public void renameFile(String fileId, String name) {
        // fileId and the new name are forwarded; the ModelNoData result gives observers no
        // payload.
        mRepositoryRenameFile.renameFile(mRenameFileData, fileId, name);
    }

    public void bindRenameFile(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mRenameFileData.observe(owner, observer);
    }

    // 复制文件
    public void copyFile(List<String> fileIds, Map<String, String> fileNames, String targetId) {
        // fileIds, the fileNames map and targetId pass through unchanged to the repository's
        // four-argument form.
        mRepositoryCopyFile.copyFile(mCopyFileData, fileIds, fileNames, targetId);
    }

    // 复制文件
    public void copyFile(List<String> sourceFileId, Map<String, String> names, Map<String, String> keys, Map<String, String> hashes, String targetId, boolean isFromDownload) {
        // Extended copy: the names, keys and hashes maps plus isFromDownload go to the
        // repository's seven-argument form, and the result lands on the same channel as the simple
        // copy.
        mRepositoryCopyFile.copyFile(mCopyFileData, sourceFileId, names, keys,hashes,targetId,isFromDownload);
    }

    public void bindCopyFile(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mCopyFileData.observe(owner, observer);
    }

    // 移动文件
    public void moveFile(List<String> fileIds, Map<String, String> fileNames, String targetId) {
        // Takes the same arguments as the simple copyFile, but its result lands only on
        // mMoveFileData.
        mRepositoryMoveFile.moveFile(mMoveFileData, fileIds, fileNames, targetId);
    }

    public void bindMoveFile(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mMoveFileData.observe(owner, observer);
    }

    // 删除文件TO回收站
    public void deleteFiles(List<String> fileIds) {
        // Bulk delete goes to its own repository and channel, so it never updates bindDeleteFile
        // observers.
        mRepositoryDeleteFiles.deleteFiles(mDeleteFilesData, fileIds);
    }

    public void bindDeleteFiles(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteFilesData.observe(owner, observer);
    }

    // 获取可下载文件的信息
    public void downloadFileInfo(String fileId) {
        // The only caller of mRepositoryDownloadFile.
        mRepositoryDownloadFile.downloadFile(mDownloadFileData, fileId);
    }

    public void bindDownloadFileInfo(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileData.observe(owner, observer);
    }

    // 获取可下载文件的信息
    public void downloadFileInfoNofication(String fileId) {
        // One-argument form without downloadType; it shares mDownloadFileNoficationData with the
        // two-argument form below.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileNoficationData, fileId);
    }

    public void downloadFileInfoNofication(String fileId, String downloadType) {
        // Passes downloadType to the repository's three-argument downloadFile.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileNoficationData, fileId, downloadType);
    }

    public void bindDownloadFileInfoNofication(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileNoficationData.observe(owner, observer);
    }

    // 获取可下载文件的信息
    public void downloadFileToPrint(String fileId, String downloadType) {
        // Uses the Nofication repository with the caller's downloadType but posts to the print
        // channel, keeping print results apart from notification ones.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileToPrintData, fileId, downloadType);
    }

    public void bindDownloadFileToPrint(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileToPrintData.observe(owner, observer);
    }

    public void downloadFileToWaterMask(String fileId, String downloadType) {
        // Same call as downloadFileToPrint, directed at the watermark channel.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileToWaterMaskData, fileId, downloadType);
    }

    public void bindDownloadFileToWaterMask(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileToWaterMaskData.observe(owner, observer);
    }

    public void getFileCommentCount(String fileId) {
        // Reuses the Nofication repository's one-argument downloadFile, so observers receive a
        // FileDownloadInfoModel for this fileId.
        mRepositoryDownloadFileNofication.downloadFile(mGetFileCommentCountData, fileId);
    }

    public void bindGetFileCommentCount(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mGetFileCommentCountData.observe(owner, observer);
    }

    // 下载文件夹
    public void downloadDirInfo(String sharedFileId, String dirFileId, String dirPath) {
        // sharedFileId, dirFileId and dirPath pass through in that order; the answer is a
        // FileDownloadQueryModel.
        mRepositoryDownloadDir.downloadFileDir(mDownloadQueryModel, sharedFileId, dirFileId, dirPath);
    }

    public void bindDownloadDir(LifecycleOwner owner, BaseObserver<Resource<FileDownloadQueryModel>> observer) {
        mDownloadQueryModel.observe(owner, observer);
    }

    public void setFileShareLink(String fileId, String title, String password, String linkExpDate, String shareType,
                                 String content, int validDate, boolean isToCreate) {
        // Reorders two arguments: the repository receives shareType before linkExpDate, the
        // reverse of this method's parameter list, while the rest keep their order. Example:
        // setFileShareLink(f, t, p, E, S, c, 7, true) reaches the repository as (f, t, p, S, E, c,
        // 7, true).
        mRepositoryFileShareLink.setFileShareLink(mFileShareLinkData, fileId, title, password,
                shareType,
                linkExpDate, content, validDate, isToCreate);
    }

    public void bindFileShareLink(LifecycleOwner owner, BaseObserver<Resource<FileShareLinkResponseModel>> observer) {
        mFileShareLinkData.observe(owner, observer);
    }

    public void decodeFile(String fileId, String token, EncResourceData encResourceData,String dataEfid){
        // Five-argument decode with EncResourceData and dataEfid; it shares mDecodeFileData with
        // the two-argument overload.
        mRepositoryDecodeFile.decodeFile(mDecodeFileData,fileId,token,encResourceData,dataEfid);
    }

    public void decodeFileV2(String fileId, String token, EncResourceData encResourceData,String dataEfid){
        // V2 decode has its own repository and channel, so V1 decode observers never see its
        // results.
        mRepositoryDecodeFileV2.decodeFile(mDecodeFileV2Data,fileId,token,encResourceData,dataEfid);
    }

    public void bindDecodeFileV2(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileV2Data.observe(owner,observer);
    }

    public void decodeFile(String fileId, String token){
        // Token-only decodeFile, posting to the same channel as the five-argument form.
        mRepositoryDecodeFile.decodeFile(mDecodeFileData,fileId,token);
    }

    public void bindDecodeFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileData.observe(owner,observer);
    }

    public void decodeFileToPrint(String fileId, String token, EncResourceData encResourceData,String dataEfid){
        // Same decode call as the five-argument decodeFile, but filling the print channel.
        mRepositoryDecodeFile.decodeFile(mDecodeFileToPrintData,fileId,token,encResourceData,dataEfid);
    }

    public void bindDecodeFileToPrint(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileToPrintData.observe(owner,observer);
    }

    public void decodeFileToWaterMask(String fileId, String token, EncResourceData encResourceData,String dataEfid){
        // Same decode call again, filling the watermark channel.
        mRepositoryDecodeFile.decodeFile(mDecodeFileToWaterMaskData,fileId,token,encResourceData,dataEfid);
    }

    public void bindDecodeFileToWaterMask(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileToWaterMaskData.observe(owner,observer);
    }

    public void decodeOfflineFile(String fileId,String fileName, String filePath, String fileHash){
        // Passes fileHash before filePath, the reverse of this method's parameters:
        // decodeOfflineFile(i, n, P, H) reaches the repository as (i, n, H, P).
        mRepositoryDecodeOfflineFile.decodeOfflineFile(mDecodeOfflineFileData,fileId,fileName,fileHash,filePath);
    }

    public void bindDecodeOfflineFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeOfflineFileData.observe(owner,observer);
    }

    public void decodeOfflineFileToShare(String fileId,String fileName, String filePath, String fileHash){
        // Same argument swap as decodeOfflineFile; the result goes to the share channel.
        mRepositoryDecodeOfflineFile.decodeOfflineFile(mDecodeOfflineFileToShareData,fileId,fileName,fileHash,filePath);
    }

    public void bindDecodeOfflineFileToShare(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeOfflineFileToShareData.observe(owner,observer);
    }

    public void decodeOfflineFileToPrint(String fileId,String fileName, String filePath, String fileHash){
        // Same argument swap; the result goes to the print channel.
        mRepositoryDecodeOfflineFile.decodeOfflineFile(mDecodeOfflineFileToPrintData,fileId,fileName,fileHash,filePath);
    }

    public void bindDecodeOfflineFileToPrint(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeOfflineFileToPrintData.observe(owner,observer);
    }

    public void decodeDownloadFile(String fileId,String fileName, String filePath, String fileHash){
        // Downloaded-file decode also sends fileHash before filePath: (i, n, P, H) arrives as (i,
        // n, H, P). The share, print and watermark variants below do the same.
        mRepositoryDecodeDownloadFile.decodeDownloadFile(mDecodeDownloadFileData,fileId,fileName,fileHash,filePath);
    }

    public void bindDecodeDownloadFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeDownloadFileData.observe(owner,observer);
    }

    public void decodeDownloadFileToShare(String fileId,String fileName, String filePath, String fileHash){
        // Same swap, share channel.
        mRepositoryDecodeDownloadFile.decodeDownloadFile(mDecodeDownloadFileToShareData,fileId,fileName,fileHash,filePath);
    }

    public void bindDecodeDownloadFileToShare(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeDownloadFileToShareData.observe(owner,observer);
    }

    public void decodeDownloadFileToPrint(String fileId,String fileName, String filePath, String fileHash){
        // Same swap, print channel.
        mRepositoryDecodeDownloadFile.decodeDownloadFile(mDecodeDownloadFileToPrintData,fileId,fileName,fileHash,filePath);
    }

    public void bindDecodeDownloadFileToPrint(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeDownloadFileToPrintData.observe(owner,observer);
    }

    public void decodeDownloadFileToWaterMask(String fileId,String fileName, String filePath, String fileHash){
        // Same swap, watermark channel.
        mRepositoryDecodeDownloadFile.decodeDownloadFile(mDecodeDownloadFileToWaterMaskData,fileId,fileName,fileHash,filePath);
    }

    public void bindDecodeDownloadFileToWaterMask(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeDownloadFileToWaterMaskData.observe(owner,observer);
    }

    public void decodeGroupFile(String groupId, String groupFileId,String fileName, String filePath){
        // Group decode forwards groupId, groupFileId, fileName and filePath in its own order, with
        // no hash.
        mRepositoryDecodeGroupFile.decodeFile(mDecodeGroupFileData,groupId,groupFileId,fileName, filePath);
    }

    public void bindDecodeGroupFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeGroupFileData.observe(owner,observer);
    }

    public void cancelOutLine(FileItemModel fileItemModel) {
        // isDir == 1 becomes the boolean: 1 gives true, and 0 or any other value gives false. A
        // null fileItemModel throws NullPointerException here.
        mRepositoryCancelOutline.cancelOutLine(mCancelOutlineData, fileItemModel.fileId, fileItemModel.isDir == 1);
    }

    public void cancelOutLine(FileNecessaryModel fileItemModel) {
        // Same conversion for FileNecessaryModel, writing to the same channel as the FileItemModel
        // overload.
        mRepositoryCancelOutline.cancelOutLine(mCancelOutlineData, fileItemModel.fileId, fileItemModel.isDir == 1);
    }

    public void bindCancelOutline(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mCancelOutlineData.observe(owner, observer);
    }

    public void getShareFileInfo(String fileId, String tenantId) {
        // The form with tenantId writes to mShareFileInfoData, like the one-argument form below.
        mRepositoryFileShareInfo.getFileShareInfo(mShareFileInfoData, fileId, tenantId);
    }

    public void getShareFileInfoSend(String fileId, String tenantId) {
        // Same repository call as getShareFileInfo with a tenant, but filling the send channel.
        mRepositoryFileShareInfo.getFileShareInfo(mShareFileInfoSendData, fileId, tenantId);
    }

    public void getShareFileInfo(String fileId) {
        // Without tenantId this uses the repository's two-argument overload; the result shares the
        // channel with the tenant form.
        mRepositoryFileShareInfo.getFileShareInfo(mShareFileInfoData, fileId);
    }

    public void bindShareFileInfo(LifecycleOwner owner, BaseObserver<Resource<ShareFileInfoModel>> observer) {
        mShareFileInfoData.observe(owner, observer);
    }

    public void bindShareFileInfoSend(LifecycleOwner owner, BaseObserver<Resource<ShareFileInfoModel>> observer) {
        mShareFileInfoSendData.observe(owner, observer);
    }

    /**
     * 按文件夹和文件分组
     */
    public List<FileGroupEntity> getFileGroup(List<FileItemModel> dataList, boolean isAdmin) {
        // The result list and two scratch lists are made up front; they are simply dropped when
        // the input turns out empty.
        List<FileGroupEntity> groupList = new ArrayList<>();
        List<FileItemModel> fileItemModelList = new ArrayList<>();
        List<FileItemModel> folderItemModelList = new ArrayList<>();

        // Null or empty input returns null, not an empty list, so callers must null-check.
        // Non-empty input that is entirely filtered out instead returns an empty list.
        if (CollectionUtils.isEmpty(dataList)) {
            return null;
        }

        for (FileItemModel fileItemModel : dataList) {
            // An item is kept when its status is non-zero or the caller is an admin, so admins
            // also see status-0 items. Kept items split on isDir == 1, and any other isDir value
            // counts as a file. Example: [dir status 1, file status 0, file status 2] with isAdmin
            // false gives folders [dir] and files [file status 2].
            if ((fileItemModel.status != 0)||isAdmin) {
                if (fileItemModel.isDir == 1) {
                    folderItemModelList.add(fileItemModel);
                } else {
                    fileItemModelList.add(fileItemModel);
                }
            }
        }

        // The folder group is added first, and only when it has members, so the result holds zero,
        // one or two groups.
        if (!CollectionUtils.isEmpty(folderItemModelList)) {
            FileGroupEntity groupEntity = new FileGroupEntity();
            groupEntity.groupTitle = "文件夹";
            groupEntity.childList.addAll(folderItemModelList);
            groupList.add(groupEntity);
        }

        if (!CollectionUtils.isEmpty(fileItemModelList)) {
            // Files form the second group. Items keep their input order within each group because
            // they are appended as they are met.
            FileGroupEntity groupEntity = new FileGroupEntity();
            groupEntity.groupTitle = "文件";
            groupEntity.childList.addAll(fileItemModelList);
            groupList.add(groupEntity);
        }

        return groupList;
    }

    /**
     * Same grouping as getFileGroup for V2 items, reading status and isDir from each item's
     * fileModel; null or empty input also returns null.
     */
    public List<FileGroupEntityV2> getFileGroupV2(List<FileItemModelV2> dataList, boolean isAdmin) {
        List<FileGroupEntityV2> groupList = new ArrayList<>();
        List<FileItemModelV2> fileItemModelList = new ArrayList<>();
        List<FileItemModelV2> folderItemModelList = new ArrayList<>();

        if (CollectionUtils.isEmpty(dataList)) {
            return null;
        }

        for (FileItemModelV2 fileItemModel : dataList) {
            // Same filter and split as getFileGroup: status != 0 or isAdmin keeps the item, and
            // isDir == 1 sends it to the folders.
            if ((fileItemModel.fileModel.status != 0)||isAdmin) {
                if (fileItemModel.fileModel.isDir == 1) {
                    folderItemModelList.add(fileItemModel);
                } else {
                    fileItemModelList.add(fileItemModel);
                }
            }
        }

        // Folders first, then files, each added only when non-empty.
        if (!CollectionUtils.isEmpty(folderItemModelList)) {
            FileGroupEntityV2 groupEntity = new FileGroupEntityV2();
            groupEntity.groupTitle = "文件夹";
            groupEntity.childList.addAll(folderItemModelList);
            groupList.add(groupEntity);
        }

        if (!CollectionUtils.isEmpty(fileItemModelList)) {
            FileGroupEntityV2 groupEntity = new FileGroupEntityV2();
            groupEntity.groupTitle = "文件";
            groupEntity.childList.addAll(fileItemModelList);
            groupList.add(groupEntity);
        }

        return groupList;
    }

    /**
     * Folder-only variant: files are dropped even when they pass the status filter. There is no
     * empty check, so a null dataList throws NullPointerException at the loop, while an empty one
     * still produces a result.
     */
    public List<FileGroupEntityV2> getDirGroupV2(List<FileItemModelV2> dataList, boolean isAdmin) {
        List<FileGroupEntityV2> groupList = new ArrayList<>();
        List<FileItemModelV2> folderItemModelList = new ArrayList<>();

        for (FileItemModelV2 fileItemModel : dataList) {
            // Keeps folders whose status is non-zero, or every folder when isAdmin is true.
            if ((fileItemModel.fileModel.status != 0 || isAdmin)) {
                if (fileItemModel.fileModel.isDir == 1) {
                    folderItemModelList.add(fileItemModel);
                }
            }
        }

        // The folder group is added unconditionally, so the result always holds exactly one group,
        // possibly with an empty childList. For example, input of two files gives one empty folder
        // group.
        FileGroupEntityV2 groupEntity = new FileGroupEntityV2();
        groupEntity.groupTitle = "文件夹";
        groupEntity.childList.addAll(folderItemModelList);
        groupList.add(groupEntity);

        return groupList;
    }

    // 上传本地资源
    public void localResV2(LocalRequestV2Model localRequestModel) {
        // The V2 upload has its own repository but posts into mLocalResourceData, the channel
        // localRes also fills.
        mRepositoryLocalResourceV2.localResV2(mLocalResourceData, localRequestModel);
    }

    public void bindLocalResV2Data(LifecycleOwner owner, BaseObserver<Resource<LocalResModel>> observer) {
        // Observes mLocalResourceData, the same channel as bindLocalResData and
        // bindLocalResV2BatchData. Binding through more than one of them attaches more than one
        // observer to that channel, and each observer gets every result.
        mLocalResourceData.observe(owner, observer);
    }

    // 上传本地资源
    public void localResV2Batch(List<LocalRequestV2Model> localRequestModel) {
        // The batch form sends the whole list in one repository call, and its single result also
        // lands in mLocalResourceData.
        mRepositoryLocalResourceV2Batch.localResV2Batch(mLocalResourceData, localRequestModel);
    }

    public void bindLocalResV2BatchData(LifecycleOwner owner, BaseObserver<Resource<LocalResModel>> observer) {
        // Another view onto mLocalResourceData; see bindLocalResV2Data.
        mLocalResourceData.observe(owner, observer);
    }

    // 获取外链文件资源
    public void getLinkEncResource(String linkId) {
        // linkId goes through getEncResource, the same repository method getFileEncResource uses
        // for file ids, but into the link channel.
        mRepositoryGetEncResource.getEncResource(mLinkEncResourceData, linkId);
    }

    public void bindLinkEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mLinkEncResourceData.observe(owner, observer);
    }

    // 获取文件加密资源
    public void getFileEncResource(String fileId) {
        // One-argument file form; it shares the channel with the two-argument form that adds user.
        mRepositoryGetEncResource.getEncResource(mFileEncResourceData, fileId);
    }

    public void getAdminVfEncResource(String fileId) {
        // The same getEncResource(fileId) call, filling the AdminVf channel.
        mRepositoryGetEncResource.getEncResource(mAdminVfEncResourceData, fileId);
    }

    public void getMemberVfEncResource(String fileId) {
        // The same call again, filling the MemberVf channel; only the channel tells the two
        // results apart.
        mRepositoryGetEncResource.getEncResource(mMemberVfEncResourceData, fileId);
    }

    public void bindGetAdminVfEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mAdminVfEncResourceData.observe(owner, observer);
    }

    public void bindGetMemberVfEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mMemberVfEncResourceData.observe(owner, observer);
    }

    public void getFileEncResource(String fileId, String user) {
        // Adds user through the repository's three-argument overload; the result goes to the same
        // channel as the one-argument form.
        mRepositoryGetEncResource.getEncResource(mFileEncResourceData, fileId, user);
    }

    public void bindFileEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mFileEncResourceData.observe(owner, observer);
    }

    public void getFileToPrintEncResource(String fileId) {
        // Same fetch as getFileEncResource(fileId), filling the print channel.
        mRepositoryGetEncResource.getEncResource(mFileToPrintEncResourceData, fileId);
    }

    public void bindFileToPrintEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mFileToPrintEncResourceData.observe(owner, observer);
    }

    public void getFileToWaterMaskEncResource(String fileId) {
        // Same fetch, filling the watermark channel.
        mRepositoryGetEncResource.getEncResource(mFileToWaterMaskEncResourceData, fileId);
    }

    public void bindFileToWaterMaskEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mFileToWaterMaskEncResourceData.observe(owner, observer);
    }

    public void getOutlineEncResource(String fileId, String outlineId) {
        // The only caller of getOutlineEncResource; it sends fileId and outlineId together.
        mRepositoryGetEncResource.getOutlineEncResource(mOutlineEncResourceData, fileId, outlineId);
    }

    public void bindOutlineEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mOutlineEncResourceData.observe(owner, observer);
    }

    public void getShareEncResource(String fileId) {
        // Same fetch as getFileEncResource(fileId), kept on the share channel.
        mRepositoryGetEncResource.getEncResource(mShareEncResourceData, fileId);
    }

    public void bindShareEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mShareEncResourceData.observe(owner, observer);
    }

    // 批量获取文件加密资源
    public void getEncResourceBatch(List<String> fileIds) {
        // All ids go in one batch request, answered by a single EncResourceBatchResponseModel.
        mRepositoryGetEncResourceBatch.getEncResourceBatch(mEncResourceBatchData, fileIds);
    }

    public void bindEncResourceBatchData(LifecycleOwner owner, BaseObserver<Resource<EncResourceBatchResponseModel>> observer) {
        mEncResourceBatchData.observe(owner, observer);
    }

    // 获取所有分享链接
    public void getAllShareLinks() {
        // The request takes no arguments; the result is a ShareLinksResponseModel.
        mRepositoryGetAllShareLinks.getAllShareLinks(mAllShareLinksData);
    }

    public void bindAllShareLinksData(LifecycleOwner owner, BaseObserver<Resource<ShareLinksResponseModel>> observer) {
        mAllShareLinksData.observe(owner, observer);
    }

    // 获取分享邀请
    public void getShareInvites() {
        // The request takes no arguments; the result lands on mGetAllShareInvitesData.
        mRepositoryGetShareInvites.getShareInvites(mGetAllShareInvitesData);
    }

    public void bindGetAllShareInvites(LifecycleOwner owner, BaseObserver<Resource<AllShareInvitesResponseModel>> observer) {
        mGetAllShareInvitesData.observe(owner, observer);
    }

    // 批量接受邀请
    public void answerInviteBatch(List<AnswerInviteRequest> requests) {
        // Every AnswerInviteRequest goes in one call, and one DataStrModel result is posted for
        // the batch.
        mRepositoryAnswerInviteBatch.answerInviteBatch(mAnswerInviteBatchData, requests);
    }

    public void bindAnswerInviteBatch(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mAnswerInviteBatchData.observe(owner, observer);
    }

    // 获取用户身份
    public void getIdentity() {
        // The identity request takes no arguments; its result is a UserIdentityResponseModel.
        mRepositoryUserIdentity.getUserIdentity(mIndentityModelData);
    }

    public void bindIdentity(LifecycleOwner owner, BaseObserver<Resource<UserIdentityResponseModel>> observer) {
        mIndentityModelData.observe(owner, observer);
    }

    // 文件打开
    public void fileOpen(String fileId) {
        // fileId is the only argument; the result is a DataStrModel on mFileOpenData.
        mRepositoryFileOpen.fileOpen(mFileOpenData, fileId);
    }

    public void bindFileOpen(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mFileOpenData.observe(owner, observer);
    }

    // 加星
    public void addStar(StarRequestModel requestModel) {
        // Adding and removing a star take the same StarRequestModel type but write to separate
        // channels, so one screen can observe both outcomes independently.
        mRepositoryAddStar.addStar(mAddStarData, requestModel);
    }

    public void bindAddStar(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mAddStarData.observe(owner, observer);
    }

    // 取消星标
    public void deleteStar(StarRequestModel requestModel) {
        // Removal counterpart of addStar with its own channel.
        mRepositoryDeleteStar.deleteStar(mDeleteStarData, requestModel);
    }

    public void bindDeleteStar(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteStarData.observe(owner, observer);
    }

    // 移除成员
    public void removeMember(String groupId, String targetId) {
        // groupId and targetId pass through in that order; the result is a
        // DeleteFileResponseModel.
        mRepositoryRemoveMember.removeMember(mRemoveMemberData, groupId, targetId);
    }

    public void bindRemoveMember(LifecycleOwner owner, BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mRemoveMemberData.observe(owner, observer);
    }

    // 删除
    public void deleteShare(String groupId) {
        // Deletes by groupId alone, on its own channel.
        mRepositoryDeleteShare.deleteShare(mDeleteShareData, groupId);
    }

    public void bindDeleteShare(LifecycleOwner owner, BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mDeleteShareData.observe(owner, observer);
    }

    // 批量删除
    public void deleteShareBatch(List<String> groupIds) {
        // The groupIds list goes in one batch call, with the same result type as the single
        // deleteShare.
        mRepositoryDeleteShareBatch.deleteShareBatch(mDeleteShareBatchData, groupIds);
    }

    public void bindDeleteShareBatch(LifecycleOwner owner, BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mDeleteShareBatchData.observe(owner, observer);
    }

    // 删除失效外链
    public void deleteInvalidLink(String linkIds) {
        // linkIds is a single String, forwarded as is.
        mRepositoryDeleteInvalidLink.deleteInvalidLink(mDeleteInvalidData, linkIds);
    }

    public void bindDeleteInvalidLink(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteInvalidData.observe(owner, observer);
    }

    // 删除所有失效外链
    public void deleteAllInvalidLink() {
        // The request takes no arguments.
        mRepositoryDeleteAllInvalidLink.deleteAllInvalidLink(mDeleteAllInvalidData);
    }

    public void bindDeleteAllInvalidLink(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteAllInvalidData.observe(owner, observer);
    }

    // 批量移除成员
    public void removeMemberBatch(List<String> targetIds) {
        // Batch removal takes only targetIds, with no groupId, unlike removeMember.
        mRepositoryRemoveMemberBatch.removeMemberBatch(mRemoveMemberBatchData, targetIds);
    }

    public void bindRemoveMemberBatch(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mRemoveMemberBatchData.observe(owner, observer);
    }

    // 获取加密文件数量
    public void getEncodedFileCount() {
        // The request takes no arguments; the result is an EncodedFileResponseModel.
        mRepositoryGetEncodedFileCount.getEncodedFileCount(mEncodedFileCountData);
    }

    public void bindEncodedFileCount(LifecycleOwner owner, BaseObserver<Resource<EncodedFileResponseModel>> observer) {
        mEncodedFileCountData.observe(owner, observer);
    }

    // 获取备份目录
    public void getBackupDir() {
        // The request takes no arguments; the answer is a BackupFileDirResponseModel.
        mRepositoryGetBackupDir.getBackupDir(mBackupData);
    }

    public void bindBackupData(LifecycleOwner owner, BaseObserver<Resource<BackupFileDirResponseModel>> observer) {
        mBackupData.observe(owner, observer);
    }

    // 检测文件是否已备份
    public void checkIsBackup(List<BackUpFileBean> fileList) {
        // The BackUpFileBean list is checked in one call and answered by one
        // CheckIsBackupFileResponseModel.
        mRepositoryCheckIsBackup.checkIsBackup(mCheckIsBackupData, fileList);
    }

    public void bindCheckIsBackupData(LifecycleOwner owner, BaseObserver<Resource<CheckIsBackupFileResponseModel>> observer) {
        mCheckIsBackupData.observe(owner, observer);
    }

    // 取消分享链接
    public void cancelShareLink(String linkId) {
        // linkId is the only argument; the result is a DataStrModel.
        mRepositoryCancelShareLink.cancelShareLink(mCancelShareLinkData, linkId);
    }

    public void bindCancelShareLink(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mCancelShareLinkData.observe(owner, observer);
    }

    // 添加评论
    public void addFileComment(AddFileCommentRequestModel addFileCommentRequestModel) {
        // The whole request model is forwarded; the result lands on mAddFileCommentData.
        mRepositoryAddFileComment.addFileComment(mAddFileCommentData, addFileCommentRequestModel);
    }

    public void bindAddFileComment(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mAddFileCommentData.observe(owner, observer);
    }

    // 获取评论
    public void getFileComment(String fileId) {
        // Fetches comments for fileId as a FileCommentResponseModel, unlike getFileCommentCount,
        // which returns download info.
        mRepositoryGetFileComment.getFileComment(mGetFileCommentData, fileId);
    }

    public void bindGetFileComment(LifecycleOwner owner, BaseObserver<Resource<FileCommentResponseModel>> observer) {
        mGetFileCommentData.observe(owner, observer);
    }

    // 添加事件
    public void addFileEvent(AddFileEventRequestModel addFileEventRequestModel) {
        // The event request model is forwarded whole.
        mRepositoryAddFileEvent.addFileEvent(mAddFileEventData, addFileEventRequestModel);
    }

    public void bindAddFileEvent(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mAddFileEventData.observe(owner, observer);
    }

    // 获取事件
    public void getFileEvent(String fileId) {
        // Events for fileId arrive as a FileEventResponseModel.
        mRepositoryGetFileEvent.getFileEvent(mGetFileEventData, fileId);
    }

    public void bindGetFileEvent(LifecycleOwner owner, BaseObserver<Resource<FileEventResponseModel>> observer) {
        mGetFileEventData.observe(owner, observer);
    }

    // 获取外链访问记录
    public void getLinkAccessRecode(String linkId) {
        // linkId is the only argument; the answer is a LinkAccessRecodeResponseModel.
        mRepositoryGetLinkAccessRecode.getLinkAccessRecode(mLinkAccessRecodeData, linkId);
    }

    public void bindGetLinkAccessRecode(LifecycleOwner owner, BaseObserver<Resource<LinkAccessRecodeResponseModel>> observer) {
        mLinkAccessRecodeData.observe(owner, observer);
    }

    // 删除评论
    public void deleteFileComment(String commentId) {
        // Deletes by commentId, not by file id.
        mRepositoryDeleteFileComment.deleteFileComment(mDeleteFileCommentData, commentId);
    }

    public void bindDeleteFileComment(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteFileCommentData.observe(owner, observer);
    }

    // 获取单独文件信息
    public void getFileSingle(String fileId) {
        // fileId is the only argument; the answer is a FileSingleResponseModel.
        mRepositoryGetFileSingle.getFileSingle(mGetFileSingleData, fileId);
    }

    public void bindGetFileSingle(LifecycleOwner owner, BaseObserver<Resource<FileSingleResponseModel>> observer) {
        mGetFileSingleData.observe(owner, observer);
    }

    // 获取公司虚拟群组
    public void getCompanyVirtualGroup() {
        // The request takes no arguments; the answer is a NameSpaceVirtualGroupResponseModel.
        mRepositoryGetCompanyVirtualGroup.getCompanyVirtualGroup(mGetCompanyVirtualGroupData);
    }

    public void bindGetCompanyVirtualGroup(LifecycleOwner owner, BaseObserver<Resource<NameSpaceVirtualGroupResponseModel>> observer) {
        mGetCompanyVirtualGroupData.observe(owner, observer);
    }

    // 保存公司虚拟群组
    public void saveCompanyVirtualGroup(LocalResourceV3Model model) {
        // The LocalResourceV3Model is forwarded whole; the answer type is
        // EncResourceV2ResponseModel.
        mRepositorySaveCompanyVirtualGroup.saveCompanyVirtualGroup(mSaveCompanyVirtualGroupData, model);
    }

    public void bindSaveCompanyVirtualGroup(LifecycleOwner owner, BaseObserver<Resource<EncResourceV2ResponseModel>> observer) {
        mSaveCompanyVirtualGroupData.observe(owner, observer);
    }

    // 获取管理员公钥
    public void getAdminPublicKey() {
        // The request takes no arguments; the answer is an AdminPublicKeyResponseModel.
        mRepositoryGetAdminPublicKey.getAdminPublicKey(mGetAdminPublicKeyData);
    }

    public void bindGetAdminPublicKey(LifecycleOwner owner, BaseObserver<Resource<AdminPublicKeyResponseModel>> observer) {
        mGetAdminPublicKeyData.observe(owner, observer);
    }

    // 发送群组协同码
    public void sendGroupPin(SendGroupPinInviteRequestModel sendGroupPinInviteRequestModel) {
        // The invite request model is forwarded whole; the ModelNoData result carries no payload.
        mRepositorySendGroupPin.sendGroupPin(mSendGroupPinData, sendGroupPinInviteRequestModel);
    }

    public void bindSendGroupPin(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mSendGroupPinData.observe(owner, observer);
    }

    // 获取群组协同码邀请
    public void getGroupPinInvite() {
        // The request takes no arguments; the answer is a GroupPinInviteResponseModel.
        mRepositoryGetGroupPinInvite.getGroupPinInvite(mGetGroupPinInviteData);
    }

    public void bindGetGroupPinInvite(LifecycleOwner owner, BaseObserver<Resource<GroupPinInviteResponseModel>> observer) {
        mGetGroupPinInviteData.observe(owner, observer);
    }

    // 更新群组协同码加解密
    public void updateGroupPinEncr(UpdateGroupPinEncrRequestModel model) {
        // Same request type as saveAdminEncr but a different repository and channel.
        mRepositoryUpdateGroupPinEncr.updateGroupPinEncr(mUpdateGroupPinEncrData, model);
    }

    public void bindUpdateGroupPinEncr(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mUpdateGroupPinEncrData.observe(owner, observer);
    }

    // 获取公司加解密
    public void getCompanyEncr() {
        // The request takes no arguments and shares its result type with saveCompanyVirtualGroup.
        mRepositoryGetCompanyEncr.getCompanyEncr(mGetCompanyEncrData);
    }

    public void bindGetCompanyEncr(LifecycleOwner owner, BaseObserver<Resource<EncResourceV2ResponseModel>> observer) {
        mGetCompanyEncrData.observe(owner, observer);
    }

    // 保存管理员加解密
    public void saveAdminEncr(UpdateGroupPinEncrRequestModel model) {
        // Takes UpdateGroupPinEncrRequestModel like updateGroupPinEncr, but posts a DataStrModel
        // to its own channel.
        mRepositorySaveAdminEncr.saveAdminEncr(mSaveAdminEncrrData, model);
    }

    public void bindSaveAdminEncr(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mSaveAdminEncrrData.observe(owner, observer);
    }

    // 查询 vfsf 状态
    public void checkVfsf() {
        // The request takes no arguments.
        mRepositoryCheckVfsf.checkVfsf(mCheckVfsfData);
    }

    public void bindCheckVfsf(LifecycleOwner owner, BaseObserver<Resource<CheckVfsfResponseModel>> observer) {
        mCheckVfsfData.observe(owner, observer);
    }

    /**
     * Returns null, so this subclass supplies no injector to BaseViewModel; what the base class
     * does with that value is decided there.
     */
    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
