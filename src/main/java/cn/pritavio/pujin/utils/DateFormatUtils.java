/*
 * Formats a date as a month or a year-month string in the China locale. Each call builds a new
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
package cn.pritavio.pujin.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * 当前月份，用于显示，如 "3"。
     */
    public static String getCurrentMouth() {
        return getMouth(new Date());
    }

    /**
     * 日期的月份，用于显示，如 "3"。
     */
    public static String getMouth(Date date) {
        // The single "M" pattern gives no leading zero, unlike the "MM" in getYearMouth.
        return new SimpleDateFormat("M", Locale.CHINA).format(date);
    }

    /**
     * 日期的年月，用作查询参数，如 "2019-03"。
     */
    public static String getYearMouth(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }
}
