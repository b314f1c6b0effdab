/*
 * Connects the recycle-bin screen to four network repositories, each paired with its own LiveData
 * stream. A caller first registers an observer with a bind method and then starts a request with
 * the matching action method; the repository puts its result into that stream. The file list uses
 * two streams over the same repository, one for refreshes from offset 0 and one for later pages.
 * This lets an observer tell a replacement from an append.
 */
package com.elrolix.splanet.planet_my;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.RecoverFileRequestModel;
import com.elrolix.splanet.planet_model.RecycleBinResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class RecycleBinViewModel extends BaseViewModel {

    private RepositoryGetBinFiles mRepositoryGetBinFiles;
    /**
     * Receives pages requested with an explicit offset through getBinFiles.
     */
    private MutableLiveData<Resource<RecycleBinResponseModel>> mBinFilesData;
    /**
     * Receives only first-page results, because refreshBinFiles always passes offset 0.
     */
    private MutableLiveData<Resource<RecycleBinResponseModel>> mRefreshBinFilesData;

    private RepositoryRecoverBinFile mRepositoryRecoverBinFile;
    private MutableLiveData<Resource<DataStrModel>> mRecoverBinFileData;

    private RepositoryDeleteBinFile mRepositoryDeleteBinFile;
    private MutableLiveData<Resource<DataStrModel>> mDeleteBinFileData;

    private RepositoryEmptyRecycleBin mRepositoryEmptyRecycleBin;
    private MutableLiveData<Resource<DataStrModel>> mEmptyRecycleBinData;

    public RecycleBinViewModel(Application application) {
        super(application);
        mRepositoryGetBinFiles = new RepositoryGetBinFiles();
        mBinFilesData = new MutableLiveData<>();
        mRefreshBinFilesData = new MutableLiveData<>();

        mRepositoryRecoverBinFile = new RepositoryRecoverBinFile();
        mRecoverBinFileData = new MutableLiveData<>();

        mRepositoryDeleteBinFile = new RepositoryDeleteBinFile();
        mDeleteBinFileData = new MutableLiveData<>();

        mRepositoryEmptyRecycleBin = new RepositoryEmptyRecycleBin();
        mEmptyRecycleBinData = new MutableLiveData<>();
    }

    public void refreshBinFiles() {
        // Always loads from offset 0 into the refresh stream, not the paging stream.
        mRepositoryGetBinFiles.getBinFiles(mRefreshBinFilesData, 0);
    }

    public void bindRefreshBinFiles(LifecycleOwner owner, BaseObserver<Resource<RecycleBinResponseModel>> observer) {
        // The observer is bound to owner's lifecycle, so it is removed when that owner is
        // destroyed.
        mRefreshBinFilesData.observe(owner, observer);
    }

    public void getBinFiles(int offset) {
        mRepositoryGetBinFiles.getBinFiles(mBinFilesData, offset);
    }

    public void bindBinFiles(LifecycleOwner owner, BaseObserver<Resource<RecycleBinResponseModel>> observer) {
        mBinFilesData.observe(owner, observer);
    }

    /**
     * The body carries the ids of the files to restore; the result goes to the recover stream.
     */
    public void recoverBinFile(RecoverFileRequestModel mBody) {
        mRepositoryRecoverBinFile.recoverBinFile(mRecoverBinFileData, mBody);
    }

    public void bindRecoverBinFile(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mRecoverBinFileData.observe(owner, observer);
    }

    /**
     * Uses the same request model as restore, holding the ids of the files to delete permanently.
     */
    public void deleteBinFile(RecoverFileRequestModel mBody) {
        mRepositoryDeleteBinFile.deleteBinFile(mDeleteBinFileData, mBody);
    }

    public void bindDeleteBinFile(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteBinFileData.observe(owner, observer);
    }

    /**
     * Takes no body; the whole bin is emptied on the server side through the repository's call.
     */
    public void emptyRecycleBin() {
        mRepositoryEmptyRecycleBin.emptyRecycleBin(mEmptyRecycleBinData);
    }

    public void bindEmptyRecycleBin(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mEmptyRecycleBinData.observe(owner, observer);
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
