/*
 * Asks the server to change the avatar, sending a single size value. changeAvator stores it in the
 * request params and calls load. onProcess records a "change_head_portrait" user action, then
 * passes the size to mRequestInterface.changeAvator; with no params it returns null and records
 * nothing.
 */
package com.elrolix.splanet.planet_my.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ChangeAvatarModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UserActionUtil;

import java.util.HashMap;

public class RepositoryChangeAvator extends RequestRepository {
    public void changeAvator(MutableLiveData<Resource<ChangeAvatarModel>> mutableLiveData, String size) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        request.mParams = new HashMap<>();
        request.mParams.put("size", size);
        load(request);
    }

    @Nullable
    @Override
    public Response onProcess(@NonNull NetworkRequest<Object> request) {
        if (request.mParams == null) {
            return null;
        }

        // The action is recorded before the network call, so it is logged whatever the call's
        // result.
        UserActionUtil.getInstance().addUserAction("change_head_portrait");

        return mRequestInterface.changeAvator(request.mParams.get("size"));
    }

}
