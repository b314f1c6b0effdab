/*
 * Decrypts a file recorded in the outline-file table whose group key must first be derived through
 * a chain of nested groups. decodeFile puts fileId, encFileId, encResource and encQfs into the
 * params map. onProcess returns the stored decrypted path when it names a non-empty file.
 * Otherwise it walks encResource.files in order, building each group's qug from the one before,
 * and decrypts the stored path with the last qug. On success it writes the path back through
 * updateOutlineFileInfo and returns "200"; a missing row or a failed decryption returns 404 with
 * the fileId.
 */
package com.elrolix.splanet.planet_file.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_db.DbOutlineFileInfo;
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

public class RepositoryDecodeOutlineFile extends RequestRepository {

    private static final String TAG = "RepositoryDecodeOutlineFile";

    /**
     * 解密文件
     *
     * @param liveData    liveData
     */
    public void decodeFile(MutableLiveData<Resource<DecodeFileResponseModel>> liveData, String fileId,String encFileId,EncResourceData encResource, String encQfs) {
        // encFileId and encQfs must be non-null, and on a cache miss encResource must be non-null
        // with its files list set, because onProcess uses them with no catch.
        NetworkRequest request = new NetworkRequest(liveData);
        Map<String,Object> params = new HashMap<>();
        params.put("fileId",fileId);
        params.put("encFileId",encFileId);
        params.put("encResource",encResource);
        params.put("encQfs",encQfs);
        request.mParams = params;
        load(request);
    }
    @Override
    public Response onProcess(NetworkRequest<Object> request) {

        String userId = LoginManager.getInstance().getUserId();
        String pin = LoginManager.getInstance().getPin();
        String qu = LoginManager.getInstance().getQu();
        EncResourceData mEncResource = (EncResourceData) request.mParams.get("encResource");
        String mEncQfs = request.mParams.get("encQfs").toString();
        String mFiledid = request.mParams.get("fileId").toString();
        String mEncFiledid = request.mParams.get("encFileId").toString();

        DbOutlineFileInfo dbFileInfo = DaoUtil.getInstance().queryOutlineFileInfoById(mFiledid);
        DecodeFileResponseModel decodeFileResponseModel = new DecodeFileResponseModel();
        if (dbFileInfo != null && !TextUtils.isEmpty(dbFileInfo.path)) {
            if (!TextUtils.isEmpty(dbFileInfo.decodeFilePath)) {
                File decodePathFile = new File(dbFileInfo.decodeFilePath);
                // A cached hit sets path, fileId, displayName and code but leaves macf unset.
                if (decodePathFile.exists() && decodePathFile.isFile() && decodePathFile.length() > 0) {
                    // 解密路径存在
                    decodeFileResponseModel.decodeFilePath = dbFileInfo.decodeFilePath;
                    decodeFileResponseModel.fileId = mFiledid;
                    decodeFileResponseModel.displayName = dbFileInfo.displayName;
                    decodeFileResponseModel.code = "200";
                    return Response.success(decodeFileResponseModel);
                }
            }
            // qug starts null; with an empty files list neither loop runs and decryptQfFromGroup
            // receives a null qug.
            String qug = null;

            // A non-member starts the chain from their own credentials: the first group's pin is
            // decrypted from extra and qf, and the first qug is built from that pin.
            if(!mEncResource.isMember){
                for(int i = 0;i<mEncResource.files.size();i++){
                    String groupPin = null;
                    if(i==0){
                        //解群pin
                         groupPin = PlanetEncryptUtils.decodeTextPlain(mEncResource.files.get(i).encResource.extra,
                                userId, pin,
                                mEncResource.files.get(i).encResource.qf,
                                qu);
                        //构建第一个圈子的qug
                        qug = PlanetEncryptUtils.initQug(userId, pin, qu,mEncResource.files.get(i).encFileId,
                                mEncResource.files.get(i).encResource.qfs,
                                groupPin);
                    }else {
                        // Each later pin is decrypted under the previous file's encFileId and qug;
                        // with three files, qug0 opens pin1 via files[0].encFileId, qug1 opens
                        // pin2 via files[1].encFileId, and qug2 is what decrypts the file.
                        groupPin = PlanetEncryptUtils.decryptGroupPinFromGroup(mEncResource.files.get(i).encResource.extra,
                                mEncResource.files.get(i-1).encFileId,
                                qug,
                                mEncResource.files.get(i).encResource.encGrouppinQfs);
                        qug = PlanetEncryptUtils.initQug(userId, pin, qu,mEncResource.files.get(i).encFileId,
                                mEncResource.files.get(i).encResource.qfs,
                                groupPin);
                    }
                }

            }else {
                //从第一个圈子开始遍历，获取最后一个圈子的qug
                for(int i = 0;i<mEncResource.files.size();i++){
                    // A member takes the first qug directly from memberModel.qug, so memberModel
                    // must be set when files is non-empty; the later steps match the non-member
                    // chain.
                    if (i==0){
                        qug = mEncResource.memberModel.qug;
                    }else {

                        String groupPin = PlanetEncryptUtils.decryptGroupPinFromGroup(mEncResource.files.get(i).encResource.extra,
                                mEncResource.files.get(i-1).encFileId,
                                qug,
                                mEncResource.files.get(i).encResource.encGrouppinQfs);

                        qug = PlanetEncryptUtils.initQug(userId,
                                pin,
                                qu,
                                mEncResource.files.get(i).encFileId,
                                mEncResource.files.get(i).encResource.qfs,
                                groupPin);

                    }
                }
            }

            // Only the last qug in the chain is used, together with encFileId from the request,
            // not from the files list.
            String[] decodeResult = PlanetEncryptUtils.decryptQfFromGroup(dbFileInfo.path, mEncFiledid, qug, mEncQfs);
            if (decodeResult != null) {
                dbFileInfo.decodeFilePath = decodeResult[1];
                // Only decodeFilePath is saved to the row; macf is returned without being stored.
                DaoUtil.getInstance().updateOutlineFileInfo(dbFileInfo);
                decodeFileResponseModel.decodeFilePath = decodeResult[1];
                decodeFileResponseModel.macf = decodeResult[0];
                decodeFileResponseModel.fileId = mFiledid;
                decodeFileResponseModel.displayName = dbFileInfo.displayName;
                decodeFileResponseModel.code = "200";
                return Response.success(decodeFileResponseModel);
            }
        }
        // Reached when the row is missing, its path is empty or decryption returns null.
        Response error = Response.error(404, "解密失败");
        decodeFileResponseModel.fileId = mFiledid;
        error.mResult = decodeFileResponseModel;
        return error;

    }
}
