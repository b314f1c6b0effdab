/*
 * Sends a file event request. addFileEvent stores the body in a NetworkRequest bound to the
 * caller's LiveData, and load then calls onProcess, which passes the body unchanged to
 * addFileEvent on the request interface.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryAddFileEvent extends RequestRepository {

    public void addFileEvent(MutableLiveData<Resource<DataStrModel>> liveData, AddFileEventRequestModel body) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.addFileEvent(request.mBody);
    }
}
