/*
 * Sends a caller-built FileRequestModel as the request body and returns the server's file list as
 * FileListDataModel.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryFile extends RequestRepository {

    public void getFile(MutableLiveData<Resource<FileListDataModel>> resource, FileRequestModel  requestModel) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mBody = requestModel;
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // A null requestModel ends here with a null Response and no network call.
        if (request.mBody == null){
            return null;
        }
        return mRequestInterface.getFile(request.mBody);
    }
}
