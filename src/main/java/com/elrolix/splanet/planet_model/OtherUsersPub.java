/*
 * One entry that pairs an iden and a uid with a public key string; toString prints all three
 * quoted.
 */
package com.elrolix.splanet.planet_model;

public class OtherUsersPub {

    public String iden;
    public String pubKey;
    public String uid;

    @Override
    public String toString() {
        return "OtherUsersPub{" +
                "iden='" + iden + '\'' +
                ", pubKey='" + pubKey + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
