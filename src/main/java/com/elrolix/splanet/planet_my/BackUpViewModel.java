/*
 * Exposes four backup-related requests to a screen. Each request method starts a repository call
 * that writes into a LiveData owned by this model, and a matching bind method attaches an observer
 * to that same LiveData. The repositories receive the LiveData plus the request model or resource
 * group id where one is needed. Observers see only non-null values, because BaseObserver drops
 * nulls. baseViewModelInjector returns null, so injection is skipped and repositoryInjector stays
 * null.
 */
package com.elrolix.splanet.planet_my;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResourceV2;
import com.elrolix.splanet.planet_model.BackupFileDirResponseModel;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class BackUpViewModel extends BaseViewModel {

    /**
     * 获取备份目录数据
     */
    private RepositoryGetBackupDir mRepositoryGetBackupDir = new RepositoryGetBackupDir();
    /**
     * This is a plain MutableLiveData, so an observer that becomes active receives the latest
     * value, including one left by an earlier request.
     */
    private MutableLiveData<Resource<BackupFileDirResponseModel>> mBackupData = new MutableLiveData<>();

    /**
     * 创建文件/文件夹
     */
    private RepositoryCreateFile mRepositoryCreateFileDir = new RepositoryCreateFile();
    private MutableLiveData<Resource<FileInfoModel>> mCreateFileDirData = new MutableLiveData<>();

    /**
     * 获取文件资源信息
     */
    private RepositoryGetEncResource mRepositoryGetEncResource = new RepositoryGetEncResource();
    private MutableLiveData<Resource<EncResourceResponseModel>> mFileEncResourceData = new MutableLiveData<>();

    /**
     * 同步本地文件
     */
    private RepositoryLocalResourceV2 mRepositoryLocalResourceV2 = new RepositoryLocalResourceV2();
    private MutableLiveData<Resource<LocalResModel>> mLocalResourceData = new MutableLiveData<>();

    public BackUpViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取备份目录数据
     */
    public void getBackupDir(){
        // The result reaches the screen only through mBackupData, so bindBackupData must be called
        // for it to be seen.
        mRepositoryGetBackupDir.getBackupDir(mBackupData);
    }
    public void bindBackupData(LifecycleOwner owner, BaseObserver<Resource<BackupFileDirResponseModel>> baseObserver){
        // Each call adds another observer. Binding the same BaseObserver instance under a
        // different owner makes LiveData throw IllegalArgumentException.
        mBackupData.observe(owner,baseObserver);
    }

    /**
     * 创建文件/文件夹
     */
    public void createFileDir(CreateFileRequestModel requestModel){
        // The result for requestModel arrives in mCreateFileDirData, which is observed through
        // bindCreateFileDirData.
        mRepositoryCreateFileDir.createFile(mCreateFileDirData,requestModel);
    }
    public void bindCreateFileDirData(LifecycleOwner owner,BaseObserver<Resource<FileInfoModel>> baseObserver){
        mCreateFileDirData.observe(owner,baseObserver);
    }

    /**
     * 获取文件资源信息
     */
    public void getFileEncResource(String resourceGroupId){
        // The result for resourceGroupId arrives in mFileEncResourceData, which is observed
        // through bindFileEncResourceData.
        mRepositoryGetEncResource.getEncResource(mFileEncResourceData,resourceGroupId);
    }
    public void bindFileEncResourceData(LifecycleOwner owner,BaseObserver<Resource<EncResourceResponseModel>> baseObserver){
        mFileEncResourceData.observe(owner,baseObserver);
    }

    /**
     * 同步本地文件
     */
    public void localResV2(LocalRequestV2Model requestV2Model){
        // The result arrives in mLocalResourceData, which is observed through bindLocalResV2Data.
        mRepositoryLocalResourceV2.localResV2(mLocalResourceData,requestV2Model);
    }
    public void bindLocalResV2Data(LifecycleOwner owner,BaseObserver<Resource<LocalResModel>> baseObserver){
        mLocalResourceData.observe(owner,baseObserver);
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        // This runs during the superclass constructor, before the repository fields above are
        // assigned. Returning null makes BaseViewModel skip injection, so repositoryInjector()
        // returns null here.
        return null;
    }
}
