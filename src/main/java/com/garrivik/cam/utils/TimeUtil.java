/*
 * Turns timestamps into display strings. getData and getDataMy turn an offset in seconds from a
 * fixed base instant into zero-padded text, and getDate parses the getDataMy form back into a
 * Date. DateformatTime and LongFormatTime choose a label by the age of a moment: just now, minutes
 * ago, time of day, yesterday, weekday, month-day or full date. They rely on the private isToday,
 * isYestYesterday, isThisWeek and isThisYear checks, which compare deprecated Date fields in the
 * default time zone. getTime(long), getHowLongTime and TimeDiff format durations.
 */
package com.garrivik.cam.utils;

import android.content.Context;

import com.garrivik.cam.R;
import com.garrivik.cam.initial.InitialApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

//日期时间转化工具类
public class TimeUtil {
    public static String getData(long addTime) {
        Calendar fixdate = new GregorianCalendar();
        // The base instant is set in the default time zone.
        fixdate.set(2017, 0, 1, 0, 0, 0);

        //得到1970年1月1日开始计秒 与 2017年1月1日 开始计秒差值，然后加参数 加 时差
        long total = fixdate.getTimeInMillis() + addTime * 1000 + 8 * 3600 * 1000;

        // total is the base instant plus addTime seconds plus eight hours, in milliseconds.
        // Example: addTime 90 lands 1 min 30 s plus eight hours after the base.
        Calendar calendarAgian = new GregorianCalendar();
        calendarAgian.setTimeInMillis(total);

        int year = calendarAgian.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 below.
        int month = calendarAgian.get(Calendar.MONTH);
        int day = calendarAgian.get(Calendar.DATE);
        int hour = calendarAgian.get(Calendar.HOUR_OF_DAY);
        int min = calendarAgian.get(Calendar.MINUTE);
        int second = calendarAgian.get(Calendar.SECOND);

        String dayString = day + "";
        String monthString = (month + 1) + "";
        String hourString = hour + "";
        String minString = min + "";
        String secondString = second + "";

        // Day, month and minute are padded to two digits here; hour and second are padded inline
        // in the return.
        if (day < 10) {
            dayString = "0" + day;
        }

        if ((month + 1) < 10) {
            monthString = "0" + (month + 1);
        }

        if (min < 10) {

            minString = "0" + min;
        }

        // Output is month-day-year. Example: month index 0, day 3, 9:05:07 gives "01-03-<year>
        // 09:05:07".
        return monthString + "-" + dayString + "-" + year + " " + (hour < 10 ? "0" + hour : hourString) + ":" + minString + ":" + (second < 10 ? "0" + second : secondString);
    }

    /**
     * Same computation as getData but ordered year-month-day, the "yyyy-MM-dd HH:mm:ss" layout
     * that getTime(String) parses back.
     */
    public static String getDataMy(long addTime) {
        Calendar fixdate = new GregorianCalendar();
        fixdate.set(2017, 0, 1, 0, 0, 0);

        //得到1970年1月1日开始计秒 与 2017年1月1日 开始计秒差值，然后加参数 加 时差
        long total = fixdate.getTimeInMillis() + addTime * 1000 + 8 * 3600 * 1000;

        Calendar calendarAgian = new GregorianCalendar();
        calendarAgian.setTimeInMillis(total);

        int year = calendarAgian.get(Calendar.YEAR);
        int month = calendarAgian.get(Calendar.MONTH);
        int day = calendarAgian.get(Calendar.DATE);
        int hour = calendarAgian.get(Calendar.HOUR_OF_DAY);
        int min = calendarAgian.get(Calendar.MINUTE);
        int second = calendarAgian.get(Calendar.SECOND);

        String dayString = day + "";
        String monthString = (month + 1) + "";
        String hourString = hour + "";
        String minString = min + "";
        String secondString = second + "";

        if (day < 10) {
            dayString = "0" + day;
        }

        if ((month + 1) < 10) {
            monthString = "0" + (month + 1);
        }

        if (min < 10) {

            minString = "0" + min;
        }

        return year + "-" + monthString + "-" + dayString + " " + (hour < 10 ? "0" + hour : hourString) + ":" + minString + ":" + (second < 10 ? "0" + second : secondString);
    }

