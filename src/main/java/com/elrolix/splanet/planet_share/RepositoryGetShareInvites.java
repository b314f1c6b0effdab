/*
 * Fetches all share invites: getShareInvites queues a bodiless NetworkRequest bound to the
 * caller's LiveData, and onProcess makes the parameterless getShareInvites call on the request
 * interface.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.AllShareInvitesResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryGetShareInvites extends RequestRepository {
    public void getShareInvites(MutableLiveData<Resource<AllShareInvitesResponseModel>> responseModel) {
        load(new NetworkRequest<Object>((MutableLiveData) responseModel));
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // No body or params are read, so every call sends the same request.
        return mRequestInterface.getShareInvites();
    }
}
