/*
 * Records one access to a link: the access time plus the visitor's device, email, IP, mobile,
 * name, visitorPlanetId and platform. All eight are strings, so accessTime must be parsed before
 * any numeric use. toString prints all eight fields for logging.
 */
package com.elrolix.splanet.planet_model;

public class LinkAccessRecode {

  /**
   * accessTime : 1513672568479
   * visitorPlatform : android
   */

  public String accessTime;
  public String visitorDevice;
  public String visitorEmail;
  public String visitorIp;
  public String visitorMobile;
  public String visitorName;
  public String visitorPlanetId;
  public String visitorPlatform;

  @Override
  public String toString() {
    return "LinkAccessRecode{"
        + "accessTime='"
        + accessTime
        + '\''
        + ", visitorDevice='"
        + visitorDevice
        + '\''
        + ", visitorEmail='"
        + visitorEmail
        + '\''
        + ", visitorIp='"
        + visitorIp
        + '\''
        + ", visitorMobile='"
        + visitorMobile
        + '\''
        + ", visitorName='"
        + visitorName
        + '\''
        + ", visitorPlanetId='"
        + visitorPlanetId
        + '\''
        + ", visitorPlatform='"
        + visitorPlatform
        + '\''
        + '}';
  }
}
