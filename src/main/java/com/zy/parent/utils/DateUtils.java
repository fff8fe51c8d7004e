/*
 * Static calendar helpers built on java.util.Calendar and SimpleDateFormat. They cover month grids
 * for a Monday-first calendar view, day ranges, weekday names, parsing and formatting, date
 * arithmetic relative to now, and age text. The grid builders gettMonths and getMonths get the
 * month length from getMonthLastDay and the leading blanks from a placeholder method, then append
 * one cell per day and pad the tail. Most methods use the device's default time zone and locale;
 * parseServerTime alone fixes GMT+8. The class keeps no state besides the ONE_DAY_MS constant, and
 * every formatter is created inside the call that uses it.
 */
package com.zy.parent.utils;

import android.util.Log;

import com.zy.parent.bean.ChildCalendarBean;
import com.zy.parent.bean.DateDayBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 时间节点处理计算中用到
     */
    public final static long ONE_DAY_MS = 1000 * 60 * 60 * 24;
    /**
     * 得到当前月最后一天
     *
     * @return
     */
    public static int getCurrentMonthLastDay() {
        // Works on the current month. Setting the day to 1 and then rolling back one day wraps
        // within the same month, because roll never carries into MONTH, so a 31-day month lands on
        // 31 rather than on the previous month's end.
        Calendar calendar = Calendar.getInstance();
        //把日期设置为当月第一天
        calendar.set(Calendar.DATE, 1);
        //日期回滚一天，也就是最后一天
        calendar.roll(Calendar.DATE, -1);
        int maxDayOfMonth = calendar.get(Calendar.DATE);
        return maxDayOfMonth;
    }

    /**
     * Uses the same roll step as getCurrentMonthLastDay for any month. month is 1-based (1 =
     * January) and is converted to Calendar's 0-based field, so month 2 of a leap year gives 29.
     */
    public static int getMonthLastDay(int year, int month) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        //把日期设置为当月第一天
        calendar.set(Calendar.DATE, 1);
        //日期回滚一天，也就是最后一天
        calendar.roll(Calendar.DATE, -1);
        int maxDayOfMonth = calendar.get(Calendar.DATE);
        return maxDayOfMonth;
    }

    /**
     * Builds a string grid for a Monday-first calendar: leading blanks from gettPlaceholderDate,
     * then day numbers "1" up to the month length, then empty strings until there are 35 cells.
     * Example: a 28-day month beginning on Monday gets no leading blanks, 28 numbers and 7
     * trailing blanks. Padding only fills up, so a list already at 35 or more is returned as is.
     */
    public static List<String> gettMonths(java.util.Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = getMonthLastDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        List<String> dayList = new ArrayList();
        dayList.addAll(gettPlaceholderDate(c));
        for (int i = 0; i < day; i++) {
            dayList.add((i + 1) + "");
        }
        if (dayList.size() < 35) {
            int k = 35 - dayList.size();
            for (int i = 0; i < k; i++) {
                dayList.add("");
            }
        }
        Log.e("zzhy", "getMonths: " + dayList.size());
        return dayList;
    }

    /**
     * Returns one empty string for each weekday between Monday and the first of c's month: 0 for
     * Monday (no case matches), 1 for Tuesday, up to 6 for Sunday. The first of the month is
     * rebuilt by formatting year, month + 1 and day 1 as text and parsing it back; if parsing
     * fails, calendar keeps the current time, so the blanks follow today's weekday.
     */
    public static List<String> gettPlaceholderDate(Calendar c) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        try {
            calendar.setTime(format.parse(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-1"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        List<String> dayList = new ArrayList();
        // 周一开头，月初之前补空位
        switch (i) {
            case Calendar.TUESDAY:
                for (int k = 0; k < 1; k++) {
                    dayList.add("");
                }
                break;
            case Calendar.WEDNESDAY:
                for (int k = 0; k < 2; k++) {
                    dayList.add("");
                }
                break;
            case Calendar.THURSDAY:
                for (int k = 0; k < 3; k++) {
                    dayList.add("");
                }
                break;
            case Calendar.FRIDAY:
                for (int k = 0; k < 4; k++) {
                    dayList.add("");
                }
                break;
            case Calendar.SATURDAY:
                for (int k = 0; k < 5; k++) {
                    dayList.add("");
                }
                break;
            case Calendar.SUNDAY:
                for (int k = 0; k < 6; k++) {
                    dayList.add("");
                }
                break;
        }
        return dayList;
    }


    /**
     * month
     *
     * @param date
     * @return
     */
    public static List<ChildCalendarBean> getMonths(java.util.Date date) {
        // Bean version of gettMonths. It emits seven header cells labelled Monday to Sunday, then
        // blank beans from getPlaceholderDate, then one bean per day carrying getWeek's Calendar
        // weekday number (1 = Sunday to 7 = Saturday) and the day text. Example: a 30-day month
        // starting on Wednesday gives 7 + 2 + 30 = 39 cells, then 3 empty beans bring it to 42.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = getMonthLastDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        List<ChildCalendarBean> dayList = new ArrayList();
        // Header labels run Monday to Sunday, the same order the placeholder counts assume.
        String[] str = new String[]{"一", "二", "三", "四", "五", "六", "日"};

        for (int i = 0; i < str.length; i++) {
            ChildCalendarBean calendarBean = new ChildCalendarBean(str[i]);
            dayList.add(calendarBean);
        }

        List<ChildCalendarBean> placeholderDate = getPlaceholderDate(c);
        ChildCalendarBean childCalendarBean;
        dayList.addAll(placeholderDate);
        for (int i = 0; i < day; i++) {
            // getCalendar keeps the current time of day, which has no effect on the weekday it
            // yields.
            childCalendarBean = new ChildCalendarBean(getWeek(getCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, i + 1).getTime()), (i + 1) + "");
            dayList.add(childCalendarBean);
        }
        // Padding only fills up; a list already at or above 42 cells is left unchanged.
        if (dayList.size() < 42) {
            int k = 42 - dayList.size();
            for (int i = 0; i < k; i++) {
                dayList.add(new ChildCalendarBean());
            }
        }
        Log.e("zzhy", "getMonths: " + dayList.size());
        return dayList;
    }

    /**
     * Same leading-blank logic as gettPlaceholderDate, but it produces empty ChildCalendarBean
     * objects so they can sit in the getMonths grid.
     */
    public static List<ChildCalendarBean> getPlaceholderDate(Calendar c) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        try {
            calendar.setTime(format.parse(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-1"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        List<ChildCalendarBean> dayList = new ArrayList();
        // 周一开头，月初之前补空位
        switch (i) {
            case Calendar.TUESDAY:
                for (int k = 0; k < 1; k++) {
                    dayList.add(new ChildCalendarBean());
                }
                break;
            case Calendar.WEDNESDAY:
                for (int k = 0; k < 2; k++) {
                    dayList.add(new ChildCalendarBean());
                }
                break;
            case Calendar.THURSDAY:
                for (int k = 0; k < 3; k++) {
                    dayList.add(new ChildCalendarBean());
                }
                break;
            case Calendar.FRIDAY:
                for (int k = 0; k < 4; k++) {
                    dayList.add(new ChildCalendarBean());
                }
                break;
            case Calendar.SATURDAY:
                for (int k = 0; k < 5; k++) {
                    dayList.add(new ChildCalendarBean());
                }
                break;
            case Calendar.SUNDAY:
                for (int k = 0; k < 6; k++) {
                    dayList.add(new ChildCalendarBean());
                }
                break;
        }
        return dayList;
    }

    /**
     * 根据时间获取周几
     *
     * @param dateStr
     * @return
     */
    public static String getWeekString(String dateStr) {
        // Parses a yyyy-MM-dd string and maps Calendar's DAY_OF_WEEK to a Chinese weekday name. On
        // a parse failure c still holds the current time, so today's weekday name is returned.
        String weeks = "日期";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            c.setTime(format.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int i = c.get(Calendar.DAY_OF_WEEK);
        switch (i) {
            case Calendar.SUNDAY:
                weeks = "星期日";
                break;
            case Calendar.MONDAY:
                weeks = "星期一";
                break;
            case Calendar.TUESDAY:
                weeks = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weeks = "星期三";
                break;
            case Calendar.THURSDAY:
                weeks = "星期四";
                break;
            case Calendar.FRIDAY:
                weeks = "星期五";
                break;
            case Calendar.SATURDAY:
                weeks = "星期六";
                break;
        }
        return weeks;
    }

    /**
     * 两个时间之间的天数
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static List<DateDayBean> betweenDays(long startTime, long endTime) {
        // Lists every day from startTime's day to endTime's day inclusive. Each DateDayBean holds
        // the yyyy-MM-dd text, the midnight timestamp, a 0 argument and an MM月dd日 label.
        List<DateDayBean> list = new ArrayList<>();
        Date date1 = new Date(startTime);
        Date date2 = new Date(endTime);

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        // Both ends are cut to local midnight so the division below counts calendar days rather
        // than 24-hour spans between the raw timestamps.
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        // Example: a start at 23:00 and an end at 01:00 three days later give midnights exactly 3
        // days apart, so day = 3 and the loop emits four beans, for offsets 0 to 3.
        long day = (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (ONE_DAY_MS);
        int temp = 0;
        if (day > 0) {
            while (temp <= day) {

                long t = cal1.getTimeInMillis() + temp * ONE_DAY_MS;
                DateDayBean bean = new DateDayBean(getCustonFormatTime(t, "yyyy-MM-dd"), t, 0,
                        getCustonFormatTime(t, "MM月dd日"));

                list.add(bean);
                temp++;
            }
        } else {
            long t = cal1.getTimeInMillis() + 0;
            DateDayBean bean = new DateDayBean(getCustonFormatTime(t, "yyyy-MM-dd"), t, 0,
                    getCustonFormatTime(t, "MM月dd日"));
            list.add(bean);
        }
        return list;
    }

    /**
     * Returns Calendar's DAY_OF_WEEK number in the default time zone, where 1 is Sunday and 7 is
     * Saturday.
     */
    public static int getWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Formats with pattern src; an invalid pattern throws inside the try, and the method then
     * returns null.
     */
    public static String formatDate(Date date, String src) {
        String s = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat(src);
            s = df.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Parses server text as GMT+8 time with Chinese locale symbols, using yyyy-MM-dd HH:mm:ss when
     * formats is null or empty. Any parse failure, including null input, is swallowed and null is
     * returned, so callers must check for null.
     */
    public static Date parseServerTime(String dateStr, String formats) {
        if (formats == null || formats.isEmpty())
            formats = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat serverFormat = new SimpleDateFormat(formats, Locale.CHINESE);
        serverFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = serverFormat.parse(dateStr);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * @return {year, month, day, hour, minute, second}
     */
    public static int[] getDate() {
        // The current time is formatted with a dash between every field, so splitting on '-'
        // yields six numeric parts. The month here is 1-based, unlike Calendar.MONTH.
        String result = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        return new int[]{Integer.parseInt(result.split("-")[0]),
                Integer.parseInt(result.split("-")[1]), Integer.parseInt(result.split("-")[2]),
                Integer.parseInt(result.split("-")[3]), Integer.parseInt(result.split("-")[4]),
                Integer.parseInt(result.split("-")[5])};
    }

    /**
     * @param {year, month, day}
     * @return
     */
    public static Calendar getCalendar(int year, int month, int day) {
        // month is 1-based and shifted to Calendar's 0-based value, while hour, minute and second
        // keep the current time. Out-of-range days roll over leniently, so month 2 day 30 moves
        // into March.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * 获取当前日期相加天数后的时间
     *
     * @return
     */
    public static String getPreOrNextDay(int nextDay, String format) {

        // Shifts today by nextDay days (negative for the past) and formats the result with the
        // caller's pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);//yyyy-MM-dd
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, nextDay);//-1为前一天，1为后一天，0为当天
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 获取当前日期相加月后的时间
     *
     * @return
     */
    public static String getPreOrNextMonth(int nextMonth, String format) {

        // Shifts the month from now. Calendar.add clamps the day to the target month's length, so
        // the 31st moved one month into a 30-day month becomes the 30th.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);//yyyy-MM-dd
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, nextMonth);//-1为前一月，1为后一月，0为当月
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 获取指定日期相加月后的时间
     *
     * @return
     */
    public static String getPreOrNextMonth(int nextMonth, Date date, String format) {

        // Same month shift, applied to the given date instead of to now.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);//yyyy-MM-dd
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, nextMonth);//-1为前一月，1为后一月，0为当月
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 对Year进行变化
     *
     * @return
     */
    public static String getPreOrNextYear(int nextYear, String format) {
        // Shifts the year from now and formats with the given pattern; the 29th of February moved
        // by one year lands on the 28th.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);//yyyy-MM-dd
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, nextYear);//-1为前一年，1为后一年，0为当年
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 获取今天后10年的时间
     *
     * @return
     */
    public static int[] getPreOrNextYear() {

        // Gives the date ten years from today as {year, month (1-based), day}, read back by
        // splitting the yyyy-MM-dd text on '-'.
        String res = getPreOrNextYear(10, "yyyy-MM-dd");
        return new int[]{Integer.parseInt(res.split("-")[0]),
                Integer.parseInt(res.split("-")[1]), Integer.parseInt(res.split("-")[2])};
    }

    /**
     * 将字符串转为时间戳
     *
     * @param dateStr
     * @return
     */
    public static long dateToStamp(String dateStr) {
        // Parses a yyyy-MM-dd string as local midnight in milliseconds; on a parse failure the
        // result stays 0.
        long timeStamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(dateStr);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 按指定格式将字符串转为时间戳
     *
     * @param dateStr
     * @return
     */
    public static long dateToStamp(String dateStr, String format) {
        // Same as the one-argument version but with a caller-given pattern; 0 signals a parse
        // failure.
        long timeStamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            Date date = simpleDateFormat.parse(dateStr);
            timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 计算时间差
     *
     * @return
     */
    public static int getGapCount(Date startDate, Date endDate) {
        // Counts whole calendar days from startDate to endDate by cutting both to local midnight,
        // as betweenDays does. The result is negative when endDate is earlier and 0 when both fall
        // on the same day.
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);


        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));

    }

    /**
     * 将时间戳按指定格式转为字符串
     *
     * @return
     */
    public static String getCustonFormatTime(long milliseconds, String format) {
        // Formats an epoch-millisecond value with the given pattern in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String time = sdf.format(new Date(milliseconds));
        return time;
    }

    /**
     * 时间格式转换：按 fromFormat 解析 time，再按 toFormat 输出；解析失败时原样返回
     */
    public static String getTimeFormatConversion(String time, String fromFormat, String toFormat) {
        try {
            // A ParseException, or a NullPointerException from null input, falls back to returning
            // time unchanged.
            return new SimpleDateFormat(toFormat).format(new SimpleDateFormat(fromFormat).parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * xx分xx秒
     *
     * @param duration
     * @return
     */
    public static String formaTime(int duration) {
        // Treats duration as milliseconds and shows only minutes and seconds. With a whole-hour
        // zone offset, 125000 gives 02:05, and 3,725,000 also gives 02:05 because the hour is
        // dropped.
        Date date = new Date(duration);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(date);
    }

    public static String formaTime(long duration, String format) {
        // Subtracting the zone's raw offset cancels the shift SimpleDateFormat applies in the
        // default zone, so the duration prints as a time counted from midnight: 90000 with
        // HH:mm:ss gives 00:01:30.
        duration = duration - TimeZone.getDefault().getRawOffset();
        Date date = new Date(duration);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 判断两个日期相差月数  date2-date1月
     *
     * @return
     */
    public static long getDifferMonth(Date date1, Date date2) {
        // Returns the month difference date2 minus date1, using only the year and month fields;
        // the day of the month is ignored.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        c1.setTime(date1);
        c2.setTime(date2);

        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);

        if (year1 == year2) {
            int i = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
            return i;
        } else {
            // Across years the result is 12 per year apart plus the month difference: November of
            // one year to February of the next gives 12 + (2 - 11) = 3.
            int month1 = c1.get(Calendar.MONTH) + 1;
            int month2 = c2.get(Calendar.MONTH) + 1;
            int yearInt = year2 - year1;

            int m = yearInt * 12;
            int monthInt = month2 - month1;
            Log.e("zzhy", "getDifferMonth: " + m + monthInt);
            return m + monthInt;
        }
    }

    /**
     * 计算年龄
     *
     * @param date
     * @return
     */
    public static String getAge(Date date) {
        // Builds age text as whole years plus leftover months. Today's fields are read first,
        // before cal is reused for the birth date.
        Calendar cal = Calendar.getInstance();
        int nowYear = cal.get(Calendar.YEAR);
        int nowMonth = cal.get(Calendar.MONTH);
        int nowDay = cal.get(Calendar.DATE);
        cal.setTime(date);
        int birthYear = cal.get(Calendar.YEAR);
        int birthMonth = cal.get(Calendar.MONTH);
        int birthDay = cal.get(Calendar.DATE);
        int age = nowYear - birthYear;
        //计算月份
        int monthCount = 0;
        // Counts months since the last monthly anniversary. It wraps through 12 when the birth
        // month is later in the year, then takes off one more month when today's day hasn't
        // reached the birth day. Example: birth month index 7, day 20; today month index 2, day
        // 10, five years on: monthCount = 2 + 12 - 7 = 7, then (7 + 11) % 12 = 6.
        if (nowMonth >= birthMonth) {
            monthCount = nowMonth - birthMonth;
        } else if (age > 0) {
            monthCount = nowMonth + 12 - birthMonth;
        }
        if (nowDay < birthDay) {
            monthCount = (monthCount + 11) % 12;
        }
        //计算年龄
        if (nowMonth <= birthMonth) {
            //1，同月 对比天
            if (nowMonth == birthMonth) {
                // Continuing the example, the birth month is still ahead, so age drops from 5 to 4
                // and the result is 4岁6个月. Within the birth month itself, a year is taken off only
                // before the birth day.
                if (nowDay < birthDay) {
                    age--;
                }
            } else {
                //2.生日月份未到,年龄减一
                age--;
            }
        }
        // The month part is left out when monthCount is 0, leaving just the years followed by 岁.
        return age + "岁" + (monthCount == 0 ? "" : (monthCount + "个月"));
    }
}
