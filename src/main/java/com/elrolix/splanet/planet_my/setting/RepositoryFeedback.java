/*
 * Sends user feedback. feedback builds a parameter map with "content" and, only when it is
 * non-empty, "email", then passes the request to load. onProcess hands the whole map to the remote
 * feedback call.
 */
package com.elrolix.splanet.planet_my.setting;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;
import java.util.Map;

public class RepositoryFeedback extends RequestRepository {

	public void feedback(MutableLiveData<Resource<ModelNoData>> data,String email, String content){
		NetworkRequest networkRequest = new NetworkRequest<>((MutableLiveData) data);
		networkRequest.mParams = new HashMap<>(3);
		// The values go into a separate map that is then copied with putAll. "content" is always
		// put, even when its value is null.
		Map<String ,String> m = new HashMap<>();
		if (!TextUtils.isEmpty(email)){
			m.put("email",email);
		}
		m.put("content",content);
		networkRequest.mParams.putAll(m);
		load(networkRequest);
	}

	@Override
	public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> request) {
		// A request without a parameter map gives a null response, and no remote call is made.
		if (request.mParams==null){
			return null;
		}
		return mRequestInterface.feedback(request.mParams);
	}
}
