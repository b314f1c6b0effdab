/*
 * Holds one file id, assigned directly because there is no constructor.
 */
package com.elrolix.splanet.planet_event;

public class OpenFileEvent {
    public String fileId;
}
