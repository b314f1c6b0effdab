/*
 * Sends a password-change request through the shared request repository. modifyPwd wraps the
 * caller's LiveData and the request model into a NetworkRequest and passes it to load; onProcess
 * turns that request's body into the modifyPwd interface call.
 */
package com.elrolix.splanet.planet_encrypt;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ModifyPwdV2RequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryModifyPwd extends RequestRepository {
    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // With no body there is nothing to send, so null is returned instead of a call.
        if (request.mBody == null) {
            return null;
        }
        return mRequestInterface.modifyPwd((ModifyPwdV2RequestModel) request.mBody);
    }

    public void modifyPwd(MutableLiveData<Resource<ModelNoData>> data, ModifyPwdV2RequestModel userBody) {
        // The raw cast lets the typed LiveData fit the NetworkRequest<Object> constructor.
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) data);
        request.mBody = userBody;
        load(request);
    }
}
