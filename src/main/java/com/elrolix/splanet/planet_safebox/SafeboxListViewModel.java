/*
 * Holds three request/result pairs for the safe box: the top-level folder list, the entries of one
 * bizType, and file deletion. Each action method passes its own LiveData to the matching
 * repository, and each observe method attaches an observer to that same LiveData. All three
 * holders are created once and reused, so a later request of one kind replaces the value its
 * observers last saw.
 */
package com.elrolix.splanet.planet_safebox;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_file.repository.RepositoryDeleteFile;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.SafeboxFileListWrapperModel;
import com.elrolix.splanet.planet_model.SafeboxFolderListModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

/**
 * 【保险箱】 保险箱子文件列表界面 VM
 */
public class SafeboxListViewModel extends BaseViewModel {

    private RepositorySafeboxFolderList repositoryFolderList;
    private MutableLiveData<Resource<SafeboxFolderListModel>> mFolderListData;

    private RepositorySafeboxFileList repositoryFileList;
    private MutableLiveData<Resource<SafeboxFileListWrapperModel>> mFileListData;

    private RepositoryDeleteFile repositoryDeleteFile;
    private MutableLiveData<Resource<DataStrModel>> mDeleteFileData;

    /**
     * All three outputs are plain MutableLiveData, so an observer attached after a request still
     * receives the most recent result.
     */
    public SafeboxListViewModel(Application application) {
        super(application);

        repositoryFolderList = new RepositorySafeboxFolderList();
        mFolderListData = new MutableLiveData<>();

        repositoryFileList = new RepositorySafeboxFileList();
        mFileListData = new MutableLiveData<>();

        repositoryDeleteFile = new RepositoryDeleteFile();
        mDeleteFileData = new MutableLiveData<>();
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }

    public void refreshFolderList() {
        repositoryFolderList.getFolderList(mFolderListData);
    }

    public void observeFolderListData(LifecycleOwner owner, BaseObserver<Resource<SafeboxFolderListModel>> observer) {
        mFolderListData.observe(owner, observer);
    }

    /**
     * bizType selects the category; SafeboxFileListFragment passes its argument value, which is
     * null when it has no arguments.
     */
    public void refreshSubFileList(String bizType) {
        repositoryFileList.getFileList(mFileListData, bizType);
    }

    public void observeSubFileListData(LifecycleOwner owner, BaseObserver<Resource<SafeboxFileListWrapperModel>> observer) {
        mFileListData.observe(owner, observer);
    }

    /**
     * Only the delete result reaches observers; reloading the list afterwards is left to the
     * caller, as SafeboxFileListFragment does in its delete observer.
     */
    public void deleteFile(String fileId) {
        repositoryDeleteFile.deleteFile(mDeleteFileData, fileId);
    }

    public void observerFileDeleteData(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mDeleteFileData.observe(owner, observer);
    }
}
