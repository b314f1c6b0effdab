/*
 * Field-less marker that carries nothing beyond its type.
 */
package com.elrolix.splanet.planet_event;

public class PinSavedEvent {
}
