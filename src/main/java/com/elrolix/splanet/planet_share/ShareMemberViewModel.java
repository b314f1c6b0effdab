/*
 * Gathers the network calls behind the share-member screens into one ViewModel: invites, batch
 * invites, member lists, roles, public keys, encrypted resources, and cancelling links and
 * invites. Each operation pairs one repository with one MutableLiveData. The request method hands
 * that LiveData to the repository, and the matching bind method registers an observer on the same
 * LiveData, so whatever is set for a call reaches only observers bound to that operation. Binding
 * may come before or after the request, because LiveData delivers its latest value to an observer
 * when the observer becomes active. All fields are created in the constructor and live as long as
 * the ViewModel.
 */
package com.elrolix.splanet.planet_share;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileShareMembersResponseModel;
import com.elrolix.splanet.planet_model.GetRoleResponseModel;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.InviteBatchResponseModel;
import com.elrolix.splanet.planet_model.InviteMemberRequestModel;
import com.elrolix.splanet.planet_model.OtherUsersPubModel;
import com.elrolix.splanet.planet_model.ReInviteAllRequestModel;
import com.elrolix.splanet.planet_model.ShareRoleRequestModel;
import com.elrolix.splanet.planet_model.UserInfoByPhoneResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

import java.util.List;

/**
 * Repositories and LiveData come in pairs. An operation's request method and bind method must name
 * the same LiveData field, or the observer never sees that call's result.
 */
public class ShareMemberViewModel extends BaseViewModel {

    private RepositoryShareMember mRepositoryShareMember;
    /**
     * Holds the member list from getFileShareMembers. A later call replaces the value, and an
     * observer bound afterwards first receives the last list set.
     */
    private MutableLiveData<Resource<FileShareMembersResponseModel>> mShareMemberResponseData;
    private RepositoryGroupPin mRepositoryGroupPin;
    private MutableLiveData<Resource<GroupPinResponseModel>> mGroupPinData;


    private RepositoryShareInvite mRepositoryShareInvite;
    private MutableLiveData<Resource<DeleteFileResponseModel>> mShareInviteData;
    private RepositoryShareInviteBatch mRepositoryShareInviteBatch;
    private MutableLiveData<Resource<InviteBatchResponseModel>> mShareInviteBatchData;
    private RepositoryGetPubKey mRepositoryGetPubKey;
    /**
     * Receives only getOtherPubKey results. The lookup for several accounts posts to
     * mOtherUsersPubData instead.
     */
    private MutableLiveData<Resource<DataStrModel>> mDataStrData;

    private RepositoryMemberRole mRepositoryMemberRole;
    /**
     * This has the same response type as mShareInviteData and mRemoveMemberData but is a separate
     * LiveData. A role-change result is therefore not delivered to invite or removal observers.
     */
    private MutableLiveData<Resource<DeleteFileResponseModel>> mMemberRoleData;
    private RepositoryRemoveMember mRepositoryRemoveMember;
    private MutableLiveData<Resource<DeleteFileResponseModel>> mRemoveMemberData;

    private RepositoryUserInfoByPhone mRepositoryUserInfoByPhone;
    private MutableLiveData<Resource<UserInfoByPhoneResponseModel>> mUserInfoData;

    private RepositoryShareRole mRepositoryShareRole;
    private MutableLiveData<Resource<ShareRoleRequestModel>> mShareRoleData;

    private RepositoryGetPubKeys mRepositoryGetPubKeys;
    private MutableLiveData<Resource<OtherUsersPubModel>> mOtherUsersPubData;

    /**
     * One repository instance serves three LiveData fields. Which field receives a result depends
     * only on which get method was called, so the plain lookup and the two group-pin flows stay
     * apart even for the same resourceId.
     */
    private RepositoryGetEncResource mRepositoryGetEncResource;
    private MutableLiveData<Resource<EncResourceResponseModel>> mEncResourceData;
    private MutableLiveData<Resource<EncResourceResponseModel>> mGroupPinEncResourceData;
    private MutableLiveData<Resource<EncResourceResponseModel>> mGroupPinEncResourceForReInviteData;

    private RepositoryCancelShareLink mRepositoryCancelShareLink;
    private MutableLiveData<Resource<DataStrModel>> mCancelShareLinkData;

    private RepositoryCancelInvite mRepositoryCancelInvite;
    private MutableLiveData<Resource<DataStrModel>> mCancelInviteData;

    private RepositoryReInviteAll mRepositoryReInviteAll;
    private MutableLiveData<Resource<DataStrModel>> mReInviteAllData;

    private RepositoryGetRole mRepositoryGetRole;
    private MutableLiveData<Resource<GetRoleResponseModel>> mGetRoleData;

