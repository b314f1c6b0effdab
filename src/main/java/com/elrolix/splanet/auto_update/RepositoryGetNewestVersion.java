/*
 * Builds the version-check request: the app type ANDROID, the current version and the latest flag
 * 1 go as parameters into a NetworkRequest that also carries the caller's LiveData, and load
 * passes it to the RequestRepository base. onProcess maps that request to the getNewestVersion
 * endpoint with the same parameter map.
 */
package com.elrolix.splanet.auto_update;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * 获取最新的版本号
 */
public class RepositoryGetNewestVersion extends RequestRepository {
    private static final String KEY_APP_TYPE = "appType";
    private static final String KEY_CURRENT_VERSION = "currentVersion";
    private static final String KEY_LATEST = "latest";
    private static final String APP_TYPE_VALUE = "ANDROID";
    private static final int LATEST_VALUE = 1;

    public void getNewestVersion(MutableLiveData<Resource<AutoUpdateResponseModel>> requestResult, String currentVersion) {
        NetworkRequest networkRequest = new NetworkRequest(requestResult);
        networkRequest.mParams = new HashMap<>(3);
        networkRequest.mParams.put(KEY_APP_TYPE, APP_TYPE_VALUE);
        networkRequest.mParams.put(KEY_CURRENT_VERSION, currentVersion);
        // LATEST_VALUE is stored as an Integer, not a string.
        networkRequest.mParams.put(KEY_LATEST, LATEST_VALUE);
        load(networkRequest);
    }

    @Override
    public com.elrolix.splanet.planet_base.Response onProcess(NetworkRequest<Object> networkRequest) {
        return mRequestInterface.getNewestVersion(networkRequest.mParams);
    }
}
