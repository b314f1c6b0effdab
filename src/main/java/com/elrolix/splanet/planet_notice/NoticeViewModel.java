/*
 * Feeds the notice screen with notice lists, user message lists, read marks and single-file
 * lookups by pairing each repository with one or more MutableLiveData holders. Each request method
 * passes its holder to a repository, which writes the Resource result into it. Each bind method
 * attaches an observer to that same holder for a lifecycle owner. Paged loads and refreshes use
 * separate holders, so a refresh result reaches only refresh observers and a page result reaches
 * only page observers.
 */
package com.elrolix.splanet.planet_notice;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_file.repository.RepositoryGetFileSingle;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.notice.NoticeListResponseModel;
import com.elrolix.splanet.planet_model.user_msg.UserMsgListResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

import java.util.List;

public class NoticeViewModel extends BaseViewModel {

    private RepositoryGetNoticeList mRepositoryGetNoticeList;
    /**
     * Receives paged notice results from getNoticeList; refresh results go to the next holder
     * instead.
     */
    private MutableLiveData<Resource<NoticeListResponseModel>> mNoticeListData;
    private MutableLiveData<Resource<NoticeListResponseModel>> mRefreshNoticeListData;

    private RepositoryGetUserMsgList mRepositoryGetUserMsgList;
    /**
     * Same paged-versus-refresh split as the notice holders, for user messages.
     */
    private MutableLiveData<Resource<UserMsgListResponseModel>> mUserMsgListData;
    private MutableLiveData<Resource<UserMsgListResponseModel>> mRefreshUserMsgListData;

    private RepositoryReadUserMsg mRepositoryReadUserMsg;
    /**
     * Marking chosen messages and marking all messages have their own holders, so an observer can
     * tell which action a DataStrModel result belongs to.
     */
    private MutableLiveData<Resource<DataStrModel>> mReadUserMsgData;

    private RepositoryReadAllUserMsg mRepositoryReadAllUserMsg;
    private MutableLiveData<Resource<DataStrModel>> mReadAllUserMsgData;

    private RepositoryGetFileSingle mRepositoryGetFileSingle;
    private MutableLiveData<Resource<FileSingleResponseModel>> mGetFileSingleData;

    public NoticeViewModel(Application application) {
        super(application);
        mRepositoryGetNoticeList = new RepositoryGetNoticeList();
        mNoticeListData = new MutableLiveData<>();
        mRefreshNoticeListData = new MutableLiveData<>();

        mRepositoryGetUserMsgList = new RepositoryGetUserMsgList();
        mUserMsgListData = new MutableLiveData<>();
        mRefreshUserMsgListData = new MutableLiveData<>();

        mRepositoryReadUserMsg = new RepositoryReadUserMsg();
        mReadUserMsgData = new MutableLiveData<>();

        mRepositoryReadAllUserMsg = new RepositoryReadAllUserMsg();
        mReadAllUserMsgData = new MutableLiveData<>();

        mRepositoryGetFileSingle = new RepositoryGetFileSingle();
        mGetFileSingleData = new MutableLiveData<>();
    }

    /**
     * The offset is forwarded unchanged as the "offset" request parameter. Results land only on
     * the paged holder.
     */
    public void getNoticeList(long offset) {
        mRepositoryGetNoticeList.getNoticeList(mNoticeListData, offset);
    }

    /**
     * A refresh always asks from offset 0 and writes only to the refresh holder, so paged
     * observers are not handed the first page as if it were the next one.
     */
    public void refreshNoticeList() {
        mRepositoryGetNoticeList.getNoticeList(mRefreshNoticeListData, 0L);
    }

    /**
     * LiveData removes the observer when the owner is destroyed. Passing the same observer again
     * with a different owner makes LiveData throw IllegalArgumentException.
     */
    public void bindNoticeList(LifecycleOwner lifecycleOwner, BaseObserver<Resource<NoticeListResponseModel>> observer) {
        mNoticeListData.observe(lifecycleOwner, observer);
    }

    public void bindRefreshNoticeList(LifecycleOwner lifecycleOwner, BaseObserver<Resource<NoticeListResponseModel>> observer) {
        mRefreshNoticeListData.observe(lifecycleOwner, observer);
    }

    /**
     * Works like getNoticeList: the offset goes to the repository unchanged and the result arrives
     * on mUserMsgListData.
     */
    public void getUserMsgList(long offset) {
        mRepositoryGetUserMsgList.getUserMsgList(mUserMsgListData, offset);
    }

    public void refreshUserMsgList() {
        mRepositoryGetUserMsgList.getUserMsgList(mRefreshUserMsgListData, 0L);
    }

    public void bindUserMsgList(LifecycleOwner lifecycleOwner, BaseObserver<Resource<UserMsgListResponseModel>> observer) {
        mUserMsgListData.observe(lifecycleOwner, observer);
    }

    public void bindRefreshUserMsgList(LifecycleOwner lifecycleOwner, BaseObserver<Resource<UserMsgListResponseModel>> observer) {
        mRefreshUserMsgListData.observe(lifecycleOwner, observer);
    }

    /**
     * The list is forwarded as is. Null or empty lists are not checked here and become the request
     * body's ids.
     */
    public void readUserMsg(List<String> msgIds) {
        mRepositoryReadUserMsg.readUserMsg(mReadUserMsgData, msgIds);
    }

    public void bindReadUserMsg(LifecycleOwner lifecycleOwner, BaseObserver<Resource<DataStrModel>> observer) {
        mReadUserMsgData.observe(lifecycleOwner, observer);
    }

    /**
     * Takes no ids; the repository sends a request with neither parameters nor body.
     */
    public void readAllUserMsg() {
        mRepositoryReadAllUserMsg.readAllUserMsg(mReadAllUserMsgData);
    }

    public void bindReadAllUserMsg(LifecycleOwner lifecycleOwner, BaseObserver<Resource<DataStrModel>> observer) {
        mReadAllUserMsgData.observe(lifecycleOwner, observer);
    }

    /**
     * The id is passed straight to RepositoryGetFileSingle. The result arrives on
     * mGetFileSingleData.
     */
    public void getFileSingle(String id) {
        mRepositoryGetFileSingle.getFileSingle(mGetFileSingleData, id);
    }

    public void bindGetFileSingle(LifecycleOwner lifecycleOwner, BaseObserver<Resource<FileSingleResponseModel>> observer) {
        mGetFileSingleData.observe(lifecycleOwner, observer);
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
