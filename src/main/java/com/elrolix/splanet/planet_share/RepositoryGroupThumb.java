/*
 * Uploads a thumbnail for a shared group item. getThumb copies the request model's fields into a
 * parameter map, adds a qfsg value that PlanetEncryptUtils.shareToGroup derives from the logged-in
 * user's id, pin and qu plus the group's qug and the model's qf, and stores the map as mParams;
 * onProcess sends that map through uploadThumb.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.UploadThumbRequestModel;
import com.elrolix.splanet.planet_model.UploadThumbResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_service.ShareGroupInfoManager;

import java.util.HashMap;
import java.util.Map;

public class RepositoryGroupThumb extends RequestRepository {
    public void getThumb(MutableLiveData<Resource<UploadThumbResponseModel>> responseModel, UploadThumbRequestModel requestModel) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        Map value = new HashMap<>(1);
        value.put("macf", requestModel.macf);
        value.put("mirrorThumbId", requestModel.mirrorThumbId);
        value.put("originType", requestModel.originType);
        value.put("originId", requestModel.originId);
        value.put("qf", requestModel.qf);
        value.put("qfg", requestModel.qfg);
        value.put("size", requestModel.size);
        value.put("gid", requestModel.gid);
        // shareToGroup runs on the calling thread before load, and getGroupInfo(gid) has to return
        // an entry for this gid because its qug is read directly.
        value.put("qfsg", PlanetEncryptUtils.shareToGroup(LoginManager.getInstance().getUserId(),
                LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(),
                requestModel.gid, ShareGroupInfoManager.getInstance().getGroupInfo(requestModel.gid).qug,
                requestModel.qf));
        // Only mParams is set here, and onProcess reads only the map.
        networkRequest.mParams = value;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.uploadThumb(request.mParams);
    }
}
