/*
 * Sends a WeChat Pay order request. requestWxPay wraps the caller's LiveData and body in a
 * NetworkRequest and passes it to load. onProcess forwards the stored body to
 * mRequestInterface.requestWxPpay.
 */
package com.elrolix.splanet.planet_my.vip;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_model.WxPayRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryRequestWxPay extends RequestRepository {

    public void requestWxPay(MutableLiveData<Resource<WxPayResponseModel>> liveData
    , WxPayRequestModel body){
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mBody = body;
        load(request);
    }

    @Override
    public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.requestWxPpay(request.mBody);
    }
}
