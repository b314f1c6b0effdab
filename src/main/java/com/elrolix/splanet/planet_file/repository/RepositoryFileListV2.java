/*
 * Requests a file list, with several bizTypes at once, by sending a FileListRequestModel as the
 * request body. onProcess forwards the body to getFileListV2. It then copies the server's time
 * zone from the response header "splanetTimezone" onto the result.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileListRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryFileListV2 extends RequestRepository {

    public static final String BIZ_TYPE_FILE = "FILE";
    public static final String BIZ_TYPE_PHOTO = "PHOTO";

    public void getFileList(MutableLiveData<Resource<FileListDataModel>> resource, List<String> bizType, String parentId) {
        // needDeleted defaults to 0.
        getFileList(resource, bizType, parentId, 0);
    }

    public void getFileList(MutableLiveData<Resource<FileListDataModel>> resource, List<String> bizType, String parentId, int needDeleted) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        FileListRequestModel model = new FileListRequestModel();//Body 传的数组
        model.bizTypes = bizType;
        model.parentId = parentId;
        model.needDeleted = needDeleted;
        mRequest.mBody = model;
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        if (request.mBody == null){
            // A null body returns a null Response and makes no request.
            return null;
        }
        Response<FileListDataModel> response = mRequestInterface.getFileListV2(request.mBody);
        // The time zone is copied only when both the result and the headers are present; otherwise
        // timeZone is left as the model has it.
        if (response.mResult != null && response.headers!=null){
            response.mResult.timeZone = response.headers.get("splanetTimezone");//返回头，服务器时区
        }
        return response;
    }
}
