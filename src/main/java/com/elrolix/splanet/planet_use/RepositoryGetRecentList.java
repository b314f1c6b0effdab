/*
 * Fetches one page of the recent list, starting from a given offset. getRecentList stores the
 * offset under the "offset" key of the request params and passes the request to load. onProcess
 * reads that key back for mRequestInterface.getRecentList, then copies the splanetTimezone
 * response header onto the result model's timeZone field.
 */
package com.elrolix.splanet.planet_use;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.RecentListResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryGetRecentList extends RequestRepository {

    public void getRecentList(MutableLiveData<Resource<RecentListResponseModel>> res, long offset) {
        NetworkRequest<Object> request = new NetworkRequest(res);
        request.mParams = new HashMap<>(1);
        request.mParams.put("offset", offset);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // getRecentList always sets params, so null is returned only for a request built elsewhere
        // without them.
        if (request.mParams == null) {
            return null;
        }
        Response response = mRequestInterface.getRecentList(request.mParams.get("offset"));
        // The timezone is filled only when both a result body and headers came back; otherwise the
        // response is returned as it is.
        if(response.mResult != null && response.headers != null){
            RecentListResponseModel mResult = (RecentListResponseModel) response.mResult;
            mResult.timeZone = response.headers.get("splanetTimezone");
        }
        return response;
    }
}
