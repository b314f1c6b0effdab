/*
 * Carries a user action string and a device type for a request body.
 */
package com.elrolix.splanet.planet_model;

public class UserActionRequestModel {
    public String action;// 内容
    public String deviceType;

    @Override
    public String toString() {
        return "UseActionRequestModel{" +
                "action='" + action + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
