/*
 * Fetches one page of notices and delivers it to the caller's LiveData through the inherited load
 * call. getNoticeList stores the offset under the "offset" key in the request parameters, and
 * onProcess reads it back from there to call the request interface. When both a result and headers
 * are present, the "splanetTimezone" response header is copied into the result model's timeZone.
 */
package com.elrolix.splanet.planet_notice;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.notice.NoticeListResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryGetNoticeList extends RequestRepository {

    public void getNoticeList(MutableLiveData<Resource<NoticeListResponseModel>> liveData, long offset) {
        // The raw cast lets the typed holder go into the generically typed NetworkRequest.
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mParams = new HashMap<>(1);
        request.mParams.put("offset", offset);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // With no parameters there is no offset to send, so no request is made and null is
        // returned. Requests built by getNoticeList always carry parameters.
        if (request.mParams == null) {
            return null;
        }
        Response response = mRequestInterface.getNoticeList(request.mParams.get("offset"));
        // If the result or the headers are missing, timeZone is left as the model already had it.
        if (response.mResult != null && response.headers != null) {
            ((NoticeListResponseModel) response.mResult).timeZone = response.headers.get("splanetTimezone");
        }
        return response;
    }

}
