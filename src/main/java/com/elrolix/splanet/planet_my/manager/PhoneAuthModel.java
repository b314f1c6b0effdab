/*
 * Request body pairing a mobile number with its verification code, built by RepositoryChangePhone.
 */
package com.elrolix.splanet.planet_my.manager;

public class PhoneAuthModel {
    /** 电话 */
    public String mobile;

    /** 电话验证码 */
    public String authCode;
}
