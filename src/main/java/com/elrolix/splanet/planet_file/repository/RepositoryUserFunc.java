/*
 * Asks the server whether one function is enabled for the user: the function name travels as the
 * request body, and onProcess passes it to getUserFunc.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_file.UserFuncResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * Asks whether one function, named by func, is enabled for the user.
 */
public class RepositoryUserFunc extends RequestRepository {

    public void getUserFunc(MutableLiveData<Resource<UserFuncResponseModel>> liveData, String func) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        // The plain String name is stored as the body and read back unchanged at onProcess.
        request.mBody = func;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // mBody holds the func string set in getUserFunc.
        return mRequestInterface.getUserFunc(request.mBody);
    }
}
