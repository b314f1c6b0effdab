/*
 * Mutable holder of two public strings, an email and a code.
 */
package com.elrolix.splanet.planet_my.manager;

public class BindEmailModel {
    public String email;
    public String code;
}
