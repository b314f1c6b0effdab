/*
 * Drives the file-sharing and share-link screens: removing members, creating, listing, cancelling
 * and deleting share links, and answering invites. It also fetches download info for files and
 * folders behind a link, reads the account identity, decrypts group files and fetches encrypted
 * resources. Each operation pairs a repository with a MutableLiveData: the request method gives
 * that LiveData to the repository, and the bind method attaches a lifecycle-aware observer to it,
 * so the UI reacts to results without holding repository references. Share-file info and encrypted
 * resources each have two LiveData fed by one repository, so the choice of request method decides
 * which bound observer hears the result. Everything is built in the constructor, and no request
 * method returns a value.
 */
package com.elrolix.splanet.planet_share;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_file.repository.RepositoryCancelOutline;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeGroupFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadDir;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadFile;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_login.RepositoryUserIdentity;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoResponse;
import com.elrolix.splanet.planet_model.ShareLinkFileInfoResponse;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_model.UserIdentityResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

/**
 * Request methods return nothing; callers learn results only by binding to the matching LiveData.
 * A bind made after the request still gets the latest value once the owner is started.
 */
public class ShareViewModel extends BaseViewModel {
    //移除群内成员
    private RepositoryRemoveMember mRepositoryRemoveMember;
    private MutableLiveData<Resource<DeleteFileResponseModel>> mRemoveMemberData;
    private RepositoryCancelShareLink mRepositoryCancelShareLink;
    private MutableLiveData<Resource<DataStrModel>> mCancelShareLinkData;

    //文件分享的link
    private RepositoryShareLinkDownload mRepositoryShareLinkDownload;
    private MutableLiveData<Resource<ShareLinkDownloadInfoResponse>> mShareLinkDownloadData;
    //文件分享的link文件信息
    private RepositoryShareLinkFile mRepositoryShareLinkFile;
    /**
     * Filled by getShareLinkFileInfo and observed via bindShareLinkInfo.
     */
    private MutableLiveData<Resource<ShareLinkFileInfoResponse>> mShareLinkDate;
    //设置文件分享link
    private RepositoryFileShareLink mRepositoryFileShareLink;
    private MutableLiveData<Resource<FileShareLinkResponseModel>> mFileShareLinkData;

    //文件分享信息
    private MutableLiveData<Resource<ShareFileInfoModel>> mShareFileInfoData;
    /**
     * This second share-info LiveData is fed only by the two-argument getShareFileInfo. Keeping it
     * apart from mShareFileInfoData lets a lookup with rootId and a plain lookup run on one screen
     * without their observers mixing.
     */
    private MutableLiveData<Resource<ShareFileInfoModel>> mShareFileInfoData2;
    /**
     * One repository instance serves both share-info LiveData fields.
     */
    private RepositoryFileShareInfo mRepositoryFileShareInfo;

    private RepositoryDeleteShare mRepositoryDeleteShare;
    private MutableLiveData<Resource<DeleteFileResponseModel>> mDeleteFileData;
    //获取文件分享Links info
    private RepositoryShareLinksInfo mRepositoryShareLinksInfo;
    private MutableLiveData<Resource<ShareLinksResponseModel>> mShareLinksData;

    private RepositoryDeleteInvalidLink mRepositoryDeleteInvalidLink;
    private MutableLiveData<Resource<DataStrModel>> mDeleteInvalidData;

    private RepositoryDownloadFile mRepositoryDownloadFile;
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileData;
    private RepositoryDownloadDir mRepositoryDownloadDir;
    /**
     * Receives downloadDirInfo results, observed through bindDownloadDir.
     */
    private MutableLiveData<Resource<FileDownloadQueryModel>> mDownloadQueryModel;

    private RepositoryCancelOutline mRepositoryCancelOutline;
    private MutableLiveData<Resource<DataStrModel>> mCancelOutlineData;

    private RepositoryAnswerInvite mRepositoryAnswerInvite;
    private MutableLiveData<Resource<DataStrModel>> mAnswerInviteData;

    private RepositoryUserIdentity mRepositoryUserIdentity;
    /**
     * Holds the getIdentity result, read through bindIdentity.
     */
    private MutableLiveData<Resource<UserIdentityResponseModel>> mIndentityModelData;


