/*
 * Asks for files to be moved to a target: moveFile fills a MoveFileRequestModel with the file ids,
 * a map of per-file updates and the target id, and onProcess sends that model through moveFile.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.MoveFileRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;
import java.util.Map;

public class RepositoryMoveFile extends RequestRepository {

    public void moveFile(MutableLiveData<Resource<DataStrModel>> result, final List<String> fileIds, final Map<String, String> fileNewGrouppinQfsUpdates, final String targetId) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        MoveFileRequestModel requestModel = new MoveFileRequestModel();
        // The ids are appended to the model's own fileId list, so later changes to the caller's
        // list do not reach the request.
        requestModel.fileId.addAll(fileIds);
        // The map is assigned by reference, so later changes the caller makes to it are seen by
        // the model.
        requestModel.fileNewGrouppinQfsUpdates = fileNewGrouppinQfsUpdates;
        requestModel.targetId = targetId;
        request.mBody = requestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.moveFile(request.mBody);
    }
}
