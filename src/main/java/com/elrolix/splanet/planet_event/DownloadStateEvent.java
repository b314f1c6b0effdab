/*
 * Pairs a file id with an integer state that starts at 0.
 */
package com.elrolix.splanet.planet_event;

public class DownloadStateEvent {
    public int state = 0;
    public String fileId;
}
