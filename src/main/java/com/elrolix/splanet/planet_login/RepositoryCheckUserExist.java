package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.CheckUserExistModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * The string is sent as the request body unchanged, so callers must build it in the form the
 * server expects.
 */
public class RepositoryCheckUserExist extends RequestRepository<String, CheckUserExistModel> {
    @Override
    public Response onProcess(NetworkRequest<String> request) {
        return mRequestInterface.checkUserExist(request.mBody);
    }

    public void checkUserExist(MutableLiveData<Resource<CheckUserExistModel>> checkUserExist, String body) {
        final NetworkRequest<String> request = new NetworkRequest<>(checkUserExist);
        request.mBody = body;
        load(request);
    }
}
