/*
 * Exposes file, thumbnail, decode, share-link, encryption-resource, file-list and backup-directory
 * requests to UI code as a view model. Each feature pairs a repository with one or more
 * MutableLiveData fields. A request method passes the matching LiveData and its arguments to the
 * repository, and a bind method attaches a BaseObserver to that same LiveData for a given
 * LifecycleOwner. The constructor must build every repository and LiveData before any method is
 * called, since each method dereferences them directly. Some repositories feed several LiveData
 * fields, so different flows get separate result streams even when one repository serves them.
 */
package com.elrolix.splanet.planet_service;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_file.repository.RepositoryCheckBackupDirIsExist;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeGroupFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeOutlineFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadFile;
import com.elrolix.splanet.planet_file.repository.RepositoryFileListV2;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResourceV2;
import com.elrolix.splanet.planet_file.repository.RepositoryOutlineFile;
import com.elrolix.splanet.planet_file.repository.RepositoryThumb;
import com.elrolix.splanet.planet_file.repository.RepositoryThumbDownload;
import com.elrolix.splanet.planet_file.repository.RepositoryUploadNotice;
import com.elrolix.splanet.planet_file.repository.RepositoryUploadThumbNotice;
import com.elrolix.splanet.planet_model.CheckBackupDirExistResponseModel;
import com.elrolix.splanet.planet_model.CheckBackupDirIsExistRequestModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoResponse;
import com.elrolix.splanet.planet_model.ShareLinkFileInfoResponse;
import com.elrolix.splanet.planet_model.ThumbDownloadResponseInfo;
import com.elrolix.splanet.planet_model.UploadThumbResponseModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;
import com.elrolix.splanet.planet_share.RepositoryGroupPin;
import com.elrolix.splanet.planet_share.RepositoryShareLinkDownload;
import com.elrolix.splanet.planet_share.RepositoryShareLinkFile;

import dagger.android.AndroidInjector;

import java.util.List;
import java.util.Map;

/**
 * Holds no request logic of its own; its only state is the repository and LiveData fields declared
 * beside each feature below.
 */
public class PlanetServiceView extends BaseViewModel {

