/*
 * Connects the user-center screen to two repositories, one for fetching the profile and one for
 * logout, each with its own MutableLiveData. A screen first attaches an observer with the matching
 * bind method. Each later pullUserInfo or logout call routes its reply into that LiveData, which
 * passes it to observers while their owner is active.
 */
package com.elrolix.splanet.planet_my;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class UserInfoViewModel extends BaseViewModel {

    /**
     * Only set and read through the accessors below; pullUserInfo does not update it.
     */
    private UserInfoModel mUserInfoModel;
    private RepositoryUserInfo mRepositoryUserInfo = new RepositoryUserInfo();
    private MutableLiveData<Resource<UserInfoModel>> mUserInfoData = new MutableLiveData<>();
    private RepositoryLogout mRepositoryLogout = new RepositoryLogout();
    private MutableLiveData<Resource<ModelNoData>> mLogoutData = new MutableLiveData<>();

    public UserInfoViewModel(Application application) {
        super(application);
    }

    public void pullUserInfo() {
        mRepositoryUserInfo.getUserInfo(mUserInfoData);
    }

    public void bindUserInfoData(LifecycleOwner owner, BaseObserver<Resource<UserInfoModel>> baseObserver) {
        // The observation is tied to the owner's lifecycle, so it is removed when the owner is
        // destroyed.
        mUserInfoData.observe(owner, baseObserver);
    }

    public void logout() {
        mRepositoryLogout.logout(mLogoutData);
    }

    public void bindLogoutData(LifecycleOwner owner, BaseObserver<Resource<ModelNoData>> baseObserver) {
        mLogoutData.observe(owner, baseObserver);
    }

    public UserInfoModel getUserInfoModel() {
        return mUserInfoModel;
    }

    public void setUserInfoModel(UserInfoModel userInfoModel) {
        mUserInfoModel = userInfoModel;
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
