/*
 * Reports that a file was opened by sending its id to fileOpen. The server's reply comes back as a
 * DataStrModel.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * @description: 文件打开时间流水
 */
public class RepositoryFileOpen extends RequestRepository {

    public void fileOpen(MutableLiveData<Resource<DataStrModel>> resource, String fileId) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        // The plain id string is the body; it is not wrapped in a model.
        mRequest.mBody = fileId;
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.fileOpen(request.mBody);
    }
}
