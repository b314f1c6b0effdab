/*
 * Plain holder with no constructor: ids, a display name and resource and credentials models, all
 * assigned field by field.
 */
package com.elrolix.splanet.planet_event;

import com.elrolix.splanet.planet_model.AwsResItemModel;
import com.elrolix.splanet.planet_model.CredentialsModel;

public class DownloadGroupThumbEvent {
    public String gid;
    public String qug;
    public String fileId;
    public String displayName;
    public AwsResItemModel awsResItemModel;
    public CredentialsModel credentialsModel;
}
