/*
 * Single-callback contract for anything that can be told to refresh.
 */
package com.elrolix.splanet.planet_base;

public interface RefreshHandler {

    /**
     * 刷新
     */
    void onRefresh();
}
