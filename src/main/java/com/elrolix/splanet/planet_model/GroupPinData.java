package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Bundles a gid, one GroupMemberData and a list of FileMemberModel entries in reources.
 */
public class GroupPinData {

  public String gid;
  public GroupMemberData member;
  public List<FileMemberModel> reources;
}
