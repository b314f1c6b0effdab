/*
 * Looks up one other user's public key: getPubKey stores the content string as the request body
 * and calls load, and onProcess passes that body to getOtherUserPub.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryGetPubKey extends RequestRepository {

    public void getPubKey(MutableLiveData<Resource<DataStrModel>> responseModel, String content) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        // The body is the only input, and onProcess reads it back unchanged.
        networkRequest.mBody = content;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getOtherUserPub(request.mBody);
    }
}
