/*
 * Creates a file on the server and returns its FileInfoModel. The first createFile sends only the
 * body. The second also keeps a path in the parameters, and onProcess writes that path onto the
 * returned model. Both overloads run through load, which calls onProcess.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;
import java.util.Map;

/*
 * 类说明 创建文件的实现类
 */
public class RepositoryCreateFile extends RequestRepository {


    public void createFile(MutableLiveData<Resource<FileInfoModel>> liveData, CreateFileRequestModel body) {
            NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
            request.mBody = body;
            load(request);
    }

    /**
     * The path is not sent to the server. It is attached to the result after a successful reply.
     */
    public void createFile(MutableLiveData<Resource<FileInfoModel>> liveData, CreateFileRequestModel body, String path) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mBody = body;
        Map<String,Object> params = new HashMap<>();
        params.put("path",path);
        request.mParams = params;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response<FileInfoModel> response = mRequestInterface.createFile(request.mBody);

        //创建成功且有携带path参数，则回调保存path
        if(response.mResult!=null){
            // The path is copied only when there is a result and a path was given. For
            // createFile(liveData, body, "/a/b") the result carries path "/a/b"; the one-argument
            // overload leaves mParams null, so the path is untouched.
            if(request.mParams!=null && request.mParams.get("path")!=null){
                response.mResult.path = request.mParams.get("path").toString();
            }
        }

        return response;
    }
}
