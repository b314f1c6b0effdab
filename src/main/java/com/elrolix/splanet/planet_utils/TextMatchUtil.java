package com.elrolix.splanet.planet_utils;

/**
 * Text format checks.
 */
public final class TextMatchUtil {
    private TextMatchUtil() {
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhone(String text) {
        return EmailPhoneUtils.checkPhone(text);
    }
}
