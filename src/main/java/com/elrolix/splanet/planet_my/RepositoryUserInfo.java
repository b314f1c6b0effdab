/*
 * Loads the signed-in user's profile with a request that has no parameters and delivers the
 * UserInfoModel reply to the LiveData given to getUserInfo. onProcess just calls the user-info
 * endpoint.
 */
package com.elrolix.splanet.planet_my;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryUserInfo extends RequestRepository {

    public void getUserInfo(MutableLiveData<Resource<UserInfoModel>> userInfoModelLiveData) {
        load(new NetworkRequest<Object>((MutableLiveData) userInfoModelLiveData));
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getUserInfo();
    }
}
