/*
 * Activity-scoped holder for the newest-version request. getNewestVersion has the repository post
 * the reply, sent with the current version name, into one LiveData, and observeNewestVersionData
 * binds a lifecycle-aware observer to it. The same LiveData is reused for every request, so
 * observers receive each new reply.
 */
package com.elrolix.splanet.auto_update;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;
import com.elrolix.splanet.planet_utils.VersionUtils;

import dagger.android.AndroidInjector;

public class AutoUpdateViewModel extends BaseViewModel {

    private RepositoryGetNewestVersion repositoryGetNewestVersion = new RepositoryGetNewestVersion();
    /**
     * Shared by the request and the observers; an observer added later receives the last posted
     * value.
     */
    private MutableLiveData<Resource<AutoUpdateResponseModel>> getVersionResponseData = new MutableLiveData<>();

    public AutoUpdateViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }

    public void getNewestVersion() {
        repositoryGetNewestVersion.getNewestVersion(getVersionResponseData, VersionUtils.getVersionName());
    }

    public void observeNewestVersionData(LifecycleOwner owner, BaseObserver<Resource<AutoUpdateResponseModel>> observer) {
        getVersionResponseData.observe(owner, observer);
    }
}
