package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * 更新 QU Repository
 */
public class RepositoryUpdateQu extends RequestRepository {


    /**
     * Sends the qu alone, as the QU field of changePin. It is put even when parQu is null, so the
     * map is never empty here.
     */
    public void updateQu(MutableLiveData<Resource<ModelNoData>> liveData, String parQu) {
        NetworkRequest networkRequest = new NetworkRequest<>((MutableLiveData) liveData);
        HashMap params = new HashMap<>(2);
        params.put("qu", parQu);
        networkRequest.mParams = params;
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        if (request.mParams == null) {
            return null;
        }
        // The qu goes to the changePin call of the request interface, the one that updates the user's QU.
        return mRequestInterface.changePin(request.mParams.get("qu"));
    }
}
