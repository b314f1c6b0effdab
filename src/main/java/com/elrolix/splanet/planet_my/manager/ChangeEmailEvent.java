/*
 * Event carrying the new address; ChangeEmailActivity posts it after a "200" change result.
 */
package com.elrolix.splanet.planet_my.manager;

public class ChangeEmailEvent {
    public String email;

    public ChangeEmailEvent(String email) {
        this.email = email;
    }
}
