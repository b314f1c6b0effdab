/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.elrolix.splanet.planet_my;

public class LogoutEvent {
}
