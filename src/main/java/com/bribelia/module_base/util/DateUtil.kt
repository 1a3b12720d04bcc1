/*
 * Formats timestamps into strings and parses strings back into Date objects or epoch milliseconds,
 * using shared SimpleDateFormat fields set to Locale.CHINA and the device's default time zone.
 * Only the dateToStampInChinaTimeZone overloads parse in the Asia/Shanghai zone. When parsing
 * fails, methods fall back in different ways: some return the current time, one returns its input
 * string, and others return 0.
 */
package com.bribelia.module_base.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    /**
     * Only the dateToStampInChinaTimeZone overloads use this zone; every other formatter here
     * keeps the device's default zone.
     */
    private val chinaTimeZone = TimeZone.getTimeZone("Asia/Shanghai")
    /**
     * These formatters are shared, reassignable instances, so replacing one changes the output of
     * every later call that reads it.
     */
    var yearMonth_format = SimpleDateFormat("yyyy-MM", Locale.CHINA)
    var yearMonthDay_format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    var yearPoint_format = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
    var hour_format = SimpleDateFormat("HH.mm", Locale.CHINA)
    var DAY_FORMAT = SimpleDateFormat("dd", Locale.CHINA)
    var MONTH_DAY_FORMAT = SimpleDateFormat("MM.dd", Locale.CHINA)
    var MONTH_DAY_FORMAT_TEXT = SimpleDateFormat("MM月dd日", Locale.CHINA)
    var YYYY_MM_DD_HH_MM_SS_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    var YYYY_MM_DD_HH_MM_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    var HH_MM_FORMAT = SimpleDateFormat("HH:mm", Locale.CHINA)
    var HH_MM_SS_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.CHINA)

    /**
     * Copies both dates into Calendars in the default zone and hands them to the Calendar
     * overload; a null argument throws instead of returning false.
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) {
            throw IllegalArgumentException("The date must not be null")
        }
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return isSameDay(cal1, cal2)
    }

    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The date must not be null")
        }
        // Era, year and day-of-year must all match, so the last day of one year and the first day
        // of the next differ on YEAR even though their DAY_OF_YEAR values are adjacent.
        return (cal1[Calendar.ERA] == cal2[Calendar.ERA]
                && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
                && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
    }

    fun getSecondFormatTime(milliTime: Long, format: SimpleDateFormat): String {
        return format.format(Date(milliTime))
    }

    fun getSecondFormatTime(milliTime: Long): String {
        return yearPoint_format.format(Date(milliTime))
    }

    /**
     * Builds a new formatter on each call so the result includes milliseconds after a dot.
     */
    fun formatDate(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(Date())
    }

    fun stampToDateString(date: Date?): String {
        return HH_MM_FORMAT.format(date)
    }

    /**
     * Expects the full "yyyy-MM-dd HH:mm:ss" form and keeps only hour and minute; unparseable
     * input is returned unchanged.
     */
    fun stampToDateString(dateString: String): String {
        return try {
            val date = YYYY_MM_DD_HH_MM_SS_FORMAT.parse(dateString)
            HH_MM_FORMAT.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            dateString
        }
    }

    /**
     * On a parse failure this returns the current time in milliseconds rather than signalling the
     * error.
     */
    fun dateToStamp(date: String, sf: SimpleDateFormat): Long {
        return try {
            val d = sf.parse(date)
            d.time
        } catch (e: ParseException) {
            e.printStackTrace()
            Date().time
        }
    }

    /**
     * 将日期字符串转换为目标时区下的时间戳
     */
    fun dateToStampInChinaTimeZone(date: String, sf: SimpleDateFormat): Long {
        return try {
            // Sets the zone on the caller's formatter, and it stays set after this returns; any
            // exception yields 0.
            sf.timeZone = chinaTimeZone
            val d = sf.parse(date)
            d?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Builds a private formatter from the pattern, so no shared instance is touched; a bad pattern
     * or bad input both yield 0.
     */
    fun dateToStampInChinaTimeZone(date: String, pattern: String): Long {
        return try {
            val sf = SimpleDateFormat(pattern, Locale.CHINA)
            sf.timeZone = chinaTimeZone
            val d = sf.parse(date)
            d?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * On a parse failure this returns a Date for the current moment.
     */
    fun dateToStamp(s: String?): Date {
        return try {
            YYYY_MM_DD_HH_MM_SS_FORMAT.parse(s)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }


    fun getCurrentTimeString(): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // LocalDateTime.now() reads the system clock in the default zone, so the result matches
        // YYYY_MM_DD_HH_MM_SS_FORMAT output.
        val now = LocalDateTime.now()

        return now.format(formatter)
    }

    fun getTime(time: String?): Long {
        val curDate = Date() //获取当前时间
        // Now is formatted to whole minutes and reparsed, so the seconds are dropped before the
        // subtraction.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(curDate)
        @SuppressLint("SimpleDateFormat") val format =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        return try {
            // Returns target minus now in milliseconds. A target 90 minutes ahead gives 5,400,000,
            // a past target gives a negative value, and a parse failure gives 0.
            format.parse(time).time - format.parse(now).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }
}
