/*
 * Replacement of the Time-Selector fork (com.sinsinsin.timeselector) for this build: only the
 * members the app calls, written from its callers.
 */
package com.sinsinsin.timeselector.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
