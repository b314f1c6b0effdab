/*
 * Fetches the access records of one link: getLinkAccessRecode puts the link id into a
 * GetLinkAccessRecodeRequestModel, stores it as the request body and passes the request to load,
 * and onProcess forwards that body to getLinkAccessRecode on mRequestInterface.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.GetLinkAccessRecodeRequestModel;
import com.elrolix.splanet.planet_model.LinkAccessRecodeResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * 功能描述 获取链接访问记录
 */
public class RepositoryGetLinkAccessRecode extends RequestRepository {

    public void getLinkAccessRecode(MutableLiveData<Resource<LinkAccessRecodeResponseModel>> result, String linkId){
        // The raw MutableLiveData cast lets the typed result fit the NetworkRequest<Object>
        // constructor, so the result type is not checked at this point.
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        GetLinkAccessRecodeRequestModel requestModel = new GetLinkAccessRecodeRequestModel();
        requestModel.linkId = linkId;
        request.mBody = requestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> networkRequest) {
        return  mRequestInterface.getLinkAccessRecode(networkRequest.mBody);
    }
}
