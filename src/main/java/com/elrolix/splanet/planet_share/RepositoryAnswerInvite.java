/*
 * Sends an answer to an invite: answerInvite stores the AnswerInviteRequest as the body of a
 * NetworkRequest bound to the caller's live data and hands it to load, and onProcess casts that
 * body back and calls answerInvalite.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryAnswerInvite extends RequestRepository {

    public void answerInvite(MutableLiveData<Resource<DataStrModel>> data, AnswerInviteRequest requestModel){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        request.mBody = requestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.answerInvalite((AnswerInviteRequest) request.mBody);
    }

}
