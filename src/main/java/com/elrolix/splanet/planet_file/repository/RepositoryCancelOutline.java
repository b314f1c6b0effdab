/*
 * Removes the offline cached copies of a single file or of a whole folder tree. cancelOutLine
 * packs the id and the folder flag into the request parameters. onProcess, run through load,
 * either walks the folder or, for a single file, deletes its decoded copy, its stored copy and its
 * database record. The result is always a success with code "200", whatever was found or deleted.
 * cancelDirOutline reads a folder's listing from the list cached in the database and falls back to
 * a network request, recursing into subfolders.
 */
package com.elrolix.splanet.planet_file.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_model.FileListRequestModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.FileListDataModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/*
 * 类说明 取消离线缓存的数据库操作类
 */
public class RepositoryCancelOutline extends RequestRepository {

    public void cancelOutLine(MutableLiveData<Resource<DataStrModel>> mutableLiveData, String id, boolean isDir) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) mutableLiveData);
        HashMap<String, Object> params = new HashMap<>();
        params.put("fileId", id);
        params.put("isDir", isDir);
        request.mParams = params;

        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        Map<String, Object> params = request.mParams;
        String fileId = (String) params.get("fileId");
        // The cast unboxes the Boolean that cancelOutLine stored, so both keys must be present in
        // the parameters.
        boolean isDir = (boolean) params.get("isDir");

        if (isDir) {
            cancelDirOutline(fileId, isDir);
        } else {
            // With no record, both file deletes are skipped and only the database delete runs.
            // With a record, the decoded copy and the stored copy are removed separately.
            DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileId);
            if (outlineFileInfo != null && outlineFileInfo.decodeFilePath != null) {
                FileUtils.delete(outlineFileInfo.decodeFilePath);
            }
            if (outlineFileInfo != null && outlineFileInfo.path != null) {
                FileUtils.delete(outlineFileInfo.path);
            }
            DaoUtil.getInstance().deleteOutlineFileInfo(fileId);
        }
        DataStrModel dataStrModel = new DataStrModel();
        dataStrModel.code = "200";
        return Response.success(dataStrModel);
    }

    /**
     * Only the isDir branch lists children. The final delete of the folder's own record runs in
     * every call, and it happens after all of its children have been handled.
     */
    private void cancelDirOutline(String fileId, boolean isDir) {
        if (isDir) {
            // Cache key for the folder's listing; for the id "42" it is "FILE42file/list".
            String fileListRes = DaoUtil.getInstance().queryFileListByUrl("FILE" + fileId + "file/list");
            FileListDataModel model = null;
            if (!TextUtils.isEmpty(fileListRes)) {
                model = JSON.parseObject(fileListRes, FileListDataModel.class);
            } else {
                // Fallback listing request: only the FILE biz type, the children of this folder,
                // and needDeleted 0.
                FileListRequestModel fileList = new FileListRequestModel();
                fileList.bizTypes = Arrays.asList("FILE");//默认查文件
                fileList.parentId = fileId;
                fileList.needDeleted = 0;

                Response respons = mRequestInterface.getFileListV2(fileList);
                // The network listing is used only when the request succeeds with a result.
                // Otherwise model stays null and no child is cancelled.
                if (respons.isSuccess() && respons.mResult != null) {
                    model = (FileListDataModel) respons.mResult;
                }
            }

            if (model != null && model.data != null) {
                for (FileItemModelV2 fileItem : model.data.list) {
                    if (fileItem.fileModel.isDir == 1) {
                        // A subfolder recurses with the same steps, so the recursion goes as deep
                        // as the folders are nested.
                        cancelDirOutline(fileItem.fileModel.id, true);
                    } else {
                        DbOutlineFileInfo outlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(fileItem.fileModel.id);
                        if (outlineFileInfo != null && outlineFileInfo.decodeFilePath != null) {
                            FileUtils.delete(outlineFileInfo.decodeFilePath);
                        }
                        if (outlineFileInfo != null && outlineFileInfo.path != null) {
                            FileUtils.delete(outlineFileInfo.path);
                        }
                        DaoUtil.getInstance().deleteOutlineFileInfo(fileItem.fileModel.id);
                    }
                }
            }
        }
        DaoUtil.getInstance().deleteOutlineFileInfo(fileId);
    }
}
