/*
 * Fetches the current Group Pin invitation information. The request carries no params or body, and
 * the server's GroupPinInviteResponseModel Response is returned unchanged.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.GroupPinInviteResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * @description: 获取Group Pin邀请信息
 */
public class RepositoryGetGroupPinInvite extends RequestRepository {

    public void getGroupPinInvite(MutableLiveData<Resource<GroupPinInviteResponseModel>> resource) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getGroupPinInvite();
    }
}
