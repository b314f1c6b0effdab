/*
 * Asks the server to send a verification code to a phone number. sendAuthCode stores the number
 * and two fixed flags in a new request's parameter map and passes the request to the inherited
 * load. onProcess reads those same keys back and hands them to the remote sendAuthCode call.
 */
package com.elrolix.splanet.planet_my.manager;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositorySendAuthCode extends RequestRepository {
    public void sendAuthCode(MutableLiveData<Resource<ModelNoData>> data, String phoneNo) {
        NetworkRequest networkRequest = new NetworkRequest<>((MutableLiveData) data);
        networkRequest.mParams = new HashMap<>();
        networkRequest.mParams.put("phoneNo", phoneNo);
        // "isEmail" and "self" are always "0". onProcess looks up all three keys by name, so
        // renaming a key here alone would send null for it.
        networkRequest.mParams.put("isEmail", "0");
        networkRequest.mParams.put("self", "0");
        load(networkRequest);
    }

    @Override
    public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> request) {
        // A request without a parameter map gives a null response, and no remote call is made.
        if (request.mParams == null) {
            return null;
        }
        return mRequestInterface.sendAuthCode(request.mParams.get("phoneNo"), request.mParams.get("isEmail"), request.mParams.get("self"));
    }
}
