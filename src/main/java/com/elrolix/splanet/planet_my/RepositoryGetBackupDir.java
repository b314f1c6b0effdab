/*
 * Fetches the backup directory. getBackupDir wraps the caller's LiveData in a NetworkRequest that
 * has no body and passes it to load. onProcess returns the Response from
 * mRequestInterface.getBackupDir, and the result is meant for a BackupFileDirResponseModel stream.
 */
package com.elrolix.splanet.planet_my;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.BackupFileDirResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

public class RepositoryGetBackupDir extends RequestRepository {

    public void getBackupDir(MutableLiveData<Resource<BackupFileDirResponseModel>> mLiveData) {
        NetworkRequest<Object> request = new NetworkRequest<Object>((MutableLiveData) mLiveData);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> t) {
        return mRequestInterface.getBackupDir();
    }
}
