/*
 * Marker type without fields, meaningful only through its class.
 */
package com.elrolix.splanet.planet_event;

public class FirstLogin {
}
