/*
 * Decrypts an already downloaded file and reports where the plain copy is, along with its details.
 * decodeDownloadFile stores the four inputs in the parameters. onProcess, run through load, checks
 * them, looks up the download record by fileId and decrypts the stored file with encFileId, qug
 * and encQfs. On success the decoded path is saved back to the record and returned with macf, name
 * and size. Every failure returns a 404 error that carries a model.
 */
package com.elrolix.splanet.planet_file.repository;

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

/*
 * 类说明 解密已下载文件获得原始文件详情
 */
public class RepositoryDecodeDownloadFile extends RequestRepository {
    private static final String TAG = "RepositoryDecodeOfflineFile";


    public void decodeDownloadFile(MutableLiveData<Resource<DecodeFileResponseModel>> liveData, String encQfs, String qug, String fileId, String encFileId) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) liveData);
        Map<String, Object> params = new HashMap<>();
        params.put("encQfs", encQfs);
        params.put("qug", qug);
        params.put("fileId", fileId);
        params.put("encFileId", encFileId);

        request.mParams = params;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        // If any of the four inputs is missing, this returns a 404 error whose model has a null
        // fileId, without touching the database.
        if( request.mParams.get("encQfs") == null ||
                request.mParams.get("qug") == null ||
                request.mParams.get("encFileId") == null ||
                request.mParams.get("fileId") == null
        )
        {
            DecodeFileResponseModel model = new DecodeFileResponseModel();
            Response<DecodeFileResponseModel> error = Response.error(404, "解密失败");
            model.fileId = null;
            error.mResult = model;
            return error;
        }
        String encQfs = request.mParams.get("encQfs").toString();
        String qug = request.mParams.get("qug").toString();
        String encFileId = request.mParams.get("encFileId").toString();
        String fileId = request.mParams.get("fileId").toString();

        DecodeFileResponseModel model = new DecodeFileResponseModel();

        // The plain fileId is the database key; encFileId is used only for decryption.
        DbDownloadFileInfo fileInfo = DaoUtil.getInstance().queryDownloadFileInfoById(fileId);
        if (fileInfo != null) {
            // As used below, index 0 of the result holds the macf and index 1 holds the decoded
            // file path; null means decryption failed.
            String[] decodeResult = PlanetEncryptUtils.decryptQfFromGroup(fileInfo.path, encFileId, qug, encQfs);
            if (decodeResult != null) {
                //解密成功，写入数据库解密后的文件路径
                String decodeFilePath = decodeResult[1];
                fileInfo.decodeFilePath = decodeFilePath;
                // The decoded path is saved to the download record, so later reads of the record
                // see it.
                DaoUtil.getInstance().updateDownloadFileInfo(fileInfo);

                //将文件解密后的路径 携带返回
                model.decodeFilePath = decodeFilePath;

                model.macf = decodeResult[0];

                model.fileId= fileId;
                model.displayName = fileInfo.displayName;
                model.size = fileInfo.size;

                model.code = "200";
                return Response.success(model);
            }
        }
        // Reached when there is no download record or decryption returned null. Unlike the
        // missing-input case, fileId is filled in so the error still names the file.
        Response<DecodeFileResponseModel> error = Response.error(404, "解密失败");
        model.fileId = fileId;
        error.mResult = model;
        return error;
    }
}
