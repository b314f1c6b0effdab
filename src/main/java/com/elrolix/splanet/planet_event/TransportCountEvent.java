/*
 * Wraps a single int count set by the constructor.
 */
package com.elrolix.splanet.planet_event;

public class TransportCountEvent {
    public int count;

    public TransportCountEvent(int count) {
        this.count = count;
    }
}
