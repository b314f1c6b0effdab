/*
 * Decrypts a downloaded file identified by fileId, reusing an earlier decrypted copy when one is
 * recorded. The two decodeFile overloads put either the owner's qf or the group keys (encFileId,
 * encResource, encQfs) into a parameter map and hand it to load. onProcess reads that map, looks
 * up the DbDownloadFileInfo row for fileId and returns the stored decodeFilePath when it names a
 * non-empty file. Otherwise it decrypts the row's encrypted path with PlanetEncryptUtils, writes
 * the new path back to the row and returns a "200" model. Each failure returns a 404 Response
 * whose model holds only the fileId.
 */
package com.elrolix.splanet.planet_file.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_db.DbDownloadFileInfo;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.DecodeFileResponseModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.DaoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 调用SDK解密文件
 *
 */
public class RepositoryDecodeFile extends RequestRepository {


    private static final String TAG = "RepositoryDecodeFile";

    /**
     * 解密文件
     *
     * @param liveData    liveData
     * @param qf          qf
     */
    public void decodeFile(MutableLiveData<Resource<DecodeFileResponseModel>> liveData,String fileId, String qf) {
        // Only fileId and qf are put, so qf must be non-null for the owner-key path; a null qf
        // sends onProcess down the group path, where the absent encQfs key makes toString throw
        // and the result is 404.
        NetworkRequest request = new NetworkRequest(liveData);
        Map<String,Object> params = new HashMap<>();
        params.put("fileId",fileId);
        params.put("qf",qf);
        request.mParams = params;
        load(request);
    }

    /**
     * No qf key is set, so onProcess always takes the group path; encFileId and encQfs must be
     * non-null because onProcess calls toString on them.
     */
    public void decodeFile(MutableLiveData<Resource<DecodeFileResponseModel>> liveData,String fileId,String encFileId,EncResourceData encResource, String encQfs) {
        NetworkRequest request = new NetworkRequest(liveData);
        Map<String,Object> params = new HashMap<>();
        params.put("fileId",fileId);
        params.put("encFileId",encFileId);
        params.put("encResource",encResource);
        params.put("encQfs",encQfs);
        request.mParams = params;
        load(request);
    }

    /**
     * Builds the Response for one request: cached copy first, then decryption, with 404 when the
     * row is unusable, decryption returns null or any step throws inside the try.
     */
    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        try {
            // The credentials are read before the cache check, although only a cache miss on the
            // group or qf path uses them.
            String userId = LoginManager.getInstance().getUserId();
            String pin = LoginManager.getInstance().getPin();
            String qu = LoginManager.getInstance().getQu();
            EncResourceData mEncResource = (EncResourceData) request.mParams.get("encResource");
            // A qf, given by the fileId and qf overload, is the owner's own key and needs no group
            // keys. Without it toString throws on a missing key, and the catch below turns that
            // into the 404 result.
            String mQf = (String) request.mParams.get("qf");
            String mEncQfs = mQf != null ? null : request.mParams.get("encQfs").toString();
            String mFiledid = request.mParams.get("fileId").toString();
            Log.d(TAG, "onProcess: 解密文件" + mFiledid);
            String mEncFiledid = mQf != null ? null : request.mParams.get("encFileId").toString();

            // A missing row or an empty encrypted path skips both branches and goes straight to
            // the 404 below.
            DbDownloadFileInfo dbFileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(mFiledid);
            DecodeFileResponseModel decodeFileResponseModel = new DecodeFileResponseModel();
            if (dbFileInfo != null && !TextUtils.isEmpty(dbFileInfo.path)) {
                if (!TextUtils.isEmpty(dbFileInfo.decodeFilePath)) {
                    File decodePathFile = new File(dbFileInfo.decodeFilePath);
                    // The cached path counts only if it is an existing regular file longer than 0
                    // bytes; a zero-length or deleted output falls through and is decrypted again.
                    if (decodePathFile.exists() && decodePathFile.isFile() && decodePathFile.length() > 0) {
                        // 解密路径存在
                        decodeFileResponseModel.macf = dbFileInfo.macf;
                        decodeFileResponseModel.decodeFilePath = dbFileInfo.decodeFilePath;
                        decodeFileResponseModel.fileId = mFiledid;
                        decodeFileResponseModel.displayName = dbFileInfo.displayName;
                        decodeFileResponseModel.code = "200";
                        return Response.success(decodeFileResponseModel);
                    }
                }
                // The qug is derived only on a cache miss, from the logged-in user's credentials
                // and encResource. A qf opens the file with the owner's keys and needs no qug.
                String qug = mQf != null ? null : PlanetEncryptUtils.getTargetQug(userId, pin, qu, mEncResource);
                String[] decodeResult = mQf != null ? PlanetEncryptUtils.decodeFile(dbFileInfo.path, userId, pin, qu, mQf)
                        : PlanetEncryptUtils.decryptQfFromGroup(dbFileInfo.path, mEncFiledid, qug, mEncQfs);
                // decodeResult holds macf at index 0 and the decrypted file path at index 1; null
                // means the SDK call failed and leads to 404.
                if (decodeResult != null) {
                    dbFileInfo.decodeFilePath = decodeResult[1];
                    // The group keys that produced the path are kept with it; a qf leaves them as
                    // they were.
                    if (mQf == null) {
                        //缓存群加密id
                        dbFileInfo.encFileId = mEncFiledid;
                        //缓存当前qug
                        dbFileInfo.qug = qug;
                        //缓存群文件加密头密文
                        dbFileInfo.encQfs = mEncQfs;
                    }
                    // The row keeps the new path, so the next call can take the cached branch.
                    DaoUtil.getInstance().updateDownloadFileInfo(dbFileInfo);
                    decodeFileResponseModel.decodeFilePath = decodeResult[1];
                    decodeFileResponseModel.macf = decodeResult[0];
                    decodeFileResponseModel.fileId = mFiledid;
                    decodeFileResponseModel.displayName = dbFileInfo.displayName;
                    decodeFileResponseModel.code = "200";
                    return Response.success(decodeFileResponseModel);
                }
            }
            Response error = Response.error(404, "解密失败");
            decodeFileResponseModel.fileId = mFiledid;
            error.mResult = decodeFileResponseModel;
            return error;
        } catch (Exception e) {
            // Missing map keys, a failed cast or an SDK exception are printed here and fall
            // through to the generic 404 below.
            e.printStackTrace();

        }

        // The model built inside the try is out of scope here, so a new one is made and fileId is
        // read again from the params.
        DecodeFileResponseModel decodeFileResponseModel = new DecodeFileResponseModel();
        Response error = Response.error(404, "解密失败");
        decodeFileResponseModel.fileId = request.mParams.get("fileId").toString();
        error.mResult = decodeFileResponseModel;
        return error;
    }
}
