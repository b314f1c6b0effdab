/*
 * Asks the server to mark every user message as read and delivers the DataStrModel result to the
 * caller's LiveData through the inherited load call.
 */
package com.elrolix.splanet.planet_notice;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryReadAllUserMsg extends RequestRepository {

    public void readAllUserMsg(MutableLiveData<Resource<DataStrModel>> liveData) {
        // No parameters or body are set, because onProcess calls readAllUserMsg with no arguments.
        NetworkRequest<Object> request = new NetworkRequest<Object>((MutableLiveData) liveData);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.readAllUserMsg();
    }

}
