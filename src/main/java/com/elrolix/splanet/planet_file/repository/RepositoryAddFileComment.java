/*
 * Sends a new file comment through the shared request pipeline. addFileComment wraps the LiveData
 * and the request body in a NetworkRequest and passes it to load, which later calls onProcess to
 * make the call. onProcess records a "comment" user action before it sends the request, so the
 * action is recorded whether or not the request succeeds.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.AddFileCommentRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UserActionUtil;

public class RepositoryAddFileComment extends RequestRepository {

    public void addFileComment(MutableLiveData<Resource<DataStrModel>> liveData, AddFileCommentRequestModel body) {
        // The raw cast lets the typed LiveData fit into NetworkRequest<Object>; the result is
        // delivered to it as a Resource.
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        //添加评论
        UserActionUtil.getInstance().addUserAction("comment");
        return mRequestInterface.addFileComment(request.mBody);
    }
}
