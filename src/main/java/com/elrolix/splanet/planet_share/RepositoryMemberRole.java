/*
 * Changes a share member's role on a file: changeMemberRole fills a ChangeMemberRoleRequestModel
 * with fileId, memberId, memberModelId and roleId, queues it as the body, and onProcess sends that
 * body through changeMemberRole, with the reply typed as DeleteFileResponseModel.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ChangeMemberRoleRequestModel;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryMemberRole extends RequestRepository {

    public void changeMemberRole(MutableLiveData<Resource<DeleteFileResponseModel>> responseModel, String fileId, String memberId, String memberModelId, String roleId) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        // Member removal uses the same model class with only fileId and memberId set, while all
        // four fields are filled here.
        ChangeMemberRoleRequestModel changeMemberRoleRequestModel = new ChangeMemberRoleRequestModel();
        changeMemberRoleRequestModel.fileId = fileId;
        changeMemberRoleRequestModel.memberId = memberId;
        changeMemberRoleRequestModel.roleId = roleId;
        changeMemberRoleRequestModel.memberModelId = memberModelId;
        networkRequest.mBody = changeMemberRoleRequestModel;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.changeMemberRole(request.mBody);
    }
}
