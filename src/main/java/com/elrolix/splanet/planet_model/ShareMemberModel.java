/*
 * Holds one share-member record's fields as plain strings, including timestamps and status, with
 * no parcel or formatting logic.
 */
package com.elrolix.splanet.planet_model;

public class ShareMemberModel {
    public String createTime;
    public String encGroupPin;
    public String fileId;
    public String id;
    public String memberUid;
    public String qug;
    public String roleId;
    public String status;
    public String updateTime;
}
