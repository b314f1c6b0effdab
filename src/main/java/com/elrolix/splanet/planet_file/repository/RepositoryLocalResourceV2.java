/*
 * Submits one local resource description in the V2 format: localResV2 stores the
 * LocalRequestV2Model as the body and logs it before load, and onProcess passes that body to
 * localResourceV2.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryLocalResourceV2 extends RequestRepository  {

    public void localResV2(MutableLiveData<Resource<LocalResModel>> result, LocalRequestV2Model localRequestV2Model) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        request.mBody = localRequestV2Model;
        // The model is serialised here only to be logged, ahead of load, so the request appears in
        // the log even when the call later fails.
        LogUtils.d(JSON.toJSONString(localRequestV2Model));
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.localResourceV2(request.mBody);
    }
}
