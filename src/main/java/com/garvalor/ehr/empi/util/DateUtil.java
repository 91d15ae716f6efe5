package com.garvalor.ehr.empi.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Provides utility methods for parsing a string or Date to another deriviative.
 * Possible deriviatives include a string; by using the SimpleDateFormat class,
 * a formatted string of date can be produced. If given a String, can parse into
 * date, Calendar, or XMLGregorianCalendar.
 * 
 * 
 */
public class DateUtil
{
    /** yyyy */
    public static final String PATTERN_YYYY = "yyyy";
    /** yyyyMM */
    public static final String PATTERN_YYYYMM = "yyyyMM";
    /** yyyyMMdd */
    public static final String PATTERN_YYYYMMDD = "yyyyMMdd";
    /** yyyyMMddHHmm */
    public static final String PATTERN_YYYYMMDDHHMM = "yyyyMMddHHmm";
    /** yyyyMMddHHmmss */
    public static final String PATTERN_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    /** yyyyMMddHHmmss.S */
    public static final String PATTERN_YYYYMMDDHHMMSS_S = "yyyyMMddHHmmss.S";
    /** yyyyMMddHHmmss.SS */
    public static final String PATTERN_YYYYMMDDHHMMSS_SS = "yyyyMMddHHmmss.SS";
    /** yyyyMMddHHmmss.SSS */
    public static final String PATTERN_YYYYMMDDHHMMSS_SSS = "yyyyMMddHHmmss.SSS";
    /** yyyyMMddHHmmss.SSSS */
    public static final String PATTERN_YYYYMMDDHHMMSS_SSSS = "yyyyMMddHHmmss.SSSS";
    /** Z */
    public static final String PATTERN_Z = "Z";
    
    /** 自然周期一天 */
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    
    /** 小数格式化处理, one per thread: DecimalFormat is not thread-safe */
    private static final ThreadLocal<DecimalFormat> DECIMAL_FORMAT = ThreadLocal.withInitial(() -> new DecimalFormat("#.00"));

    /**
     * Utility method for parsing a string of date into a date.
     * 
     * The string passed to this method can follow multiple level of precisions
     * and incorporate timezone offsets; the only requirement is that the string
     * follows the HL7 guideline for formatting, as seen below. For each
     * precision level, there is the base precision and no timezone offset, with
     * the timezone offset.
     * 
     * YYYY - Year [+/-ZZZZ] YYYYMM - Year / Month [+/-ZZZZ] YYYYMMDD - Year /
     * Month / Day [+/-ZZZZ] YYYYMMDDHHmm - Year / Month / Day / Hour / Minute
     * [+/- ZZZZ] YYYYMMDDHHMMSS- Year / Month / Day / Hour / Minute / Second
     * [+/- ZZZZ] YYYYMMDDHHMMSS.S - Year / Month / Day / Hour / Minute / Second
     * / Tenth-of-a-Second [+/- ZZZZ] YYYYMMDDHHMMSS.SS - Year / Month / Day /
     * Hour / Minute / Second / Hundredth-of-a-Second [+/- ZZZZ]
     * YYYYMMDDHHMMSS.SSS - Year / Month / Day / Hour / Minute / Second /
     * Thousandth-of-a-Second [+/- ZZZZ] YYYYMMDDHHMMSS.SSSS -Year / Month / Day
     * / Hour / Minute / Second / Ten-Thousandth-of-a-Second [+/- ZZZZ] ZZZZ
     * represents a four-digit number where the first two digits represent the
     * number of hours difference from GMT, and the next two digits represent
     * the number of minutes difference. For example, -0500 represents 5 hours
     * before GMT. Similarly, +0500 represents 5 hours after GMT.
     * 
     * Examples: 200412251230-0500 represents December 25, 2004 12:30pm five
     * hours before GMT
     * 
     * 200412251230+0500 represents December 25, 2004 12:30pm five hours after
     * GMT
     * 
     * @param dateString
     *            string representation of a date.
     * @return a date giving an encoded date within the scoped constraints of
     *         <code>dateString</code>.
     */
    public static Date parseDate(String dateString)
    {
        if (dateString == null || dateString.length() == 0)
        {
            return null;
        }
        // Only the first '+' marks the offset, or failing that the first '-'. Example:
        // "200412251230-0500" gives offsetLocation 12, so the base length is 12.
        int offsetLocation = dateString.indexOf('+');
        if (offsetLocation == -1)
        {
            offsetLocation = dateString.indexOf('-');
        }
        String baseDateString = dateString;
        if (offsetLocation != -1)
        {
            baseDateString = dateString.substring(0, offsetLocation);
        }

        if (baseDateString.length() > 15 && baseDateString.length() < 20)
        {
            // The digits after the point are a fraction of a second: padded or cut to the three
            // digits of milliseconds, so "20041225123000.5" reads as 500 milliseconds.
            String millis = (baseDateString.substring(15) + "00").substring(0, 3);
            dateString = baseDateString.substring(0, 15) + millis + dateString.substring(baseDateString.length());
            baseDateString = baseDateString.substring(0, 15) + millis;
        }

        String datePattern = "";
        // Only base lengths 4, 6, 8, 12 and 14 through 19, except 15, map to a pattern. In the
        // example, 12 selects yyyyMMddHHmm, and with the offset it becomes yyyyMMddHHmmZ.
        switch (baseDateString.length()) {
        case 4:
            datePattern = PATTERN_YYYY;
            break;
        case 6:
            datePattern = PATTERN_YYYYMM;
            break;
        case 8:
            datePattern = PATTERN_YYYYMMDD;
            break;
        case 12:
            datePattern = PATTERN_YYYYMMDDHHMM;
            break;
        case 14:
            datePattern = PATTERN_YYYYMMDDHHMMSS;
            break;
        case 16:
            datePattern = PATTERN_YYYYMMDDHHMMSS_S;
            break;
        case 17:
            datePattern = PATTERN_YYYYMMDDHHMMSS_SS;
            break;
        case 18:
            datePattern = PATTERN_YYYYMMDDHHMMSS_SSS;
            break;
        case 19:
            datePattern = PATTERN_YYYYMMDDHHMMSS_SSSS;
            break;
        default:
            break;
        }
        if (offsetLocation != -1)
        {
            // the full string, offset included, is parsed with the zone pattern
            datePattern += PATTERN_Z;
        }
        return parseDate(dateString, datePattern);
    }

