/*
 * Adds a star label to a file. addStar wraps the body and LiveData in a NetworkRequest and hands
 * it to load. load then calls onProcess, which records a "set_star_label" user action before the
 * request is sent, so the action is recorded even if the request fails.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.StarRequestModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UserActionUtil;

public class RepositoryAddStar extends RequestRepository {



    public void addStar(MutableLiveData<Resource<DataStrModel>> liveData, StarRequestModel body) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        //添加星标
        UserActionUtil.getInstance().addUserAction("set_star_label");
        return mRequestInterface.addStar(request.mBody);
    }
}
