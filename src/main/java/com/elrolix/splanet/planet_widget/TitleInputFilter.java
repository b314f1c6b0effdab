package com.elrolix.splanet.planet_widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a title on one line and free of emoji: line breaks and emoji (surrogate pairs and other
 * symbols) are dropped.
 */
public class TitleInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (c != '\n' && c != '\r' && type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
