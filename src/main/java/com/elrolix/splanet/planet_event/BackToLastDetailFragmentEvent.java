/*
 * Carries one isMain flag, fixed at construction but publicly writable afterwards.
 */
package com.elrolix.splanet.planet_event;

public class BackToLastDetailFragmentEvent {
    public boolean isMain;

    public BackToLastDetailFragmentEvent(boolean isMain) {
        this.isMain = isMain;
    }
}
