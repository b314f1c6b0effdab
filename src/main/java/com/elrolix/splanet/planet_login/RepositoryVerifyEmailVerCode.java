/*
 * Checks an email verification code for a phone change. verifyEmailVerCode stores the code, a
 * fixed opt of CHANGE_PHONE and the source in a params map on a NetworkRequest holding the
 * caller's LiveData, then passes it to load. onProcess reads the three values back and passes them
 * in that order to verifyEmailVerCode on the request interface.
 */
package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.VerifyEmailCodeModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryVerifyEmailVerCode extends RequestRepository {

    public void verifyEmailVerCode(MutableLiveData<Resource<VerifyEmailCodeModel>> liveData, String code, String source) {
        NetworkRequest networkRequest = new NetworkRequest<>((MutableLiveData) liveData);
        HashMap params = new HashMap<>(3);
        // Unlike the login repositories, code and source are put even when null or empty, so all
        // three keys are always present.
        params.put("code", code);
        params.put("opt", "CHANGE_PHONE");
        params.put("source", source);
        networkRequest.mParams = params;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        if (request.mParams == null) {
            return null;
        }
        return mRequestInterface.verifyEmailVerCode(
                request.mParams.get("code")
                , request.mParams.get("opt")
                , request.mParams.get("source"));
    }
}
