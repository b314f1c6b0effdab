/*
 * Starts a group pin request: sendGroupPin stores the invite model as the body, and onProcess
 * forwards it to sendGroupPin, returning a response that carries no data.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.SendGroupPinInviteRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * 描述: 发起pin码申请
 */
public class RepositorySendGroupPin  extends RequestRepository  {
    public void sendGroupPin(MutableLiveData<Resource<ModelNoData>> result, SendGroupPinInviteRequestModel sendGroupPinInviteRequestModel) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        // The invite model is sent unchanged, so all of its fields are set by the caller.
        request.mBody = sendGroupPinInviteRequestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.sendGroupPin(request.mBody);
    }
}
