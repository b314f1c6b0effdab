/*
 * Describes one file download as an action code, credentials and resource models, a file id and
 * source path, plus optional display metadata.
 */
package com.elrolix.splanet.planet_event;

import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.CredentialsModel;

public class DownloadFileEvent {
    public String parentId;
    public String displayName;
    public String parentName;
    public String size;
    public long time;
    public String srcPath;
    public int action;
    public CredentialsModel credentialsModel;
    public AwsResItemModel awsResItemModel;
    public String fileId;
    public String encQfs;

    /**
     * Short form that leaves displayName, parentId, parentName, size and encQfs null and time at
     * 0.
     */
    public DownloadFileEvent(int action, CredentialsModel credentialsModel, AwsResItemModel awsResItemModel, String fileId, String srcPath) {
        this.action = action;
        this.credentialsModel = credentialsModel;
        this.awsResItemModel = awsResItemModel;
        this.fileId = fileId;
        this.srcPath = srcPath;
    }

    /**
     * Full form that adds listing metadata. Its parameter order differs from the field order:
     * displayName comes before parentId, and size before time.
     */
    public DownloadFileEvent(int action, CredentialsModel credentialsModel, AwsResItemModel awsResItemModel, String fileId, String srcPath,
                             String displayName, String parentId, String parentName, String size, long time) {
        this.action = action;
        this.credentialsModel = credentialsModel;
        this.awsResItemModel = awsResItemModel;
        this.fileId = fileId;
        this.srcPath = srcPath;
        this.displayName = displayName;
        this.parentId = parentId;
        this.parentName = parentName;
        this.size = size;
        this.time = time;
    }
}
