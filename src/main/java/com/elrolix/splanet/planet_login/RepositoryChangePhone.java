/*
 * Sends a phone-number change. changePhone packs its arguments into a ChangePhoneRequestModel,
 * stores it as the request body and calls load. The onProcess override passes that body to
 * mRequestInterface.changePhone, and the outcome lands in the caller's LiveData.
 */
package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ChangePhoneRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryChangePhone extends RequestRepository {
    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.changePhone(request.mBody);
    }

    public void changePhone(MutableLiveData<Resource<ModelNoData>> changePhone, boolean namespace, String newMobile, String phoneCode, String token) {
        // The raw MutableLiveData cast lets the typed LiveData fit NetworkRequest<Object>, so the
        // response reaches it without a generic type check.
        final NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) changePhone);
        final ChangePhoneRequestModel requestModel = new ChangePhoneRequestModel();
        requestModel.namespace = namespace;
        requestModel.newMobile = newMobile;
        requestModel.phoneCode = phoneCode;
        requestModel.token = token;
        request.mBody = requestModel;
        load(request);
    }
}
