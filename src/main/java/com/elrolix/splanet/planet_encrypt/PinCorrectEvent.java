/*
 * Carries one public boolean flag, isFromMy, set by the constructor.
 */
package com.elrolix.splanet.planet_encrypt;

public class PinCorrectEvent {
    public boolean isFromMy = false;

    public PinCorrectEvent(boolean isFromMy) {
        this.isFromMy = isFromMy;
    }

}
