/*
 * Holds a thumbnail download response: bucket, path, thumbnail and origin identifiers, size,
 * creation time, display name and a CredentialsModel. result() returns null; the values sit in
 * these public fields.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class ThumbDownloadResponseInfo extends PlanetModel {

    public String bucket;
    public String thumbId;
    public String qfsg;
    public String path;
    public String QFG;
    public String Size;
    public String QF;
    public String MACF;
    public String originType;
    public String originId;
    public String targetQug;
    public String createTime;
    public  CredentialsModel credentials;
    public String displayName;

    @Override
    public Object result() {
        return null;
    }
}
