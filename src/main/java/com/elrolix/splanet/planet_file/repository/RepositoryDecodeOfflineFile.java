/*
 * Decrypts an offline file recorded in the outline-file table, with a qug the caller supplies.
 * decodeOfflineFile puts encQfs, qug, fileId and encFileId into the params map. onProcess checks
 * that all four are present, looks up the DbOutlineFileInfo row and decrypts its path with
 * decryptQfFromGroup. It saves the new path and returns a "200" model, or returns 404.
 */
package com.elrolix.splanet.planet_file.repository;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 调用SDK解密离线文件
 *
 */
public class RepositoryDecodeOfflineFile extends RequestRepository {

    private static final String TAG = "RepositoryDecodeOfflineFile";

    /**
     * 解密离线文件
     *
     * @param liveData    liveData
     */
    public void decodeOfflineFile(MutableLiveData<Resource<DecodeFileResponseModel>> liveData, String mEncQfs, String mQug, String mFiledid,String mEncFiledid) {
        // The argument order here (encQfs, qug, fileId, encFileId) differs from
        // decryptQfFromGroup's (path, encFileId, qug, encQfs); the map keys keep the values apart.
        NetworkRequest request = new NetworkRequest(liveData);
        Map<String,Object> params = new HashMap<>();
        params.put("encQfs",mEncQfs);
        params.put("qug",mQug);
        params.put("fileId",mFiledid);
        params.put("encFileId",mEncFiledid);
        request.mParams = params;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // If any of the four keys is null the call ends at once with 404 and a null fileId, since
        // fileId may be the missing value; this check keeps the toString calls below from
        // throwing.
        if (request.mParams.get("encQfs") == null
                || request.mParams.get("qug") == null
                || request.mParams.get("encFileId") == null
                || request.mParams.get("fileId") == null) {
            DecodeFileResponseModel decodeFileResponseModel = new DecodeFileResponseModel();
            Response error = Response.error(404, "解密失败");
            decodeFileResponseModel.fileId = null;
            error.mResult = decodeFileResponseModel;
            return error;
        }
        String mEncQfs = request.mParams.get("encQfs").toString();
        String mQug = request.mParams.get("qug").toString();
        String mEncFiledid = request.mParams.get("encFileId").toString();
        String mFiledid = request.mParams.get("fileId").toString();

        DecodeFileResponseModel decodeFileResponseModel = new DecodeFileResponseModel();
        DbOutlineFileInfo dbOutlineFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(mFiledid);
        // Any row found is decrypted again, whatever its earlier decodeFilePath holds; the stored
        // path goes to the SDK as it is.
        if (dbOutlineFileInfo != null) {
            String[] decodeResult = PlanetEncryptUtils.decryptQfFromGroup(dbOutlineFileInfo.path, mEncFiledid, mQug, mEncQfs);
            if (decodeResult != null) {
                // The new path is saved with updateOutlineFileInfo, and macf is returned without
                // being stored.
                dbOutlineFileInfo.decodeFilePath = decodeResult[1];
                DaoUtil.getInstance().updateOutlineFileInfo(dbOutlineFileInfo);
                decodeFileResponseModel.decodeFilePath = decodeResult[1];
                decodeFileResponseModel.macf = decodeResult[0];
                decodeFileResponseModel.fileId = mFiledid;
                decodeFileResponseModel.displayName = dbOutlineFileInfo.displayName;
                decodeFileResponseModel.code = "200";
                return Response.success(decodeFileResponseModel);
            }
        }

        // Reached when no outline row exists for fileId or decryption returns null.
        Response error = Response.error(404, "解密失败");
        decodeFileResponseModel.fileId = mFiledid;
        error.mResult = decodeFileResponseModel;
        return error;
    }
}
