/*
 * Sends a request to delete recent-list entries by id. deleteRecentList wraps the caller's
 * LiveData in a NetworkRequest, puts the ids into a DeleteRecentListRequestModel as the request
 * body and passes it to load. onProcess, the override of the base class hook, hands that body to
 * mRequestInterface.deleteRecentList and returns its Response unchanged.
 */
package com.elrolix.splanet.planet_use;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeleteRecentListRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryDeleteRecentList extends RequestRepository {

    public void deleteRecentList(MutableLiveData<Resource<DataStrModel>> res,
                                 List<String> ids) {
        NetworkRequest<Object> request = new NetworkRequest(res);
        DeleteRecentListRequestModel requestModel = new DeleteRecentListRequestModel();
        requestModel.ids = ids;
        request.mBody = requestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.deleteRecentList(request.mBody);
    }
}
