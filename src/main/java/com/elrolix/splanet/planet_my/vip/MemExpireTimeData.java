/*
 * Holds a single membership expiry value as a long.
 */
package com.elrolix.splanet.planet_my.vip;

public class MemExpireTimeData {
    public long rtiSplanetMemExpire;
}
