/*
 * Sends a check-outline-file request. checkOutlineFile wraps the caller's LiveData and body in a
 * NetworkRequest and passes it to load. The overridden onProcess builds the call by passing
 * request.mBody to mRequestInterface.checkOutlineFile.
 */
package com.elrolix.splanet.planet_service;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.CheckOutlineFileRequestModel;
import com.elrolix.splanet.planet_model.CheckOutlineFileResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryCheckOutlineFile extends RequestRepository {
    public void checkOutlineFile(MutableLiveData<Resource<CheckOutlineFileResponseModel>> mutableLiveData ,CheckOutlineFileRequestModel body){
        // The raw cast lets the typed LiveData go into a NetworkRequest<Object>, so its generic
        // type is not checked at compile time.
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.checkOutlineFile(request.mBody);
    }
}
