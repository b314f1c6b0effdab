package com.elrolix.splanet.planet_utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks and masks the e-mail addresses and mobile numbers that identify users.
 */
public final class EmailPhoneUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private EmailPhoneUtils() {
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean checkEmailOrPhone(String content) {
        return checkEmail(content) || checkPhone(content);
    }

    /**
     * 13812345678 becomes 138****5678; a number shorter than 8 digits is shown as given.
     */
    public static String samPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * abcdef@mail.com becomes ab****@mail.com: at most two leading characters of the name stay.
     */
    public static String samEmail(String email) {
        if (TextUtils.isEmpty(email) || email.indexOf('@') < 1) {
            return email;
        }
        int at = email.indexOf('@');
        return email.substring(0, Math.min(2, at)) + "****" + email.substring(at);
    }
}
