/*
 * Copies one or more files into a parent folder on the server. Both copyFile overloads build a
 * CopyFileRequestModel and hand it to load, whose onProcess sends the body unchanged to copyFile.
 * The shorter overload sets only the file ids, the parent and the grouppinQfs updates. The longer
 * one also sets the extra and qf update maps and the noAuth flag.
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
import java.util.Map;

public class RepositoryCopyFile extends RequestRepository {



    /**
     * Leaves fileNewExtraUpdates, fileNewQfUpdates and noAuth at whatever the model sets by
     * default.
     */
    public void copyFile(MutableLiveData<Resource<DataStrModel>> liveData, List<String> fileId, Map<String,String> fileNewGrouppinQfsUpdates, String parentId) {
            NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
            CopyFileRequestModel body = new CopyFileRequestModel();

            // Ids are appended to the body's list, and the maps are stored by reference, keyed as
            // the caller builds them.
            body.fileId.addAll(fileId);
             body.parentId = parentId;
        body.fileNewGrouppinQfsUpdates = fileNewGrouppinQfsUpdates;

            request.mBody = body;
        load(request);
    }

    /**
     * Full form: each update map is passed through as given, and noAuth is sent with the request.
     */
    public void copyFile(MutableLiveData<Resource<DataStrModel>> liveData, List<String> fileId, Map<String,String> fileNewGrouppinQfsUpdates,Map<String,String> fileNewExtraUpdates,Map<String,String> fileNewQfUpdates, String parentId, boolean noAuth) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        CopyFileRequestModel body = new CopyFileRequestModel();

        body.fileId.addAll(fileId);
        body.parentId = parentId;
        body.fileNewGrouppinQfsUpdates = fileNewGrouppinQfsUpdates;
        body.fileNewExtraUpdates = fileNewExtraUpdates;
        body.fileNewQfUpdates = fileNewQfUpdates;
        body.noAuth = noAuth;

        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
            return mRequestInterface.copyFile(request.mBody);
    }
}
