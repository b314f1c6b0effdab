/*
 * Package-private string helpers: a check for printable ASCII with tabs allowed, and an MD5 digest
 * written as lowercase hex.
 */
package com.elrolix.splanet.network;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Utils {
    static boolean checkNameAndValue(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // reject control characters (except tab) and non-ASCII characters
        for (int i = 0, length = name.length(); i < length; i++) {
            char c = name.charAt(i);
            // && binds tighter than ||, so tab (0x09) passes while 0x0A or DEL 0x7F fail.
            if (c <= 0x1F && c != '\t' || c >= 0x7f) {
                return false;
            }
        }
        return true;
    }

    static String md5s(String text) {
        // Stays empty if MD5 is unavailable, so callers get an empty string instead of an
        // exception.
        String md5str = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, and a null text throws
            // NullPointerException here.
            digest.update(text.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuffer hexString = new StringBuffer("");
            for (int i = 0; i < messageDigest.length; i++) {
                int v = messageDigest[i];
                // Bytes are signed: -1 becomes 255 and prints as ff, while 5 is padded to 05,
                // giving 32 hex digits.
                if (v < 0) {
                    v += 256;
                }
                if (v < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(v));
            }
            md5str = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return md5str;
    }
}
