/*
 * Searches files by type, time range and an optional name: searchFile builds the query map, and
 * onProcess records a user action, runs searchFile and copies a timezone header onto the result.
 */
package com.elrolix.splanet.planet_file.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UserActionUtil;

import java.util.HashMap;
import java.util.Map;

public class RepositorySearchFile extends RequestRepository {
    public void searchFile(MutableLiveData<Resource<FileListDataModel>> result, String fileType, String range, String displayName) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        Map<String, Object> map = new HashMap<>(5);
        map.put("fileType", fileType);
        map.put("timeRangeChoice", range);
        // A null or empty name is left out of the query, so the search is not narrowed by name.
        // For example, fileType and range alone give a two-entry map.
        if (!TextUtils.isEmpty(displayName)) {
            map.put("displayName", displayName);
        }
        request.mParams = map;
        load(request);
    }


    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // The "search" action is recorded before the call, so it is counted even when the request
        // fails.
        UserActionUtil.getInstance().addUserAction("search");
        Response<FileListDataModel> response = mRequestInterface.searchFile(request.mParams);
        // The "splanetTimezone" header is copied only when both the result and the headers exist.
        // Otherwise timeZone stays unset.
        if (response.mResult != null && response.headers != null) {
            response.mResult.timeZone = response.headers.get("splanetTimezone");
        }
        return response;
    }
}
