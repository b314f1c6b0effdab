/*
 * Closes the share links of several files at once: deleteShareBatch puts the list of file ids into
 * a DeleteFileShareLinkBatchRequest body, and onProcess sends it through deleteShareLinkBatch.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DeleteFileResponseModel;
import com.elrolix.splanet.planet_model.DeleteFileShareLinkBatchRequest;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryDeleteShareBatch extends RequestRepository {

    public void deleteShareBatch(MutableLiveData<Resource<DeleteFileResponseModel>> data, List<String> fileIds){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        DeleteFileShareLinkBatchRequest batchRequest = new DeleteFileShareLinkBatchRequest();
        batchRequest.fileIds = fileIds;
        request.mBody = batchRequest;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // Unlike RepositoryDeleteShare, no close_share_link user action is recorded here.
        return mRequestInterface.deleteShareLinkBatch((DeleteFileShareLinkBatchRequest) request.mBody);
    }
}
