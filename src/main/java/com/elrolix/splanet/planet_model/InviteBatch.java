/*
 * Holds one per-user result within a batch: an int code, a message and the userName it refers to.
 * toString formats these for logging.
 */
package com.elrolix.splanet.planet_model;

public class InviteBatch {

  /**
   * code : 102
   * msg : success
   * userName : a
   */

  public int code;
  public String msg;
  public String userName;

  @Override
  public String toString() {
    return "InviteBatchData{"
        + "code="
        + code
        + ", msg='"
        + msg
        + '\''
        + ", userName='"
        + userName
        + '\''
        + '}';
  }

}
