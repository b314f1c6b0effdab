/*
 * Holds one optional file id, which is null unless assigned.
 */
package com.elrolix.splanet.planet_event;

public class RefreshAdapterEvent {
    public String fileId;
}
