/*
 * Response body with no payload, whose result is always null.
 */
package com.elrolix.splanet.network;

public class ModelNoData<T> extends PlanetModel<T> {
  @Override
  public <Result> Result result() {
    return null;
  }
}
