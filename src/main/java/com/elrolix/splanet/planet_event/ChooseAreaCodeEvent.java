/*
 * Holds one text string passed to the constructor and stored without checks.
 */
package com.elrolix.splanet.planet_event;

public class ChooseAreaCodeEvent {
    public String text;

    public ChooseAreaCodeEvent(String text) {
        this.text = text;
    }
}
