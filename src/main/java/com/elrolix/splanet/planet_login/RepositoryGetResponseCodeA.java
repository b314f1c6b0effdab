/*
 * Fetches a challenge code. The single value t is placed in the params, and onProcess passes it to
 * getChallengeCodeT, whose ChallengeResponseModel reaches the caller's LiveData.
 */
package com.elrolix.splanet.planet_login;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ChallengeResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryGetResponseCodeA extends RequestRepository {
    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        if (request.mParams == null) return null;

        // The key "t" must match the one getResponseCodeA stores, or null is sent.
        return mRequestInterface.getChallengeCodeT(request.mParams.get("t"));
    }

    public void getResponseCodeA(MutableLiveData<Resource<ChallengeResponseModel>> mLiveData, String t) {
        final NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) mLiveData);
        request.mParams = new HashMap<>(2);
        request.mParams.put("t", t);
        load(request);
    }
}
