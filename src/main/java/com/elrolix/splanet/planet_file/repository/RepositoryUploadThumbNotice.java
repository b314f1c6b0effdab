/*
 * Reports a finished thumbnail upload by storing the form map in a NetworkRequest tied to the
 * caller's LiveData and handing it to load; onProcess reads the same map back from the request and
 * passes it to uploadThumbNotify.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.Map;

/**
 * Tells the server that a thumbnail has been uploaded; the form fields go through unchanged.
 */
public class RepositoryUploadThumbNotice extends RequestRepository {

    public void uploadThumbNotice(MutableLiveData<Resource<DataStrModel>> liveData, Map<String, Object> body) {
        // The raw cast lets the typed LiveData fit NetworkRequest<Object>; the result type is not
        // checked here.
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mParams = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.uploadThumbNotify(request.mParams);
    }
}
