/*
 * Requests the safe-box top-level folder list. getFolderList wraps the caller's LiveData in a
 * parameterless request and passes it to load, and onProcess calls getSafeboxFolderList with no
 * arguments.
 */
package com.elrolix.splanet.planet_safebox;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_model.SafeboxFolderListModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;

/**
 * 保险箱主页获取文件列表接口
 */
public class RepositorySafeboxFolderList extends RequestRepository {

    public void getFolderList(MutableLiveData<Resource<SafeboxFolderListModel>> liveData) {
        // Uses the same raw cast as the file-list repository to fit the typed LiveData into
        // NetworkRequest<Object>; no params map is set because the call takes none.
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        return mRequestInterface.getSafeboxFolderList();
    }
}
