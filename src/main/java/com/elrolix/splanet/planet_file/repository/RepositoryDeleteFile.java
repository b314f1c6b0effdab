/*
 * Deletes one file by id: deleteFile stores the id under "fileId" and onProcess passes it to
 * mRequestInterface.deleteFile.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;
import java.util.Map;

public class RepositoryDeleteFile extends RequestRepository {

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // onProcess returns null when no params map was set; deleteFile always sets one.
        if(request.mParams==null){
            return null;
        }
        return mRequestInterface.deleteFile(request.mParams.get("fileId"));
    }

    public void deleteFile(MutableLiveData<Resource<DataStrModel>> liveData, String fileId) {
        NetworkRequest request = new NetworkRequest(liveData);
        Map<String,Object> params = new HashMap<>();
        // The id is stored as given, so a null fileId reaches deleteFile as null.
        params.put("fileId",fileId);
        request.mParams = params;
        load(request);
    }
}
