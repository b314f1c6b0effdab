/*
 * Sends an Alipay order request. requestAlipay wraps the caller's LiveData and request body in a
 * NetworkRequest and hands it to load. onProcess sends the stored body through
 * mRequestInterface.requestAlipay.
 */
package com.elrolix.splanet.planet_my.vip;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_model.AlipayRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryRequestAlipay extends RequestRepository {

    public void requestAlipay(MutableLiveData<Resource<AlipayResponseModel>> liveData
    , AlipayRequestModel body){
        // The raw cast makes the typed LiveData fit NetworkRequest<Object>, so the compiler no
        // longer checks the response type here.
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mBody = body;
        load(request);
    }

    @Override
    public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.requestAlipay(request.mBody);
    }
}
