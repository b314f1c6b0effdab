/*
 * Formats timestamps and finds the start of the current day in UTC+8.
 */
package com.elrolix.splanet.planet_utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

	public static String longToString(long timeStamps) {
		Date date = new Date(timeStamps);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(date);
	}

	public static Long getToday0Time() {
		Long now = System.currentTimeMillis();
		Long oneDayTime = 24 * 60 * 60 * 1000L;
		// Adding eight hours puts midnight in UTC+8: at 20:00 UTC the remainder is 4 h, which
		// gives 16:00 UTC.
		Long today0Time = now - ((now + 8*60*60*1000) % oneDayTime);
		return today0Time;
	}
}
