/*
 * Renames a file: renameFile places the new display name and the file id in mParams, and onProcess
 * passes both to renameFile.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * desc: 修改文件名称
 */
public class RepositoryRenameFile extends RequestRepository {
    public void renameFile(MutableLiveData<Resource<ModelNoData>> result, String fileId, String displayName) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        request.mParams = new HashMap<>(2);
        request.mParams.put("displayName", displayName);
        request.mParams.put("fileId", fileId);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // Without params, null is returned instead of calling mRequestInterface.
        if (request.mParams == null) {
            return null;
        }
        // The display name goes first and the file id second, matching the argument order of
        // renameFile.
        return mRequestInterface.renameFile(request.mParams.get("displayName"), request.mParams.get("fileId"));
    }
}
