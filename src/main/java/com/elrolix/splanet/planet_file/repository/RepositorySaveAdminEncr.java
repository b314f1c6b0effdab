/*
 * Saves administrator encryption data: saveAdminEncr stores the caller's
 * UpdateGroupPinEncrRequestModel as the body, and onProcess forwards it to saveAdminEncr,
 * returning a DataStrModel response.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.UpdateGroupPinEncrRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * 描述: 保存管理员加密数据
 */
public class RepositorySaveAdminEncr extends RequestRepository  {
    public void saveAdminEncr(MutableLiveData<Resource<DataStrModel>> result, UpdateGroupPinEncrRequestModel updateGroupPinEncrRequestModel) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        // The model is sent as given, so the caller fills it completely before this call.
        request.mBody = updateGroupPinEncrRequestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.saveAdminEncr(request.mBody);
    }
}
