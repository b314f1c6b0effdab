/*
 * Updates a group pin: updateGroupPinEncr stores the UpdateGroupPinEncrRequestModel as the body,
 * and onProcess forwards it to updateGroupPinQug, returning a response that carries no data.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.UpdateGroupPinEncrRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * 描述: 更新pin码
 */
public class RepositoryUpdateGroupPinEncr extends RequestRepository {
    public void updateGroupPinEncr(MutableLiveData<Resource<ModelNoData>> result, UpdateGroupPinEncrRequestModel requestModel) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        request.mBody = requestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // The model type is the same one RepositorySaveAdminEncr uses, but here the body goes to
        // updateGroupPinQug.
        return mRequestInterface.updateGroupPinQug(request.mBody);
    }
}