    private RepositoryDecodeGroupFile mRepositoryDecodeGroupFile;
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeGroupFileData;

    private RepositoryGetEncResource mRepositoryGetEncResource;
    private MutableLiveData<Resource<EncResourceResponseModel>> mEncResourceData;
    /**
     * Both encrypted-resource LiveData share mRepositoryGetEncResource. getShareEncResource writes
     * here, and getEncResource writes to mEncResourceData.
     */
    private MutableLiveData<Resource<EncResourceResponseModel>> mShareEncResourceData;

    /**
     * Creates all repositories and LiveData before any bind call can run. mShareFileInfoData and
     * mShareFileInfoData2 are distinct instances, so the two getShareFileInfo overloads never
     * share a value.
     */
    public ShareViewModel(Application application) {
        super(application);
        this.mRepositoryRemoveMember = new RepositoryRemoveMember();
        this.mRemoveMemberData = new MutableLiveData<>();
        this.mRepositoryCancelShareLink = new RepositoryCancelShareLink();
        this.mCancelShareLinkData = new MutableLiveData<>();

        this.mRepositoryShareLinkDownload = new RepositoryShareLinkDownload();
        this.mShareLinkDownloadData = new MutableLiveData<>();
        this.mRepositoryShareLinkFile = new RepositoryShareLinkFile();
        this.mShareLinkDate = new MutableLiveData<>();
        this.mRepositoryFileShareLink = new RepositoryFileShareLink();
        this.mFileShareLinkData = new MutableLiveData<>();
        this.mShareFileInfoData = new MutableLiveData<>();
        this.mShareFileInfoData2 = new MutableLiveData<>();
        this.mRepositoryFileShareInfo = new RepositoryFileShareInfo();
        this.mRepositoryDeleteShare = new RepositoryDeleteShare();
        this.mDeleteFileData = new MutableLiveData<>();
        this.mRepositoryShareLinksInfo = new RepositoryShareLinksInfo();
        this.mShareLinksData = new MutableLiveData<>();
        this.mRepositoryDeleteInvalidLink = new RepositoryDeleteInvalidLink();
        this.mDeleteInvalidData = new MutableLiveData<>();
        this.mRepositoryDownloadFile = new RepositoryDownloadFile();
        this.mDownloadFileData = new MutableLiveData<>();
        this.mRepositoryDownloadDir = new RepositoryDownloadDir();
        this.mDownloadQueryModel = new MutableLiveData<>();
        this.mRepositoryCancelOutline = new RepositoryCancelOutline();
        this.mCancelOutlineData = new MutableLiveData<>();

        this.mRepositoryAnswerInvite = new RepositoryAnswerInvite();
        this.mAnswerInviteData = new MutableLiveData<>();

        this.mRepositoryUserIdentity = new RepositoryUserIdentity();
        this.mIndentityModelData = new MutableLiveData<>();

        this.mRepositoryDecodeGroupFile = new RepositoryDecodeGroupFile();
        this.mDecodeGroupFileData = new MutableLiveData<>();

        this.mRepositoryGetEncResource = new RepositoryGetEncResource();
        this.mEncResourceData = new MutableLiveData<>();
        this.mShareEncResourceData = new MutableLiveData<>();
    }