    //用户到期时间显示为几小时几分钟
    public static String getTime(long time) {
        // time is in seconds, and any leftover seconds round the minute count up. Example: 3725
        // gives hour 1, min 2, second 5, so min becomes 3 and the text is "1"+Hours+"3"+Min. With
        // hour 0, only the minute part is returned; 3599 gives "60"+Min.
        long hour = time / 3600;
        long min = time % 3600 / 60;
        long second = time % 60;
        LogUtil.log(true, "second ms: " + second + "  " + time);
        if (second > 0) {
            min = min + 1;
        }
        String hourString = String.valueOf(hour);
        String minString = String.valueOf(min);
        String timeString = hourString + InitialApplication.context.getString(R.string.Hours) + minString + InitialApplication.context.getString(R.string.Min);
        return hour == 0 ? (minString + InitialApplication.context.getString(R.string.Min)) : timeString;
    }

    /**
     * Builds formatters with the default locale and reads strings through the application-wide
     * context; the overload below takes both explicitly.
     */
    public static String DateformatTime(Date d) {
        long stime = d.getTime();
        // The checks run from most to least recent, and the first one that matches wins.
        if (isThisYear(d)) {
            SimpleDateFormat mSimpleFormat = new SimpleDateFormat("HH:mm");
            if (isToday(d)) {
                // Under 1 minute reads as just now, exactly 1 uses the singular label, 2–9 the
                // plural, and 10 or more shows HH:mm. A future time gives zero or negative
                // minutes, which also read as just now.
                int minutes = minutesAgo(stime);
                if (minutes < 10) {
                    if (minutes < 1) {
                        return " " + InitialApplication.context.getString(R.string.Justnow);
                    } else if (minutes == 1) {
                        return minutes + InitialApplication.context.getString(R.string.Minuteago);
                    } else return minutes + InitialApplication.context.getString(R.string.Minutesago);
                } else {
                    return mSimpleFormat.format(d);
                }

            } else if (isYestYesterday(d)) {
                // Yesterday's label is followed directly by HH:mm, with no space between them.
                return InitialApplication.context.getString(R.string.Yesterday) + mSimpleFormat.format(d);
            } else if (isThisWeek(d)) {
                String weekString = "";
                // Date.getDay returns 0 for Sunday through 6 for Saturday, so exactly one branch
                // matches.
                if (d.getDay() == 1) {
                    weekString += InitialApplication.context.getString(R.string.Monday);
                }
                if (d.getDay() == 2) {
                    weekString += InitialApplication.context.getString(R.string.Tuesday);
                }
                if (d.getDay() == 3) {
                    weekString += InitialApplication.context.getString(R.string.Wednesday);

                }
                if (d.getDay() == 4) {
                    weekString += InitialApplication.context.getString(R.string.Thursday);
                }
                if (d.getDay() == 5) {
                    weekString += InitialApplication.context.getString(R.string.Friday);
                }
                if (d.getDay() == 6) {
                    weekString += InitialApplication.context.getString(R.string.Saturday);
                }
                if (d.getDay() == 0) {
                    weekString += InitialApplication.context.getString(R.string.Sunday);
                }
                return weekString + " " + mSimpleFormat.format(d);
            } else {
                // Older dates in this year show month-day and time; other years also show the
                // four-digit year.
                SimpleDateFormat mSimpleFormatMMdd = new SimpleDateFormat("MM-dd HH:mm");
                return mSimpleFormatMMdd.format(d);
            }

        } else {
            SimpleDateFormat mSimpleFormatyyMd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return mSimpleFormatyyMd.format(d);
        }

    }

