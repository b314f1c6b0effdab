/*
 * Fetches the admin public key from the server. The request carries no params or body, and
 * onProcess returns the server's Response unchanged.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.AdminPublicKeyResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryGetAdminPublicKey extends RequestRepository {

    public void getAdminPublicKey(MutableLiveData<Resource<AdminPublicKeyResponseModel>> resource) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getAdminPublicKey();
    }

}