    /**
     * Builds every repository and LiveData field; without this, any request or bind method would
     * throw NullPointerException on a null field.
     */
    public PlanetServiceView(Application application) {
        super(application);

        // mRepositoryCreateFile is created by its field initializer, which Java runs after
        // super(application) returns and before this line, so it can be configured here without
        // being constructed first.
        mRepositoryCreateFile.setShowToast(false);
        mCreateFileData = new MutableLiveData<>();

        // Like this one, every repository below gets setShowToast(false) right after it is
        // constructed and before any request can reach it.
        mRepositoryDownloadFile = new RepositoryDownloadFile();
        mRepositoryDownloadFile.setShowToast(false);
        mDownloadFileData = new MutableLiveData<>();

        mRepositoryOutlineFile = new RepositoryOutlineFile();
        mRepositoryOutlineFile.setShowToast(false);
        mOutlineFileData = new MutableLiveData<>();

        mRepositoryThumbDownload = new RepositoryThumbDownload();
        mRepositoryThumbDownload.setShowToast(false);
        mThumbDownloadData = new MutableLiveData<>();

        mRepositoryUploadThumbNotice = new RepositoryUploadThumbNotice();
        mRepositoryUploadThumbNotice.setShowToast(false);
        mUploadThumbNoticeData = new MutableLiveData<>();

        mRepositoryThumb = new RepositoryThumb();
        mRepositoryThumb.setShowToast(false);
        mThumbData = new MutableLiveData<>();

        mRepositoryUploadNotice = new RepositoryUploadNotice();
        mRepositoryUploadNotice.setShowToast(false);
        mUploadNoticeData = new MutableLiveData<>();


        // Here the LiveData is created before its repository; the order is free because neither is
        // used until a request method runs.
        mDecodeGroupFileData = new MutableLiveData<>();
        mRepositoryDecodeGroupFile = new RepositoryDecodeGroupFile();
        mRepositoryDecodeGroupFile.setShowToast(false);

        mDecodeFileData = new MutableLiveData<>();
        mRepositoryDecodeFile = new RepositoryDecodeFile();
        mRepositoryDecodeFile.setShowToast(false);

        mDecodeOutlineFileData = new MutableLiveData<>();
        mRepositoryDecodeOutlineFile = new RepositoryDecodeOutlineFile();
        mRepositoryDecodeOutlineFile.setShowToast(false);

        mRepositoryGroupPin = new RepositoryGroupPin();
        mRepositoryGroupPin.setShowToast(false);
        mGroupPinData = new MutableLiveData<>();

        mRepositoryShareLinkDownload = new RepositoryShareLinkDownload();
        mRepositoryShareLinkDownload.setShowToast(false);
        mShareLinkDownloadData = new MutableLiveData<>();

        mRepositoryShareLinkFile = new RepositoryShareLinkFile();
        mRepositoryShareLinkFile.setShowToast(false);
        mShareLinkDate = new MutableLiveData<>();

        // One repository serves both mLocalResourceData and mFileLocalResourceData; which stream
        // gets a result depends only on whether localResV2 or localFileResV2 is called.
        mRepositoryLocalResourceV2 = new RepositoryLocalResourceV2();
        mRepositoryLocalResourceV2.setShowToast(false);
        mLocalResourceData = new MutableLiveData<>();
        mFileLocalResourceData = new MutableLiveData<>();

        // A single RepositoryGetEncResource feeds five separate LiveData fields, one per flow
        // (upload, dir, download, outline, file), so an observer bound to one flow never receives
        // another flow's results.
        mRepositoryGetEncResource = new RepositoryGetEncResource();
        mRepositoryGetEncResource.setShowToast(false);
        mUploadEncResourceData = new MutableLiveData<>();
        mDirEncResourceData = new MutableLiveData<>();
        mDownloadEncResourceData = new MutableLiveData<>();
        mOutlineEncResourceData = new MutableLiveData<>();
        mFileEncResourceData = new MutableLiveData<>();

        mRepositoryFileListV2 = new RepositoryFileListV2();
        mRepositoryFileListV2.setShowToast(false);
        mFileListDataV2 = new MutableLiveData<>();

        // A second RepositoryCreateFile instance, distinct from mRepositoryCreateFile, so
        // directory creation writes to mCreateFileDirData and stays apart from createFile results.
        mRepositoryCreateFileDir = new RepositoryCreateFile();
        mRepositoryCreateFileDir.setShowToast(false);
        mCreateFileDirData = new MutableLiveData<>();

        mRepositoryCheckBackupDirIsExist = new RepositoryCheckBackupDirIsExist();
        mRepositoryCheckBackupDirIsExist.setShowToast(false);
        mCheckBackupDirIsExistData = new MutableLiveData<>();

    }

    //Group Share Pin
    private RepositoryGroupPin mRepositoryGroupPin;
    /**
     * Written by getGroupPin and read by observers added through bindGroupPin; every feature below
     * follows this same write/observe pairing.
     */
    private MutableLiveData<Resource<GroupPinResponseModel>> mGroupPinData;

    /**
     * Returns nothing; the result arrives later as a Resource in mGroupPinData, so callers must
     * observe it through bindGroupPin to receive it.
     */
    public void getGroupPin(String gid) {
        mRepositoryGroupPin.getGroupPinInfo(mGroupPinData, gid);
    }

    /**
     * LiveData.observe keeps the observer until owner is destroyed and delivers updates only while
     * owner is at least STARTED. It hands a newly active observer the latest value already held,
     * so binding after a request was sent still delivers that result. It must be called on the
     * main thread.
     */
    public void bindGroupPin(LifecycleOwner owner, BaseObserver<Resource<GroupPinResponseModel>> observer) {
        mGroupPinData.observe(owner, observer);
    }


    //creat file
    private RepositoryCreateFile mRepositoryCreateFile = new RepositoryCreateFile();
    private MutableLiveData<Resource<FileInfoModel>> mCreateFileData;

    /**
     * Shares the FileInfoModel result type with createFileDir but writes to mCreateFileData, so
     * file and directory creations are observed separately.
     */
    public void createFile(CreateFileRequestModel body) {
        mRepositoryCreateFile.createFile(mCreateFileData, body);
    }

    public void bindCreateFile(LifecycleOwner owner, BaseObserver<Resource<FileInfoModel>> observer) {
        mCreateFileData.observe(owner, observer);
    }

    //download file
    private RepositoryDownloadFile mRepositoryDownloadFile;
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileData;

