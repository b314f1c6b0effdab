/*
 * Requests a login verification code. getVerCode fills four query params, and onProcess reads them
 * back by key in the order that getVerCode on the request interface takes them.
 */
package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryGetVerCode extends RequestRepository {
    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        if (request.mParams == null) return null;

        return mRequestInterface.getVerCode(request.mParams.get("clientType"), request.mParams.get("contentType"), request.mParams.get("phoneNo"), request.mParams.get("email"));
    }

    public void getVerCode(MutableLiveData<Resource<ModelNoData>> getVerCode, String phone, String email) {
        // The raw NetworkRequest gives the same unchecked typing as the casts in the other
        // repositories.
        final NetworkRequest request = new NetworkRequest(getVerCode);
        request.mParams = new HashMap<>(3);
        // The client and content types are constants; only phone and email come from the caller.
        request.mParams.put("clientType", "app");
        request.mParams.put("contentType", "loggedout");
        request.mParams.put("phoneNo", phone);
        request.mParams.put("email", email);
        load(request);
    }
}
