/*
 * Converts between date strings, Date objects and millisecond values using SimpleDateFormat, and
 * builds relative "today"/"yesterday" labels and a Chinese date-with-weekday string.
 * formatTimestamp and parseToMillis are built on formatDate and parseDate. normalizeDate formats a
 * value and parses it back, dropping any fields the pattern lacks. Every method creates a new
 * formatter on each call.
 */
package com.zennebex.gongfubao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期处理帮助类<br>
 *
 */
public class DateUtils {

	/**
	 * 格式化相对时间
	 * @param param 格式："yyyy-MM-dd HH:mm"
	 * @param obt = true时，早于昨天的显示日期，否则返回null
	 */
	public static String formatRelativeTime(String param, boolean obt){
		String str = null ;
		// A parse failure returns "" and a null or empty input also gives ""; a time before
		// yesterday with obt false returns null.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		if( param == null || "".equals(param) ){
			str = "" ;
		}else{
			Date date = null;
			try {
				date = format.parse(param);
			} catch (ParseException e) {
				e.printStackTrace();
				return "";
			}
			//当前时间
			Calendar calendar = Calendar.getInstance();
			//当天0点
			Calendar todayCalendar = Calendar.getInstance();
			// Both day boundaries start from the current time; seconds are zeroed but the
			// milliseconds keep their current value.
			todayCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
			todayCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
			todayCalendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
			todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
			todayCalendar.set(Calendar.MINUTE, 0);
			todayCalendar.set(Calendar.SECOND, 0);
			//昨天0点
			Calendar yesterdayCalendar = Calendar.getInstance();
			yesterdayCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
			yesterdayCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
			// On the first day of a month, day 0 rolls over in the lenient Calendar to the last
			// day of the previous month.
			yesterdayCalendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
			yesterdayCalendar.set(Calendar.HOUR_OF_DAY, 0);
			yesterdayCalendar.set(Calendar.MINUTE, 0);
			yesterdayCalendar.set(Calendar.SECOND, 0);
			//实际时间
			calendar.setTime(date);
			//大于当天，显示时分
			if (calendar.after(todayCalendar)) {
				str = "今天 "+param.split(" ")[1];
			//大于昨天，小于当天，显示昨天时分
			} else  if (calendar.before(todayCalendar) && calendar.after(yesterdayCalendar)) {
				str = "昨天 "+param.split(" ")[1];
			}else if(obt){
			//小于昨天，显示日期
				str = param.substring(param.indexOf("-") + 1 ,param.length());
			}
		}
		return str;
	}


    /**
     * 把{@code date}按照{@code format}的格式化字符串
     *
     * @param date
     * @param format 格式字符串
     */
    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

	/**
	 * 格式化时间戳
	 *
	 * @param timestamp 毫秒数
	 * @param fmt      格式字符串
	 */
	public static String formatTimestamp(long timestamp, String fmt) {
		String convDate = null;
		try {
			convDate = formatDate(normalizeDate(timestamp, fmt), fmt);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return convDate;
	}

    /**
     * 转换给定字符串{@code date}成{@code format}格式的{@link Date}
     *
     * @param date
     * @param format 格式字符串
     * @throws ParseException
     */
    public static Date parseDate(String date, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.parse(date);
    }

    /**
     * 转换给定日期{@link Date}为{@code format}指定的格式化日期
     *
     * @param date
     * @param format 格式字符串
     * @throws ParseException
     */
    public static Date normalizeDate(long date, String format) throws ParseException {
        // Formatting and then parsing cuts off whatever the pattern omits: with "yyyy-MM-dd", any
        // time of day becomes that day's local midnight.
        return parseDate(formatDate(new Date(date), format), format);
    }

    /**
     * 解析{@code date}字符串成毫秒数
     *
     * @param date
     * @param f
     * @throws ParseException
     */
    public static long parseToMillis(String date, String f) throws ParseException {
        Date d = parseDate(date, f);
        // A null parse result gives 0; a string that cannot be parsed still throws ParseException
        // to the caller.
        if (d == null) {
            return 0;
        }
        return toMillis(d);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

	/**
	 * 把毫秒数格式化
	 *
	 * @param time
	 * @param format 格式字符串
	 */
	public static String formatMillis(int time, String format) {
		// The int is read as milliseconds since the epoch.
		Date date = new Date(time);
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}
	

	/**
	 * 计算两个日期相差的天数
	 * @param date1 日期（例如：2013-05-06）
	 * @param date2 日期 （例如：2013-05-13）
	 */
	public static Long daysBetween(String date1,String date2)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		long start=0;
		long end=0;
		try {
			// If a parse fails, that side stays 0 and the difference is taken against the epoch.
			start = sdf.parse(date1).getTime();
			end = sdf.parse(date2).getTime(); 
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		Long between_days=(end-start); 
		// A negative span (date2 before date1) gives 0 days; otherwise the millisecond difference
		// is divided by 86,400,000, so dates seven days apart give 7.
		if(between_days<0){
			return 0L;
		}
		return between_days/(1000*3600*24);
	}

	/**
	 * 格式化当前时间
	 *
	 * @param fmt 格式字符串
	 */
	public static String formatNow(String fmt) {
		return formatDate(now(), fmt);
	}

	public static Date now() {
		return new Date(System.currentTimeMillis());
	}

	public static int currentMonth() {
		// Calendar.MONTH counts from zero, so 1 is added to give 1 to 12.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int currentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

    /**
     * 获取当前中国时间(GMT+8:00)及当前星期
     */
	public static String todayWithWeekday() {
		Calendar c = Calendar.getInstance();
		// The fields are read after the time zone is set, so the date follows GMT+8 rather than
		// the device's zone.
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		String year = String.valueOf(c.get(Calendar.YEAR));
		String month = String.valueOf(c.get(Calendar.MONTH) + 1);
		String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		String week = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); Sunday is written as 天.
		if ("1".equals(week)) {
			week = "天";
		} else if ("2".equals(week)) {
			week = "一";
		} else if ("3".equals(week)) {
			week = "二";
		} else if ("4".equals(week)) {
			week = "三";
		} else if ("5".equals(week)) {
			week = "四";
		} else if ("6".equals(week)) {
			week = "五";
		} else if ("7".equals(week)) {
			week = "六";
		}
		return year + "年" + month + "月" +day+"日" + "/" + "星期" + week;
	}

}
