/*
 * Holds an upload-thumbnail response's data: thumbnail, origin and record IDs, bucket, path and a
 * CredentialsModel.
 */
package com.elrolix.splanet.planet_model;

public class UploadThumbData {

    public String thumbId;

    public String bucket;

    public String originId;

    public String path;

    public CredentialsModel credentials;

    public String originType;

    public String id;
}
