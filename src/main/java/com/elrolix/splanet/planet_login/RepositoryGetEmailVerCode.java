/*
 * Requests an email verification code. getEmailVerCode puts the address and a fixed operation name
 * into the request params and calls load. onProcess then reads them back by the same keys and
 * calls getEmailVerCode on the request interface.
 */
package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryGetEmailVerCode extends RequestRepository {
    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // With no params there is nothing to send, so no interface call is made.
        if (request.mParams == null) return null;

        return mRequestInterface.getEmailVerCode(request.mParams.get("email"), request.mParams.get("opt"));
    }

    public void getEmailVerCode(MutableLiveData<Resource<ModelNoData>> getEmailVerCode, String newEmail) {
        final NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) getEmailVerCode);
        request.mParams = new HashMap<>(2);
        request.mParams.put("email", newEmail);
        // The operation is fixed, so this repository only asks for change-phone codes.
        request.mParams.put("opt", "CHANGE_PHONE");
        load(request);
    }
}
