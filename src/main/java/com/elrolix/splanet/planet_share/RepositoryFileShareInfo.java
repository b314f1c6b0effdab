/*
 * Fetches share details by share id, optionally tagging the result with a group pin. Both
 * getFileShareInfo overloads put the share id in the body, and only the first also fills a params
 * map with groupPin. On success onProcess copies the share id into the model's fileId and, when
 * given, the group pin.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryFileShareInfo extends RequestRepository {

    public void getFileShareInfo(MutableLiveData<Resource<ShareFileInfoModel>> data, String shareId, String groupPin){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        // The map exists only in this overload; a null groupPin is stored but skipped by the check
        // in onProcess.
        request.mParams = new HashMap<>();
        request.mParams.put("groupPin", groupPin);
        request.mBody = shareId;
        load(request);
    }

    public void getFileShareInfo(MutableLiveData<Resource<ShareFileInfoModel>> data, String shareId){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        request.mBody = shareId;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response response = mRequestInterface.getFileShareInfo((String) request.mBody);
        if(response.isSuccess()){
            ((ShareFileInfoModel) response.mResult).fileId = request.mBody.toString();
            // Covers both the overload without params and a null groupPin.
            if(request.mParams != null && request.mParams.get("groupPin") != null) {
                ((ShareFileInfoModel) response.mResult).groupPin = request.mParams.get("groupPin").toString();
            }
        }
        return response;
    }

}
