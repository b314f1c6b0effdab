/*
 * Holds three strings, gid, qug and groupPin, and toString lists all three for logging.
 */
package com.elrolix.splanet.planet_model;

public class GroupInfo {
  public String gid;
  public String qug;
  public String groupPin;

  @Override
  public String toString() {
    return "GroupInfo{"
        + "gid='"
        + gid
        + '\''
        + ", qug='"
        + qug
        + '\''
        + ", groupPin='"
        + groupPin
        + '\''
        + '}';
  }
}
