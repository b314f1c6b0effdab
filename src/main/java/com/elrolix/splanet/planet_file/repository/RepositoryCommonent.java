/*
 * Queries components by name. qureyComonent copies the given names into a CommonentsRequestModel
 * body, and onProcess, run through load, sends that body to qureyComponets on the request
 * interface.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_file.CommonentsRequestModel;
import com.elrolix.splanet.planet_file.ComonentsResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryCommonent extends RequestRepository {


    public void qureyComonent(MutableLiveData<Resource<ComonentsResponseModel>> liveData, List<String> names){
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        CommonentsRequestModel body = new CommonentsRequestModel();
        // The names are added to the body's own list rather than assigned, so later changes to the
        // caller's list do not reach the request.
        body.name.addAll(names);
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.qureyComponets(request.mBody);
    }
}
