/*
 * Response body carrying a typed data payload; result() casts it to whatever type the caller
 * expects, and verify() defers to the payload when it implements Verify.
 */
package com.elrolix.splanet.network;

import com.elrolix.splanet.planet_base.Verify;

/**
 * 网络请求返回数据实体
 *
 * @param <T> data 数据类型
 * @see com.elrolix.splanet.planet_base.Response
 */
public class Model<T> extends PlanetModel<T> {
  public T data;

  public Model() {
  }

  public Model(T data) {
    this.data = data;
  }

  @Override
  public <Result> Result result() {
    return (Result) data;
  }

  @Override
  public boolean verify() {
    // Null data fails the instanceof test, so a missing payload verifies as true.
    if (data instanceof Verify) {
      return ((Verify) data).verify();
    }
    return true;
  }
}
