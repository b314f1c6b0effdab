/*
 * Runs the checkVfsf query on the server and delivers the CheckVfsfResponseModel to the caller's
 * LiveData. The request has no body or parameters, so onProcess, run through load, only makes the
 * plain call.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.CheckVfsfResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryCheckVfsf extends RequestRepository {

    public void checkVfsf(MutableLiveData<Resource<CheckVfsfResponseModel>> liveData) {
        load(new NetworkRequest<Object>((MutableLiveData) liveData));
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.checkVfsf();
    }
}
