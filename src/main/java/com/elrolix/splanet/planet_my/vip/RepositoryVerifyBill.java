/*
 * Sends a bill-verification request. verifyBill wraps the caller's LiveData and body in a
 * NetworkRequest and passes it to load. onProcess forwards the stored body to
 * mRequestInterface.verifyBill.
 */
package com.elrolix.splanet.planet_my.vip;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_model.VerifyBillRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryVerifyBill extends RequestRepository {

    public void verifyBill(MutableLiveData<Resource<VerifyBillResponseModel>> liveData
            , VerifyBillRequestModel body) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mBody = body;
        load(request);
    }

    @Override
    public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.verifyBill(request.mBody);
    }
}
