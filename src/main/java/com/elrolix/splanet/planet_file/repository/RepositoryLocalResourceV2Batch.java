/*
 * Submits many V2 resource descriptions in a single request: localResV2Batch stores the whole list
 * as the body, and onProcess passes it to localResourceV2Batch.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

/**
 * 描述: 批量上传文件元数据
 */
public class RepositoryLocalResourceV2Batch extends RequestRepository  {

    public void localResV2Batch(MutableLiveData<Resource<LocalResModel>> result, List<LocalRequestV2Model> localRequestV2Models) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        // The list is stored by reference. Unlike the single-entry variants, nothing is logged.
        // The result is still typed as a single LocalResModel.
        request.mBody = localRequestV2Models;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.localResourceV2Batch(request.mBody);
    }
}
