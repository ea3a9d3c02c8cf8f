/*
 * Wraps a Calendar that the constructors set from now, a parsed string, epoch milliseconds or a
 * Date, then formats it or reads month and weekday from it. Static helpers work on millisecond
 * values: they split and format durations, test whether a time falls today or yesterday in the
 * device time zone, choose a relative label, and map month and day to a zodiac sign. format
 * replaces the shared formatter field on each call, so one instance should not be shared across
 * threads.
 */
package com.britevan.util.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
* 日期格式样式
*
 yyyy-MM-dd HH:mm:ss
 yyyy-MM-dd
 E, dd MMM yyyy HH:mm:ss z
 E, dd MMM yyyy HH:mm:ss zzz
 yyyy-MM-dd'T'HH:mm:ss'Z'
 yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
 yyyy-MM-dd'T'HH:mm:ss.SSSZ
 yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ
 yyMMddHHmmssZ
 yyyy-MM-dd'T'HH:mm:ss.SSSz
 yyyy-MM-dd'T'HH:mm:ssz
 yyyy-MM-dd'T'HH:mm:ss z
 yyyy-MM-dd'T'HH:mm:ssZ
 yyyy-MM-dd'T'HH:mm:ss.SSSzzzz
 EEE, dd MMM yyyy HH:mm:ss z
 EEE, MMM dd yyyy
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {
    private Calendar calendar;
    /**
     * Set only by the string constructor and by format; the other constructors leave it null until
     * format runs.
     */
    private SimpleDateFormat formatter;

    public DateUtil() {
        calendar = Calendar.getInstance();
    }

    public DateUtil(String date, String formatterStr) {
        calendar = Calendar.getInstance();
        formatter = new SimpleDateFormat(formatterStr);
        try {
            // If parsing fails, the stack trace is printed and the calendar keeps the current
            // time, so a bad string yields "now" rather than an exception.
            calendar.setTime(formatter.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public DateUtil(long millis) {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
    }

    public DateUtil(Date date) {
        calendar = Calendar.getInstance();
        calendar.setTime(date);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public long getTimeInMillis() {
        return calendar.getTimeInMillis();
    }

    public long getTimeMillis() {
        return getTimeInMillis();
    }

    public Date getDate() {
        return calendar.getTime();
    }

    /*当前日期格式化*/
    public String format(String formatterInStr) {
        formatter = new SimpleDateFormat(formatterInStr);
        return formatter.format(calendar.getTime());
    }

    /*加多少年*/
    public void addYears(int years) {
        calendar.add(Calendar.YEAR, years);
    }

    public int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getDayOfWeek() {
        // Calendar numbers Sunday as 1 through Saturday as 7; subtracting 1 gives 0 for Sunday up
        // to 6 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public int getMonth() {
        // Calendar months are zero-based, so January's 0 becomes 1 and December's 11 becomes 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public String getChineseMonth() {
        // Maps the 1–12 month to its Chinese numeral; the trailing "" is only reached if getMonth
        // falls outside that range.
        switch (getMonth()) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 10:
                return "十";
            case 11:
                return "十一";
            case 12:
                return "十二";
        }
        return "";
    }

    //把时长拆分为天、时、分、秒
    public static List<Long> splitDuration(long duration) {
        // Durations shorter than one second in either direction yield null, which formatDuration
        // turns into "00:00".
        if (duration < 1000 && duration > -1000) {
            return null;
        }
        List<Long> data = new ArrayList<>();
        // Builds [days, hours, minutes, seconds]: 93,784,000 ms gives 1 day, 7,384,000 ms left
        // makes 2 h, 184,000 ms past the hour makes 3 min, and 4,000 ms makes 4 s, so [1, 2, 3,
        // 4].
        data.add(duration / 86400000);//天
        data.add(duration % 86400000 / 3600000);//时
        data.add(duration % 3600000 / 60000);//分
        data.add(duration % 60000 / 1000);//秒
        return data;
    }

    //格式化时间
    public static String formatDuration(long duration) {
        // Returned unchanged when splitDuration gives null, that is, for anything under one
        // second.
        String str = "00:00";
        List<Long> data = splitDuration(duration);
        if (data != null) {
            // Hours are written only when days or hours are non-zero, so 65,000 ms ([0, 0, 1, 5])
            // prints "01:05" while longer spans get three fields.
            str = "";
            //时
            if (data.get(0) > 0 || data.get(1) > 0) {
                // Days fold into the hour field rather than appearing separately: [1, 2, 3, 4]
                // gives 1*24+2 = 26 hours, so the text is "26:03:04".
                long time = data.get(0) * 24 + data.get(1);
                if (time >= 10) {
                    str += time + ":";
                } else {
                    str += "0" + time + ":";
                }
            }
            //分
            if (data.get(2) > 0) {
                // Values below 10 get a leading zero; a minute value that is not positive goes to
                // the "00:" branch instead.
                if (data.get(2) >= 10) {
                    str += data.get(2) + ":";
                } else {
                    str += "0" + data.get(2) + ":";
                }
            } else {
                str += "00:";
            }
            //秒
            if (data.get(3) > 0) {
                if (data.get(3) >= 10) {
                    str += data.get(3);
                } else {
                    str += "0" + data.get(3);
                }
            } else {
                str += "00";
            }
        }
        return str;
    }

    //判断是否是今天
    public static boolean isToday(long date) {
        // Uses the device's default time zone; both bounds are inclusive, so exactly 00:00:00.000
        // and 23:59:59.999 count.
        Calendar beginCal = Calendar.getInstance();
        beginCal.set(Calendar.HOUR_OF_DAY, 0);
        beginCal.set(Calendar.MINUTE, 0);
        beginCal.set(Calendar.SECOND, 0);
        beginCal.set(Calendar.MILLISECOND, 0);
        Date beginDate = beginCal.getTime();
        long start = beginDate.getTime();
        Calendar endCal = Calendar.getInstance();
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        endCal.set(Calendar.MILLISECOND, 999);
        Date endDate = endCal.getTime();
        long end = endDate.getTime();
        return date >= start && date <= end;
    }

    //判断是否是昨天
    public static boolean isYesterday(long date) {
        Calendar beginCal = Calendar.getInstance();
        // Uses the same bounds as isToday, shifted back one calendar day: yesterday 00:00:00.000
        // to 23:59:59.999 inclusive, in the device's default time zone.
        beginCal.add(Calendar.DATE, -1);
        beginCal.set(Calendar.HOUR_OF_DAY, 0);
        beginCal.set(Calendar.MINUTE, 0);
        beginCal.set(Calendar.SECOND, 0);
        beginCal.set(Calendar.MILLISECOND, 0);
        Date beginDate = beginCal.getTime();
        long start = beginDate.getTime();
        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.DATE, -1);
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        endCal.set(Calendar.MILLISECOND, 999);
        Date endDate = endCal.getTime();
        long end = endDate.getTime();
        return date >= start && date <= end;
    }

    //按今天、昨天或日期格式化时间
    public static String formatRelativeTime(DateUtil dateUtil) {
        long time = dateUtil.getDate().getTime();
        // Picks the pattern by day: "HH:mm" for today, the literal 昨天 plus the time for yesterday,
        // and otherwise month and day such as "3月5日 14:07". Chinese characters are not pattern
        // letters, so SimpleDateFormat copies them unchanged. Each call also overwrites dateUtil's
        // formatter.
        if (isToday(time)) {
            return dateUtil.format("HH:mm");
        } else if (isYesterday(time)) {
            return dateUtil.format("昨天 HH:mm");
        } else {
            return dateUtil.format("M月d日 HH:mm");
        }
    }

    //相差两分钟以内
    public static boolean isWithinTwoMinutes(long lastTime, long newTime) {
        // The absolute difference makes argument order irrelevant; two times exactly 120,000 ms
        // apart do not count as within.
        return Math.abs(newTime - lastTime) < 120000; // 2 minutes in milliseconds
    }

    //根据月和日获取星座
    public static String getZodiac(int month, int day) {
        String zodiacName;
        // Each case compares the day with the first day of the later sign in that month: month 3
        // day 20 gives 双鱼座 and day 21 gives 白羊座. The day is not range-checked, and a month outside
        // 1–12 yields "".
        switch (month) {
            case 1:
                if (day < 21) {
                    zodiacName = "摩羯座";
                    break;
                } else {
                    zodiacName = "水瓶座";
                    break;
                }
            case 2:
                if (day < 20) {
                    zodiacName = "水瓶座";
                    break;
                } else {
                    zodiacName = "双鱼座";
                    break;
                }
            case 3:
                if (day < 21) {
                    zodiacName = "双鱼座";
                    break;
                } else {
                    zodiacName = "白羊座";
                    break;
                }
            case 4:
                if (day < 21) {
                    zodiacName = "白羊座";
                    break;
                } else {
                    zodiacName = "金牛座";
                    break;
                }
            case 5:
                if (day < 22) {
                    zodiacName = "金牛座";
                    break;
                } else {
                    zodiacName = "双子座";
                    break;
                }
            case 6:
                if (day < 22) {
                    zodiacName = "双子座";
                    break;
                } else {
                    zodiacName = "巨蟹座";
                    break;
                }
            case 7:
                if (day < 23) {
                    zodiacName = "巨蟹座";
                    break;
                } else {
                    zodiacName = "狮子座";
                    break;
                }
            case 8:
                if (day < 24) {
                    zodiacName = "狮子座";
                    break;
                } else {
                    zodiacName = "处女座";
                    break;
                }
            case 9:
                if (day < 24) {
                    zodiacName = "处女座";
                    break;
                } else {
                    zodiacName = "天秤座";
                    break;
                }
            case 10:
                if (day < 24) {
                    zodiacName = "天秤座";
                    break;
                } else {
                    zodiacName = "天蝎座";
                    break;
                }
            case 11:
                if (day < 23) {
                    zodiacName = "天蝎座";
                    break;
                } else {
                    zodiacName = "射手座";
                    break;
                }
            case 12:
                if (day < 22) {
                    zodiacName = "射手座";
                    break;
                } else {
                    zodiacName = "摩羯座";
                    break;
                }
            default:
                zodiacName = "";
        }
        return zodiacName;
    }

}
