/*
 * Connects a screen to the outline-file check. checkOutline hands the request and this model's
 * single LiveData to the repository. bindOutlineFile lets a lifecycle-aware observer watch that
 * same LiveData, so every bound observer sees each check result.
 */
package com.elrolix.splanet.planet_service;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_model.CheckOutlineFileRequestModel;
import com.elrolix.splanet.planet_model.CheckOutlineFileResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class OutlineFileViewModel extends BaseViewModel {
    private RepositoryCheckOutlineFile mRepositoryCheckOutlineFile;
    /**
     * Created once and reused, so repeated checks all report through the same LiveData.
     */
    private MutableLiveData<Resource<CheckOutlineFileResponseModel>> mFileListData;

    public OutlineFileViewModel(Application application) {
        super(application);
        mRepositoryCheckOutlineFile = new RepositoryCheckOutlineFile();
        mFileListData = new MutableLiveData<>();
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }

    public void checkOutline(CheckOutlineFileRequestModel checkOutlineFileRequestModel) {
        mRepositoryCheckOutlineFile.checkOutlineFile(mFileListData, checkOutlineFileRequestModel);
    }

    /**
     * An observer bound after a result has arrived still gets the latest value once its owner is
     * active, because LiveData replays it.
     */
    public void bindOutlineFile(LifecycleOwner owner, BaseObserver<Resource<CheckOutlineFileResponseModel>> observer) {
        mFileListData.observe(owner, observer);
    }
}
