/*
 * Fetches one page of recycle-bin files for a given offset and delivers the reply through the
 * caller's LiveData. getBinFiles stores the offset in the request's parameter map and calls load.
 * onProcess reads the offset back under the same key, calls the bin endpoint, and copies the
 * server's timezone header onto the response model.
 */
package com.elrolix.splanet.planet_my;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.RecycleBinResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryGetBinFiles extends RequestRepository {

    public void getBinFiles(MutableLiveData<Resource<RecycleBinResponseModel>> liveData, int offset) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mParams = new HashMap<>(1);
        request.mParams.put("offset", offset);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response listResponse = mRequestInterface.getBinFiles(request.mParams.get("offset"));
        // This is skipped when either the body or the headers are missing, which leaves timeZone
        // unset on the model.
        if (listResponse.mResult != null && listResponse.headers != null) {
            ((RecycleBinResponseModel) listResponse.mResult).timeZone = listResponse.headers.get("splanetTimezone");
        }
        return listResponse;
    }
}