    /**
     * fid is forwarded unchanged; download and outline requests share the result type
     * FileDownloadInfoModel but use separate repositories and LiveData fields.
     */
    public void downloadFile(String fid) {
        mRepositoryDownloadFile.downloadFile(mDownloadFileData, fid);
    }

    public void bindDownloadFile(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileData.observe(owner, observer);
    }

    //outline file
    private RepositoryOutlineFile mRepositoryOutlineFile;
    private MutableLiveData<Resource<FileDownloadInfoModel>> mOutlineFileData;

    /**
     * Same shape as downloadFile, but it goes through RepositoryOutlineFile and writes to
     * mOutlineFileData.
     */
    public void outlineFile(String fid) {
        mRepositoryOutlineFile.outlineFile(mOutlineFileData, fid);
    }

    public void bindOutlineFile(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mOutlineFileData.observe(owner, observer);
    }

    //upload
    private RepositoryUploadNotice mRepositoryUploadNotice;
    private MutableLiveData<Resource<DataStrModel>> mUploadNoticeData;

    /**
     * fileId and status are forwarded unchanged.
     */
    public void uploadNotice(String fileId, String status) {
        mRepositoryUploadNotice.uploadNotice(mUploadNoticeData, fileId, status);
    }

    public void bindUploadNotice(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mUploadNoticeData.observe(owner, observer);
    }

    //thumb
    private RepositoryUploadThumbNotice mRepositoryUploadThumbNotice;
    private MutableLiveData<Resource<DataStrModel>> mUploadThumbNoticeData;

    /**
     * The body map is handed to the repository as is, with no checks and no copy made here.
     */
    public void uploadThumbNotice(Map<String, Object> body) {
        mRepositoryUploadThumbNotice.uploadThumbNotice(mUploadThumbNoticeData, body);
    }

    public void bindUploadThumbNotice(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mUploadThumbNoticeData.observe(owner, observer);
    }

    //thumb
    private RepositoryThumb mRepositoryThumb;
    private MutableLiveData<Resource<UploadThumbResponseModel>> mThumbData;

    /**
     * Both getThumb overloads write to mThumbData, so an observer from bindThumb receives results
     * from either one, with nothing in this class marking which overload produced them.
     */
    public void getThumb(String tag, String path, String deviceId, boolean isNew) {
        mRepositoryThumb.getThumb(mThumbData, tag, path, deviceId, isNew);
    }


    /**
     * Takes the image as a Uri with a Context instead of a path string; tag, deviceId and isNew
     * are forwarded as in the other overload.
     */
    public void getThumb(Context context, Uri imageUri, String tag, String deviceId, boolean isNew) {
        mRepositoryThumb.getThumb(mThumbData, context, imageUri, tag, deviceId, isNew);
    }

    public void bindThumb(LifecycleOwner owner, BaseObserver<Resource<UploadThumbResponseModel>> observer) {
        mThumbData.observe(owner, observer);
    }

    //thumb download
    private RepositoryThumbDownload mRepositoryThumbDownload;
    private MutableLiveData<Resource<ThumbDownloadResponseInfo>> mThumbDownloadData;

    /**
     * id, subId and md5 are passed to the repository in this order; since all three are Strings, a
     * swapped order at the call site compiles but sends the wrong values.
     */
    public void getThumbDownloadInfo(String id, String subId, String md5) {
        mRepositoryThumbDownload.getThumbDownloadInfo(mThumbDownloadData, id, subId, md5);
    }

    public void bindThumbDownload(LifecycleOwner owner,
                                  BaseObserver<Resource<ThumbDownloadResponseInfo>> observer) {
        mThumbDownloadData.observe(owner, observer);
    }

    //decode
    private RepositoryDecodeFile mRepositoryDecodeFile;
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileData;

    /**
     * The two decodeFile overloads share mDecodeFileData; this one also passes a path and an
     * EncResourceData, while the two-argument form passes only fid and tag.
     */
    public void decodeFile(String fid, String path, EncResourceData encResourceData, String tag) {
        mRepositoryDecodeFile.decodeFile(mDecodeFileData, fid, path, encResourceData, tag);
    }

    /**
     * Passes only fid and tag; results land in the same mDecodeFileData as the longer overload.
     */
    public void decodeFile(String fid, String tag) {
        mRepositoryDecodeFile.decodeFile(mDecodeFileData, fid, tag);
    }

