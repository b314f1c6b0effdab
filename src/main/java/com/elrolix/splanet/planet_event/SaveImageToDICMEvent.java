/*
 * Holds a file id and a display name, assigned field by field.
 */
package com.elrolix.splanet.planet_event;

public class SaveImageToDICMEvent {

    public String fileId;

    public String displayName;
}
