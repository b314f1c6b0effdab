/*
 * Deletes several files in one request: deleteFiles copies the ids into a CopyFileRequestModel
 * body, and onProcess sends it with mRequestInterface.deleteFiles.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.CopyFileRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryDeleteFiles extends RequestRepository {

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.deleteFiles(request.mBody);
    }

    public void deleteFiles(MutableLiveData<Resource<DataStrModel>> liveData, List<String> fileIds) {
        NetworkRequest request = new NetworkRequest(liveData);
        CopyFileRequestModel requestModel = new CopyFileRequestModel();
        // addAll needs the model's fileId list to exist once the model is built; a null fileIds
        // argument throws, and an empty one sends an empty list.
        requestModel.fileId.addAll(fileIds);
        request.mBody = requestModel;
        load(request);
    }
}
