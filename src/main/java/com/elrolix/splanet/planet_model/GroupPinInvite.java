/*
 * Holds one invite record of eight strings: approver and requestor uids, content, id, namespace,
 * status, type and userVfId. Because status and type are strings, any comparison against them
 * needs string values. toString prints all eight fields.
 */
package com.elrolix.splanet.planet_model;

public class GroupPinInvite {

  public String approverUid;
  public String content;
  public String id;
  public String namespace;
  public String requestorUid;
  public String status;
  public String type;
  public String userVfId;

  @Override
  public String toString() {
    return "GroupPinInvite{"
        + "approverUid='"
        + approverUid
        + '\''
        + ", content='"
        + content
        + '\''
        + ", id='"
        + id
        + '\''
        + ", namespace='"
        + namespace
        + '\''
        + ", requestorUid='"
        + requestorUid
        + '\''
        + ", status='"
        + status
        + '\''
        + ", type='"
        + type
        + '\''
        + ", userVfId='"
        + userVfId
        + '\''
        + '}';
  }
}
