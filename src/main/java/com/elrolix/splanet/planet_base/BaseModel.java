/*
 * Abstract model that is both a Wrapper and a Verify and exposes a generically typed result.
 */
package com.elrolix.splanet.planet_base;

public abstract class BaseModel<T> implements Wrapper<T>, Verify {

  /**
   * @return the result
   */
  public abstract <Result> Result result();
}
