/*
 * Fetches the count of encoded files from the server. The request carries no params or body, and
 * the Response is returned as the server sent it.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.EncodedFileResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * @description: 获取编码文件数量
 */
public class RepositoryGetEncodedFileCount extends RequestRepository {
    public void getEncodedFileCount(MutableLiveData<Resource<EncodedFileResponseModel>> resource) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getEncodedFileCount();
    }

}