    /**
     * Same rules as the overload above, but the formatters use the default Locale explicitly,
     * strings come from mContext, and just now has no leading space.
     */
    public static String DateformatTime(Date d, Context mContext) {
        long stime = d.getTime();
        Locale locals = Locale.getDefault();
        if (isThisYear(d)) {
            SimpleDateFormat mSimpleFormat = new SimpleDateFormat("HH:mm",locals);
            if (isToday(d)) {
                int minutes = minutesAgo(stime);
                if (minutes < 10) {
                    if (minutes < 1)
                        return mContext.getString(R.string.Justnow);
                    else if (minutes == 1)
                        return minutes + mContext.getString(R.string.Minuteago);
                    else
                        return minutes + mContext.getString(R.string.Minutesago);
                } else {
                    return mSimpleFormat.format(d);
                }

            } else if (isYestYesterday(d)) {
                return mContext.getString(R.string.Yesterday) + mSimpleFormat.format(d);
            } else if (isThisWeek(d)) {
                String weekString = "";
                if (d.getDay() == 1) {
                    weekString += mContext.getString(R.string.Monday);
                }
                if (d.getDay() == 2) {
                    weekString += mContext.getString(R.string.Tuesday);
                }
                if (d.getDay() == 3) {
                    weekString += mContext.getString(R.string.Wednesday);

                }
                if (d.getDay() == 4) {
                    weekString += mContext.getString(R.string.Thursday);
                }
                if (d.getDay() == 5) {
                    weekString += mContext.getString(R.string.Friday);
                }
                if (d.getDay() == 6) {
                    weekString += mContext.getString(R.string.Saturday);
                }
                if (d.getDay() == 0) {
                    weekString += mContext.getString(R.string.Sunday);
                }
                return weekString + " " + mSimpleFormat.format(d);
            } else {
                SimpleDateFormat mSimpleFormatMMdd = new SimpleDateFormat("MM-dd HH:mm",locals);
                return mSimpleFormatMMdd.format(d);
            }

        } else {
            SimpleDateFormat mSimpleFormatyyMd = new SimpleDateFormat("yyyy-MM-dd HH:mm",locals);
            return mSimpleFormatyyMd.format(d);
        }

    }


    /*
   * 将时间戳转换为时间
   */
    public static String LongFormatTime(String s) {
        // 月份是 从0开始的！
        Date mDate = new Date();
        // s must be a decimal millisecond timestamp, otherwise Long.parseLong throws
        // NumberFormatException.
        mDate.setTime(Long.parseLong(s));

        if (isThisYear(mDate)) {
            SimpleDateFormat mSimpleFormat = new SimpleDateFormat("HH:mm");
            if (isToday(mDate)) {
                int minutes = minutesAgo(Long.parseLong(s));
                // The thresholds differ from DateformatTime: up to 1 minute is 刚刚, then minutes up
                // to 59, then HH:mm. The labels are fixed strings rather than resources.
                if (minutes < 60) {
                    if (minutes <= 1) return "刚刚";
                    else
                        return minutes + "分钟前";
                } else {
                    return mSimpleFormat.format(mDate);
                }

            } else if (isYestYesterday(mDate)) {

                return "昨天 " + mSimpleFormat.format(mDate);
            } else if (isThisWeek(mDate)) {

                // getDay always falls in 0–6, so one branch below sets weekString.
                String weekString = null;
                if (mDate.getDay() == 1) {
                    weekString = "周一";
                }
                if (mDate.getDay() == 2) {
                    weekString = "周二";
                }
                if (mDate.getDay() == 3) {
                    weekString = "周三";

                }
                if (mDate.getDay() == 4) {
                    weekString = "周四";
                }
                if (mDate.getDay() == 5) {
                    weekString = "周五";
                }
                if (mDate.getDay() == 6) {
                    weekString = "周六";
                }
                if (mDate.getDay() == 0) {
                    weekString = "周日";
                }
                return weekString + " " + mSimpleFormat.format(mDate);
            } else {
                SimpleDateFormat mSimpleFormatMMdd = new SimpleDateFormat("MM-dd HH:mm");
                return mSimpleFormatMMdd.format(mDate);
            }

        } else {
            SimpleDateFormat mSimpleFormatyyMd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return mSimpleFormatyyMd.format(mDate);
        }

    }

    /**
     * 判断给定时间距离此时有多少分钟
     */
    private static int minutesAgo(long updateAt) {
        // Whole minutes elapsed, truncated toward zero: 119 s gives 1, and -90 s gives -1.
        return (int) ((System.currentTimeMillis() - updateAt) / (1000 * 60));
    }

    /**
     * 判断给定时间是否为今天
     */
    public static boolean isToday(Date date) {
        // Compares year, month and day-of-month in the default time zone.
        Date day = new Date();
        return date.getYear() == day.getYear()
                && date.getMonth() == day.getMonth()
                && date.getDate() == day.getDate();
    }

