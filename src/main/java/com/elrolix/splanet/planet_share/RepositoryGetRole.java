/*
 * Fetches the role for one file: getRole places the fileId string in the request body and calls
 * load, and onProcess passes that body unchanged to getRole on the request interface.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.GetRoleResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryGetRole extends RequestRepository {

    /**
     * fileId travels as the raw body rather than inside a model object, so onProcess forwards a
     * String typed as Object.
     */
    public void getRole(MutableLiveData<Resource<GetRoleResponseModel>> responseModel, String fileId) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        networkRequest.mBody = fileId;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getRole(request.mBody);
    }
}
