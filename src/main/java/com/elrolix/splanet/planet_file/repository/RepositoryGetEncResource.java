/*
 * Fetches the key information of an encrypted file. Every entry point sends the id as the request
 * body to getEncResource. The overloads differ only in the extra values they put in mParams.
 * onProcess copies each extra value found there onto the returned model, so the caller can tell
 * which request a result belongs to.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * @description: 获取加密文件密钥信息
 */
public class RepositoryGetEncResource extends RequestRepository {

    /**
     * This variant sets no mParams, so the result carries only what the server returned.
     */
    public void getEncResource(MutableLiveData<Resource<EncResourceResponseModel>> resource, String id) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mBody = id;
        load(mRequest);
    }

    public void getEncResource(MutableLiveData<Resource<EncResourceResponseModel>> resource, String id, String encQsf) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mBody = id;

        mRequest.mParams = new HashMap<>();
        // The value is stored under the key "encQfs", the same key getOutlineEncResource uses. The
        // two methods therefore build the same request.
        mRequest.mParams.put("encQfs",encQsf);
        load(mRequest);

    }

    public void getDownloadEncResource(MutableLiveData<Resource<EncResourceResponseModel>> resource, String id, String displayName) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mBody = id;
        mRequest.mParams = new HashMap<>();
        mRequest.mParams.put("displayName",displayName);
        // originId repeats the id so that it comes back on the result.
        mRequest.mParams.put("originId",id);
        load(mRequest);
    }

    public void getOutlineEncResource(MutableLiveData<Resource<EncResourceResponseModel>> resource, String id, String encQfs) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mBody = id;

        mRequest.mParams = new HashMap<>();
        mRequest.mParams.put("encQfs",encQfs);
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response<EncResourceResponseModel> response =  mRequestInterface.getEncResource(request.mBody);
        // When the result is null, as after a failure, nothing is copied.
        if (response.mResult != null) {
            // mParams is null for the single-id overload, so each copy checks it first. A key that
            // was not set is skipped.
            if(request.mParams != null && request.mParams.get("displayName") != null){
                response.mResult.displayName = request.mParams.get("displayName").toString();
            }
            if (request.mParams != null && request.mParams.get("encQfs") != null) {
                response.mResult.encQfs =  request.mParams.get("encQfs").toString();
            }
            if (request.mParams != null && request.mParams.get("originId") != null) {
                response.mResult.originId =  request.mParams.get("originId").toString();
            }
        }
        return response;
    }
}
