/*
 * Answers several invites in one call: answerInviteBatch wraps the list of AnswerInviteRequest in
 * an AnswerInviteBatchRequestModel as the request body, and onProcess sends that model through
 * answerInvaliteBatch.
 */
package com.elrolix.splanet.planet_share;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.AnswerInviteBatchRequestModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

import java.util.List;

public class RepositoryAnswerInviteBatch extends RequestRepository {

    public void answerInviteBatch(MutableLiveData<Resource<DataStrModel>> data, List<AnswerInviteRequest> requestModel){
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        AnswerInviteBatchRequestModel batchRequestModel = new AnswerInviteBatchRequestModel();
        batchRequestModel.reqs = requestModel;
        request.mBody = batchRequestModel;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // The cast holds because answerInviteBatch stores this model type as the body.
        return mRequestInterface.answerInvaliteBatch((AnswerInviteBatchRequestModel) request.mBody);
    }

}
