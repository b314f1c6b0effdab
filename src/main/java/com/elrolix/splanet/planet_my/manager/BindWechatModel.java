/*
 * Mutable holder carrying a single public string, the uuid.
 */
package com.elrolix.splanet.planet_my.manager;

public class BindWechatModel {
    public String uuid;
}
