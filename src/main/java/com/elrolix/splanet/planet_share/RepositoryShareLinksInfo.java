/*
 * Fetches share links with no input: getShareLinks queues a bodiless NetworkRequest bound to the
 * caller's LiveData, and onProcess makes the parameterless getShareLinks call, whose result has
 * the same ShareLinksResponseModel type as the all-links request.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ShareLinksResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryShareLinksInfo extends RequestRepository {
    public void getShareLinks(MutableLiveData<Resource<ShareLinksResponseModel>> responseModel) {
        load(new NetworkRequest<Object>((MutableLiveData) responseModel));
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getShareLinks();
    }
}
