/*
 * Sends many invites in one call: shareInviteBatch puts the list of InviteMemberRequestModel
 * entries into an InviteMemberBatchRequestModel as reqs, queues it as the body, and onProcess
 * passes that body to shareInviteBatch, with the reply typed as InviteBatchResponseModel.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.InviteBatchResponseModel;
import com.elrolix.splanet.planet_model.InviteMemberBatchRequestModel;
import com.elrolix.splanet.planet_model.InviteMemberRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryShareInviteBatch extends RequestRepository {

    public void shareInviteBatch(MutableLiveData<Resource<InviteBatchResponseModel>> responseModel, List<InviteMemberRequestModel> requestModels) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        InviteMemberBatchRequestModel inviteMemberBatchRequestModel = new InviteMemberBatchRequestModel();
        // The list is passed on by reference and as is, even when empty, and unlike the single
        // invite path no send_invite user action is recorded.
        inviteMemberBatchRequestModel.reqs = requestModels;
        networkRequest.mBody = inviteMemberBatchRequestModel;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.shareInviteBatch(request.mBody);
    }
}
