/*
 * Fetches the current user's identity record with a request that takes no parameters.
 * getUserIdentity wraps the caller's LiveData in a NetworkRequest and passes it to the inherited
 * load, and onProcess calls getUserIdentity on the request interface.
 */
package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.UserIdentityResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * 获取 user 的 identity
 */
public class RepositoryUserIdentity extends RequestRepository {

    public void getUserIdentity(MutableLiveData<Resource<UserIdentityResponseModel>> liveData) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<Object>((MutableLiveData) liveData);
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // No params are read, so unlike the other repositories there is no null check on mParams.
        return mRequestInterface.getUserIdentity();
    }
}
