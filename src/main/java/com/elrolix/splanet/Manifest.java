/*
 * Holds the custom permission name used for JPush messages.
 */
package com.elrolix.splanet;

public final class Manifest {
    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.elrolix.splanet.permission.JPUSH_MESSAGE";

    }
}
