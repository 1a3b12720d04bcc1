/*
 * Models one calendar activity as Gson maps it from JSON, with nested booking, jump and organizer
 * entities, and turns its flags into card and button labels. The helpers read type (1 is online),
 * status (2 is ended), isBooked, isFull and bookingEndAt. The booking deadline is checked against
 * the live clock, so their answers can change between calls. statesButtonDetailDesc builds the
 * styled button label and also passes its plain text to a callback. detailStatesButtonClick maps a
 * similar set of flags to a message and an action code, and btnColor follows detailBtnEnable.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm.response

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 数据类「CalendarActivityInfo」：
 * 活动实体
 */
data class CalendarActivityInfo(

    var userRegionId: String? = null,                 // 区域 id

    @SerializedName("endAt")
    val endAt: Long?,                          // 活动结束时间

    @SerializedName("id")
    val id: String?,                           // 活动id

    @SerializedName("imgDetail")
    val imgDetail: String?,                    // 详情图

    @SerializedName("imgShare")
    val imgShare: String?,                     // 分享图

    @SerializedName("imgThumbnail")
    val imgThumbnail: String?,                 // 图片缩略图，小图

    @SerializedName("isLimit")
    val isLimit: Int,                          // 是否限制名额

    @SerializedName("lastNum")
    val lastNum: Int,                          // 剩余名额

    @SerializedName("limitNum")
    val limitNum: Int,                         //  最大名额

    @SerializedName("onlineAt")
    val onlineAt: Long?,                       // 活动开始展示时间

    @SerializedName("pollId")
    val pollId: String?,                       // 问卷id

    @SerializedName("userPollId")
    val userPollId: String?,                   // 用户问卷id

    @SerializedName("startAt")
    val startAt: Long?,                        // 活动开始时间

    @SerializedName("activityStartAt")
    var activityStartAt: Long,                 // 活动开始时间

    @SerializedName("activityEndAt")
    val activityEndAt: Long?,                  // 活动结束时间

    @SerializedName("status")
    val status: Int,                           // 活动状态，2:已结束

    @SerializedName("subtitle")
    val subtitle: String?,                     // 活动详情副标题

    @SerializedName("timeTitle")
    val timeTitle: String?,                    // 时间 title

    @SerializedName("title")
    val title: String?,                        // 主标题

    @SerializedName("share")
    val shareInfo: ProductDetailInfo.Course.ShareInfo?,    // 分享信息

    @SerializedName("hasBooking")
    val hasBooking: Boolean? = false,                   // 是否有报名

    @SerializedName("booking")
    val bookingInfo: BookingInfo? = null,           // 用户报名信息

    @SerializedName("bookingEndAt")
    val bookingEndAt: Long = 0,             // 活动报名截止时间

    @SerializedName("bookingCount")
    val bookingCount: Int? = 0,             // 报名人数

    @SerializedName("type")
    val type: Int?,                             // 活动类型 1线上，其他到店

    @SerializedName("jumpInfo")
    val jumpInfo: String? = null,               // 跳转信息

    @SerializedName("isFull")
    var isFull: Boolean,                       // 名额是否满了

    @SerializedName("allowUnregistered")
    val allowUnregistered: Int,              // 是否不限制报名

    @SerializedName("isBooked")
    val isBooked: Boolean,                     // 是否预约过

    @SerializedName("organizers")
    val organizers: List<OrganizerInfo>?,     // 活动组织列表，一个活动对应多个组织
) {
    /** 活动类型 ：到店/线上 */
    fun activityType(): String {
        // Any type other than 1, including null, counts as in-store.
        return if (type != 1) "到店" else "线上"
    }

    /** 主页卡片状态描述 */
    fun homeStatesDesc(): String {
        // Online activities (type 1) show the in-progress label whatever their booking or status.
        // Other types check hasBooking before status. For example, type 2 with hasBooking null and
        // status 2 gives the ended label.
        return when (type) {
            1 -> "进行中"
            else -> if (hasBooking == true) "已报名" else if (status == 2)  "已结束" else "报名中"
        }
    }

    /** 详情卡片按钮状态 */
    fun statesButtonDetailDesc(buttonDescBlock: (String, String?) -> Unit): AnnotatedString = buildAnnotatedString {
        val jumpInfo: String? = null
        // Checks are ranked: already booked wins, then full quota, then ended status, then the
        // booking deadline. The first match picks the only label appended.
        if (isBooked) {
            withStyle(
                style = SpanStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // A booked user sees the ended text only when status is 2; otherwise they are
                // offered their booking details.
                append(
                    if (status == 2) "活动已结束" else "查看报名信息"
                )
            }
        } else {
            if (isFull) {
                withStyle(style = SpanStyle(Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                    append("活动名额已满")
                }
            } else {
                if (status == 2) {
                    withStyle(style = SpanStyle(Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                        append("活动已结束")
                    }
                } else {
                    // Reached only when not booked, not full and not ended. Here the label depends
                    // on whether the deadline from detailBookAtEnable is still ahead.
                    if (detailBookAtEnable()){
                        withStyle(style = SpanStyle(Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                            // Mirrors activityType: type 1 gets the join wording, every other type
                            // gets the reserve wording.
                            if (type != 1) {
                                append("立即预约")
                            } else {
                                append("立即参与")
                            }
                        }
                    } else {
                        withStyle(style = SpanStyle(Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                            append("报名已截止")
                        }
                    }
                }
            }
        }
        // Snapshots what the builder holds so far, so the callback gets the same words as the
        // returned string without the styling.
        val annotatedStr = toAnnotatedString()
        buttonDescBlock(annotatedStr.text, jumpInfo)
    }

    /** 按钮的点击方法 */
    fun detailStatesButtonClick(
        statesButtonBlock: (String, Int) -> Unit,
    ) {
        // Codes passed to the block are 0 for viewing the booking, 1 for reserving, 2 for full and
        // 3 for ended. The message string goes with each code.
        if (isBooked) {
            if (status == 2) {
                statesButtonBlock.invoke("处理活动已结束....", 3)
            } else {
                statesButtonBlock.invoke("跳转到查看报名信息", 0)

            }
        } else {
            // Follows the same ranking as the label, except that the booking deadline is not
            // consulted. An open, unbooked activity always yields code 1.
            if (isFull) {
                statesButtonBlock.invoke("活动名额已满了", 2)
            } else {

                if (status == 2) {
                    statesButtonBlock.invoke("处理活动已结束....", 3)
                } else {
                    statesButtonBlock.invoke("展示城市列表,立即预约", 1)
                }
            }
        }
    }

    /** 按钮颜色 */
    fun btnColor(): Color {
        // Uses the first color when the button is enabled and the second otherwise.
        return if (detailBtnEnable()) Color(0xFF00D2AF) else Color(0xFFAAECE1)
    }

    /** 可供预约的 ： 详情 按钮的状态 */
    fun detailBtnEnable(): Boolean {
        // Returns true only if all three gates pass. The activity must not be ended (status 2),
        // the deadline must not have passed and the quota must not be full.
        return if (status == 2) false else {
            if (!detailBookAtEnable()) false else {
                if (isFull) false else true
            }
        }
    }

    /** 可供预约的 ：判断报名是否未截止 */
    fun detailBookAtEnable(): Boolean {
        val nowTime = System.currentTimeMillis()
        // bookingEndAt is in seconds and is scaled to milliseconds before comparing. For example,
        // 1_700_000_000 becomes 1_700_000_000_000. The default of 0 becomes 0, so this returns
        // false.
        return (nowTime < bookingEndAt * 1000)
    }

    /** 按给定格式格式化时间，失败时返回提示文案 */
    fun formatTime(
        pattern: String,
        timeMillis: Long,
        locale: Locale = Locale.getDefault()
    ): String {
        // An invalid pattern makes SimpleDateFormat throw. The catch turns that into the fixed
        // failure text instead of an exception.
        return try {
            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between threads.
            val dateFormat = SimpleDateFormat(pattern, locale)
            // timeMillis is read as epoch milliseconds. Second-based fields such as bookingEndAt
            // must be multiplied by 1000 before they are passed in.
            val date = Date(timeMillis)
            dateFormat.format(date)
        } catch (e: Exception) {
            "格式化失败"
        }
    }

    /**
     * 报名的 实体
     */
    @Keep
    data class BookingInfo(
        val id: String?,                   // 报名id
        @SerializedName("activity_id")
        val activityId: String?,           // 活动id
        @SerializedName("user_id")
        val userId: String?,               // 用户id
        @SerializedName("store_id")
        val storeId: String?,              // 组织id
        @SerializedName("user_poll_id")
        val userPollId: String?,           // 用户问卷id
        @SerializedName("assistant_id")
        val assistantId: String?           // 助教id
    )

    // goto is declared non-null. @Keep stops shrinking tools from renaming or removing the class
    // and its fields, which Gson reads by reflection.
    @Keep
    data class JumpInfo(
        @SerializedName("goto")
        val goto: String,
    )

    /**
     * 活动组织列表，一个活动对应多个组织
     * */
    @Keep
    data class OrganizerInfo(
        @SerializedName("address")
        var address: String?,          // 组织地址
        @SerializedName("bookingCount")
        var bookingCount: Int?,        // 报名人数
        @SerializedName("isFull")
        var isFull: Boolean?,          // 名额是否满了
        @SerializedName("isLimit")
        var isLimit: Int?,             // 名额是否限制
        @SerializedName("limitNum")
        var limitNum: Int?,            // 最大名额
        @SerializedName("name")
        var name: String?,             // 组织/门店名称
        @SerializedName("organizationId")
        var organizationId: String?,   // 组织id
        @SerializedName("organizerId")
        var organizerId: Int?,         // 门店id
        @SerializedName("storeId")
        var storeId: Int?,             // 店铺id
    )
}
