/*
 * Reports the state of one upload as an action code plus either an upload model or a file id.
 * Callers set the progress counters and paths separately.
 */
package com.elrolix.splanet.planet_event;

import com.elrolix.splanet.planet_model.AwsUploadModel;

public class UploadStateEvent {

    public int action = 0;
    public AwsUploadModel awsUploadModel;
    public int progress = 0;
    public int completeCount = 0;
    public int uploadTotal = 0;
    public String srcPath;
    public String fileId;
    public String filePath;

    /**
     * Leaves fileId null, and progress, completeCount and uploadTotal keep their 0 initialisers.
     */
    public UploadStateEvent(int action, AwsUploadModel awsUploadModel) {
        this.action = action;
        this.awsUploadModel = awsUploadModel;
    }

    /**
     * Takes the file id first and the action second, the reverse of the other constructor, and
     * leaves awsUploadModel null.
     */
    public UploadStateEvent(String fileId, int action) {
        this.action = action;
        this.fileId = fileId;
    }

    /**
     * Quotes the string fields, so unset ones print as 'null', while the model prints through its
     * own toString or as null.
     */
    @Override
    public String toString() {
        return "UploadStateEvent{" +
                "action=" + action +
                ", awsUploadModel=" + awsUploadModel +
                ", progress=" + progress +
                ", completeCount=" + completeCount +
                ", uploadTotal=" + uploadTotal +
                ", srcPath='" + srcPath + '\'' +
                ", fileId='" + fileId + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
