/*
 * Holds one boolean that tells whether an account exists; toString prints it.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:
 * 检查用户返回值
 */
public class CheckUserExistData {
    /**
     * 账号是否存在
     */
    public boolean exists;

    @Override
    public String toString() {
        return "CheckUserExistData{" +
                "exists=" + exists +
                '}';
    }
}
