/*
 * Holds only a fileId and has no methods.
 */
package com.elrolix.splanet.planet_model;

public class GetFileSingleRequestModel {

  public String fileId;
}
