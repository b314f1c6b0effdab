/*
 * Resends the invites described by a caller-built ReInviteAllRequestModel: reInviteAll uses that
 * model unchanged as the request body and calls load, and onProcess passes the body to
 * reInviteAll, with a DataStrModel-typed result.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.ReInviteAllRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryReInviteAll extends RequestRepository {

    public void reInviteAll(MutableLiveData<Resource<DataStrModel>> responseModel, ReInviteAllRequestModel requestModel) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        // No field of the model is checked or defaulted here.
        networkRequest.mBody = requestModel;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.reInviteAll(request.mBody);
    }
}
