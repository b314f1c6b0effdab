/*
 * Extends PlanetModel with a list of GroupPinInvite entries in data, and result() gives null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class GroupPinInviteResponseModel extends PlanetModel {

  public List<GroupPinInvite> data;

  @Override
  public Object result() {
    return null;
  }

}
