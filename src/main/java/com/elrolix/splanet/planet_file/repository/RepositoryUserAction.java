/*
 * Records a user action by placing the body in a NetworkRequest bound to the caller's LiveData and
 * handing it to load; onProcess reads that body back and passes it to userActionRecord.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.UserActionRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;

/**
 * Records one user action; the body goes through unchanged.
 */
public class RepositoryUserAction extends RequestRepository {

    public void addUserAction(MutableLiveData liveData, UserActionRequestModel body) {
        NetworkRequest<Object> request = new NetworkRequest<>(liveData);
        // Goes in mBody, not mParams, because onProcess reads mBody.
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.userActionRecord(request.mBody);
    }
}
