/*
 * Deletes recycle-bin files permanently. deleteBinFile wraps the caller's LiveData and the id list
 * in a NetworkRequest and passes it to load. onProcess sends that request's body through
 * mRequestInterface.deleteBinFile and returns the Response.
 */
package com.elrolix.splanet.planet_my;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.RecoverFileRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryDeleteBinFile extends RequestRepository {
    public void deleteBinFile(MutableLiveData<Resource<DataStrModel>> mLiveData, RecoverFileRequestModel mBody) {
        // The raw MutableLiveData cast removes the type argument, so the typed stream can be
        // wrapped in a NetworkRequest without generic checks.
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) mLiveData);
        request.mBody = mBody;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> t) {
        return mRequestInterface.deleteBinFile(t.mBody);
    }
}
