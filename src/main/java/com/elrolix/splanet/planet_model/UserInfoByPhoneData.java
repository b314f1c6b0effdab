/*
 * Holds a user's ID, public key and nickname from a lookup by phone.
 */
package com.elrolix.splanet.planet_model;

public class UserInfoByPhoneData {
    public String userId;
    public String pubKey;
    public String userNickName;
}
