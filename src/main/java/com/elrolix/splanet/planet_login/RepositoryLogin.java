/*
 * Sends a login request built from a phone number, verification code and uuid. login puts the
 * non-empty values into a params map on a NetworkRequest that holds the caller's LiveData, then
 * passes the request to the inherited load. onProcess, the base repository's hook, reads the map
 * back and hands it to the login call of the request interface.
 */
package com.elrolix.splanet.planet_login;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * 登录 Repository
 */
public class RepositoryLogin extends RequestRepository {

    public void login(MutableLiveData<Resource<LoginModel>> liveData, String phoneNo, String verify, String uuid) {
        NetworkRequest networkRequest = new NetworkRequest<>((MutableLiveData) liveData);
        HashMap params = new HashMap<>(3);
        // Empty or null values are left out, so the map can be empty but is never null once set
        // here.
        if (!TextUtils.isEmpty(phoneNo)) {
            params.put("phoneNo", phoneNo);
        }
        if (!TextUtils.isEmpty(verify)) {
            params.put("verCode", verify);
        }
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        networkRequest.mParams = params;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        if (request.mParams == null) {
            return null;
        }
        return mRequestInterface.login(request.mParams);
    }
}
