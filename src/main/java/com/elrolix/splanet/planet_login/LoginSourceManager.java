/*
 * Holds the extra key name and integer codes that identify where a login began; codes after the
 * default count up from a static base.
 */
package com.elrolix.splanet.planet_login;

public class LoginSourceManager {

    public static final String LOGIN_SOURCE_KEY = "LOGIN_SOURCE_KEY";

    public static final int LOGIN_FROM_DEFAULT = 0;

    private static int sLoginFromBaseValue = 1000;

    /**
     * Pre-increments the base, so this is 1001 and the base is left at 1001 for any later code.
     */
    public static final int LOGIN_FROM_Main = ++sLoginFromBaseValue;

}
