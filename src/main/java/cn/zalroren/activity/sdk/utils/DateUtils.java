/*
 * Reads calendar fields for the current moment or a given date through Calendar.getInstance, so
 * the results follow the default time zone and locale.
 */
package cn.zalroren.activity.sdk.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 今天是一年中的第几天
     */
    public static int getDayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 本周是一年中的第几周
     */
    public static int getWeekOfYear() {
        // Week numbers depend on which day the locale treats as the first day of the week.
        return Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 本月是一年中的第几月，从1开始
     */
    public static int getMonthOfYear() {
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 日期的年份
     */
    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
