/*
 * Fetches the region data as an AswRegionModel. getRegion sends a request that has no body or
 * parameters, and onProcess, called through load, makes the plain getRegion call on the request
 * interface.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_file.AswRegionModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryAswRegion extends RequestRepository {


    public void getRegion(MutableLiveData<Resource<AswRegionModel>> liveData){
        load(new NetworkRequest<Object>((MutableLiveData) liveData));
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {

        return mRequestInterface.getRegion();
    }
}
