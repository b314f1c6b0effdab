/*
 * Compresses an image into a thumbnail, encrypts it and uploads it. Each getThumb overload puts
 * the source into the body and sets an isUri flag in mParams: a file path string in one case, or a
 * Uri plus a Context in the other. onProcess reads the flag to choose a compressor, encrypts the
 * first compressed file with the login user's id, qu and pin, and derives a group-shared value. It
 * then adds those outputs to the same params map and uploads it, and returns the service response
 * with the source details attached. Any failure along the way yields a -1 error response.
 */
package com.elrolix.splanet.planet_file.repository;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.UploadThumbResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.UriUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class RepositoryThumb extends RequestRepository {
    private static final String TAG = "RepositoryThumb";

    /**
     * 生成缩略图并上传
     *
     * @param path     文件路径
     * @param originId 原文件id
     * @param qug      qug值
     */
    public void getThumb(MutableLiveData<Resource<UploadThumbResponseModel>> result, String path, String originId, String qug, boolean deleteAfterUpload) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        // The body holds a plain path string. The false isUri flag tells onProcess to read it as a
        // path.
        request.mBody = path;
        Map<String, Object> params = new HashMap<>(4);
        params.put("originId", originId);
        params.put("qug", qug);
        params.put("deleteAfterUpload", deleteAfterUpload);
        params.put("isUri", false);
        request.mParams = params;
        load(request);
    }

    /**
     * 生成缩略图并上传
     *
     * @param path     文件uri
     * @param originId 原文件id
     * @param qug      qug值
     */
    public void getThumb(MutableLiveData<Resource<UploadThumbResponseModel>> result, Context context, Uri path, String originId, String qug, boolean deleteAfterUpload) {
        NetworkRequest<Object> request = new NetworkRequest<>((MutableLiveData) result);
        // The Uri is put in the body, and the Context is stored as well because onProcess needs it
        // to open and compress the Uri.
        request.mBody = path;
        Map<String, Object> params = new HashMap<>(4);
        params.put("originId", originId);
        params.put("qug", qug);
        params.put("deleteAfterUpload", deleteAfterUpload);
        params.put("isUri", true);
        params.put("context", context);
        request.mParams = params;
        load(request);
    }

    @Override
    public Response onProcess(NetworkRequest<Object> request) {
        try {
            List<File> file = null;
            // The isUri flag decides how the body is cast and read. An exception at this point is
            // caught below and ends in the generic error.
            boolean isUri = (boolean) request.mParams.get("isUri");
            Uri uri = null;
            String srcImagePath = null;
            if (isUri) {
                uri = (Uri) request.mBody;
                file = new ArrayList<>();
                // On the Uri route, UriUtil compresses the image into one file, which becomes a
                // one-element list.
                File compressFile = UriUtil.compressImage((Context) request.mParams.get("context"), uri);
                file.add(compressFile);
            } else {
                srcImagePath = request.mBody.toString();
                // On the path route, Luban compresses the image using the application context.
                // Only the first file it returns is used.
                file = Luban.with(Common.getInstance().getApplicationContext())
                        .load(srcImagePath).get();
            }
            // An empty or null list skips the upload and falls through to the generic error at the
            // end.
            if (file != null && file.size() > 0) {
                // 加密文件
                String loginUserId = LoginManager.getInstance().getUserId();
                String loginQu = LoginManager.getInstance().getQu();
                String groupPin = LoginManager.getInstance().getPin();
                // encodeThumb returns an array whose positions 0 to 3 are used below as qfg, qf,
                // macf and the encoded thumbnail path. A null result ends with an encryption error
                // of -1.
                String[] enFile = PlanetEncryptUtils.encodeThumb(file.get(0), loginUserId, groupPin, loginQu);
                if (enFile == null) {
                    return Response.error(-1, "加密失败");
                }
                String qug = request.mParams.get("qug").toString();
                String originId = request.mParams.get("originId").toString();
                boolean deleteAfterUpload = (boolean) request.mParams.get("deleteAfterUpload");
                String qfg = enFile[0];
                String qf = enFile[1];
                String macf = enFile[2];
                // The size is the length of the compressed file, turned into a string.
                String size = file.get(0).length() + "";
                // shareToGroup takes enFile[1], so it can only run after encodeThumb has
                // succeeded.
                String qfsg = PlanetEncryptUtils.shareToGroup(loginUserId, groupPin, loginQu, originId, qug, enFile[1]);
                // The outputs go into the same params map, so uploadThumb receives them together
                // with everything getThumb put there: originId, qug, deleteAfterUpload, isUri and,
                // on the Uri route, the context.
                request.mParams.put("macf", macf);
                request.mParams.put("qf", qf);
                request.mParams.put("qfg", qfg);
                request.mParams.put("qfsg", qfsg);
                request.mParams.put("size", size);
                Response<UploadThumbResponseModel> response = mRequestInterface.uploadThumb(request.mParams);
                // The source details are attached to the result. srcImagePath is null on the Uri
                // route and uri is null on the path route, which lets an observer tell the two
                // apart.
                if (response.mResult != null) {
                    response.mResult.srcImagePath = srcImagePath;
                    response.mResult.uri = uri;
                    response.mResult.uploadThumbRequestModel = request.mParams;
                    response.mResult.encodeThumbPath = enFile[3];
                    response.mResult.deleteAfterUpload = deleteAfterUpload;
                }
                return response;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached when compression yields no file or when any exception is caught, and it
        // reports -1.
        return Response.error(-1, "文件异常，缩略图上传失败");
    }


}
