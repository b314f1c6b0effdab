/*
 * Extends PlanetModel with a folderId and a GroupPinData, and result() gives null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class GroupPinResponseModel extends PlanetModel {

  public String folderId;
  public GroupPinData data;

  @Override
  public Object result() {
    return null;
  }
}
