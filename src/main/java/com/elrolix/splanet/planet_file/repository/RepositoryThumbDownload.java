/*
 * Gets download information for a saved thumbnail: getThumbDownloadInfo sends the origin id as the
 * body and keeps the display name, target qug and origin id in mParams. onProcess then copies
 * these three values onto the returned ThumbDownloadResponseInfo.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ThumbDownloadResponseInfo;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

/**
 * 描述: 获取保存缩略图下载地址信息
 */
public class RepositoryThumbDownload extends RequestRepository {

    public void getThumbDownloadInfo(MutableLiveData<Resource<ThumbDownloadResponseInfo>> result, String originId, String displayName, String targetQug) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        // The origin id goes in the body for the call and is also kept in params, so that it can
        // be copied onto the result afterwards.
        request.mBody = originId;
        request.mParams = new HashMap<>();
        request.mParams.put("displayName", displayName);
        request.mParams.put("targetQug", targetQug);
        request.mParams.put("originId", originId);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // Only the origin id reaches downloadThumb. The display name and target qug are never
        // sent.
        Response<ThumbDownloadResponseInfo> response = mRequestInterface.downloadThumb(request.mBody);
        // The three values are copied back only when a result exists, which lets the consumer
        // connect the download information to the original file and its target.
        if (response.mResult != null) {
            response.mResult.displayName = request.mParams.get("displayName").toString();
            response.mResult.targetQug = request.mParams.get("targetQug").toString();
            response.mResult.originId = request.mParams.get("originId").toString();
        }
        return response;
    }

}
