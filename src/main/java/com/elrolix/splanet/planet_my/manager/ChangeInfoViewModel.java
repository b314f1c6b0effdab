/*
 * View model grouping the account-editing requests, each with its own repository and
 * MutableLiveData field. An action method passes its LiveData field and its arguments to the
 * matching repository, and the matching bind method attaches a caller's observer to that same
 * LiveData under a LifecycleOwner. Each request kind has its own LiveData, so an observer bound
 * for one kind never receives another kind's result. A screen must call the bind method to see
 * results.
 */
package com.elrolix.splanet.planet_my.manager;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_model.ChangeAvatarModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class ChangeInfoViewModel extends BaseViewModel {

    /**
     * Each repository below is paired with the LiveData declared after it; for example, name
     * updates report through mChangeNameData.
     */
    private RepositoryChangeName  mRepositoryChangeName = new RepositoryChangeName();
    private MutableLiveData<Resource<ModelNoData>> mChangeNameData = new MutableLiveData<>();

    private RepositoryChangePhone mRepositoryChangePhone = new RepositoryChangePhone();
    private MutableLiveData<Resource<ModelNoData>> mChangePhoneData = new MutableLiveData<>();

    private RepositorySendAuthCode mRepositorySendAuthCode = new RepositorySendAuthCode();
    private MutableLiveData<Resource<ModelNoData>> mAuthCodeData = new MutableLiveData<>();

    private RepositorySendEmailCode mRepositorySendEmailCode = new RepositorySendEmailCode();
    private MutableLiveData<Resource<ModelNoData>> mEmailCodeData = new MutableLiveData<>();

    private RepositoryChangeEmail mRepositoryChangeEmail = new RepositoryChangeEmail();
    private MutableLiveData<Resource<ModelNoData>> mChangeEmailData = new MutableLiveData<>();

    private RepositoryChangeWechat mRepositoryChangeWechat = new RepositoryChangeWechat();
    /**
     * The WeChat change reports a BindWechatSuccessModel instead of ModelNoData.
     */
    private MutableLiveData<Resource<BindWechatSuccessModel>> mChangeWechatData = new MutableLiveData<>();

    private RepositoryUnbindEmail mRepositoryUnbindEmail = new RepositoryUnbindEmail();
    private MutableLiveData<Resource<ModelNoData>> mUnbindEmailData = new MutableLiveData<>();

    private RepositoryUnbindMobile mRepositoryUnbindMobile = new RepositoryUnbindMobile();
    private MutableLiveData<Resource<ModelNoData>> mUnbindMobileData = new MutableLiveData<>();

    private RepositoryUnbindWechat mRepositoryUnbindWechat = new RepositoryUnbindWechat();
    private MutableLiveData<Resource<ModelNoData>> mUnbindWechatData = new MutableLiveData<>();

    private RepositoryChangePin mRepositoryChangePin = new RepositoryChangePin();
    private MutableLiveData<Resource<ModelNoData>> mChangePinData = new MutableLiveData<>();

    private RepositoryChangeAvator mRepositoryChangeAvator = new RepositoryChangeAvator();
    /**
     * Avatar changes report a ChangeAvatarModel.
     */
    private MutableLiveData<Resource<ChangeAvatarModel>> mAvatorData = new MutableLiveData<>();

    private RepositoryAvatarNotice mRepositoryAvatarNotice = new RepositoryAvatarNotice();
    /**
     * Avatar notices report a DataStrModel.
     */
    private MutableLiveData<Resource<DataStrModel>> mAvatarNoticeData = new MutableLiveData<>();


    public ChangeInfoViewModel(Application application) {
        super(application);
    }

    public void updateUserName(String name){
        // Passes the name LiveData along with the new name; results reach observers registered by
        // bindUpdateNameData.
        mRepositoryChangeName.updateUserName(mChangeNameData, name);
    }

    /**
     * LiveData keeps its last value, so an observer attached here gets any existing result once
     * the owner is started. Each call with a new observer instance adds another observer.
     */
    public void bindUpdateNameData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mChangeNameData.observe(owner, observer);
    }

    public void sendAuthCode(String mobile){
        // Takes a mobile number; results reach observers registered by bindAuthCodeData.
        mRepositorySendAuthCode.sendAuthCode(mAuthCodeData, mobile);
    }

    public void bindAuthCodeData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mAuthCodeData.observe(owner, observer);
    }

    public void changePhone(String phone, String code){
        // Takes the new phone and its code together; results reach observers registered by
        // bindChangePhoneData.
        mRepositoryChangePhone.changePhone(mChangePhoneData, phone, code);
    }

    public void bindChangePhoneData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mChangePhoneData.observe(owner, observer);
    }

    public void sendEmailCode(String email){
        // Takes the target address; results reach observers registered by bindEmailCodeData.
        mRepositorySendEmailCode.sendEmailCode(mEmailCodeData, email);
    }

    public void bindEmailCodeData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mEmailCodeData.observe(owner, observer);
    }

    public void changeEmail(String email, String code){
        // Takes the email and the code as separate strings; results reach observers registered by
        // bindChangeEmailData.
        mRepositoryChangeEmail.changeEmail(mChangeEmailData, email, code);
    }

    public void bindChangeEmailData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mChangeEmailData.observe(owner, observer);
    }

    public void changeWechat(String uuid){
        // Takes a single uuid string; results reach observers registered by bindChangeWechatData.
        mRepositoryChangeWechat.changeWechat(mChangeWechatData, uuid);
    }

    public void bindChangeWechatData(LifecycleOwner owner, BaseObserver<Resource<BindWechatSuccessModel>> observer) {
        mChangeWechatData.observe(owner, observer);
    }

    public void unBindEmail(){
        // None of the three unbind calls takes an argument; each reports through its own LiveData.
        mRepositoryUnbindEmail.unBind(mUnbindEmailData);
    }

    public void bindUnBindEmailData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mUnbindEmailData.observe(owner, observer);
    }

    public void unBindMobile(){
        mRepositoryUnbindMobile.unBind(mUnbindMobileData);
    }

    public void bindUnBindMobileData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mUnbindMobileData.observe(owner, observer);
    }

    public void unbindWechat(){
        mRepositoryUnbindWechat.unBind(mUnbindWechatData);
    }

    public void bindUnBindWechatData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mUnbindWechatData.observe(owner, observer);
    }


    public void changePin(String pin){
        // Takes the new pin as a string; results reach observers registered by bindChangePinData.
        mRepositoryChangePin.changePin(mChangePinData, pin);
    }

    public void bindChangePinData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> observer) {
        mChangePinData.observe(owner, observer);
    }


    public void changeAvator(String size) {
        // The avatar request takes only a size string; results reach observers registered by
        // bindAvatorData.
        mRepositoryChangeAvator.changeAvator(mAvatorData, size);
    }

    public void bindAvatorData(LifecycleOwner owner, BaseObserver<Resource<ChangeAvatarModel>> observer) {
        mAvatorData.observe(owner, observer);
    }

    public void avatorNotice(String resourceId, String status, String userId) {
        // Takes a resource id, a status and a user id as strings; results reach observers
        // registered by bindAvatorNoticeData.
        mRepositoryAvatarNotice.avatorNotice(mAvatarNoticeData, resourceId, status, userId);
    }

    public void bindAvatorNoticeData(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mAvatarNoticeData.observe(owner, observer);
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
