/*
 * Carries only a fileId, with no methods or logic.
 */
package com.elrolix.splanet.planet_model;

public class GroupInfoRequestModel {

  public String fileId;
}
