/*
 * Wraps an UploadStateEvent in a NetworkRequest bound to the given LiveData and hands it to load.
 * onProcess makes no network call and answers with a success Response carrying that same body.
 */
package com.elrolix.splanet.planet_download;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_event.UploadStateEvent;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryUploadState extends RequestRepository {


    public void uploadState(MutableLiveData<Resource<UploadStateEvent>> data,UploadStateEvent body) {

        // The raw cast lets the typed LiveData fit the NetworkRequest constructor.
        NetworkRequest request = new NetworkRequest<>((MutableLiveData) data);
        request.mBody = body;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {

        return Response.success(request.mBody);

    }
}