    /**
     * Returns null as the injector. Every repository used here is created directly in the
     * constructor.
     */
    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }

    /**
     * 移除成员
     */
    public void removeMember(String fileId, String memberId) {
        // Repeated calls all write to mRemoveMemberData, so the LiveData alone does not tell an
        // observer which call a result belongs to.
        mRepositoryRemoveMember.removeMember(mRemoveMemberData, fileId, memberId);
    }

    /**
     * LiveData.observe must run on the main thread. The observer stops receiving when owner is
     * destroyed; this applies to every bind method in this class.
     */
    public void bindRemoveMember(LifecycleOwner owner,
                                 BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mRemoveMemberData.observe(owner, observer);
    }

    /**
     * The DataStrModel result for this linkId arrives on mCancelShareLinkData.
     */
    public void cancelShareLink(String linkId) {
        mRepositoryCancelShareLink.cancelShareLink(mCancelShareLinkData, linkId);
    }

    public void bindCancelShareLink(LifecycleOwner owner,
                                    BaseObserver<Resource<DataStrModel>> observer) {
        mCancelShareLinkData.observe(owner, observer);
    }

    //同意或者拒绝加入群
    public void answerInvite(int approve, String inviteId, String inviteKey) {
        // Builds a fresh AnswerInviteRequest on each call. approve and inviteId are copied as
        // given, and inviteKey is stored in the field qug.
        AnswerInviteRequest answerInviteRequest = new AnswerInviteRequest();
        answerInviteRequest.approve = approve;
        answerInviteRequest.inviteId = inviteId;
        answerInviteRequest.qug = inviteKey;
        // The repository receives only the request object. Its DataStrModel reply reaches
        // bindAnswerInvite observers.
        mRepositoryAnswerInvite.answerInvite(mAnswerInviteData, answerInviteRequest);
    }

    public void bindAnswerInvite(LifecycleOwner owner,
                                 BaseObserver<Resource<DataStrModel>> observer) {
        mAnswerInviteData.observe(owner, observer);
    }

    //下载文件 获取


    public void downloadFileInfo(String linkId) {
        // Fetches download info for a single file behind linkId. Folders go through
        // downloadDirInfo, which also needs shareId and pathName.
        mRepositoryDownloadFile.downloadFile(mDownloadFileData, linkId);
    }

    public void bindDownloadFileInfo(LifecycleOwner owner,
                                     BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileData.observe(owner, observer);
    }

    public void downloadDirInfo(String linkId, String shareId, String pathName) {
        // Each call replaces the previous value on mDownloadQueryModel, so an observer keeps only
        // the most recent folder result, whatever pathName it was for.
        mRepositoryDownloadDir.downloadFileDir(mDownloadQueryModel, linkId, shareId, pathName);
    }

    public void bindDownloadDir(LifecycleOwner owner,
                                BaseObserver<Resource<FileDownloadQueryModel>> observer) {
        mDownloadQueryModel.observe(owner, observer);
    }

    //取消外链私有
    public void cancelOutLine(String shareId, boolean isOpenLink) {
        // isOpenLink is passed straight through with shareId; this method makes no decision based
        // on it.
        mRepositoryCancelOutline.cancelOutLine(mCancelOutlineData, shareId, isOpenLink);
    }

    public void bindCancelOutline(LifecycleOwner owner,
                                  BaseObserver<Resource<DataStrModel>> observer) {
        mCancelOutlineData.observe(owner, observer);
    }

    /**
     * 获取文件分享link的信息列表
     */
    public void getShareLinks() {
        // Takes no arguments, so the list is whatever the repository fetches without a filter. The
        // result arrives on mShareLinksData.
        mRepositoryShareLinksInfo.getShareLinks(mShareLinksData);
    }

    public void bindShareLinks(LifecycleOwner owner,
                               BaseObserver<Resource<ShareLinksResponseModel>> observer) {
        mShareLinksData.observe(owner, observer);
    }

    /**
     * 删除失效的分享
     */
    public void deleteInvalidLink(String fileId) {
        // Keyed by fileId rather than a link id. The result is a DataStrModel on
        // mDeleteInvalidData, observed via bindDeletInvalidLink.
        mRepositoryDeleteInvalidLink.deleteInvalidLink(mDeleteInvalidData, fileId);
    }

    public void bindDeletInvalidLink(LifecycleOwner owner,
                                     BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteInvalidData.observe(owner, observer);
    }

    /**
     * get account identity info
     */
    public void getIdentity() {
        // Takes no arguments; the repository resolves whose identity to return. The result arrives
        // on mIndentityModelData.
        mRepositoryUserIdentity.getUserIdentity(mIndentityModelData);
    }

    public void bindIdentity(LifecycleOwner owner,
                             BaseObserver<Resource<UserIdentityResponseModel>> observer) {
        mIndentityModelData.observe(owner, observer);
    }


    /**
     * 设置文件分享link
     */


    public void setFileShareLink(String fileId, String publicUserKey, String encKey, String fileKey, String urlShareKey, String fileName, int days, boolean setPwd) {
        // Forwards all eight values, but the repository receives urlShareKey before fileKey, the
        // reverse of this method's parameter order. A change to either signature must keep this
        // mapping. days and setPwd pass through unchanged.
        mRepositoryFileShareLink.setFileShareLink(mFileShareLinkData, fileId, publicUserKey, encKey, urlShareKey, fileKey, fileName, days, setPwd);
    }

    public void bindFileShareLink(LifecycleOwner owner,
                                  BaseObserver<Resource<FileShareLinkResponseModel>> observer) {
        mFileShareLinkData.observe(owner, observer);
    }

    /**
     * 获取文件分享
     */
    public void getShareFileInfo(String fileId) {
        // The one-argument form writes to mShareFileInfoData, which bindShareFileInfo reads.
        mRepositoryFileShareInfo.getFileShareInfo(mShareFileInfoData, fileId);
    }

    /**
     * Adding rootId routes the result to mShareFileInfoData2. The caller must bind with
     * bindShareFileInfo2, not bindShareFileInfo, to see it.
     */
    public void getShareFileInfo(String fileId, String rootId) {
        mRepositoryFileShareInfo.getFileShareInfo(mShareFileInfoData2, fileId, rootId);
    }

    public void bindShareFileInfo(LifecycleOwner owner,
                                  BaseObserver<Resource<ShareFileInfoModel>> observer) {
        mShareFileInfoData.observe(owner, observer);
    }

    public void bindShareFileInfo2(LifecycleOwner owner,
                                   BaseObserver<Resource<ShareFileInfoModel>> observer) {
        mShareFileInfoData2.observe(owner, observer);
    }

    /**
     * 删除分享
     */
    public void deleteShare(String fileId) {
        // Removes the share for fileId. The reply is a DeleteFileResponseModel resource on
        // mDeleteFileData.
        mRepositoryDeleteShare.deleteShare(mDeleteFileData, fileId);
    }

    public void bindDeleteShare(LifecycleOwner owner,
                                BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mDeleteFileData.observe(owner, observer);
    }

    /**
     * 文件分享link信息
     */
    public void bindShareLinkInfo(LifecycleOwner owner, BaseObserver<Resource<ShareLinkFileInfoResponse>> observer) {
        // Observes the LiveData that getShareLinkFileInfo fills; this may be bound before the
        // request is made.
        mShareLinkDate.observe(owner, observer);
    }

    /**
     * 获取文件分享link文件信息
     */
    public void getShareLinkFileInfo(String linkId, String urlKey) {
        // urlKey goes to the repository together with linkId. The file info comes back on
        // mShareLinkDate.
        mRepositoryShareLinkFile.getShareLinkFileInfo(mShareLinkDate, linkId, urlKey);
    }


    /**
     * 解密群文件
     */
    public void decodeGroupFile(String fileKey, String groupId, String privateKey, String publicKey) {
        // Hands the key strings and groupId straight to the repository without storing them in any
        // field. The decode result arrives on mDecodeGroupFileData.
        mRepositoryDecodeGroupFile.decodeFile(mDecodeGroupFileData, fileKey, groupId, privateKey, publicKey);
    }

    public void bindDecodeGroupFile(LifecycleOwner owner,
                                    BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeGroupFileData.observe(owner, observer);
    }


    /**
     * 获取加密的资源文件
     */
    public void getShareEncResource(String fileId) {
        // Makes the same fetch as getEncResource but writes to mShareEncResourceData, so only
        // bindShareEncResourceData observers react.
        mRepositoryGetEncResource.getEncResource(mShareEncResourceData, fileId);
    }

    public void bindShareEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mShareEncResourceData.observe(owner, observer);
    }

    /**
     * 获取加密的资源文件
     */
    public void getEncResource(String fileId) {
        // Writes to mEncResourceData, so a caller bound only through bindShareEncResourceData will
        // not see this result.
        mRepositoryGetEncResource.getEncResource(mEncResourceData, fileId);
    }

    public void bindEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mEncResourceData.observe(owner, observer);
    }
}
