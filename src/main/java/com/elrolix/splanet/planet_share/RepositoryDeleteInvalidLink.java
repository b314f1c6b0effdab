/*
 * Deletes one invalid share link by its share id, which is passed as the raw request body and cast
 * back to String in onProcess for deleteInvalidLink.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryDeleteInvalidLink extends RequestRepository {

    public void deleteInvalidLink(MutableLiveData<Resource<DataStrModel>> data, String shareId){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        // The body must stay a String for the cast in onProcess.
        request.mBody = shareId;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.deleteInvalidLink((String) request.mBody);
    }

}
