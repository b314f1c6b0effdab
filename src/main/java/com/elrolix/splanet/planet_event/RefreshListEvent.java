package com.elrolix.splanet.planet_event;

/**
 * notRefresh defaults to false unless the sender sets it.
 */
public class RefreshListEvent {

    public boolean notRefresh;//never refresh file list
}
