/*
 * Builds the strings and countdown values shown before a room opens. calculateRemaining turns the
 * slot's start and end strings into a state, a remaining time and a duration label.
 * createTimerText styles a count of seconds for the timer. The status and button helpers choose
 * wording by room type, switching to the bean's offline-timeout words when isOffline is true.
 */
package com.bribelia.module_func_room.helper

import android.text.SpannableStringBuilder
import com.bribelia.module_base.ktextention.formatSeconds
import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_func_room.await_page.mvvm.response.RoomCalculateRemaining
import com.bribelia.module_func_room.await_page.mvvm.response.RoomStatusBean
import com.bribelia.module_resource.R

object RoomPreHelper {

    fun calculateRemaining(startTime: String, endTime: String): RoomCalculateRemaining {
        // Both strings are parsed in China time with the minute-precision format, and endTimeMills
        // holds the parsed startTime.
        val endTimeMills = DateUtil.dateToStampInChinaTimeZone(startTime, DateUtil.YYYY_MM_DD_HH_MM_FORMAT)
        val realEndTimeMills = DateUtil.dateToStampInChinaTimeZone(endTime, DateUtil.YYYY_MM_DD_HH_MM_FORMAT)
        // Slot length in whole minutes, e.g. 10:00 to 10:30 gives 30.
        val totalMin = (realEndTimeMills - endTimeMills) / 1000 / 60
        val curTime = System.currentTimeMillis()
        val state: Int
        val diff: Long
        // State 1 means not yet started, with diff counting down to the start. State 0 means over,
        // with diff 0. State 2 means running, with diff counting down to the end. diff is in
        // milliseconds.
        if (endTimeMills > curTime) {
            diff = endTimeMills - curTime
            state = 1
        } else if (curTime > realEndTimeMills) {
            diff = 0
            state = 0
        } else {
            diff = realEndTimeMills - curTime
            state = 2
        }

        return RoomCalculateRemaining(state, diff, "${totalMin}分钟")
    }

    fun getRoomName(mainSence: String?) = when (mainSence) {
        "TUTOR" -> "咨询室"
        else -> "问诊室"
    }

    /**
     * 倒计时时间
     */
    fun createTimerText(time: Long): SpannableStringBuilder {
        // time is in seconds, so 3725 gives 1 hour, 2 minutes and 5 seconds; hours are not wrapped
        // at 24.
        val hour = time / 60 / 60  // 时
        val minute = (time / 60) % 60  // 分
        val second = time % 60  // 秒
        val items = listOf(
            RichText(40, R.dimen.dp_40, hour.formatSeconds(hour) + " ", "#FFFFFF", true),
            RichText(12, R.dimen.dp_12, " 时 ", "#FFFFFF", true),
            RichText(40, R.dimen.dp_40, " " + minute.formatSeconds(minute) + " ", "#FFFFFF", true),
            RichText(12, R.dimen.dp_12, " 分 ", "#FFFFFF", true),
            RichText(40, R.dimen.dp_40, " " + second.formatSeconds(second) + " ", "#FFFFFF", true),
            RichText(12, R.dimen.dp_12, " 秒 ", "#FFFFFF", true)
        )
        return SpannableBuilderUtil.handleRichText(items)
    }

    /**
     * 显示当前的房间剩余时间
     * @param type 房间类型
     */
    fun getTopRoomStatus(type: String, roomStatusBean: RoomStatusBean): String {
        // The top words are used only when isOffline holds, and a null or empty list falls back to
        // the default title.
        return if (isOffline(type, roomStatusBean.onlineState)) {
            //超时后的标题
            roomStatusBean.offlineTimeoutWord.top?.firstOrNull() ?: "问诊时间已到"
        } else {
            "剩余" + getServiceType(type)
        }
    }

    /**
     * 创建提示
     */
    fun createWarnTips(list: List<String>? = null): String {
        // A null or empty list gives an empty string, and entries are separated by a blank line.
        return if (list.isNullOrEmpty()) {
            ""
        } else {
            list.joinToString("\n\n")
        }
    }

    /**
     * 获取服务类型
     */
    fun getServiceType(type: String): String {
        return when (type) {
            "TUTOR" -> "咨询"
            else -> "问诊"
        }
    }

    fun createOfflineText(offlineTimeoutWord: String): SpannableStringBuilder {
        val items = listOf(
            RichText(20, R.dimen.dp_20, offlineTimeoutWord.toString(), "#FFFFFF", true),
        )
        return SpannableBuilderUtil.handleRichText(items)
    }

    fun isOffline(type: String, onLine: Int): Boolean {
        // Only a DOCTOR room with onlineState 1 counts as offline.
        return type == "DOCTOR" && onLine == 1
    }

    /**
     * 获取进入按钮文言
     */
    fun getButtonText(type: String): String {
        return "进入" + getServiceType(type) + "房间"
    }

    /**
     * 进入按钮的提示文案
     */
    fun getButtonTipsText(type: String, roomStatusBean: RoomStatusBean): String {
        return if (isOffline(type, roomStatusBean.onlineState)) {
            val bottom = roomStatusBean.offlineTimeoutWord.bottom
            // The bottom words are joined with no separator, and a null list yields an empty
            // string.
            bottom?.joinToString("") ?: ""
        } else {
            getServiceType(type) + "尚未开始，请在前5分钟进入"
        }
    }
}
