/*
 * Asks the server which local files are already backed up. checkIsBackup turns each BackUpFileBean
 * into a CheckBackUpFileBean holding only its fileName and macf, and gathers them into a
 * CheckIsBackupRequestModel. onProcess, run through load, sends that model to checkBackupFiles.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.BackUpFileBean;
import com.elrolix.splanet.planet_model.CheckBackUpFileBean;
import com.elrolix.splanet.planet_model.CheckIsBackupFileResponseModel;
import com.elrolix.splanet.planet_model.CheckIsBackupRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryCheckIsBackup extends RequestRepository {


    public void checkIsBackup(MutableLiveData<Resource<CheckIsBackupFileResponseModel>> liveData, List<BackUpFileBean> fileList) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        CheckIsBackupRequestModel req = new CheckIsBackupRequestModel();

        // The list keeps the caller's order. An empty fileList produces a request with no files.
        for (BackUpFileBean file:fileList){
            req.files.add(new CheckBackUpFileBean(file.fileName,file.macf));
        }
        request.mBody = req;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        //查询文件是否已备份
        return mRequestInterface.checkBackupFiles(request.mBody);

    }
}
