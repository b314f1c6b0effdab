/*
 * Cancels an invite by its share id: the id itself is the request body, and onProcess casts it
 * back to String for cancelInvite.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryCancelInvite extends RequestRepository {

    public void cancelInvite(MutableLiveData<Resource<DataStrModel>> data, String shareId){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        // No request model wraps the id; the body must stay a String to match the cast in
        // onProcess.
        request.mBody = shareId;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.cancelInvite((String) request.mBody);
    }

}
