/*
 * Binds a WeChat account. changeWechat puts the given code into a BindWechatModel, sets it as the
 * request body and calls load. onProcess sends it through mRequestInterface.bindWechat, and the
 * result arrives as BindWechatSuccessModel.
 */
package com.elrolix.splanet.planet_my.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryChangeWechat extends RequestRepository {
    public void changeWechat(MutableLiveData<Resource<BindWechatSuccessModel>> mutableLiveData, String code) {
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        BindWechatModel model = new BindWechatModel();
        // The code argument is stored as the model's uuid exactly as given.
        model.uuid = code;
        request.mBody = model;
        load(request);
    }

    @Nullable
    @Override
    public Response onProcess(@NonNull NetworkRequest<Object> request) {
        return mRequestInterface.bindWechat(request.mBody);
    }
}
