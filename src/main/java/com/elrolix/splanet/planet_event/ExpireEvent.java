/*
 * Carries an isMem flag and a leftDay count, both set at construction.
 */
package com.elrolix.splanet.planet_event;

public class ExpireEvent {
    public boolean isMem;
    public int leftDay;

    public ExpireEvent(boolean isMem, int leftDay) {
        this.isMem = isMem;
        this.leftDay = leftDay;
    }
}
