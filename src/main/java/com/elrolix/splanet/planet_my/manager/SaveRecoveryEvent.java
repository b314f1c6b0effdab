/*
 * An empty class that declares no fields or methods of its own.
 */
package com.elrolix.splanet.planet_my.manager;

public class SaveRecoveryEvent {
}
