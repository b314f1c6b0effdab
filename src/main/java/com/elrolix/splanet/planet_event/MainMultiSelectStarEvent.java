/*
 * Carries one isStar flag chosen at construction.
 */
package com.elrolix.splanet.planet_event;

public class MainMultiSelectStarEvent {
    public boolean isStar;

    public MainMultiSelectStarEvent(boolean isStar) {
        this.isStar = isStar;
    }
}
