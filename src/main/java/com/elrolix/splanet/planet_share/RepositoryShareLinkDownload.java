/*
 * Gets download info for a share link and tags the result with the caller's context.
 * getShareLinkDownloadInfo sends linkId and password in a LinkDownloadRequest body, while bizType,
 * grouppin and canDownload go only into mParams; after the call, onProcess copies those three
 * entries onto the response model.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.LinkDownloadRequest;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoResponse;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryShareLinkDownload extends RequestRepository {

    public void getShareLinkDownloadInfo(MutableLiveData<Resource<ShareLinkDownloadInfoResponse>> responseModel,
                                         String id, String password, String dziPath, String grouppin, boolean canDownload) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        LinkDownloadRequest parsmers = new LinkDownloadRequest();
        parsmers.linkId = id;
        parsmers.password = password;
        networkRequest.mBody = parsmers;
        // onProcess passes only the body to getShareLinkDownloadInfo, so these three entries
        // travel only to the response model, not to the request interface.
        networkRequest.mParams = new HashMap<>();
        networkRequest.mParams.put("bizType", dziPath);
        networkRequest.mParams.put("grouppin", grouppin);
        networkRequest.mParams.put("canDownload", canDownload);
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response response = mRequestInterface.getShareLinkDownloadInfo(request.mBody);
        // String.valueOf turns a null entry into the text "null" rather than null; canDownload was
        // autoboxed on put, so the Boolean read back is never null.
        if (response.mResult != null) {
            ((ShareLinkDownloadInfoResponse) response.mResult).bizType = String.valueOf(request.mParams.get("bizType"));
            ((ShareLinkDownloadInfoResponse) response.mResult).grouppin = String.valueOf(request.mParams.get("grouppin"));
            ((ShareLinkDownloadInfoResponse) response.mResult).canDownload = (Boolean) request.mParams.get("canDownload");
        }

        return response;
    }
}
