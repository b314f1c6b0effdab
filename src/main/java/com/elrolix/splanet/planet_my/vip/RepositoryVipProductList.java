/*
 * Fetches the membership product list. getVipProduct hands load a NetworkRequest with no body, and
 * onProcess passes the literal "android" to mRequestInterface.getVipProduct.
 */
package com.elrolix.splanet.planet_my.vip;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryVipProductList extends RequestRepository {

    public void getVipProduct(MutableLiveData<Resource<ProductListResponseModel>> liveData){
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        load(request);
    }

    @Override
    public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getVipProduct("android");
    }
}
