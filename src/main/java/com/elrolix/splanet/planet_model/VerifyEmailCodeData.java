/*
 * Holds the result of an email code check: a token and whether verification passed.
 */
package com.elrolix.splanet.planet_model;

public class VerifyEmailCodeData {
    public String idenToken;// 注册档案时校验邮箱后token
    public boolean verified;// 是否校验通过

    @Override
    public String toString() {
        return "VerifyEmailCodeData{" +
                "idenToken='" + idenToken + '\'' +
                ", verified=" + verified +
                '}';
    }
}
