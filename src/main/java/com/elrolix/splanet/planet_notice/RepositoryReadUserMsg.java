/*
 * Marks the given user messages as read. readUserMsg wraps the ids in a ReadUserMsgRequestModel
 * body and hands the request to the inherited load call. onProcess sends that body through the
 * request interface, and the DataStrModel result reaches the caller's LiveData.
 */
package com.elrolix.splanet.planet_notice;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.ReadUserMsgRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryReadUserMsg extends RequestRepository {

    public void readUserMsg(MutableLiveData<Resource<DataStrModel>> liveData, List<String> msgIds) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) liveData);
        ReadUserMsgRequestModel body = new ReadUserMsgRequestModel();
        // The list reference is stored, not copied, so changing the caller's list before the
        // request is sent changes what gets sent.
        body.ids = msgIds;
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // The body is passed on without a null check.
        return mRequestInterface.readUserMsg(request.mBody);
    }

}
