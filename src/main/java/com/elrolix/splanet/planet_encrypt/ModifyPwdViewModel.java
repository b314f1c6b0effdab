/*
 * Pairs six repositories with six LiveData holders, one pair per operation. Each request method
 * hands its own holder to its repository. The matching bind method attaches an observer to that
 * same holder. A screen can bind and request in either order, because LiveData gives its latest
 * value, once one has been set, to an observer that becomes active.
 */
package com.elrolix.splanet.planet_encrypt;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_file.repository.RepositoryCreateFile;
import com.elrolix.splanet.planet_file.repository.RepositoryGetEncResource;
import com.elrolix.splanet.planet_file.repository.RepositoryLocalResourceV2;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_model.ModifyPwdV2RequestModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseViewModel;
import com.elrolix.splanet.planet_my.RepositoryLogout;
import com.elrolix.splanet.planet_share.RepositoryGroupPin;

import dagger.android.AndroidInjector;

import java.util.List;

public class ModifyPwdViewModel extends BaseViewModel {

    /**
     * Each repository is paired with the holder declared right after it. The constructor creates
     * each pair once and every later call reuses it, so repeated requests of one kind share a
     * holder and a newly bound observer sees only its latest value.
     */
    private RepositoryModifyPwd mRepositoryModifyPwd;
    private MutableLiveData<Resource<ModelNoData>> mModifyPwdData;

    private RepositoryGroupPin mRepositoryGroupPin;
    private MutableLiveData<Resource<GroupPinResponseModel>> mGroupPinData;

    private RepositoryLocalResourceV2 mRepositoryLocalResourceV2;
    private MutableLiveData<Resource<LocalResModel>> mLocalResourceData;

    private RepositoryGetEncResource mRepositoryGetEncResource;
    private MutableLiveData<Resource<EncResourceResponseModel>> mEncResourceData;

    private RepositoryCreateFile mRepositoryCreateFileDir;
    private MutableLiveData<Resource<FileInfoModel>> mCreateFileDirData;

    private RepositoryLogout mRepositoryLogout;
    private MutableLiveData<Resource<ModelNoData>> mLogoutData;


    /**
     * Creates every repository and holder eagerly, so no request or bind method can hit a null
     * field.
     */
    public ModifyPwdViewModel(Application application) {
        super(application);
        mRepositoryModifyPwd = new RepositoryModifyPwd();
        mModifyPwdData = new MutableLiveData<>();

        mRepositoryGroupPin = new RepositoryGroupPin();
        mGroupPinData = new MutableLiveData<>();

        mRepositoryLocalResourceV2 = new RepositoryLocalResourceV2();
        mLocalResourceData = new MutableLiveData<>();

        mRepositoryGetEncResource = new RepositoryGetEncResource();
        mEncResourceData = new MutableLiveData<>();

        mRepositoryCreateFileDir = new RepositoryCreateFile();
        mCreateFileDirData = new MutableLiveData<>();

        mRepositoryLogout = new RepositoryLogout();
        mLogoutData = new MutableLiveData<>();
    }

    /**
     * Passes the group string through unchanged; the outcome is read only through bindGroupPin.
     */
    public void getGroupPin(final String group) {
        mRepositoryGroupPin.getGroupPinInfo(mGroupPinData, group);
    }

    /**
     * LiveData calls the observer only while the owner is at least started and drops it when the
     * owner is destroyed, so callers need not remove it.
     */
    public void bindGroupPin(LifecycleOwner lifecycleOwner, BaseObserver<Resource<GroupPinResponseModel>> observer) {
        mGroupPinData.observe(lifecycleOwner, observer);
    }

    /**
     * Copies the six arguments into a fresh request without checks, so null or empty values go out
     * as given. The encoding method is always the fixed RSA2048 label and never comes from the
     * caller.
     */
    public void modifyPwd(String encodedPrivateKey, List<LocalResourceModel> localResources, String macf, String publicKey,
                          String qf, String qu) {
        ModifyPwdV2RequestModel modifyPwdV2RequestModel = new ModifyPwdV2RequestModel();
        modifyPwdV2RequestModel.encodedPrivateKey = encodedPrivateKey;
        modifyPwdV2RequestModel.encodingMethod = "RSA2048";
        modifyPwdV2RequestModel.localResources = localResources;
        modifyPwdV2RequestModel.macf = macf;
        modifyPwdV2RequestModel.publicKey = publicKey;
        modifyPwdV2RequestModel.qf = qf;
        // The lower-case parameter qu fills the upper-case field QU.
        modifyPwdV2RequestModel.QU = qu;

        // Every call reuses one holder, so a second request's result replaces the first for bound
        // observers.
        mRepositoryModifyPwd.modifyPwd(mModifyPwdData, modifyPwdV2RequestModel);
    }

    public void bindModifyPwdData(LifecycleOwner lifecycleOwner, BaseObserver<Resource<ModelNoData>> observer) {
        mModifyPwdData.observe(lifecycleOwner, observer);
    }

    public void createFileDir(CreateFileRequestModel createFileRequestModel) {
        mRepositoryCreateFileDir.createFile(mCreateFileDirData, createFileRequestModel);
    }

    public void bindCreateFileDirData(LifecycleOwner lifecycleOwner, BaseObserver<Resource<FileInfoModel>> observer) {
        mCreateFileDirData.observe(lifecycleOwner, observer);
    }

    public void getEncResource(String resource) {
        mRepositoryGetEncResource.getEncResource(mEncResourceData, resource);
    }

    public void bindEncResourceData(LifecycleOwner lifecycleOwner, BaseObserver<Resource<EncResourceResponseModel>> observer) {
        mEncResourceData.observe(lifecycleOwner, observer);
    }

    public void localResV2(LocalRequestV2Model localRequestV2Model) {
        mRepositoryLocalResourceV2.localResV2(mLocalResourceData, localRequestV2Model);
    }

    public void bindLocalResV2Data(LifecycleOwner lifecycleOwner, BaseObserver<Resource<LocalResModel>> observer) {
        mLocalResourceData.observe(lifecycleOwner, observer);
    }

    /**
     * Logout takes no input, and its result is visible only through bindLogoutData.
     */
    public void logout() {
        mRepositoryLogout.logout(mLogoutData);
    }

    public void bindLogoutData(LifecycleOwner lifecycleOwner, BaseObserver<Resource<ModelNoData>> observer) {
        mLogoutData.observe(lifecycleOwner, observer);
    }

    @Override
    protected AndroidInjector<? extends BaseViewModel> baseViewModelInjector() {
        return null;
    }
}
