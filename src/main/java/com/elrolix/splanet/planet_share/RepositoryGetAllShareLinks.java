/*
 * Fetches the full list of share links: getAllShareLinks queues a bodiless NetworkRequest bound to
 * the caller's LiveData, and onProcess makes the parameterless getAllShareLink call.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryGetAllShareLinks extends RequestRepository {
    public void getAllShareLinks(MutableLiveData<Resource<ShareLinksResponseModel>> responseModel) {
        // The raw cast drops the generic type, so the result type is not checked at compile time.
        load(new NetworkRequest<Object>((MutableLiveData) responseModel));
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getAllShareLink();
    }
}
