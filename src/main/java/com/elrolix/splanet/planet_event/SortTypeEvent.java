/*
 * Carries one int sort type given at construction.
 */
package com.elrolix.splanet.planet_event;

public class SortTypeEvent {
    public int sortType;

    public SortTypeEvent(int sortType) {
        this.sortType = sortType;
    }
}
