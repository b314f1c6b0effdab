/*
 * Turns timestamps into display strings drawn from the app's string resources: a yyyy-MM-dd date,
 * a relative "ago" label, and a pair of section tag and time text. getTimeStr measures elapsed
 * seconds against the current clock and falls back to formateMilli after four days.
 * getEasyReadTagAndTime converts a Timestamp to a Joda LocalDateTime and compares it with period
 * starts from the boundary helpers, newest first, so the first boundary reached decides the tag.
 * getTargetTime shifts an epoch value by the difference between a named zone's raw offset and the
 * device's.
 */
package com.elrolix.splanet.planet_utils;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.Common;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {

    /**
     * Formats in the JVM default time zone; for example, 0L in a UTC-5 zone gives 1969-12-31.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Month-day and 24-hour time, such as 03-07 09:05; used as the time text for everything older
     * than last week.
     */
    private static final DateTimeFormatter dateMintue = DateTimeFormat.forPattern("MM-dd HH:mm");
    /**
     * Four-digit year; used as the tag for anything before the start of last year.
     */
    private static final DateTimeFormatter yearFormat = DateTimeFormat.forPattern("yyyy");


    /**
     * A null value gives an empty string rather than an exception.
     */
    public static String formateMilli(Long milliseconds){
        if(milliseconds==null){
            return "";
        }
        Date date = new Date(milliseconds);
        return dateFormat.format(date);
    }
    /**
     * 获取时间戳对应的时间点
     * @param lastModifyTime 时间戳
     * @return
     */
    public static String getTimeStr(Long lastModifyTime) {

        // Seconds come from integer division of each time separately before subtracting; a null
        // lastModifyTime throws on unboxing, is caught below, and the method returns null.
        try {
            long nowTime = System.currentTimeMillis()/1000;
            long oldTime = lastModifyTime/1000;
            //开始计算时间差，得到秒
            long time = nowTime - oldTime;
            // Any difference under 60 seconds reads as right now, including a negative difference
            // from a future timestamp.
            if (time < 60) {
                return Common.getInstance().getApplicationContext().getString(R.string.right_now);
            }else if(time >= 60 && time < 60 * 60){
                // Whole minutes, rounded down: 150 seconds gives 2 and the plural string, while 60
                // to 119 seconds gives 1 and the singular.
                int dateTime = (int)(time/60);
                if(dateTime == 1){
                    return Common.getInstance().getApplicationContext().getString(R.string.minute_ago,dateTime);
                }else{
                    return Common.getInstance().getApplicationContext().getString(R.string.minutes_ago,dateTime);
                }

            }else if(time >= 60 * 60 && time < 60 * 60 * 24){
                // Whole hours, rounded down: 7,300 seconds gives 2.
                int dateTime = (int)(time/60/60);
                if(dateTime == 1){
                    return Common.getInstance().getApplicationContext().getString(R.string.hour_ago,dateTime);
                }else{
                    return Common.getInstance().getApplicationContext().getString(R.string.hours_ago,dateTime);
                }
            }else if(time >= 60 * 60 * 24 && time < 60 * 60 * 24 * 2){
                // Days one to three use fixed strings with no number; from four days (345,600
                // seconds) on, the plain date is shown.
                return Common.getInstance().getApplicationContext().getString(R.string.one_day_ago);
            }else if(time >= 60 * 60 * 24 * 2 && time < 60 * 60 * 24 * 3){
                return Common.getInstance().getApplicationContext().getString(R.string.two_days_ago);
            }else if(time >= 60 * 60 * 24 * 3 && time < 60 * 60 * 24 * 4){
                return Common.getInstance().getApplicationContext().getString(R.string.three_days_ago);
            }else{
                return formateMilli(lastModifyTime);
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        // Reached only after an exception.
        return null;

    }







    /**
     * Returns {tag, time text}. Boundaries are tried newest first: this week from Monday 00:00,
     * last week from the previous Monday, this month from the 1st, this year from 1 January, last
     * year from the previous 1 January. Anything older gets its year as the tag. The first match
     * wins, so "this month" only covers days from the 1st up to last week's Monday, and matches
     * nothing when that Monday falls before the 1st.
     */
    public static  String[] getEasyReadTagAndTime(Timestamp time) {
        String[] tagAndTime = new String[2];
        String tag = "";
        String timeStr = "";
        // Rebuilt from the Timestamp's calendar fields in the default zone, so milliseconds and
        // nanoseconds are dropped.
        LocalDateTime dateTime = DateUtil.toLocalDateTime(time);
        if (dateTime.compareTo(DateUtil.thisWeekInLocalDateTime()) >= 0) {
            tag = Common.getInstance().getApplicationContext().getString(R.string.this_week);
            // Today and yesterday are checked only inside this week, against start-of-day; on a
            // Monday, yesterday lies before this week's start and falls to the last-week branch
            // instead.
            if (dateTime.compareTo(DateUtil.todayStartInLocalDateTime()) >= 0) {
                // The hour is not zero-padded but the minute is, so nine past five in the morning
                // shows as 9:05 after the today string.
                timeStr = Common.getInstance().getApplicationContext().getString(R.string.today)+dateTime.getHourOfDay() + ":" + getMinuteIntwo(dateTime.getMinuteOfHour());
            } else if (dateTime.compareTo(DateUtil.lastDayStart()) >= 0) {
                timeStr = Common.getInstance().getApplicationContext().getString(R.string.yesterday) + dateTime.getHourOfDay() + ":" + getMinuteIntwo(dateTime.getMinuteOfHour());
            } else {
                // Earlier days of this week show the weekday name, a space, then the time.
                timeStr = getChineseWeekDisplay(dateTime.getDayOfWeek()) + " " + dateTime.getHourOfDay() + ":" + getMinuteIntwo(dateTime.getMinuteOfHour());
            }
        } else if (dateTime.compareTo(DateUtil.lastWeekInLocalDateTime()) >= 0) {
            tag = Common.getInstance().getApplicationContext().getString(R.string.last_week);
            // Last week puts the last string in front of the weekday name.
            timeStr = Common.getInstance().getApplicationContext().getString(R.string.last) + getChineseWeekDisplay(dateTime.getDayOfWeek()) + " " + dateTime.getHourOfDay() + ":" + getMinuteIntwo(dateTime.getMinuteOfHour());
        } else if (dateTime.compareTo(DateUtil.thisMonthStartInLocalDateTime()) >= 0) {
            tag = Common.getInstance().getApplicationContext().getString(R.string.this_month);

            timeStr = dateTime.toString(dateMintue);
        } else if (dateTime.compareTo(DateUtil.thisYear()) >= 0) {
            // The tag is the month name; the switch covers every value Joda gives for the month, 1
            // to 12.
            switch (dateTime.getMonthOfYear()){
                case 1:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.january);
                    break;
                case 2:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.february);
                    break;
                case 3:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.march);
                    break;
                case 4:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.april);
                    break;
                case 5:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.may);
                    break;
                case 6:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.june);
                    break;
                case 7:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.july);
                    break;
                case 8:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.august);
                    break;
                case 9:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.september);
                    break;
                case 10:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.october);
                    break;
                case 11:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.november);
                    break;
                case 12:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.december);
                    break;
            }
            timeStr = dateTime.toString(dateMintue);
        } else if (dateTime.compareTo(DateUtil.lastYearInLocalDateTime()) >= 0) {
            // The same month names, each prefixed with the last-year string.
            switch (dateTime.getMonthOfYear()){
                case 1:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.january);
                    break;
                case 2:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.february);
                    break;
                case 3:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.march);
                    break;
                case 4:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.april);
                    break;
                case 5:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.may);
                    break;
                case 6:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.june);
                    break;
                case 7:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.july);
                    break;
                case 8:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.august);
                    break;
                case 9:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.september);
                    break;
                case 10:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.october);
                    break;
                case 11:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.november);
                    break;
                case 12:
                    tag = Common.getInstance().getApplicationContext().getString(R.string.last_year)+Common.getInstance().getApplicationContext().getString(R.string.december);
                    break;
            }
            timeStr = dateTime.toString(dateMintue);
        } else {
            // Older than last year: the tag is the four-digit year from yearFormat.
            tag = dateTime.toString(yearFormat);
            timeStr = dateTime.toString(dateMintue);
        }
        tagAndTime[0] = tag;
        tagAndTime[1] = timeStr;
        return tagAndTime;
    }

    /**
     * Pads a one-digit minute with a leading zero: 5 gives 05, 12 stays 12.
     */
    private static String getMinuteIntwo(int minuteOfHour) {
        if (minuteOfHour < 10) {
           return  "0" + minuteOfHour;
        }else{
            return String.valueOf(minuteOfHour);
        }

    }

    /**
     * Joda numbers days from Monday = 1 to Sunday = 7; any other value gives an empty string.
     */
    private static String getChineseWeekDisplay(int dayOfWeek) {
        switch (dayOfWeek) {
            case 1:
                return Common.getInstance().getApplicationContext().getString(R.string.monday);
            case 2:
                return Common.getInstance().getApplicationContext().getString(R.string.tuesday);
            case 3:
                return Common.getInstance().getApplicationContext().getString(R.string.wednesday);
            case 4:
                return Common.getInstance().getApplicationContext().getString(R.string.thursday);
            case 5:
                return Common.getInstance().getApplicationContext().getString(R.string.friday);
            case 6:
                return Common.getInstance().getApplicationContext().getString(R.string.saturday);
            case 7:
                return Common.getInstance().getApplicationContext().getString(R.string.sunday);
        }
        return "";
    }

    /**
     * Monday of the current week at 00:00:00, since Joda weeks start on Monday.
     */
    public static LocalDateTime thisWeekInLocalDateTime() {
        return LocalDateTime.now().withDayOfWeek(DateTimeConstants.MONDAY).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
    }

    /**
     * Monday of the week before, at 00:00:00.
     */
    public static LocalDateTime lastWeekInLocalDateTime() {
        return LocalDateTime.now().minusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
    }

    /**
     * First day of the current month at midnight; withMillisOfDay(0) clears every time field.
     */
    public static LocalDateTime thisMonthStartInLocalDateTime() {
        return LocalDateTime.now().dayOfMonth().withMinimumValue().withMillisOfDay(0);
    }

    /**
     * Goes through java.util.Date's field constructor, which takes the year minus 1900 and a
     * 0-based month, the same form the Timestamp getters return, so the fields pass through
     * unchanged.
     */
    public static LocalDateTime toLocalDateTime(Timestamp time) {
        return LocalDateTime.fromDateFields(new Date(time.getYear(), time.getMonth(), time.getDate(), time.getHours(), time.getMinutes(), time.getSeconds()));
    }

    /**
     * Start of yesterday in the default zone; withTimeAtStartOfDay gives the first valid instant
     * if a clock change skips midnight, and the result is made local for comparison.
     */
    public static LocalDateTime lastDayStart() {
        return DateTime.now().minusDays(1).withTimeAtStartOfDay().toLocalDateTime();
    }

    /**
     * The same for today, compared against the Timestamp's local fields.
     */
    public  static LocalDateTime todayStartInLocalDateTime(){
        return DateTime.now().withTimeAtStartOfDay().toLocalDateTime();
    }

    /**
     * 1 January of this year, 00:00:00.
     */
    public static LocalDateTime thisYear(){
        return LocalDateTime.now().withMonthOfYear(1).withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
    }

    /**
     * 1 January of last year, so the last-year branch covers that whole year.
     */
    public static LocalDateTime lastYearInLocalDateTime() {
        return LocalDateTime.now().minusYears(1).withMonthOfYear(1).withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
    }

    /**
     * Subtracts the named zone's raw offset and adds the device's, ignoring daylight time: for
     * GMT+08:00 (28,800,000 ms) on a UTC device, the result is targetTime minus 28,800,000. For an
     * unrecognised id, TimeZone.getTimeZone gives GMT, so only the device offset is added; any
     * exception returns null.
     */
    public static Long getTargetTime(long targetTime, String targetTimezone){
        try {
            TimeZone targetTimeZone = TimeZone.getTimeZone(targetTimezone);
            return targetTime - targetTimeZone.getRawOffset() + TimeZone.getDefault().getRawOffset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