    /**
     * Builds every repository and LiveData eagerly, so a bind method can run before any request
     * without meeting a null field. Each LiveData starts with no value, so an observer bound now
     * receives nothing until a request sets one.
     */
    public ShareMemberViewModel(Application application) {
        super(application);
        this.mRepositoryShareMember = new RepositoryShareMember();
        this.mShareMemberResponseData = new MutableLiveData<>();
        this.mRepositoryGroupPin = new RepositoryGroupPin();
        this.mGroupPinData = new MutableLiveData<>();
        this.mRepositoryShareInvite = new RepositoryShareInvite();
        this.mShareInviteData = new MutableLiveData<>();
        this.mRepositoryShareInviteBatch = new RepositoryShareInviteBatch();
        this.mShareInviteBatchData = new MutableLiveData<>();
        this.mRepositoryGetPubKey = new RepositoryGetPubKey();
        this.mDataStrData = new MutableLiveData<>();

        this.mRepositoryMemberRole = new RepositoryMemberRole();
        this.mMemberRoleData = new MutableLiveData<>();
        this.mRepositoryRemoveMember = new RepositoryRemoveMember();
        this.mRemoveMemberData = new MutableLiveData<>();

        this.mRepositoryUserInfoByPhone = new RepositoryUserInfoByPhone();
        this.mUserInfoData = new MutableLiveData<>();

        this.mRepositoryShareRole = new RepositoryShareRole();
        this.mShareRoleData = new MutableLiveData<>();

        this.mRepositoryGetPubKeys = new RepositoryGetPubKeys();
        this.mOtherUsersPubData = new MutableLiveData<>();

        this.mRepositoryGetEncResource = new RepositoryGetEncResource();
        this.mEncResourceData = new MutableLiveData<>();
        this.mGroupPinEncResourceData = new MutableLiveData<>();
        this.mGroupPinEncResourceForReInviteData = new MutableLiveData<>();
        this.mRepositoryCancelShareLink = new RepositoryCancelShareLink();
        this.mCancelShareLinkData = new MutableLiveData<>();

        this.mRepositoryCancelInvite = new RepositoryCancelInvite();
        this.mCancelInviteData = new MutableLiveData<>();
        this.mRepositoryReInviteAll = new RepositoryReInviteAll();
        this.mReInviteAllData = new MutableLiveData<>();
        this.mRepositoryGetRole = new RepositoryGetRole();
        this.mGetRoleData = new MutableLiveData<>();
    }

