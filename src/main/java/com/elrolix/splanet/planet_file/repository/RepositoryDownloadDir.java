/*
 * Downloads a folder's listing from the server and mirrors it into the local outline-file table.
 * downloadFileDir puts the folder id, its parent's name and a display name into the request
 * params, and onProcess reads the same three keys back. From the listing, queryDirInfo upserts one
 * local record per entry and sends a FILE_DOWNLOAD event for each non-folder entry. It returns a
 * FileDownloadQueryModel with the count and ids of those files, using the display name as the task
 * name. The count and the id list are filled in the same pass, so they always agree.
 */
package com.elrolix.splanet.planet_file.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.Model;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.AddFileEventRequestModel;
import com.elrolix.splanet.planet_model.DeepFileInfoModel;
import com.elrolix.splanet.planet_model.DeepFileModel;
import com.elrolix.splanet.planet_model.FileDownloadQueryModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepositoryDownloadDir extends RequestRepository {
    private static final String TAG = "RepositoryDownloadDir";

    public void downloadFileDir(MutableLiveData<Resource<FileDownloadQueryModel>> resource, String fileId, String parentName, String displayName) {
        // The raw cast lets the typed LiveData be handed to a NetworkRequest<Object>. The type is
        // not checked from here on, and the successful Response that queryDirInfo builds carries a
        // FileDownloadQueryModel.
        NetworkRequest<Object> mRequest = new NetworkRequest<>((MutableLiveData) resource);
        mRequest.mParams = new HashMap<>(3);
        // The folder id is stored under "parentId" because it is the parent of the entries the
        // server returns.
        mRequest.mParams.put("parentId", fileId);
        mRequest.mParams.put("parentName", parentName);
        mRequest.mParams.put("displayName", displayName);
        load(mRequest);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        List<String> fileIds = new ArrayList<>();
        Map<String, Object> params = request.mParams;
        Object parentIdObj = params.get("parentId");
        Object parentNameObj = params.get("parentName");
        Object displayNameObj = params.get("displayName");
        // Each value is read with toString, so all three arguments of downloadFileDir must be
        // non-null. The caller passes a count of 0 and an empty list, and queryDirInfo fills them
        // in.
        return queryDirInfo(0, fileIds, parentIdObj.toString() , displayNameObj.toString(), parentNameObj.toString());
    }

    /**
     * Only non-folder entries add to fileCount and fileIds. For example, a listing of 2 folders
     * and 3 files gives fileCount 3 and three ids. A failed request is returned as it came, and a
     * listing that the server refused keeps the server's code, so neither reads as an empty folder.
     */
    private Response queryDirInfo(int fileCount, List<String> fileIds, String parentId, String displayName, String parentName) {
        // The call runs synchronously and returns the server's Response directly. Any failure is
        // in the Response; the code does not catch an exception here.
        Response<DeepFileInfoModel> response = mRequestInterface.getDeepFile(parentId);
        DeepFileInfoModel infoModel = response.mResult;
        // A failed request skips every local update and event, and is returned as the result.
        if (response.isSuccess()) {
            // 所有非文件夹内容：总数、fileId
            if (infoModel != null && infoModel.data != null && infoModel.data.files.size() > 0) {
                for (DeepFileModel fileModel : infoModel.data.files) {
                    if(fileModel.isDir == 1){
                        // 更新outlineFileInfo
                        DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileModel.fileId);
                        if (outlineFileInfo == null) {
                            outlineFileInfo = new DbOutlineFileInfo();
                        }
                        outlineFileInfo.userId = LoginManager.getInstance().getUserId();
                        outlineFileInfo.displayName = fileModel.displayName;
                        outlineFileInfo.fileId = fileModel.fileId;
                        // The entry whose id equals the queried folder id is the downloaded folder
                        // itself. It is attached to the user's virtual file, so it sits at the top
                        // of the local tree. All other folders keep the server's parent id.
                        if (outlineFileInfo.fileId.equals(parentId)) {
                            outlineFileInfo.parentId = LoginManager.getInstance().getVirtualFile();
                        } else {
                            outlineFileInfo.parentId = fileModel.parentId;
                        }
                        // When the server sends no parent name, the name passed in is used. For
                        // example, an empty parentName with a passed "Projects" stores "Projects".
                        if(TextUtils.isEmpty(fileModel.parentName)){
                            outlineFileInfo.parentName = parentName;
                        }else {
                            outlineFileInfo.parentName = fileModel.parentName;
                        }
                        outlineFileInfo.isDir = true;
                        outlineFileInfo.lastModified = fileModel.lastModified;
                        outlineFileInfo.createTime = fileModel.createTime;
                        // The numeric size is stored as text; a size of 2048 becomes "2048".
                        outlineFileInfo.size = fileModel.size + "";
                        outlineFileInfo.isDownload = true;
                        Log.d(TAG, "queryDirInfo: " + fileModel.deepFileCount);
                        // deepFileCount is the server's count of files under the folder, and it is
                        // saved as the folder's non-folder file count.
                        outlineFileInfo.nonDirFileCount = fileModel.deepFileCount;
                        // 补全本地文件流水
                        DaoUtil.getInstance().updateOutlineFileInfo(outlineFileInfo);
                    } else {
                        fileCount++;
                        fileIds.add(fileModel.fileId);
                        // 更新outlineFileInfo
                        DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileModel.fileId);
                        if (outlineFileInfo == null) {
                            outlineFileInfo = new DbOutlineFileInfo();
                        }
                        outlineFileInfo.userId = LoginManager.getInstance().getUserId();
                        outlineFileInfo.fileId = fileModel.fileId;
                        outlineFileInfo.size = fileModel.size + "";
                        outlineFileInfo.displayName = fileModel.displayName;
                        outlineFileInfo.parentId = fileModel.parentId;
                        outlineFileInfo.parentName = fileModel.parentName;
                        outlineFileInfo.lastModified = fileModel.lastModified;
                        outlineFileInfo.createTime = fileModel.createTime;
                        // 补全本地文件流水
                        DaoUtil.getInstance().updateOutlineFileInfo(outlineFileInfo);

                        AddFileEventRequestModel addFileEventRequestModel = new AddFileEventRequestModel();

                        // The event is CLOUD when the current user owns the file and SHARE
                        // otherwise. ownerId must be non-null for this comparison to work.
                        if (fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
                            addFileEventRequestModel.accessThrough = "CLOUD";
                        } else {
                            addFileEventRequestModel.accessThrough = "SHARE";
                        }

                        addFileEventRequestModel.fileAccessType = "FILE_DOWNLOAD";
                        addFileEventRequestModel.fileId = fileModel.fileId;
                        // One event is sent per file, and its result is not checked. A failed
                        // event does not stop the loop or change the result.
                        mRequestInterface.addFileEvent(addFileEventRequestModel);
                    }
                }
            }
        } else {
            return response;
        }
        FileDownloadQueryModel model = new FileDownloadQueryModel();
        // The code and message are the server's.
        model.code = infoModel.code;
        model.message = infoModel.message;
        // This is the number of non-folder entries counted in the loop; an empty listing gives 0
        // and an empty list.
        model.fileCount = fileCount;
        model.fileIds = fileIds;
        model.taskName  = displayName;
        model.parentId = parentId;

        return Response.success(model);
    }

    @Override
    public void onProgress(NetworkRequest<Object> request, long total, long current) {
        super.onProgress(request, total, current);
    }

    @Override
    public void onSuccess(NetworkRequest<Object> request, Response<Model<?>> response) {
        super.onSuccess(request, response);
    }
}
