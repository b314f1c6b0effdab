/*
 * Asks the server to send a code to an email address. sendEmailCode stores the address under
 * "email" and passes the request to load. onProcess reads that key and calls the remote
 * sendEmailCode.
 */
package com.elrolix.splanet.planet_my.manager;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositorySendEmailCode extends RequestRepository {
	public void sendEmailCode(MutableLiveData<Resource<ModelNoData>> data, String email) {
		NetworkRequest networkRequest = new NetworkRequest<>((MutableLiveData) data);
		networkRequest.mParams = new HashMap<>();
		networkRequest.mParams.put("email", email);
		load(networkRequest);
	}

	@Override
	public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> request) {
		// With no parameter map the result is null and the remote interface is not called.
		if (request.mParams == null) {
			return null;
		}
		return mRequestInterface.sendEmailCode(request.mParams.get("email"));
	}
}
