/*
 * Pairs a ShareInvalidModel with link, name, size, gid and creation-time strings.
 */
package com.elrolix.splanet.planet_model;

public class ShareInvalidLinkInfo {

    public ShareInvalidModel model;
    public String linkId;
    public String fileDisplayName;
    public String size;
    public String createTime;
    public String createTimeStr;
    public String gid;
}
