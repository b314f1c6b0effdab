/*
 * Fetches pin info for a group folder and tags the result with the id it was asked for:
 * getGroupPinInfo stores fileId as the body, and onProcess calls getGroupPin with it and copies
 * that id onto the response model.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryGroupPin extends RequestRepository {
    public static final String TAG = "RepositoryGroupPin";

    public void getGroupPinInfo(MutableLiveData<Resource<GroupPinResponseModel>> responseModel, String fileId) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        networkRequest.mBody = fileId;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response response = mRequestInterface.getGroupPin(request.mBody);
        // Writing the body's text into folderId tells observers which fileId the result answers; a
        // null mResult is returned without this step.
        if (response.mResult != null) {
            ((GroupPinResponseModel) response.mResult).folderId = request.mBody.toString();
        }
        return response;
    }
}
