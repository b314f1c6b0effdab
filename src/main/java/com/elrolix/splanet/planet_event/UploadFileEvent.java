/*
 * Pairs an upload model with a source file path, leaving action at 0 and fileId null for callers
 * to set.
 */
package com.elrolix.splanet.planet_event;

import com.elrolix.splanet.planet_model.AwsUploadModel;

public class UploadFileEvent {
    public AwsUploadModel awsUploadModel;
    public String srcFilePath;
    public int action;
    public String fileId;

    public UploadFileEvent(AwsUploadModel awsUploadModel, String srcFilePath) {
        this.awsUploadModel = awsUploadModel;
        this.srcFilePath = srcFilePath;
    }
}
