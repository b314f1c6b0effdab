/*
 * Performs a group account login. login packs the mobile number, code, email and password into a
 * GroupLoginRequestModel body, and onProcess posts that body to groupLogin. The result reaches the
 * caller's LiveData typed as LoginGroupModel.
 */
package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryGroupLogin extends RequestRepository {
    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // Skips the call when no body was set; login always sets one.
        if (request.mBody == null) return null;

        return mRequestInterface.groupLogin(request.mBody);
    }

    public void login(MutableLiveData<Resource<LoginGroupModel>> getGroupLogin, String mobile, String verCode, String email, String password) {
        final NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) getGroupLogin);
        GroupLoginRequestModel requestModel = new GroupLoginRequestModel();
        requestModel.email = email;
        requestModel.password = password;
        requestModel.mobile = mobile;
        requestModel.verCode = verCode;
        request.mBody = requestModel;
        load(request);
    }
}
