/*
 * Pairs a file id with an int state that defaults to 0.
 */
package com.elrolix.splanet.planet_event;

public class OutlineStateEvent {
    public int state = 0;
    public String fileId;
}
