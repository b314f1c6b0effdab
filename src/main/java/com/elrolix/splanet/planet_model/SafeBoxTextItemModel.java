/*
 * Plain holder for an account, a password and free text.
 */
package com.elrolix.splanet.planet_model;

public class SafeBoxTextItemModel {

    public String account;

    public String password;

    public String text;

}
