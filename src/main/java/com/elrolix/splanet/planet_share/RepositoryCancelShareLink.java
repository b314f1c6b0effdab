/*
 * Cancels a file's share link: cancelShareLink wraps the file id in a DeleteFileShareLinkRequest,
 * the same request type RepositoryDeleteShare builds, but onProcess sends it through cancelShare
 * and records no user action.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeleteFileShareLinkRequest;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryCancelShareLink extends RequestRepository {

    public void cancelShareLink(MutableLiveData<Resource<DataStrModel>> data, String fileId){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        DeleteFileShareLinkRequest requestModel = new DeleteFileShareLinkRequest();
        requestModel.fileId = fileId;
        request.mBody = requestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.cancelShare((DeleteFileShareLinkRequest) request.mBody);
    }

}
