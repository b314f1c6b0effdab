/*
 * Base response shape adding the server's code and message strings to BaseModel.
 */
package com.elrolix.splanet.network;

import com.elrolix.splanet.planet_base.BaseModel;

/**
 * 网络请求返回实体
 *
 * @param <T> data 数据类型
 * @see com.elrolix.splanet.planet_base.Response
 */
public abstract class PlanetModel<T> extends BaseModel<T> {
  public String code;
  public String message;

  @Override
  public String toString() {
    // Example: code 200 and message ok print PlanetModel{code='200', message='ok'}; null fields
    // print as null.
    return "PlanetModel{" +
                 "code='" + code + '\'' +
                 ", message='" + message + '\'' +
                 '}';
  }
}
