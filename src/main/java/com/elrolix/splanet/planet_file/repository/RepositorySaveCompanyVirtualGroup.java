/*
 * Uploads the data of a file for a company virtual group: the LocalResourceV3Model becomes the
 * request body, and onProcess sends it through saveCompanyVirtualGroupEncr.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_encrypt.LocalResourceV3Model;
import com.elrolix.splanet.planet_model.EncResourceV2ResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * 描述: 公司虚拟group上传的文件数据上传
 */
public class RepositorySaveCompanyVirtualGroup extends RequestRepository  {

    public void saveCompanyVirtualGroup(MutableLiveData<Resource<EncResourceV2ResponseModel>> result, LocalResourceV3Model uploadFileBody) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        request.mBody = uploadFileBody;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // The response is typed as EncResourceV2ResponseModel, to match the result LiveData the
        // caller supplied.
        return mRequestInterface.saveCompanyVirtualGroupEncr(request.mBody);
    }
}
