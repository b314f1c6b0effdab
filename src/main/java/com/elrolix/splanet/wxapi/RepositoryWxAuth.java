/*
 * Sends a WeChat authorization code to the server through the inherited request flow. authWx
 * stores the code under the "wxcode" key and passes the request to load, and onProcess later reads
 * that same key to call authWechat, returning null when no parameters were set. The result arrives
 * through the LiveData handed to authWx.
 */
package com.elrolix.splanet.wxapi;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * 微信授权处理类
 */
public class RepositoryWxAuth extends RequestRepository {

    public void authWx( MutableLiveData<Resource<WxAuthModel>> result, String wxCode) {
        NetworkRequest networkRequest = new NetworkRequest<>((MutableLiveData) result);
        networkRequest.mParams = new HashMap<>(1);
        networkRequest.mParams.put("wxcode", wxCode);
        load(networkRequest);
    }

    @Nullable
    @Override
    public Response onProcess(NetworkRequest<Object> networkRequest) {
        Response response = null;
        if (networkRequest.mParams == null) {
            return null;
        }

        response  = mRequestInterface.authWechat(networkRequest.mParams.get("wxcode"));

        return response;
    }

}
