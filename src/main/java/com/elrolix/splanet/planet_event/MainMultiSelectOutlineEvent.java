/*
 * Carries one isOutline flag chosen at construction.
 */
package com.elrolix.splanet.planet_event;

public class MainMultiSelectOutlineEvent {
    public boolean isOutline;

    public MainMultiSelectOutlineEvent(boolean isOutline) {
        this.isOutline = isOutline;
    }
}
