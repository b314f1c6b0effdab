/*
 * Response body holding raw string data plus an object, returning the object as its result.
 */
package com.elrolix.splanet.network;

public class ModelString<T extends Manually> extends PlanetModel<T> {
  public String data;
  public T object;

  @Override
  public <Result> Result result() {
    return (Result) object;
  }
}
