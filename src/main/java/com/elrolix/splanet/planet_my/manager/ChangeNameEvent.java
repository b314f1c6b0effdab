/*
 * Event carrying the new name; ChangeNameActivity posts it after a "200" update result.
 */
package com.elrolix.splanet.planet_my.manager;

public class ChangeNameEvent {
    public String name;

    public ChangeNameEvent(String name) {
        this.name = name;
    }
}
