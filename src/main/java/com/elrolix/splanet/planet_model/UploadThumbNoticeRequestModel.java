/*
 * Extends the thumbnail upload request with a finish marker string, built either empty or from an
 * existing request.
 */
package com.elrolix.splanet.planet_model;

public class UploadThumbNoticeRequestModel extends UploadThumbRequestModel {

    // 标记上传成功
    public String finish;

    public UploadThumbNoticeRequestModel(){

    }

    /**
     * Copies only macf, originId, qf, qfg, qfsg and size; gid, originType, mirrorThumbId and
     * finish stay null until set.
     */
    public UploadThumbNoticeRequestModel(UploadThumbRequestModel requestModel){
        this.macf = requestModel.macf;
        this.originId = requestModel.originId;
        this.qf = requestModel.qf;
        this.qfg = requestModel.qfg;
        this.qfsg = requestModel.qfsg;
        this.size = requestModel.size;
    }
}
