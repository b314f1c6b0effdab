/*
 * Holds text content and an int action, both assigned directly.
 */
package com.elrolix.splanet.planet_event;

public class ShareSettingEvent {
    public String content;
    public int action;
}
