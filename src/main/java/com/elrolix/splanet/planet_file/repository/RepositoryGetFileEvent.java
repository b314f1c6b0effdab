/*
 * Fetches a file's event records. getFileEvent wraps the file id in a GetFileEventRequestModel
 * body. Before sending it, onProcess logs an "access_record" user action.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileEventResponseModel;
import com.elrolix.splanet.planet_model.GetFileEventRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UserActionUtil;

/**
 * @description: 查询文件事件
 */
public class RepositoryGetFileEvent extends RequestRepository {
    public void getFileEvent(MutableLiveData<Resource<FileEventResponseModel>> resource, String fileId) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        GetFileEventRequestModel model = new GetFileEventRequestModel();
        model.fileId = fileId;
        mRequest.mBody = model;
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // The action is logged before the request, so it is logged even when the request fails.
        UserActionUtil.getInstance().addUserAction("access_record");
        return mRequestInterface.getFileEvent(request.mBody);
    }

}
