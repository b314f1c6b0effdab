/*
 * Deletes every invalid share link in one call; the request carries no body or parameters, so
 * onProcess ignores it and calls deleteAllInvalidLink directly.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryDeleteAllInvalidLink extends RequestRepository {

    public void deleteAllInvalidLink(MutableLiveData<Resource<DataStrModel>> data){
        NetworkRequest<Object> request = new NetworkRequest<Object>((MutableLiveData) data);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.deleteAllInvalidLink();
    }

}
