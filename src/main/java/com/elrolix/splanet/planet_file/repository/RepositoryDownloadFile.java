/*
 * Fetches a single file's download info from the server. Both downloadFile overloads put their
 * arguments into the request params. onProcess sends the file id and, when an encFileId was given,
 * copies it onto the returned model, so the caller gets it back with the result.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileDownloadInfoModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryDownloadFile extends RequestRepository {

    public void downloadFile(MutableLiveData<Resource<FileDownloadInfoModel>> resource, String fileId) {
        NetworkRequest mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mParams = new HashMap<>(1);
        mRequest.mParams.put("fileId", fileId);
        load(mRequest);
    }

    public void downloadFile(MutableLiveData<Resource<FileDownloadInfoModel>> resource, String fileId, String encFileId) {
        NetworkRequest mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mParams = new HashMap<>(2);
        mRequest.mParams.put("fileId", fileId);
        mRequest.mParams.put("encFileId", encFileId);
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response<FileDownloadInfoModel> response = mRequestInterface.downloadFile(request.mParams.get("fileId"));
        // The one-argument overload never sets "encFileId", so the lookup returns null and nothing
        // is copied. A null result, for example after a failure, is also skipped.
        if (request.mParams.get("encFileId") != null && response.mResult != null) {
            response.mResult.encFileId = request.mParams.get("encFileId").toString();
        }
        return response;
    }

}
