/*
 * Event payload that carries a text string and an int color.
 */
package com.elrolix.splanet.planet_event;

public class WaterMaskEvent {
    public String text;
    public int color;

    public WaterMaskEvent(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
