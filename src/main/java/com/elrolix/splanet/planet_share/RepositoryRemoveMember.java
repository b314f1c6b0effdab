/*
 * Removes one member from a file's sharing: removeMember builds a ChangeMemberRoleRequestModel
 * holding only fileId and memberId, queues it as the body, and onProcess sends it through
 * removeMember, with the reply typed as DeleteFileResponseModel.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ChangeMemberRoleRequestModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryRemoveMember extends RequestRepository {

    public void removeMember(MutableLiveData<Resource<DeleteFileResponseModel>> responseModel, String fileId, String memberId) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        // roleId and memberModelId keep their default values, so only the two identifying fields
        // carry data in this body.
        ChangeMemberRoleRequestModel changeMemberRoleRequestModel = new ChangeMemberRoleRequestModel();
        changeMemberRoleRequestModel.fileId = fileId;
        changeMemberRoleRequestModel.memberId = memberId;
        networkRequest.mBody = changeMemberRoleRequestModel;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.removeMember(request.mBody);
    }
}
