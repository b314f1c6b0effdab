/*
 * Fetches file info for a share link and attaches the caller's enGrouppin to the result.
 * getShareLinkFileInfo sends linkId as the body and keeps enGrouppin in mParams; onProcess calls
 * getFileInfoByLink with the body and, on success, copies that value onto the
 * ShareLinkFileInfoResponse.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.ShareLinkFileInfoResponse;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.HashMap;

public class RepositoryShareLinkFile extends RequestRepository {
    public void getShareLinkFileInfo(MutableLiveData<Resource<ShareLinkFileInfoResponse>> responseModel, String linkId, String enGrouppin) {
        NetworkRequest<Object> networkRequest = new NetworkRequest<>((MutableLiveData) responseModel);
        networkRequest.mBody = linkId;
        networkRequest.mParams = new HashMap<>();
        networkRequest.mParams.put("enGrouppin", enGrouppin);
        load(networkRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Response response = mRequestInterface.getFileInfoByLink(request.mBody);
        // This guard checks for a null response and isSuccess rather than for mResult, and a null
        // enGrouppin becomes the text "null" through String.valueOf.
        if (response != null && response.isSuccess()) {
            ((ShareLinkFileInfoResponse) response.mResult).enGroupPin = String.valueOf(request.mParams.get("enGrouppin"));
        }
        return response;
    }
}
