/*
 * Changes the bound mobile number. changePhone fills a PhoneAuthModel with the number and code,
 * sets it as the request body and calls load. onProcess sends that body through
 * mRequestInterface.changeMobile.
 */
package com.elrolix.splanet.planet_my.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryChangePhone extends RequestRepository {
    public void changePhone(MutableLiveData<Resource<ModelNoData>> mutableLiveData, String phone, String code) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        PhoneAuthModel model = new PhoneAuthModel();
        model.authCode = code;
        model.mobile = phone;
        request.mBody = model;
        load(request);
    }

    @Nullable
    @Override
    public Response onProcess(@NonNull NetworkRequest<Object> request) {
        return mRequestInterface.changeMobile(request.mBody);
    }

    /**
     * Returns false here, matching RepositoryChangeName.
     */
    @Override
    protected boolean isBackLogin() {
        return false;
    }

}
