/*
 * Removes several members in one call: removeMemberBatch puts the memberIds list into the fileId
 * field of a RemoveMemberBatchRequestModel, queues that model as the body, and onProcess sends it
 * through removeMemberBatch, with a DataStrModel-typed result.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.RemoveMemberBatchRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryRemoveMemberBatch extends RequestRepository {

    public void removeMemberBatch(MutableLiveData<Resource<DataStrModel>> responseModel, List<String> memberIds) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        RemoveMemberBatchRequestModel requestModel = new RemoveMemberBatchRequestModel();
        // The list is stored under fileId by reference, so the body shares the caller's list
        // object.
        requestModel.fileId = memberIds;
        requestModel.fileId = memberIds;
        networkRequest.mBody = requestModel;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.removeMemberBatch(request.mBody);
    }
}
