/*
 * Empties the whole recycle bin. emptyRecycleBin wraps the caller's LiveData in a NetworkRequest
 * without a body and passes it to load. onProcess then calls mRequestInterface.emptyRecycleBin,
 * which takes no arguments.
 */
package com.elrolix.splanet.planet_my;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryEmptyRecycleBin extends RequestRepository {
    public void emptyRecycleBin(MutableLiveData<Resource<DataStrModel>> mLiveData) {
        NetworkRequest<Object> request = new NetworkRequest<Object>((MutableLiveData) mLiveData);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> t) {
        return mRequestInterface.emptyRecycleBin();
    }
}
