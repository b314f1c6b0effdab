/*
 * Lists the members a file is shared with: getFileShareMembers stores fileId as the raw request
 * body and calls load, and onProcess passes that body to getFileShareMembersInfo, returning its
 * Response unchanged.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileShareMembersResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryShareMember extends RequestRepository {

    public void getFileShareMembers(MutableLiveData<Resource<FileShareMembersResponseModel>> responseModel, String fileId) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        // The fileId string is the whole body, and no model object wraps it.
        networkRequest.mBody = fileId;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getFileShareMembersInfo(request.mBody);
    }
}
