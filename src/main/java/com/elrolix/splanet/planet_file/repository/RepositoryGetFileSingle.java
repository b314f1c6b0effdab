/*
 * Fetches one file's detailed information. The file id is sent as the request body, and the
 * server's FileSingleResponseModel Response is returned unchanged.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * @description:  文件详细信息
 */
public class RepositoryGetFileSingle extends RequestRepository {

    public void getFileSingle(MutableLiveData<Resource<FileSingleResponseModel>> resource, String fileId) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mBody = fileId;
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getFileSingle(request.mBody);
    }

}
