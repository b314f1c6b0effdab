/*
 * Fetches key information for several encrypted files in one request. getEncResourceBatch wraps
 * the id list in an EncResourceBatchRequestModel body, and onProcess forwards that body to
 * getEncResourceBatch on the server.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.EncResourceBatchRequestModel;
import com.elrolix.splanet.planet_model.EncResourceBatchResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

/**
 * @description: 获取加密文件密钥信息
 */
public class RepositoryGetEncResourceBatch extends RequestRepository {

    public void getEncResourceBatch(MutableLiveData<Resource<EncResourceBatchResponseModel>> resource, List<String> fileIds) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        EncResourceBatchRequestModel encResourceRequestModel = new EncResourceBatchRequestModel();
        // The list is assigned, not copied, so changing it after this call changes the body.
        encResourceRequestModel.fileIds = fileIds;
        mRequest.mBody = encResourceRequestModel;
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getEncResourceBatch(request.mBody);
    }

}
