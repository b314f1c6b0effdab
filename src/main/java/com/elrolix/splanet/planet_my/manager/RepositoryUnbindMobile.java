/*
 * Unbinds the mobile number from the account. unBind sends a request with no parameters that is
 * tied to the caller's LiveData, and onProcess makes the remote unBindMobile call.
 */
package com.elrolix.splanet.planet_my.manager;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryUnbindMobile extends RequestRepository {
	public void unBind(MutableLiveData<Resource<ModelNoData>> data) {
		// The raw cast lets the typed LiveData be stored in a NetworkRequest<Object>.
		NetworkRequest<Object> networkRequest = new NetworkRequest<Object>((MutableLiveData) data);
		load(networkRequest);
	}

	/**
	 * 请求实际的远程数据
	 *
	 */
	@Override
	public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> request) {

		// mParams is never set or read on this path, because the remote call takes no arguments.
		return mRequestInterface.unBindMobile();
	}
}
