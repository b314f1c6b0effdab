/*
 * Holds eight string fields tied to one file: its ids, its owner, and the values encGrouppinQfs,
 * qf, qfs and extra. The class has no logic beyond toString, which prints every field in
 * declaration order for logging.
 */
package com.elrolix.splanet.planet_model;

public class GroupPinEncrModel {

  public String encFileId;
  public String encGrouppinQfs;
  public String extra;
  public String fileId;
  public String ownerId;
  public String qf;
  public String qfs;
  public String id;

  @Override
  public String toString() {
    return "GroupPinEncrModel{"
        + "encFileId='"
        + encFileId
        + '\''
        + ", encGrouppinQfs='"
        + encGrouppinQfs
        + '\''
        + ", extra='"
        + extra
        + '\''
        + ", fileId='"
        + fileId
        + '\''
        + ", ownerId='"
        + ownerId
        + '\''
        + ", qf='"
        + qf
        + '\''
        + ", qfs='"
        + qfs
        + '\''
        + ", id='"
        + id
        + '\''
        + '}';
  }
}
