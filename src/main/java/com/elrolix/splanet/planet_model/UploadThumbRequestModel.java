/*
 * Carries a thumbnail upload request's fields as strings, including gid, origin identifiers, a
 * mirror thumbnail ID and size.
 */
package com.elrolix.splanet.planet_model;

public class UploadThumbRequestModel {
    public String gid;
    public String originId;
    public String originType;
    public String mirrorThumbId;

    public String macf;
    public String qfg;
    public String qf;
    public String qfsg;

    public String size;
}
