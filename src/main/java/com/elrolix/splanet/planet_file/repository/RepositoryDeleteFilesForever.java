/*
 * Permanently deletes files: both deleteFiles overloads build one DeleteForeverRequestModel body,
 * and onProcess sends its fileIds list through mRequestInterface.deleteForever.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeleteForeverRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.Arrays;
import java.util.List;

public class RepositoryDeleteFilesForever extends RequestRepository {

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.deleteForever(request.mBody);
    }

    public void deleteFiles(MutableLiveData<Resource<DataStrModel>> liveData, String... fileIds) {
        // The varargs form wraps the array with Arrays.asList, so deleteFiles(liveData, "a", "b")
        // sends ["a","b"] and a call with no ids sends an empty list.
        deleteFiles(liveData, Arrays.asList(fileIds));
    }

    public void deleteFiles(MutableLiveData<Resource<DataStrModel>> liveData, List<String> fileIds) {
        NetworkRequest request = new NetworkRequest(liveData);
        DeleteForeverRequestModel requestModel = new DeleteForeverRequestModel();
        // Ids are appended in the order given, and duplicates are kept.
        requestModel.fileIds.addAll(fileIds);
        request.mBody = requestModel;
        load(request);
    }
}
