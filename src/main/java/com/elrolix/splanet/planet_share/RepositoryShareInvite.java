/*
 * Sends one share invite: shareInvite packs fileId, role, address, message, photo and name into an
 * InviteMemberRequestModel body and calls load, and onProcess records a send_invite user action
 * before calling shareInvite on the request interface.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.InviteMemberRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UserActionUtil;

public class RepositoryShareInvite extends RequestRepository {

    public void shareInvite(MutableLiveData<Resource<DeleteFileResponseModel>> responseModel, String fileId, String role,
                            String address, String message, String photo, String name) {

        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        networkRequest.mBody = new InviteMemberRequestModel(fileId, role, address, message, photo, name);
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // The action is added each time onProcess runs and before the network call, so it is
        // recorded whatever the invite's outcome.
        UserActionUtil.getInstance().addUserAction("send_invite");
        return mRequestInterface.shareInvite(request.mBody);
    }
}