    public void bindDecodeFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileData.observe(owner, observer);
    }

    private RepositoryDecodeOutlineFile mRepositoryDecodeOutlineFile;
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeOutlineFileData;

    /**
     * Calls a decodeFile method with the same argument shape as the four-argument decodeFile
     * above, but on RepositoryDecodeOutlineFile and into mDecodeOutlineFileData, keeping outline
     * decodes off the mDecodeFileData stream.
     */
    public void decodeOutlineFile(String fid, String path, EncResourceData encResourceData, String tag) {
        mRepositoryDecodeOutlineFile.decodeFile(mDecodeOutlineFileData, fid, path, encResourceData, tag);
    }

    public void bindDecodeOutlineFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeOutlineFileData.observe(owner, observer);
    }
    //decode group file
    private RepositoryDecodeGroupFile mRepositoryDecodeGroupFile;
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeGroupFileData;


    /**
     * Arguments reach the repository as gid, path, fid, mTag; with four Strings, a wrong order at
     * the call site compiles but sends the wrong values.
     */
    public void decodeGroupFile(String gid, String path, String fid, String mTag) {
        mRepositoryDecodeGroupFile.decodeFile(mDecodeGroupFileData, gid, path, fid, mTag);
    }

    public void bindDecodeGroupFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeGroupFileData.observe(owner, observer);
    }


    //  ShareLink File Info
    private RepositoryShareLinkFile mRepositoryShareLinkFile;
    private MutableLiveData<Resource<ShareLinkFileInfoResponse>> mShareLinkDate;

    /**
     * Observes mShareLinkDate, the stream filled by getShareLinkFileInfo.
     */
    public void bindShareLinkInfo(LifecycleOwner owner, BaseObserver<Resource<ShareLinkFileInfoResponse>> observer) {
        mShareLinkDate.observe(owner, observer);
    }

    public void getShareLinkFileInfo(String linkId, String groupPin) {
        mRepositoryShareLinkFile.getShareLinkFileInfo(mShareLinkDate, linkId, groupPin);
    }

    //  ShareLink File Download
    private RepositoryShareLinkDownload mRepositoryShareLinkDownload;
    /**
     * Kept separate from mShareLinkDate so link info results and link download results reach
     * different observers.
     */
    private MutableLiveData<Resource<ShareLinkDownloadInfoResponse>> mShareLinkDownloadData;

    /**
     * All five arguments, including canDownload, are forwarded unchanged. The result goes to
     * mShareLinkDownloadData.
     */
    public void getShareLinkDownload(String linkId, String password, String bizType, String groupPin, boolean canDownload) {
        mRepositoryShareLinkDownload.getShareLinkDownloadInfo(mShareLinkDownloadData, linkId, password, bizType, groupPin, canDownload);
    }

    public void bindShareLinkDownload(LifecycleOwner owner, BaseObserver<Resource<ShareLinkDownloadInfoResponse>> observer) {
        mShareLinkDownloadData.observe(owner, observer);
    }

    private RepositoryLocalResourceV2 mRepositoryLocalResourceV2;
    private MutableLiveData<Resource<LocalResModel>> mLocalResourceData;
    private MutableLiveData<Resource<LocalResModel>> mFileLocalResourceData;

    /**
     * Writes to mLocalResourceData; localFileResV2 sends the same request model through the same
     * repository into mFileLocalResourceData.
     */
    public void localResV2(LocalRequestV2Model localRequestV2Model) {
        mRepositoryLocalResourceV2.localResV2(mLocalResourceData, localRequestV2Model);
    }

    public void bindLocalResV2Data(LifecycleOwner owner, BaseObserver<Resource<LocalResModel>> observer) {
        mLocalResourceData.observe(owner, observer);
    }

    /**
     * Same request as localResV2, but the result goes to mFileLocalResourceData.
     */
    public void localFileResV2(LocalRequestV2Model localRequestV2Model) {
        mRepositoryLocalResourceV2.localResV2(mFileLocalResourceData, localRequestV2Model);
    }

    public void bindFileLocalResV2Data(LifecycleOwner owner, BaseObserver<Resource<LocalResModel>> observer) {
        mFileLocalResourceData.observe(owner, observer);
    }


    //enc 资源
    private RepositoryGetEncResource mRepositoryGetEncResource;
    private MutableLiveData<Resource<EncResourceResponseModel>> mUploadEncResourceData;
    private MutableLiveData<Resource<EncResourceResponseModel>> mDirEncResourceData;
    private MutableLiveData<Resource<EncResourceResponseModel>> mDownloadEncResourceData;
    private MutableLiveData<Resource<EncResourceResponseModel>> mOutlineEncResourceData;
    private MutableLiveData<Resource<EncResourceResponseModel>> mFileEncResourceData;

    /**
     * getUploadEncResource and getDirEncResource make the identical repository call
     * getEncResource(..., fileId) and differ only in the LiveData that receives the result.
     */
    public void getUploadEncResource(String fileId) {
        mRepositoryGetEncResource.getEncResource(mUploadEncResourceData, fileId);
    }

    public void bindUploadEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mUploadEncResourceData.observe(owner, observer);
    }


    public void getDirEncResource(String fileId) {
        mRepositoryGetEncResource.getEncResource(mDirEncResourceData, fileId);
    }

    public void bindDirEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mDirEncResourceData.observe(owner, observer);
    }


    /**
     * Uses getDownloadEncResource, the only enc-resource call here that takes a displayName.
     */
    public void getDownloadEncResource(String fileId, String displayName) {
        mRepositoryGetEncResource.getDownloadEncResource(mDownloadEncResourceData, fileId, displayName);
    }

    public void bindDownloadEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mDownloadEncResourceData.observe(owner, observer);
    }

    public void getOutlineEncResource(String fileId, String encQfs) {
        mRepositoryGetEncResource.getOutlineEncResource(mOutlineEncResourceData, fileId, encQfs);
    }

    public void bindOutlineEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mOutlineEncResourceData.observe(owner, observer);
    }
    /**
     * Calls getOutlineEncResource, the same repository method as getOutlineEncResource above with
     * the same arguments; only the target mFileEncResourceData differs.
     */
    public void getFileEncResource(String fileId, String encQfs) {
        mRepositoryGetEncResource.getOutlineEncResource(mFileEncResourceData, fileId, encQfs);
    }

    public void bindFileEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mFileEncResourceData.observe(owner, observer);
    }

    private RepositoryFileListV2 mRepositoryFileListV2;
    private MutableLiveData<Resource<FileListDataModel>> mFileListDataV2;

    /**
     * hidList, deviceId and page are forwarded unchanged; mFileListDataV2 holds only the latest
     * value set, so an observer bound late receives just the most recent result.
     */
    public void getFileListV2(List<String> hidList, String deviceId, int page) {
        mRepositoryFileListV2.getFileList(mFileListDataV2, hidList, deviceId, page);
    }

    public void bindFileListDataV2(LifecycleOwner owner, BaseObserver<Resource<FileListDataModel>> observer) {
        mFileListDataV2.observe(owner, observer);
    }


    //creat file dir
    private RepositoryCreateFile mRepositoryCreateFileDir;
    private MutableLiveData<Resource<FileInfoModel>> mCreateFileDirData;

    public void createFileDir(CreateFileRequestModel body) {
        mRepositoryCreateFileDir.createFile(mCreateFileDirData, body);
    }

    public void bindCreateFileDirData(LifecycleOwner owner, BaseObserver<Resource<FileInfoModel>> observer) {
        mCreateFileDirData.observe(owner, observer);
    }

    //check backupDir
    private RepositoryCheckBackupDirIsExist mRepositoryCheckBackupDirIsExist;
    private MutableLiveData<Resource<CheckBackupDirExistResponseModel>> mCheckBackupDirIsExistData;

    /**
     * The request model is forwarded unchanged; the answer arrives in mCheckBackupDirIsExistData
     * as a CheckBackupDirExistResponseModel.
     */
    public void checkBackupDirIsExist(CheckBackupDirIsExistRequestModel body) {
        mRepositoryCheckBackupDirIsExist.checkBackupDirIsExist(mCheckBackupDirIsExistData, body);
    }

    public void bindCheckBackupDirIsExistData(LifecycleOwner owner, BaseObserver<Resource<CheckBackupDirExistResponseModel>> observer) {
        mCheckBackupDirIsExistData.observe(owner, observer);
    }

    /**
     * Returns null, so this view model supplies no AndroidInjector to the base class.
     */
    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
