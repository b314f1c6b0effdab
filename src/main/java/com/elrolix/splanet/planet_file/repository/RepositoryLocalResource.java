/*
 * Submits one local resource description: localRes stores the caller's LocalRequestModel as the
 * request body, logs it and calls load, and onProcess hands that body to localResource and returns
 * the Response unchanged.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.LocalRequestModel;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryLocalResource extends RequestRepository {

    public void localRes(MutableLiveData<Resource<LocalResModel>> result, LocalRequestModel requestModel) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        request.mBody = requestModel;
        // The JSON string is built only for the debug log, and the body keeps the model object
        // itself. Logging happens before load, so the entry is written whatever the call's
        // outcome.
        LogUtils.d(JSON.toJSONString(requestModel));
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.localResource(request.mBody);
    }
}
