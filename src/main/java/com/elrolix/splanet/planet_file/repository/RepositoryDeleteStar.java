/*
 * Sends a caller-built StarRequestModel, unchanged, as the request body to
 * mRequestInterface.deleteStar.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryDeleteStar extends RequestRepository {

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.deleteStar(request.mBody);
    }

    public void deleteStar(MutableLiveData<Resource<DataStrModel>> liveData, StarRequestModel requestModel) {
        NetworkRequest request = new NetworkRequest(liveData);
        // The model is not checked here, so a null requestModel reaches deleteStar as a null body.
        request.mBody = requestModel;
        load(request);
    }
}
