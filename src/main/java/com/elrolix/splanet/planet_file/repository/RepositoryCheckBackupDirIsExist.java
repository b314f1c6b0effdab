/*
 * Asks the server whether a given backup folder exists, and stamps the requested displayName onto
 * the answer. checkBackupDirIsExist keeps the displayName in the parameters next to the body.
 * onProcess, run through load, sends the body and then copies that name into the response data, so
 * the caller can tell which folder the answer is for.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.CheckBackupDirExistResponseModel;
import com.elrolix.splanet.planet_model.CheckBackupDirIsExistRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/*
 * 检查指定的额备份目录是否存在
 */
public class RepositoryCheckBackupDirIsExist extends RequestRepository {


    public void checkBackupDirIsExist(MutableLiveData<Resource<CheckBackupDirExistResponseModel>> liveData, CheckBackupDirIsExistRequestModel body) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mParams = new HashMap<>();
        // The name is kept separately in mParams so onProcess can read it back without depending
        // on the body's type.
        request.mParams.put("displayName", body.displayName);
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        //检查指定的额备份目录是否存在
        Response<CheckBackupDirExistResponseModel> response = mRequestInterface.checkBackupDirExist(request.mBody);

        // Any exception here, for example a null result or null data on a failed response, is
        // swallowed. The response is then returned without the name.
        try {
            if (request.mParams != null && request.mParams.get("displayName") != null) {
                response.mResult.data.displayName = request.mParams.get("displayName").toString();
            }
        } catch (Exception e) {

        }

        return response;
    }

}
