package com.elrolix.splanet.planet_widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only visible ASCII characters (letters, digits and symbols) in a PIN: spaces, Chinese
 * characters and emoji are dropped.
 */
public class PasswordFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c > ' ' && c < 0x7F) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
