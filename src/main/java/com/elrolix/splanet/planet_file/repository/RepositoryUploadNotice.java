/*
 * Reports whether a file upload succeeded: uploadNotice puts the file id and a status string into
 * mParams, and onProcess passes both to uploadNotice.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * desc: 上传文件成功与失败提醒
 */
public class RepositoryUploadNotice extends RequestRepository {
    /**
     * These two constants are the status values passed to uploadNotice: "1" marks a successful
     * upload and "0" a failed one.
     */
    public static final String UPLOAD_SUCCESS = "1";
    public static final String UPLOAD_ERROR = "0";

    public void uploadNotice(MutableLiveData<Resource<DataStrModel>> result, String fileId, String status) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        request.mParams = new HashMap<>();
        request.mParams.put("fileId", fileId);
        request.mParams.put("status", status);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // Without params, null is returned and mRequestInterface is not called.
        if (request.mParams == null) {
            return null;
        }
        // The file id is passed first and the status second, matching the argument order of
        // uploadNotice.
        return mRequestInterface.uploadNotice(request.mParams.get("fileId"), request.mParams.get("status"));
    }
}
