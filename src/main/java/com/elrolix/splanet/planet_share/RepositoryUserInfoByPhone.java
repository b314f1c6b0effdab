/*
 * Looks up a user by phone number: getUserInfo stores the phone string as the request body and
 * calls load, and onProcess passes it to getUserByPhone, returning the Response unchanged for
 * UserInfoByPhoneResponseModel results.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.UserInfoByPhoneResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryUserInfoByPhone extends RequestRepository {

    public void getUserInfo(MutableLiveData<Resource<UserInfoByPhoneResponseModel>> responseModel, String phone) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        // The number is sent as given, with no formatting or validation here.
        networkRequest.mBody = phone;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getUserByPhone(request.mBody);
    }
}
