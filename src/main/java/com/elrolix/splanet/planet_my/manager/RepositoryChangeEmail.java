/*
 * Binds a new email with a verification code. changeEmail puts both into a BindEmailModel, sets it
 * as the request body and calls load. onProcess hands that body to mRequestInterface.bindEmail.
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

public class RepositoryChangeEmail extends RequestRepository {
    public void changeEmail(MutableLiveData<Resource<ModelNoData>> mutableLiveData, String email, String code) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        BindEmailModel model = new BindEmailModel();
        model.email = email;
        model.code = code;
        request.mBody = model;
        load(request);
    }

    @Nullable
    @Override
    public Response onProcess(@NonNull NetworkRequest<Object> request) {
        // No null check is made here; the body is passed exactly as stored, unlike the param-based
        // repositories.
        return mRequestInterface.bindEmail(request.mBody);
    }
}
