/*
 * Binds a phone number through the same login call that RepositoryLogin uses. wxBindPhone builds
 * the params the same way, skipping an empty phone number, code or uuid, and always adds
 * bindNewUser set to true. onProcess hands the whole map to the login call of the request
 * interface.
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
 * 微信绑定手机号 Repository
 */
public class RepositoryWxBindPhone extends RequestRepository {

    public void wxBindPhone(MutableLiveData<Resource<LoginModel>> liveData, String phoneNo, String verify, String uuid) {
        NetworkRequest networkRequest = new NetworkRequest<>((MutableLiveData) liveData);
        HashMap params = new HashMap<>(4);
        if (!TextUtils.isEmpty(phoneNo)) {
            params.put("phoneNo", phoneNo);
        }
        if (!TextUtils.isEmpty(verify)) {
            params.put("verCode", verify);
        }
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        // This key is always put, so the map is never empty. With all three fields present it
        // holds four entries.
        params.put("bindNewUser", true);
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
