/*
 * Formats epoch-millisecond times into fixed patterns, parses two string patterns back into dates,
 * and renders a timestamp in seconds as a relative-time label. Every method goes through
 * getSimpleDateFormat, which keeps one SimpleDateFormat per thread and reapplies the requested
 * pattern on each call.
 */
package org.galrato.vectorsigma.mvvm.widget

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {

    /**
     * Holds one formatter per thread, because SimpleDateFormat keeps mutable state and is not safe
     * to share across threads.
     */
    private val simpleDateFormat=ThreadLocal<SimpleDateFormat>()
    fun getSimpleDateFormat(format:String):SimpleDateFormat{
        if(simpleDateFormat.get()==null){
            simpleDateFormat.set(SimpleDateFormat())
        }
        // The pattern is reset on every call, so a thread should use the returned formatter before
        // requesting another pattern.
        return simpleDateFormat.get()!!.apply{
            this.applyPattern(format)
        }
    }

    //时间格式化为 yyyyMMddHHmmssSSS
    fun formatDateyyyyMMddHHmmssSSS(time:Long):String{
        val date= Date(time)
        return getSimpleDateFormat("yyyyMMddHHmmssSSS").format(date)
    }

    //时间格式化为 年-月-日-星期
    fun formatDate(time:Long):String{
        val date= Date(time)
        return getSimpleDateFormat("yyyy-MM-dd-EEEE").format(date)
    }

    fun formatRecordDate(time:Long):String{
        val date= Date(time)
        return getSimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }

    //时间格式化为时间戳如　201410302141
    fun formatDateStamp(time:Long):String{
        val date= Date(time)
        return getSimpleDateFormat("yyyyMMddHHmm").format(date)
    }

    //时间格式化为时分秒 21:41:05
    fun formatDateyyMMddHHmm(time:Long):String{
        val date= Date(time)
        return getSimpleDateFormat("HH:mm:ss").format(date)
    }

    //时间格式化为时分 21:41
    fun formatDateHHmm(time:Long):String{
        val date= Date(time)
        return getSimpleDateFormat("HH:mm").format(date)
    }

    fun formatDateMMddHHmm(time:Long):String{
        val date= Date(time)
        return getSimpleDateFormat("MM/dd HH:mm").format(date)
    }


    //把字符串转化成时间
    fun parseDate(timeString:String):Date{
        // Unparseable input yields the current date and time rather than an exception;
        // parseDateTime does the same.
        try {
            return getSimpleDateFormat("yyyy-MM-dd").parse(timeString)
        } catch (e: ParseException) {
            return Date()
        }

    }

    //把字符串转化成时间
    fun parseDateTime(timeString:String):Date{
        try {
            return getSimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timeString)
        } catch (e: ParseException) {
            return Date()
        }

    }

    //时间格式化为过去的时间
    fun getFormatPassTime(lastTime:Long):String{
        //系统当前的时间戳
        val currentTimeStamp = System.currentTimeMillis() / 1000

        // lastTime is in epoch seconds, like currentTimeStamp; a time that is equal or in the
        // future gives 刚刚.
        val difference = currentTimeStamp - lastTime

        if (difference > 0) {
            //一分钟 为 60 s
            val minute = 60L

            val minutes = difference / minute

            val hours = minutes / 60

            val days = hours / 24

            // Minutes past the whole hour: a difference of 3700 s gives minutes 61, hours 1 and
            // minutesOfHour 1, so the label is 1小时 1分钟前.
            val minutesOfHour = minutes % minute

            // A day or more switches to an absolute MM/dd HH:mm label, converting lastTime back to
            // milliseconds.
            if (days >= 1) {
                return formatDateMMddHHmm(lastTime * 1000)
            }
            if (hours >= 1) {
                if (hours + minutesOfHour >= 1) {
                    return hours.toString() + "小时 " + minutesOfHour + "分钟前"
                } else {
                    return "小时前"
                }
            }
            // Under an hour, 150 s gives 2分钟前, while anything under 60 s gives 刚刚.
            if (minutes >= 1) {
                return minutes.toString() + "分钟前"
            } else {
                return "刚刚"
            }
        } else {
            return "刚刚"
        }
    }
}
