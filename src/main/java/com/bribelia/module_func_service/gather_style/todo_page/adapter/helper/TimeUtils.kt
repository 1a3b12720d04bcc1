package com.bribelia.module_func_service.gather_style.todo_page.adapter.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TimeUtils {
    /**
     * 计算并格式化时间差，返回当前时间与指定时间的差值，格式如 00:00:00
     * @param targetTimeStr 目标时间字符串
     * @param inputPattern 输入时间格式，默认 "yyyy-MM-dd HH:mm:ss"
     * @param outputPattern 输出时间格式，默认 "HH:mm:ss"
     * @return 格式化的时间差字符串
     */
    fun getCountdown(targetTimeStr: String, inputPattern: String = "yyyy-MM-dd HH:mm:ss", outputPattern: String = "HH:mm:ss"): String {
        return try {
            // 解析目标时间
            val inputFormatter = SimpleDateFormat(inputPattern, Locale.getDefault())
            // Text that does not match inputPattern throws here, and the catch returns the error
            // text instead of a countdown.
            val targetDate = inputFormatter.parse(targetTimeStr) ?: return "Invalid date format"

            // 获取当前时间
            val currentDate = Date()

            // 计算时间差（毫秒）
            val diffMillis = abs(targetDate.time - currentDate.time)

            // 转换为小时、分钟、秒
            val totalSeconds = diffMillis / 1000
            // Worked example: a gap of 3725 s gives hours 1, minutes 2, seconds 5, shown as
            // 01:02:05.
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            // 格式化输出
            return formatHms(hours, minutes, seconds, outputPattern)
        } catch (e: Exception) {
            "Error: ${e.message}"
        }
    }

    /**
     * 获取倒计时的小时、分钟、秒
     * @param targetTimeStr 目标时间字符串
     * @param inputPattern 输入时间格式
     * @return Triple<Long, Long, Long> 包含小时、分钟、秒
     */
    fun getCountdownComponents(targetTimeStr: String, inputPattern: String = "yyyy-MM-dd HH:mm:ss"): Triple<Long, Long, Long> {
        return try {
            val inputFormatter = SimpleDateFormat(inputPattern, Locale.getDefault())
            val targetDate = inputFormatter.parse(targetTimeStr) ?: return Triple(0, 0, 0)

            val currentDate = Date()
            val diffMillis = abs(targetDate.time - currentDate.time)

            val totalSeconds = diffMillis / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            Triple(hours, minutes, seconds)
        } catch (e: Exception) {
            // Any parse failure returns zeros, which looks the same as a target exactly at the
            // current time.
            Triple(0, 0, 0)
        }
    }

    /**
     * 判断倒计时是否未结束
     * @param targetTimeStr 目标时间字符串
     * @param inputPattern 输入时间格式
     * @return Boolean 是否未结束
     */
    fun isCountdownActive(targetTimeStr: String, inputPattern: String = "yyyy-MM-dd HH:mm:ss"): Boolean {
        return try {
            val inputFormatter = SimpleDateFormat(inputPattern, Locale.getDefault())
            val targetDate = inputFormatter.parse(targetTimeStr) ?: return false
            val currentDate = Date()
            // A target equal to the current millisecond counts as ended.
            targetDate.time > currentDate.time
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 动态倒计时，适合在 Android 中使用
     * @param targetTimeStr 目标时间
     * @param inputPattern 输入时间格式
     * @param outputPattern 输出时间格式
     * @param onTick 每秒更新的回调函数，传递格式化的时间字符串
     * @param onFinish 倒计时结束时的回调函数
     * @return Job 可用于取消倒计时
     */
    fun startCountdownTimer(
        targetTimeStr: String,
        inputPattern: String = "yyyy-MM-dd HH:mm:ss",
        outputPattern: String = "HH:mm:ss",
        onTick: (String) -> Unit,
        onFinish: () -> Unit
    ): Job {
        // Each call starts its own scope that is tied to no lifecycle, so the caller must cancel
        // the returned Job to stop the ticks.
        return CoroutineScope(Dispatchers.Default).launch {
            try {
                val inputFormatter = SimpleDateFormat(inputPattern, Locale.getDefault())
                val targetDate = inputFormatter.parse(targetTimeStr)

                if (targetDate == null) {
                    onTick("Invalid date format")
                    onFinish()
                    return@launch
                }

                while (isActive) {
                    val currentDate = Date()
                    // There is no abs here, so the loop ends once the target passes.
                    val diffMillis = targetDate.time - currentDate.time

                    if (diffMillis <= 0) {
                        // Callbacks on this path run on the main thread.
                        withContext(Dispatchers.Main) {
                            onTick("00:00:00")
                            onFinish()
                        }
                        break
                    }

                    val hours = (diffMillis / 1000) / 3600
                    val minutes = ((diffMillis / 1000) % 3600) / 60
                    val seconds = (diffMillis / 1000) % 60

                    val formatted = formatHms(hours, minutes, seconds, outputPattern)

                    withContext(Dispatchers.Main) {
                        onTick(formatted)
                    }

                    // Cancelling the Job takes effect at this suspension point.
                    delay(1000) // 每秒更新
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onTick("Error: ${e.message}")
                    onFinish()
                }
            }
        }
    }

    /**
     * Formats a time gap with outputPattern. Only the hour, minute and second fields are
     * overwritten; date and milliseconds keep the current values, so outputPattern should name
     * time fields only. The hours are written in as text, so a gap of 24 hours or more keeps them.
     */
    private fun formatHms(hours: Long, minutes: Long, seconds: Long, outputPattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
        calendar.set(Calendar.MINUTE, minutes.toInt())
        calendar.set(Calendar.SECOND, seconds.toInt())

        val outputFormatter = SimpleDateFormat(outputPattern.replace("HH", "'%02d'".format(Locale.getDefault(), hours)), Locale.getDefault())
        return outputFormatter.format(calendar.time)
    }

}
