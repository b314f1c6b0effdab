/*
 * Fetches download information for one file: outlineFile keeps the file id in mParams, and
 * onProcess calls downloadFile with it and writes the id onto the returned FileDownloadInfoModel.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryOutlineFile extends RequestRepository {

    public void outlineFile(MutableLiveData<Resource<FileDownloadInfoModel>> result, String fileId) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        request.mParams = new HashMap<>(1);
        request.mParams.put("fileId", fileId);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response<FileDownloadInfoModel> response = mRequestInterface.downloadFile(request.mParams.get("fileId"));
        // The id is written back so that an observer can tell which file the information belongs
        // to. This step is skipped when the call returns no result.
        if (response.mResult != null) {
            response.mResult.fileId = request.mParams.get("fileId").toString();
        }
        return response;
    }
}
