/*
 * Asks the server whether a user exists. The given string becomes the request body, onProcess
 * forwards it to checkUserExist, and the Resource<CheckUserExistModel> lands in the caller's
 * LiveData.
 */
package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.CheckUserExistModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryCheckUserExist extends RequestRepository {
    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.checkUserExist(request.mBody);
    }

    public void checkUserExist(MutableLiveData<Resource<CheckUserExistModel>> checkUserExist, String body) {
        final NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) checkUserExist);
        // The body is the plain String as given, not wrapped in a request model.
        request.mBody = body;
        load(request);
    }
}