    /**
     * 判断给定时间是否为昨天？
     */
    private static boolean isYestYesterday(Date date) {
        Date day = new Date();
        // Needs the same year and month with the day-of-month exactly one lower, so a day in the
        // previous month never matches.
        return date.getYear() == day.getYear()
                && date.getMonth() == day.getMonth()
                && date.getDate() + 1 == day.getDate();
    }

    /**
     * 判断给定时间是否为一周内
     */
    private static boolean isThisWeek(Date date) {
        Date day = new Date();
        // The weekday condition reduces to date.getDay() > 0, which excludes Sundays. The date
        // must also be in the same month and 1–6 days earlier. Example: today the 10th, date the
        // 8th on a Monday: 2 days back, weekday 1, so it matches.
        return date.getYear() == day.getYear()
                && date.getMonth() == day.getMonth()
                && day.getDay() - date.getDay() < day.getDay()
                && day.getDate() - date.getDate() > 0
                && day.getDate() - date.getDate() < 7;
    }

    /**
     * 是否是今年
     */
    private static boolean isThisYear(Date date) {
        Date day = new Date();

        // Year equality only, in the default time zone.
        return date.getYear() == day.getYear();
    }

    /*
   * 将时间戳转换为时间
   */

    public static Date getDate(int addTime) {

        // Round-trips through text: getDataMy formats addTime, then getTime(String) parses it
        // back. Parsing can return null.
        String timeString = getDataMy(addTime);
        Date d = TimeUtil.getTime(timeString);

        return d;


    }


    /**
     * 将字符串转为时间
     */
    private static Date getTime(String user_time) {
        Date d;
        // A parse failure prints the stack trace and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            d = sdf.parse(user_time);

            return d;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 判断到期时间是否超过一天，显示小时时间，如果超过显示为空“”
     */
    public static String getHowLongTime(Date date) {
        LogUtil.log("howlongtime1", "++");
        // Over 24 hours yields ""; otherwise TimeDiff formats the time elapsed since date.
        if (isoveroneday(date)) {
            LogUtil.log("howlongtime4", "++");
            return "";
        } else {
            String mString = TimeDiff(date);
            LogUtil.log("howlongtime5", "++");
            return mString;
        }

    }

    public static boolean isoveroneday(Date date) {
        // Exactly 24 hours counts as not over a day, and a future date gives a negative s and
        // false.
        long s = new Date().getTime() - date.getTime();
        if (s > 24 * 3600 * 1000) {
            LogUtil.log("howlongtime2", "++");
            return true;
        } else {
            LogUtil.log("howlongtime3", "++     ");
            return false;
        }
    }

    /**
     * 计算当前与过去的时间差 格式化显示时间差
     */
    public static String TimeDiff(Date startDate) {
        String differenceTime = "";
        String hh = "";
        String mm = "";
        String ss = "";
        Long difference = 0l;
        Long mhour = 0l;
        Long mminute = 0l;
        Long mseconds = 0l;

        // 获取开始时间毫秒数
        Long startTime = startDate.getTime();
        // 获取当前时间毫秒数
        Long endTime = new Date().getTime();
        // 计算相差的天数
        difference = (endTime - startTime)
                / (1000 * 60 * 60 * 24);
        // Hours, minutes and seconds are remainders after whole days. Example: 3,725,000 ms gives
        // 1 h, 2 min, 5 s, so "01:02:05"; 125,000 ms gives 0 h and "02:05".
        mhour = (endTime - startTime)
                % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        hh = String.valueOf(mhour);
        mminute = (endTime - startTime)
                % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60);
        mm = String.valueOf(mminute);
        mseconds = (endTime - startTime)
                % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)
                %(1000 * 60) / 1000;
        ss = String.valueOf(mseconds);
        // The hour part appears only when it is non-zero, and hours 1–9 get a leading zero.
        if (mhour > 0) {
            differenceTime +=  mhour > 0 && mhour< 10 ? "0"+hh+":": hh+":";
        }
        differenceTime += mminute < 10 ? "0"+mm+":": mm+":";
        differenceTime += mseconds < 10 ? "0"+ss: ss;


        return differenceTime;

    }

}
