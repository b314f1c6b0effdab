/*
 * Creates a share link for a file: setFileShareLink copies its arguments unchanged into a
 * FileShareLinkRequestModel body, and onProcess records a create_share_link user action before
 * calling shareFile.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.FileShareLinkRequestModel;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UserActionUtil;

public class RepositoryFileShareLink extends RequestRepository {

    /**
     * access, password, invalidTiming, allowDownload and burnAfterFire pass through as the caller
     * gives them, isPermanentValid as an int and useNamespaceDefault as a boolean, with no checks
     * here.
     */
    public void setFileShareLink(MutableLiveData<Resource<FileShareLinkResponseModel>> data, String access, String password, String invalidTiming, String allowDownload, String fileId, String burnAfterFire, int isPermanentValid, boolean useNamespaceDefault){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        FileShareLinkRequestModel requestModel = new FileShareLinkRequestModel();
        requestModel.access = access;
        requestModel.fileId = fileId;
        requestModel.invalidTiming = invalidTiming;
        requestModel.password = password;
        requestModel.allowDownload = allowDownload;
        requestModel.burnAfterFire = burnAfterFire;
        requestModel.isPermanentValid = isPermanentValid;
        requestModel.useNamespaceDefault = useNamespaceDefault;
        request.mBody = requestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // Recorded each time onProcess runs, whatever the outcome of shareFile.
        UserActionUtil.getInstance().addUserAction("create_share_link");
        return mRequestInterface.shareFile((FileShareLinkRequestModel) request.mBody);
    }
}
