/*
 * Deletes a comment by passing the caller's data string, as the request body, to
 * mRequestInterface.deleteComment.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryDeleteFileComment extends RequestRepository {
 
    public void deleteFileComment(MutableLiveData<Resource<DataStrModel>> liveData, String data) {
        NetworkRequest request = new NetworkRequest(liveData);
        // The string is neither parsed nor checked here; its format is left to the caller and to
        // deleteComment.
        request.mBody = data;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.deleteComment(request.mBody);
    }
}
