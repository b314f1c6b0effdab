/*
 * Request body for changing a phone number, with the area code, SMS code, new number and a boolean
 * namespace flag.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:修改手机号
 */
public class ChangePhoneRequestModel {
    /**
     * 区号
     */
    public String phoneCode;
    /**
     * 短信验证码
     */
    public String token;
    /**
     * 新的手机号
     */
    public String newMobile;
    public boolean namespace;
}
