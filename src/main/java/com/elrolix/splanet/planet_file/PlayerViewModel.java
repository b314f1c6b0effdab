/*
 * Pairs each file operation with its own repository and MutableLiveData. The operations are
 * decoding a file, decoding a group file, decoding an offline file, and fetching download info
 * through two separate repository instances. Each action method passes its LiveData to the
 * repository call, and the matching bind method attaches an observer to that same LiveData.
 * Results therefore reach only observers bound through the paired bind method. LiveData hands its
 * latest value to an observer once the owner is active, so binding may come before or after the
 * action.
 */
package com.elrolix.splanet.planet_file;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_file.repository.RepositoryDecodeFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeGroupFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeOfflineFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadFile;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;

import dagger.android.AndroidInjector;

public class PlayerViewModel extends BaseViewModel {

    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeGroupFileData = new MutableLiveData<>();
    private RepositoryDecodeGroupFile mRepositoryDecodeGroupFile = new RepositoryDecodeGroupFile();

    private RepositoryDecodeFile mRepositoryDecodeFile = new RepositoryDecodeFile();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileData = new MutableLiveData<>();

    /**
     * Kept apart from the downloadFileInfo pair so notification results and ordinary download-info
     * results never reach each other's observers.
     */
    private RepositoryDownloadFile mRepositoryDownloadFileNofication = new RepositoryDownloadFile();
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileNoficationData = new MutableLiveData<>();

    private RepositoryDownloadFile mRepositoryDownloadFile = new RepositoryDownloadFile();
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileData = new MutableLiveData<>();

    private RepositoryDecodeOfflineFile mRepositoryDecodeOfflineFile = new RepositoryDecodeOfflineFile();
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeOfflineFileData = new MutableLiveData<>();


    public PlayerViewModel(Application application) {
        super(application);
    }

    /**
     * Returns null, so this view model supplies no injector.
     */
    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }

    public void decodeFile(String secure_file_id, String key) {
        mRepositoryDecodeFile.decodeFile(mDecodeFileData, secure_file_id, key);
    }

    public void bindDecodeFile(LifecycleOwner lifecycleOwner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        // The observer is tied to lifecycleOwner, so it is removed when that owner is destroyed.
        mDecodeFileData.observe(lifecycleOwner, observer);
    }

    public void decodeGroupFile(String secure_file, String group_channel_id, String group_id, String key) {
        mRepositoryDecodeGroupFile.decodeFile(mDecodeGroupFileData, secure_file, group_channel_id, group_id, key);
    }

    public void bindDecodeGroupFile(LifecycleOwner lifecycleOwner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeGroupFileData.observe(lifecycleOwner, observer);
    }


    /**
     * 下载文件信息
     */
    public void downloadFileInfoNofication(String secure_file_id) {
        // Feeds mDownloadFileNoficationData only; observers bound through bindDownloadFileInfo do
        // not see this result.
        mRepositoryDownloadFileNofication.downloadFile(mDownloadFileNoficationData, secure_file_id);
    }

    public void bindDownloadFileInfoNofication(LifecycleOwner lifecycleOwner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileNoficationData.observe(lifecycleOwner, observer);

    }

    /**
     * 解密下载文件
     */
    public void decodeOfflineFile(String fileName, String group_id, String group_channel_id, String secure_file_id) {
        // The repository receives group_id, secure_file_id and group_channel_id in that order,
        // which differs from this method's parameter order.
        mRepositoryDecodeOfflineFile.decodeOfflineFile(mDecodeOfflineFileData, fileName, group_id, secure_file_id, group_channel_id);
    }

    public void bindDecodeOfflineFile(LifecycleOwner lifecycleOwner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeOfflineFileData.observe(lifecycleOwner, observer);
    }


    /**
     * 下载文件信息
     */
    public void downloadFileInfo(String secure_file_id) {
        // Feeds mDownloadFileData only, separate from the notification variant above.
        mRepositoryDownloadFile.downloadFile(mDownloadFileData, secure_file_id);
    }

    public void bindDownloadFileInfo(LifecycleOwner lifecycleOwner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileData.observe(lifecycleOwner, observer);
    }


}
