/*
 * Fetches the comments on a file for its detail view. The file id is sent as the request body, and
 * the server's FileCommentResponseModel Response is returned unchanged.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileCommentResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * @description: 文件详情评论
 */
public class RepositoryGetFileComment extends RequestRepository {
    public void getFileComment(MutableLiveData<Resource<FileCommentResponseModel>> resource, String fileId) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mBody = fileId;
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getFileComment(request.mBody);
    }

}
