/*
 * Plain public-field holder for an email or mobile login with password or verification code.
 */
package com.elrolix.splanet.planet_login;

/**
 * 邮箱或手机号登录
 */
public class GroupLoginRequestModel {
    public String email;
    public String mobile;
    public String password;
    public String verCode;
}
