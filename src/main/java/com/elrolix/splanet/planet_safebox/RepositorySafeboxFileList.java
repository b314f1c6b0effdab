/*
 * Fetches the safe-box entries of one business type. getFileList stores the bizType in the
 * request's parameter map and hands the request to load, and onProcess reads that same key back to
 * call getSafeboxFileList. The result reaches the typed LiveData that the caller passed in and the
 * request was built around.
 */
package com.elrolix.splanet.planet_safebox;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.SafeboxFileListWrapperModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * 保险箱：获取子文件夹数据接口
 */
public class RepositorySafeboxFileList extends RequestRepository {

    /**
     * Shared by the write in getFileList and the read in onProcess; if it changed in only one
     * place, the map lookup would return null for the bizType.
     */
    private static final String KEY_BIZ_TYPE = "bizType";

    public void getFileList(MutableLiveData<Resource<SafeboxFileListWrapperModel>> liveData, String bizType) {
        // The raw cast lets a LiveData typed for the wrapper model go into a
        // NetworkRequest<Object>, since the generic types would not match otherwise.
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        // A capacity of 2 is enough for the single entry put next.
        request.mParams = new HashMap<>(2);
        request.mParams.put(KEY_BIZ_TYPE, bizType);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getSafeboxFileList(request.mParams.get(KEY_BIZ_TYPE));
    }
}
