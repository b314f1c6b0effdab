/*
 * Requests the recovery of files by id, gated by a feature check. When CommonentsManager reports
 * that recovery is not supported, a hint toast is shown and nothing is sent. Otherwise the ids
 * travel in a DeleteForeverRequestModel to recoverFiles.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_file.CommonentsManager;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.DeleteForeverRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class RepositoryRecoverFiles extends RequestRepository {
    public void recoverFiles(MutableLiveData<Resource<DataStrModel>> result, List<String> fileIds) {
        // 判断是否支持
        if (!CommonentsManager.getInstance().isRecoverFile()) {
            ToastUtils.showHintToast("普通会员无法使用找回功能");
            // Returning here skips load, so the result LiveData receives nothing from this call.
            // Callers waiting on it see no value.
            return;
        }
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        DeleteForeverRequestModel requestModel = new DeleteForeverRequestModel();
        // The ids are copied into the model's own list, which decouples the request from the
        // caller's list.
        requestModel.fileIds.addAll(fileIds);
        request.mBody = requestModel;
        load(request);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and goes through the same check. For
     * example, recoverFiles(result, "a", "b") sends two ids.
     */
    public void recoverFiles(MutableLiveData<Resource<DataStrModel>> result, String... fileIds) {
        recoverFiles(result, Arrays.asList(fileIds));
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.recoverFiles(request.mBody);
    }
}
