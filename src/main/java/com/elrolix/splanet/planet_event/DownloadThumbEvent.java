/*
 * Identifies a thumbnail by origin id and display name, giving value equality over those two
 * fields.
 */
package com.elrolix.splanet.planet_event;

import java.util.Objects;

public class DownloadThumbEvent {
    public String originId;
    public String displayName;

    /**
     * Requires an exact class match, so a subclass instance never equals this type, and null
     * fields compare equal through Objects.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DownloadThumbEvent that = (DownloadThumbEvent) obj;
        return Objects.equals(originId, that.originId) && Objects.equals(displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(originId, displayName);
    }
}
