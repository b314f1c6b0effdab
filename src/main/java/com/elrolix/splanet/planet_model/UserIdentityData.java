/*
 * Holds a user's identity key material: an encrypted private key, the encoding method name, a
 * public key and two further string fields.
 */
package com.elrolix.splanet.planet_model;

public class UserIdentityData {

    public String encodedPrivateKey;// 用户加密后的私钥
    public String encodingMethod;// 加密算法标识
    public String macf;
    public String publicKey;
    public String qf;

    /**
     * The text includes the encrypted private key and the public key along with the other fields.
     */
    @Override
    public String toString() {
        return "UserIdentityData{" +
                "encodedPrivateKey='" + encodedPrivateKey + '\'' +
                ", encodingMethod='" + encodingMethod + '\'' +
                ", macf='" + macf + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", qf='" + qf + '\'' +
                '}';
    }
}
