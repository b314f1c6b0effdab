/*
 * Closes a file's share link: deleteShare wraps the file id in a DeleteFileShareLinkRequest body,
 * and onProcess records a close_share_link user action and then calls deleteShareLink.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileShareLinkRequest;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UserActionUtil;

public class RepositoryDeleteShare extends RequestRepository {

    public void deleteShare(MutableLiveData<Resource<DeleteFileResponseModel>> data, String fileId){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        DeleteFileShareLinkRequest requestModel = new DeleteFileShareLinkRequest();
        requestModel.fileId = fileId;
        request.mBody = requestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // The action is recorded each time onProcess runs, before the call and whatever its
        // result.
        UserActionUtil.getInstance().addUserAction("close_share_link");
        return mRequestInterface.deleteShareLink((DeleteFileShareLinkRequest) request.mBody);
    }
}