    /**
     * 时间转换
     * 
     * @param dateString
     * @param patten
     * @return
     */
    public static Date parseDate(String dateString, String patten)
    {
        // Null or empty input gives null without building a formatter.
        if (dateString == null || dateString.length() == 0)
        {
            return null;
        }

        // A new SimpleDateFormat per call, since instances are not thread-safe. It is lenient by
        // default, so out-of-range fields roll over. Trailing text after a parsed prefix is
        // ignored.
        SimpleDateFormat format = new SimpleDateFormat(patten);
        try
        {
            return format.parse(dateString);
        }
        catch (ParseException e)
        {
            // Parse failures yield null rather than an exception.
            return null;
        }
    }

    /**
     * Parse a calendar from a date string. This is based on the
     * <code>parseDate</code> method, but wraps the
     * result in a <code>Calendar</code>.
     * 
     * @param dateString
     *            source data.
     * @return calendar object.
     */
    public static Calendar parseCalendar(String dateString)
    {
        Date date = parseDate(dateString);
        if (date == null)
        {
            return null;
        }
        // The result uses the default time zone and locale.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
    
    /**
     * Parse a calendar from a date string. This is based on the
     * <code>parseDate</code> method, but wraps the
     * result in a <code>Calendar</code>.
     * 
     * @param dateString
     *            source data.
     * @param pattern
     *            日期格式
     * @return calendar object.
     */
    public static Calendar parseCalendar(String dateString, String pattern)
    {
        Date date = parseDate(dateString, pattern);
        if (date == null)
        {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Formats a <code>Date</code> into a date/time string.
     * 
     * @param date
     *            the time value to be formatted into a time string.
     * @param datePattern
     *            the pattern describing the date and time format
     * @return the formatted time string.
     */
    public static String formatDate(Date date, String datePattern)
    {
        // A null pattern falls back to full second precision followed by an RFC 822 zone, e.g.
        // 20041225123000+0800.
        if (datePattern == null)
        {
            datePattern = "yyyyMMddHHmmssZ";
        }
        SimpleDateFormat fmt = new SimpleDateFormat(datePattern);
        return fmt.format(date);
    }

    /**
     * 时间格式转换
     * 
     * @param calendar
     * @return
     */
    public static String formatCalendar(Calendar calendar, String datePattern)
    {
        // A null calendar gives null, so formatXMLGregorianCalendar passes a null input through as
        // null.
        if (calendar == null)
        {
            return null;
        }
        SimpleDateFormat dateFmt = new SimpleDateFormat(datePattern);
        return dateFmt.format(calendar.getTime());
    }

    /**
     * 获取当前时间
     * 
     * @return
     */
    public static Date getNow()
    {
        return new Date();
    }

    /**
     * 时间转换
     * 
     * @param calendar
     * @return
     */
    public static XMLGregorianCalendar calendarToXMLGregorianCalendar(
            Calendar calendar)
    {
        if (calendar != null)
        {
            DatatypeFactory dtf = null;
            try
            {
                dtf = DatatypeFactory.newInstance();
            }
            catch (DatatypeConfigurationException e)
            {
                e.printStackTrace();
            }
            // Only year, month and day are set. Time and time zone stay undefined in the result.
            XMLGregorianCalendar dateType = dtf.newXMLGregorianCalendar();
            dateType.setYear(calendar.get(Calendar.YEAR));
            dateType.setMonth(calendar.get(Calendar.MONTH) + 1);
            dateType.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            return dateType;
        }
        return null;
    }

    /**
     * XMLGregorianCalendar 转换成Calendar
     * 
     * @param xmlCalendar
     * @return
     */
    public static Calendar convertToCalendar(XMLGregorianCalendar xmlCalendar)
    {
        if (xmlCalendar != null)
        {
            // Calendar.getInstance starts at the current moment, so without a time of day in the
            // input hour, minute, second and millisecond keep the present values.
            Calendar calendar = Calendar.getInstance();
            // XMLGregorianCalendar months are 1-based, Calendar months 0-based
            calendar.set(xmlCalendar.getYear(), xmlCalendar.getMonth() - 1,
                    xmlCalendar.getDay());
            if (xmlCalendar.getHour() != DatatypeConstants.FIELD_UNDEFINED)
            {
                calendar.set(Calendar.HOUR_OF_DAY, xmlCalendar.getHour());
                calendar.set(Calendar.MINUTE, xmlCalendar.getMinute());
                calendar.set(Calendar.SECOND, xmlCalendar.getSecond());
                calendar.set(Calendar.MILLISECOND, Math.max(xmlCalendar.getMillisecond(), 0));
            }
            return calendar;
        }
        return null;
    }

    /**
     * 
     * @param xmlCalendar
     * @param datePattern
     * @return
     */
    public static String formatXMLGregorianCalendar(
            XMLGregorianCalendar xmlCalendar, String datePattern)
    {
        Calendar calendar = convertToCalendar(xmlCalendar);
        return formatCalendar(calendar, datePattern);
    }

    /**
     * 将日期按照指定格式转换成xml的时间，主要用于发送xml消息时的字段类型
     * 
     * @param dateString
     * @param patten
     * @return
     */
    public static XMLGregorianCalendar parseXMLGregorianCalendar(
            String dateString, String patten)
    {
        Date date = parseDate(dateString, patten);
        if (date == null)
        {
            return null;
        }
        return getXMLGregorianCalendar(date);
    }

    /**
     * 将java的Date转换成 XMLGregorianCalendar
     * 
     * @param date
     * @return
     */
    public static XMLGregorianCalendar getXMLGregorianCalendar(Date date)
    {
        // Offset minutes come from ZONE_OFFSET plus DST_OFFSET in milliseconds. For example,
        // 28,800,000 / 60,000 = 480 for UTC+8.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        try
        {
            DatatypeFactory dtf = DatatypeFactory.newInstance();
            return dtf.newXMLGregorianCalendar(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND),
                    calendar.get(Calendar.MILLISECOND),
                    (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / (60 * 1000));
        }
        catch (DatatypeConfigurationException e)
        {
            return null;
        }
    }
    
    /**
     * 从生日到今天的年龄(岁)，精确到天
     * 
     * @param birthDate
     *            yyyyMMdd格式的时间
     * @return
     */
    public static String getAge(String birthDate)
    {
        // 获取出生日期的时间长整型数， 毫秒时间
        Date birth = DateUtil.parseDate(birthDate, DateUtil.PATTERN_YYYYMMDD);
        // Integer division truncates to whole days, and the +1 counts the birth day. Example:
        // 364.5 days elapsed gives 364 + 1 = 365, and 365 / 365 prints "1.00". Values under 1
        // print without a leading zero, e.g. ".50". birthDate must parse as yyyyMMdd.
        long day = (DateUtil.getNow().getTime() - birth.getTime()) / MILLIS_PER_DAY + 1;
        return DECIMAL_FORMAT.get().format(day / 365.0f);
    }
}
