/*
 * Fetches one page of user messages and delivers it to the caller's LiveData through the inherited
 * load call. getUserMsgList puts the offset into the request parameters, and onProcess reads it
 * back under the same "offset" key to call the request interface. When a result and headers are
 * both present, the "splanetTimezone" header is copied into the model's timeZone.
 */
package com.elrolix.splanet.planet_notice;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.user_msg.UserMsgListResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryGetUserMsgList extends RequestRepository {

    public void getUserMsgList(MutableLiveData<Resource<UserMsgListResponseModel>> liveData, long offset) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mParams = new HashMap<>(1);
        request.mParams.put("offset", offset);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // A request without parameters returns null and makes no call. getUserMsgList always sets
        // them.
        if (request.mParams == null) {
            return null;
        }
        Response response = mRequestInterface.getUserMsgList(request.mParams.get("offset"));
        // The header is copied only when both parts exist; otherwise timeZone is left untouched.
        if (response.mResult != null && response.headers != null) {
            ((UserMsgListResponseModel) response.mResult).timeZone = response.headers.get("splanetTimezone");
        }
        return response;
    }

}
