/*
 * Loads a folder's file list and keeps a local copy of each successful result. The copy lets the
 * page still show data when the device is offline. Each copy is stored under a key built from
 * bizType and parentId. onProcess overwrites the copy on every success and reads it back only when
 * the request fails while there is no network.
 */
package com.elrolix.splanet.planet_file.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileListModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import java.util.HashMap;
import java.util.Map;

public class RepositoryFileList extends RequestRepository {

    public static final String BIZ_TYPE_FILE = "FILE";
    public static final String BIZ_TYPE_PHOTO = "PHOTO";

    public void getFileList(MutableLiveData<Resource<FileListModel>> resource, String bizType, String parentId) {
        // needDeleted defaults to 0.
        getFileList(resource, bizType, parentId, 0);
    }

    public void getFileList(MutableLiveData<Resource<FileListModel>> resource, String bizType, String parentId, int needDeleted) {
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mParams = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("bizType", bizType);
        params.put("needDeleted", needDeleted);
        // An empty or null parentId is left out of the params, so it also drops out of the cache
        // key below.
        if (!TextUtils.isEmpty(parentId)) {
            params.put("parentId", parentId);
        }
        mRequest.mParams.putAll(params);
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        if (request.mParams == null){
            return null;
        }
        Object bizType = request.mParams.get("bizType");
        Object parentId = request.mParams.get("parentId");
        // This is a cache key, not a request address. With bizType "FILE" and parentId "42" it is
        // "FILE42file/list"; with no parentId it is "FILEfile/list".
        String url = (bizType == null ? "" : bizType.toString()) + (parentId == null ? "" : parentId.toString()) + "file/list";

        Response<FileListModel> response = mRequestInterface.getFileList(request.mParams);
        // 防止网络异常失败时页面无数据，增加缓存，
        // 根据bizType、parentId缓存，无网络时展示缓存数据
        if (response.isSuccess() && response.mResult != null) {
            FileListModel fileListModel = response.mResult;
            // A failed cache write only prints the stack trace, so the fresh result is still
            // returned.
            try {
                String fileListStr = JSON.toJSONString(fileListModel);
                DaoUtil.getInstance().updateFileListData(url, fileListStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // parentId is set after serialization, so the stored JSON does not include this call's
            // value. It is set again whenever the cache is read back.
            fileListModel.parentId = parentId != null ? parentId.toString() : "";
        } else if (!NetworkUtils.isConnected()) {
            String fileListStr = DaoUtil.getInstance().queryFileListByUrl(url);
            // With no cached entry for the key, the original failed response is returned.
            if (!TextUtils.isEmpty(fileListStr)) {
                FileListModel fileListModel = JSON.parseObject(fileListStr, FileListModel.class);
                fileListModel.parentId = parentId != null ? parentId.toString() : "";
                response = Response.success(fileListModel);
            }
        }

        return response;
    }
}
