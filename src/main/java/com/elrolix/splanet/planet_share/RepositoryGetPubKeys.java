/*
 * Requests public keys for several users in one call: getPubKeys wraps the id list in an
 * OtherPubKeysRequestModel body and calls load, and onProcess sends that body through
 * getOtherUsersPub, returning its Response as is.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.OtherPubKeysRequestModel;
import com.elrolix.splanet.planet_model.OtherUsersPubModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryGetPubKeys extends RequestRepository {

    public void getPubKeys(MutableLiveData<Resource<OtherUsersPubModel>> responseModel, List<String> idens) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        OtherPubKeysRequestModel otherPubKeysRequestModel = new OtherPubKeysRequestModel();
        // The list is assigned by reference, not copied, so the body and the caller share one list
        // object.
        otherPubKeysRequestModel.idens = idens;
        networkRequest.mBody = otherPubKeysRequestModel;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getOtherUsersPub(request.mBody);
    }
}
