/*
 * Input filter that removes every character other than ASCII letters, digits and underscore from
 * inserted text.
 */
package com.elrolix.splanet.planet_widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        if (source == null) {
            return null;
        }
        String content = source.toString();
        Pattern pt = Pattern.compile("[^A-Za-z0-9_]");
        Matcher matcher = pt.matcher(content);
        // Example: pasting "ab-c 1" yields "abc1"; text with no such characters comes back
        // unchanged.
        if (matcher.find()) {
            content = content.replaceAll("[^A-Za-z0-9_]", "");
        }
        return content;
    }

}
