/*
 * Tells the server the status of an avatar resource. avatorNotice packs resourceId, status and
 * userId into the request params around the caller's LiveData, then hands the request to load.
 * onProcess turns those params into the mRequestInterface.avatorNotice call, or returns null when
 * params are missing.
 */
package com.elrolix.splanet.planet_my.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;
import java.util.Map;

public class RepositoryAvatarNotice extends RequestRepository {

    /**
     * The two status strings callers pass to avatorNotice.
     */
    public static final String AVATAR_SUCCESS = "1";

    public static final String AVATAR_ERROR = "0";

    public void avatorNotice(MutableLiveData<Resource<DataStrModel>> mutableLiveData, String resourceId, String status, String userId) {
        // The raw cast lets the typed LiveData be wrapped by NetworkRequest's generic constructor.
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        Map<String, Object> params = new HashMap<>(3);
        params.put("resourceId", resourceId);
        params.put("status", status);
        params.put("userId", userId);
        request.mParams = new HashMap<>();
        // Params are gathered in a map sized for the three entries, then copied into the request's
        // own map.
        request.mParams.putAll(params);
        load(request);
    }

    @Nullable
    @Override
    public Response onProcess(@NonNull NetworkRequest<Object> request) {
        if (request.mParams == null) {
            return null;
        }
        return mRequestInterface.avatorNotice(request.mParams);
    }
}
