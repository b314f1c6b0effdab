/*
 * Decrypts a downloaded group file with keys the caller already holds, without checking for an
 * earlier decrypted copy. decodeFile puts fileId, gid, qug and qfsg into the params map. onProcess
 * looks up the download row, passes gid as the second argument of decryptQfFromGroup, stores the
 * new path and returns a "200" model, or 404 with the fileId.
 */
package com.elrolix.splanet.planet_file.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import java.util.HashMap;
import java.util.Map;

public class RepositoryDecodeGroupFile extends RequestRepository {

    /**
     * All four values must be non-null: onProcess calls toString on each one outside any try.
     */
    public void decodeFile(MutableLiveData<Resource<DecodeFileResponseModel>> liveData, String fileId,
                           String gid, String qug, String qfsg) {
        NetworkRequest request = new NetworkRequest(liveData);
        Map<String,Object> params = new HashMap<>();
        params.put("fileId",fileId);
        params.put("gid",gid);
        params.put("qug",qug);
        params.put("qfsg",qfsg);

        request.mParams = params;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        String mFiledid = request.mParams.get("fileId").toString();
        String mGid = request.mParams.get("gid").toString();
        String mQug = request.mParams.get("qug").toString();
        String mQfsg = request.mParams.get("qfsg").toString();

        DbDownloadFileInfo dbFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(mFiledid);
        // Each call decrypts again, even when the row already has a decodeFilePath, and overwrites
        // that stored path.
        if (dbFileInfo != null && !TextUtils.isEmpty(dbFileInfo.path)) {
            String[] decodeResult = PlanetEncryptUtils.decryptQfFromGroup(dbFileInfo.path, mGid, mQug, mQfsg);
            if (decodeResult != null) {
                // Only decodeFilePath is written back to the row; macf goes into the response
                // alone.
                dbFileInfo.decodeFilePath = decodeResult[1];
                DaoUtil.getInstance().updateDownloadFileInfo(dbFileInfo);
                DecodeFileResponseModel decodeFileResponseModel = new DecodeFileResponseModel();
                decodeFileResponseModel.decodeFilePath = decodeResult[1];
                decodeFileResponseModel.macf = decodeResult[0];
                decodeFileResponseModel.fileId = mFiledid;
                decodeFileResponseModel.displayName = dbFileInfo.displayName;
                decodeFileResponseModel.code = "200";
                return Response.success(decodeFileResponseModel);
            }
        }
        Response error = Response.error(404, "解密失败");
        DecodeFileResponseModel decodeFileResponseModel = new DecodeFileResponseModel();
        decodeFileResponseModel.fileId = mFiledid;
        error.mResult = decodeFileResponseModel;
        return error;
    }
}
