/*
 * Holds one member record as plain fields: ids, an int status, roleId, encGroupPin, qug and two
 * time strings.
 */
package com.elrolix.splanet.planet_model;

public class GroupMemberData {

  public String id;
  public String fileId;
  public String memberUid;
  public int status; // 7正常
  public String roleId;
  public String encGroupPin;
  public String createTime;
  public String updateTime;
  public String qug;
}
