/*
 * Sends a changed PIN to the server as a single qu value, with no PIN field in the request.
 * changePin stores the qu in the params and calls load. onProcess passes it to
 * mRequestInterface.changePin, or returns null when params are missing.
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

public class RepositoryChangePin extends RequestRepository {
    public void changePin(MutableLiveData<Resource<ModelNoData>> mutableLiveData, String qu) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        request.mParams = new HashMap<>();
        request.mParams.put("qu", qu);
        load(request);
    }

    @Nullable
    @Override
    public Response onProcess(@NonNull NetworkRequest<Object> request) {
        if (request.mParams == null) {
            return null;
        }
        return mRequestInterface.changePin(request.mParams.get("qu"));
    }

}
