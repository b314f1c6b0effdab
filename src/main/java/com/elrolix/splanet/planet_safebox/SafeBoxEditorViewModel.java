/*
 * Gives the editor screen five request/result pairs: create, update, upload notice, download and
 * decode. Each action method hands its own LiveData to the matching repository or, for decode, to
 * DownloadTaskManagerForFile. Each bind method attaches the screen's observer to that same
 * LiveData, so results only arrive through the bind methods. The holders are created once in the
 * constructor and reused, so repeated requests of one kind all report into one LiveData.
 */
package com.elrolix.splanet.planet_safebox;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_download.DownloadTaskManagerForFile;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDecodeFile;
import com.elrolix.splanet.planet_file.repository.RepositoryDownloadFile;
import com.elrolix.splanet.planet_file.repository.RepositoryUpdateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryUploadNotice;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;
import com.elrolix.splanet.planet_mvvm.viewmodel.EventMutableLiveData;

import dagger.android.AndroidInjector;

/**
 * 【保险箱】增加和编辑内容主页 VM
 */
public class SafeBoxEditorViewModel extends BaseViewModel {

    /**
     * Create and update results use EventMutableLiveData, while upload, download and decode use
     * plain MutableLiveData, which hands its last value to any observer that attaches later.
     */
    private RepositoryCreateFile mRepositoryCreateFile;
    private MutableLiveData<Resource<FileInfoModel>> mCreateFileData;

    private RepositoryUpdateFile mRepositoryUpdateFile;
    private MutableLiveData<Resource<FileInfoModel>> mUpdateFileData;

    private RepositoryUploadNotice mRepositoryUploadNotice;
    private MutableLiveData<Resource<DataStrModel>> mUploadNoticeData;

    private RepositoryDownloadFile mRepositoryDownloadFile;
    private MutableLiveData<Resource<FileDownloadInfoModel>> mDownloadFileData;

    private RepositoryDecodeFile mRepositoryDecodeFile;
    private MutableLiveData<Resource<DecodeFileResponseModel>> mDecodeFileData;

    public SafeBoxEditorViewModel(Application application) {
        super(application);

        //创建文件数据仓库
        mRepositoryCreateFile = new RepositoryCreateFile();
        //创建对应的数据输出
        mCreateFileData = new EventMutableLiveData<>();

        //更新文件数据仓库
        mRepositoryUpdateFile = new RepositoryUpdateFile();
        //更新文件数据输出
        mUpdateFileData = new EventMutableLiveData<>();

        //上传文件数据仓库
        mRepositoryUploadNotice = new RepositoryUploadNotice();
        //创建对应的数据输出
        mUploadNoticeData = new MutableLiveData<>();

        //下载文件数据仓库
        mRepositoryDownloadFile = new RepositoryDownloadFile();
        //创建对应的数据输出
        mDownloadFileData = new MutableLiveData<>();

        //创建对应的数据输出
        mDecodeFileData = new MutableLiveData<>();
        //文件解密仓库
        mRepositoryDecodeFile = new RepositoryDecodeFile();
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }

    /**
     * Update and create both take a CreateFileRequestModel but report into separate LiveData, so a
     * screen must bind the one that matches the call it makes.
     */
    public void updateFile(CreateFileRequestModel model) {
        mRepositoryUpdateFile.updateFile(mUpdateFileData, model);
    }

    public void bindUpdateFileData(LifecycleOwner owner, BaseObserver<Resource<FileInfoModel>> observer) {
        mUpdateFileData.observe(owner, observer);
    }


    public void createFile(CreateFileRequestModel model) {
        mRepositoryCreateFile.createFile(mCreateFileData, model);
    }

    public void bindCreateFileData(LifecycleOwner owner, BaseObserver<Resource<FileInfoModel>> observer) {
        mCreateFileData.observe(owner, observer);
    }

    /**
     * The status string goes to the repository unchanged, together with the file id.
     */
    public void uploadNotice(String fileId, String status) {
        mRepositoryUploadNotice.uploadNotice(mUploadNoticeData, fileId, status);
    }

    public void bindUploadNotice(LifecycleOwner owner, BaseObserver<Resource<DataStrModel>> observer) {
        mUploadNoticeData.observe(owner, observer);
    }

    /**
     * The outcome reaches observers of bindDownloadFile as a FileDownloadInfoModel.
     */
    public void downloadFile(String fileId) {
        mRepositoryDownloadFile.downloadFile(mDownloadFileData, fileId);
    }

    public void bindDownloadFile(LifecycleOwner owner, BaseObserver<Resource<FileDownloadInfoModel>> observer) {
        mDownloadFileData.observe(owner, observer);
    }


    /**
     * 文件解密
     *
     * @param fileId     文件id
     * @param decodedKey 解密后的key
     */
    public void decodeFile(String fileId, String decodedKey) {
        // Safe-box resources are encrypted with the owner's own key, not a group key.
        DownloadTaskManagerForFile.getInstance().decodeFileByOwner(fileId, decodedKey, (success, result) -> {
            // The callback turns the boolean outcome into a model: success gives code "200" and
            // failure gives "404". Both are wrapped in Resource.success, so observers must test
            // model.code, not the Resource status, to detect a failed decode. fileId is copied in
            // so an observer can tell which file finished.
            DecodeFileResponseModel model = new DecodeFileResponseModel();
            model.fileId = fileId;
            model.code = success ? "200" : "404";
            // LiveData.setValue must run on the main thread and throws otherwise, so this relies
            // on the manager delivering its callback there.
            mDecodeFileData.setValue(Resource.success(model));
            // The callback must return a value; null is returned because the result travels
            // through mDecodeFileData instead.
            return null;
        });
    }

    /**
     * A bound observer sees the "200" or "404" model from the most recent decode.
     */
    public void bindDecodeFile(LifecycleOwner owner, BaseObserver<Resource<DecodeFileResponseModel>> observer) {
        mDecodeFileData.observe(owner, observer);
    }
}
