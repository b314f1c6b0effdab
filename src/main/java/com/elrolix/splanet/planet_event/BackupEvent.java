/*
 * Empty marker type whose instances hold no data, only their class identity.
 */
package com.elrolix.splanet.planet_event;

public class BackupEvent {
}
