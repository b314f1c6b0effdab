/*
 * Sends a logout request with no parameters and no body, and delivers the status-only reply to the
 * LiveData passed to logout.
 */
package com.elrolix.splanet.planet_my;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryLogout extends RequestRepository {

    public void logout(MutableLiveData<Resource<ModelNoData>> modelNoDataLiveData) {
        // The raw cast lets the typed LiveData fit into an Object-typed request.
        load(new NetworkRequest<Object>((MutableLiveData) modelNoDataLiveData));
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.logout();
    }
}
