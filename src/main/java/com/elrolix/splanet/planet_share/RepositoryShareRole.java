/*
 * Fetches share role data for a group: getShareRole stores groupId as the request body and calls
 * load, and onProcess passes it to getShareRole on the request interface, while the caller's
 * LiveData carries ShareRoleRequestModel results.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ShareRoleRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryShareRole extends RequestRepository {

    public void getShareRole(MutableLiveData<Resource<ShareRoleRequestModel>> responseModel, String groupId) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        networkRequest.mBody = groupId;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getShareRole(request.mBody);
    }
}
