/*
 * Updates the user's nickname. updateUserName stores it under "nickname" and calls load. onProcess
 * passes it to mRequestInterface.updateUserInfo, or returns null if params are missing.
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

import java.util.HashMap;

public class RepositoryChangeName extends RequestRepository {
    public void updateUserName(MutableLiveData<Resource<ModelNoData>> mutableLiveData, String name) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        request.mParams = new HashMap<>();
        request.mParams.put("nickname", name);
        load(request);
    }

    @Nullable
    @Override
    public Response onProcess(@NonNull NetworkRequest<Object> request) {
        if (request.mParams == null) {
            return null;
        }
        return mRequestInterface.updateUserInfo(request.mParams.get("nickname"));
    }

    /**
     * Returns false for this request, as RepositoryChangePhone does. The pin, avatar, email and
     * WeChat repositories here do not override it.
     */
    @Override
    protected boolean isBackLogin() {
        return false;
    }

}
