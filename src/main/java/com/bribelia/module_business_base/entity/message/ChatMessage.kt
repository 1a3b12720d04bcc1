/*
 * Holds one message's sender, recipient, type, content, identity and time fields as a serializable
 * data class, and turns them into display text. formatTimestamp compares a date with the current
 * calendar to pick a pattern, and uses the private day checks for yesterday and today.
 * makeUpRichText builds styled text from an optional role badge, the sender nickname and the
 * content. The nested RoundedCornerSpan draws that badge: getSize reserves its width and draw
 * paints a rounded background with the text inside that width.
 */
package com.bribelia.module_business_base.entity.message

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan

import androidx.annotation.Keep

import com.bribelia.module_base.ktextention.dp
import com.bribelia.module_base.ktextention.dpFloat
import com.bribelia.module_resource.R

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * msgId defaults to a new random UUID for each constructed instance, while copy() keeps the
 * current msgId unless one is passed.
 */
@Keep
data class ChatMessage(
    var msgId: String =  UUID.randomUUID().toString(),
    var msgFrom: String? = null,
    var msgTo: String? = null,
    var msgType: ChatMsgType = ChatMsgType.TYPE_FOR_NONE,
    var msgContent: String? = null,
    var groupMsg: Boolean? = false,
    var msgSenderNickName: String? = null,
    var msgSenderPortrait: String? = null,
    var msgIdentityDesc: String? = null,
    var msgTime: Long = 0,
    var msgTimeUiShow: String? = null,
    var msgTimeTagShow: Boolean? = false,
): Serializable {
   /**
    * Compares year and day-of-year in the default time zone, so the same calendar day in another
    * year returns false.
    */
   private fun isToday(date: Date): Boolean {
        val today = Calendar.getInstance()
        val targetDate = Calendar.getInstance()
        targetDate.time = date

        return today.get(Calendar.YEAR) == targetDate.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == targetDate.get(Calendar.DAY_OF_YEAR)
    }
   /**
    * add() rolls the year back as well, so on January 1 this matches December 31 of the previous
    * year.
    */
   private fun isYesterday(date: Date): Boolean {
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)

        val targetDate = Calendar.getInstance()
        targetDate.time = date

        return yesterday.get(Calendar.YEAR) == targetDate.get(Calendar.YEAR) &&
                yesterday.get(Calendar.DAY_OF_YEAR) == targetDate.get(Calendar.DAY_OF_YEAR)
    }
   /**
    * Branch order decides the result: the year test runs first, then the week test. So a yesterday
    * that falls in the previous week gets "MM-dd HH:mm", not the yesterday label. A date earlier
    * in the current week that is neither yesterday nor today reaches the weekday pattern.
    */
   @SuppressLint("SimpleDateFormat")
   fun formatTimestamp(timestamp: Date): String {
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        // With no pattern or locale given, weekday names from the "EEEE" pattern follow the
        // default locale.
        val sdf = SimpleDateFormat()

        calendar.time = timestamp

        return when {
            // 如果年份与当前年份不同，则返回完整的日期和时间
            calendar.get(Calendar.YEAR) != now.get(Calendar.YEAR) -> {
                sdf.applyPattern("yyyy-MM-dd HH:mm")
                sdf.format(timestamp)
            }
            // 如果周数与当前周不同，则返回月日和时间
            calendar.get(Calendar.WEEK_OF_YEAR) != now.get(Calendar.WEEK_OF_YEAR) -> {
                sdf.applyPattern("MM-dd HH:mm")
                sdf.format(timestamp)
            }
            // 如果是昨天，则返回"昨天 + 时间"
            isYesterday(timestamp) -> {
                sdf.applyPattern("HH:mm")
                "昨天 " + sdf.format(timestamp)
            }
            // 如果是今天，则只返回时间
            isToday(timestamp) -> {
                sdf.applyPattern("HH:mm")
                sdf.format(timestamp)
            }
            // 如果在一周内，则返回星期和时间
            else -> {
                sdf.applyPattern("EEEE HH:mm")
                sdf.format(timestamp)
            }
        }
    }
   /**
    * Example: identity "1", nickname "Ann" and content "hi" give "主讲  Ann：hi", with the badge span
    * over the first two characters. A null nickname shows as "null", because toString() on a null
    * String? returns that text.
    */
   fun makeUpRichText(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val nickNamePhone = msgSenderNickName.toString()
        //认证标识
        var roleName = ""
        var roleNameSpan: RoundedCornerSpan? = null
        // Only "1" and "2" produce a badge. Any other value leaves roleName empty and roleNameSpan
        // null.
        if (msgIdentityDesc == "1"){//主讲
            roleName = "主讲"
            roleNameSpan = RoundedCornerSpan(
                backgroundColor = com.bribelia.module_base.AppKit.getColor(R.color.mr_color_00C2A1),
                textColor = Color.parseColor("#FFFFFF"),
                cornerRadius = dpFloat(4F),
                textSize = 10.dp(),
                horizontalPadding = 4.dp(),
                verticalPadding = 2.dp()
            )
        }else if (msgIdentityDesc == "2"){//助教
            roleName = "助教"
            roleNameSpan = RoundedCornerSpan(
                backgroundColor = com.bribelia.module_base.AppKit.getColor(R.color.mr_white),
                textColor = Color.parseColor("#00C2A1"),
                cornerRadius = dpFloat(4F),
                textSize = 10.dp(),
                horizontalPadding = 4.dp(),
                verticalPadding = 2.dp()
            )
        }
        var offect = spannableStringBuilder.length
        spannableStringBuilder.append(roleName)
        // The badge span covers exactly the role characters, so RoundedCornerSpan replaces them
        // when the text is laid out.
        spannableStringBuilder.setSpan(roleNameSpan,offect,spannableStringBuilder.length,Spanned.SPAN_COMPOSING)
        // The two leading spaces, added only when a badge exists, keep the nickname off the badge.
        val if_ =  if (TextUtils.isEmpty(roleName)){
            "$nickNamePhone："
         }else{
            "  $nickNamePhone："
         }
        offect = spannableStringBuilder.length
        spannableStringBuilder.append(if_ )
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#00C2A1")),offect,spannableStringBuilder.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The second argument true makes the size 14 dip, separate from the badge's pixel
        // textSize.
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(14,true),offect,spannableStringBuilder.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // A null content becomes an empty string, so the white spans below cover a zero-length
        // range at the end.
        val msgContentSpan = msgContent ?: ""
        offect = spannableStringBuilder.length
        spannableStringBuilder.append(msgContentSpan)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")),offect,spannableStringBuilder.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(14,true),offect,spannableStringBuilder.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * getSize and draw must agree on width. Both use the text bounds width plus horizontalPadding
     * on each side.
     */
    class RoundedCornerSpan(
        private val backgroundColor: Int,
        private val textColor: Int,
        private val cornerRadius: Float,
        private val textSize: Int,
        private val horizontalPadding: Int,
        private val verticalPadding: Int
    ) : ReplacementSpan() {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            canvas.save()

            // 设置背景颜色和文本大小
            paint.color = backgroundColor
            // canvas.save() and restore() cover canvas state only, so these color and size changes
            // stay on the passed Paint.
            paint.textSize = textSize.toFloat()

            // 计算标签文本的宽度和高度
            val fontMetrics = paint.fontMetrics
            val descent = fontMetrics.bottom // 文本下沉的距离
            val textBounds = Rect() // 用于存储文本的边界
            paint.getTextBounds(text, start, end, textBounds) // 获取文本的边界

            // 计算标签的位置和尺寸，y表示baseline的位置
            val left = x
            // The top adds twice the vertical padding above the ascent, while the bottom adds it
            // once below the descent. For example, with ascent -12, descent 3 and padding 4, the
            // badge spans from y-20 to y+7.
            val top = y + fontMetrics.ascent - 2 * verticalPadding // 顶部位置
            val right = x + textBounds.width() + 2 * horizontalPadding // 右边位置
            val bottom = y + fontMetrics.descent + verticalPadding // 底部位置

            // 绘制圆角背景
            val backgroundRect =
                RectF(left, top, right, bottom) // 创建RectF对象，表示背景的矩形
            canvas.drawRoundRect(
                backgroundRect,
                cornerRadius,
                cornerRadius,
                paint
            ) // 绘制圆角的矩形背景

            // 绘制文本
            paint.color = textColor // 设置文本的颜色
            // The text starts one horizontal padding in from x, on the same baseline y as the
            // surrounding text.
            canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint) // 在指定位置绘制文本

            canvas.restore() // 恢复Canvas到保存状态
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // fm is left untouched, so the line height is not changed for the badge. Its vertical
            // extent is set only in draw.
            paint.textSize = textSize.toFloat()
            val textBounds = Rect()
            paint.getTextBounds(text, start, end, textBounds)
            return textBounds.width() + 2 * horizontalPadding
        }
    }
}