    /**
     * Returns null as the injector. The repositories used here are all built directly in the
     * constructor.
     */
    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }

    /**
     * Passes the invite fields through unchanged. The outcome arrives on mShareInviteData as a
     * DeleteFileResponseModel resource, observed via bindShareInvite.
     */
    public void sendShareInvite(String fileId, String memberId, String name, String permission, String inviteKey, String inviteKeyFile) {
        mRepositoryShareInvite.shareInvite(mShareInviteData, fileId, memberId, name, permission, inviteKey, inviteKeyFile);
    }

    /**
     * LiveData.observe must be called on the main thread. The observer is removed when owner is
     * destroyed and only receives updates while owner is at least started; the same holds for
     * every bind method here.
     */
    public void bindShareInvite(LifecycleOwner owner, BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mShareInviteData.observe(owner, observer);
    }

    /**
     * The whole list goes to the repository as one argument. The response is an
     * InviteBatchResponseModel on mShareInviteBatchData, separate from single-invite results.
     */
    public void sendShareInviteBatch(List<InviteMemberRequestModel> inviteMemberRequestModels) {
        mRepositoryShareInviteBatch.shareInviteBatch(mShareInviteBatchData, inviteMemberRequestModels);
    }

    public void bindShareInviteBatch(LifecycleOwner owner, BaseObserver<Resource<InviteBatchResponseModel>> observer) {
        mShareInviteBatchData.observe(owner, observer);
    }

    public void getFileShareMembers(String fileId) {
        mRepositoryShareMember.getFileShareMembers(mShareMemberResponseData, fileId);
    }

    public void bindFileShareMember(LifecycleOwner owner, BaseObserver<Resource<FileShareMembersResponseModel>> observer) {
        mShareMemberResponseData.observe(owner, observer);
    }

    public void getGroupPin(String groupId) {
        mRepositoryGroupPin.getGroupPinInfo(mGroupPinData, groupId);
    }

    public void bindGroupPin(LifecycleOwner owner, BaseObserver<Resource<GroupPinResponseModel>> observer) {
        mGroupPinData.observe(owner, observer);
    }

    /**
     * Looks up the public key for one otherId. For several accounts at once, use
     * getOtherUsersPubKeys, which reports through a different LiveData.
     */
    public void getOtherPubKey(String otherId) {
        mRepositoryGetPubKey.getPubKey(mDataStrData, otherId);
    }

    public void bindGetOtherPubKey(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDataStrData.observe(owner, observer);
    }

    /**
     * inviteKey is sent together with fileId, memberId and role. The result lands on
     * mMemberRoleData, not on the invite LiveData.
     */
    public void changeMemberRole(String fileId, String memberId, String role, String inviteKey) {
        mRepositoryMemberRole.changeMemberRole(mMemberRoleData, fileId, memberId, role, inviteKey);
    }

    public void bindChangeMemberRole(LifecycleOwner owner, BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mMemberRoleData.observe(owner, observer);
    }

    public void removeMember(String fileId, String memberId) {
        mRepositoryRemoveMember.removeMember(mRemoveMemberData, fileId, memberId);
    }

    public void bindRemoveMember(LifecycleOwner owner, BaseObserver<Resource<DeleteFileResponseModel>> observer) {
        mRemoveMemberData.observe(owner, observer);
    }


    /**
     * Looks up an account by phone number. The UserInfoByPhoneResponseModel result goes to
     * mUserInfoData for bindUserByPhone.
     */
    public void getUserByPhone(String otherPhoneNumber) {
        mRepositoryUserInfoByPhone.getUserInfo(mUserInfoData, otherPhoneNumber);
    }

    public void bindUserByPhone(LifecycleOwner owner, BaseObserver<Resource<UserInfoByPhoneResponseModel>> observer) {
        mUserInfoData.observe(owner, observer);
    }

    /**
     * The result type here is ShareRoleRequestModel, and it arrives on mShareRoleData. getRole is
     * a different call with its own LiveData.
     */
    public void getShareRole(String fileId) {
        mRepositoryShareRole.getShareRole(mShareRoleData, fileId);
    }

    public void bindShareRole(LifecycleOwner owner, BaseObserver<Resource<ShareRoleRequestModel>> observer) {
        mShareRoleData.observe(owner, observer);
    }

    public void getOtherUsersPubKeys(List<String> accountIds) {
        mRepositoryGetPubKeys.getPubKeys(mOtherUsersPubData, accountIds);
    }

    public void bindOtherUsersPubKeys(LifecycleOwner owner, BaseObserver<Resource<OtherUsersPubModel>> observer) {
        mOtherUsersPubData.observe(owner, observer);
    }

    public void getEncResource(String resourceId) {
        mRepositoryGetEncResource.getEncResource(mEncResourceData, resourceId);
    }

    public void bindEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mEncResourceData.observe(owner, observer);
    }

    /**
     * Makes the same repository call as getEncResource, but the result lands on
     * mGroupPinEncResourceData. Group-pin observers therefore do not react to ordinary resource
     * fetches.
     */
    public void getGroupPinEncResource(String resourceId) {
        mRepositoryGetEncResource.getEncResource(mGroupPinEncResourceData, resourceId);
    }

    public void bindGroupPinEncResourceData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mGroupPinEncResourceData.observe(owner, observer);
    }
    /**
     * A third target for the same fetch, used for re-invites. Its result does not reach the
     * observer bound through bindGroupPinEncResourceData.
     */
    public void getGroupPinEncResourceForReInvite(String resourceId) {
        mRepositoryGetEncResource.getEncResource(mGroupPinEncResourceForReInviteData, resourceId);
    }

    public void bindGroupPinEncResourceForReInviteData(LifecycleOwner owner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mGroupPinEncResourceForReInviteData.observe(owner, observer);
    }

    public void cancelShareLink(String linkId) {
        mRepositoryCancelShareLink.cancelShareLink(mCancelShareLinkData, linkId);
    }

    public void bindCancelShareLink(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mCancelShareLinkData.observe(owner, observer);
    }

    /**
     * Cancels by inviteId, unlike cancelShareLink, which takes a linkId. Both return DataStrModel
     * resources, but on separate LiveData.
     */
    public void cancelInvite(String inviteId) {
        mRepositoryCancelInvite.cancelInvite(mCancelInviteData, inviteId);
    }

    public void bindCancelInvite(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mCancelInviteData.observe(owner, observer);
    }

    /**
     * Sends the prepared ReInviteAllRequestModel as given. The outcome arrives on
     * mReInviteAllData, observed through bindreInviteAll.
     */
    public void reInviteAll(ReInviteAllRequestModel requestModel) {
        mRepositoryReInviteAll.reInviteAll(mReInviteAllData, requestModel);
    }

    public void bindreInviteAll(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mReInviteAllData.observe(owner, observer);
    }

    /**
     * Returns GetRoleResponseModel results on mGetRoleData. Observers of getShareRole never see
     * these, and the reverse also holds.
     */
    public void getRole(String fileId) {
        mRepositoryGetRole.getRole(mGetRoleData, fileId);
    }

    public void bindGetRole(LifecycleOwner owner, BaseObserver<Resource<GetRoleResponseModel>> observer) {
        mGetRoleData.observe(owner, observer);
    }
}
