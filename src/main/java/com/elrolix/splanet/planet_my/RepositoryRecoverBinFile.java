/*
 * Asks the server to restore recycle-bin files described by a RecoverFileRequestModel, and
 * delivers the string-result reply to the caller's LiveData.
 */
package com.elrolix.splanet.planet_my;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.RecoverFileRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryRecoverBinFile extends RequestRepository {

    public void recoverBinFile(MutableLiveData<Resource<DataStrModel>> liveData, RecoverFileRequestModel recoverFileModel) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) liveData);
        // The model travels as the request body, and onProcess passes mBody unchanged to the
        // recover endpoint. No parameter map is built.
        request.mBody = recoverFileModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.recoverBinFile(request.mBody);
    }
}
