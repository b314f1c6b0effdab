/*
 * Sends file metadata for an update: updateFile stores the CreateFileRequestModel as the body and
 * logs it, and onProcess passes it to upDateFile, which returns a FileInfoModel.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryUpdateFile extends RequestRepository {
    public void updateFile(MutableLiveData<Resource<FileInfoModel>> result, CreateFileRequestModel createFileRequestModel) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        request.mBody = createFileRequestModel;
        // The JSON is built only for the debug log, which is written before load. The body keeps
        // the model object itself.
        LogUtils.d(JSON.toJSONString(createFileRequestModel));
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.upDateFile(request.mBody);
    }
}
