/*
 * Extends PlanetModel with an InviteBatchData in data, and result() gives null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class InviteBatchResponseModel extends PlanetModel {

  public InviteBatchData data;

  @Override
  public Object result() {
    return null;
  }
}
