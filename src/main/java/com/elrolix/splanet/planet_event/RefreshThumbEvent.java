/*
 * Carries an origin id, which the no-argument constructor leaves null.
 */
package com.elrolix.splanet.planet_event;

public class RefreshThumbEvent {

    public String originId;

    public RefreshThumbEvent() {
    }

    public RefreshThumbEvent(String originId) {
        this.originId = originId;
    }
}
