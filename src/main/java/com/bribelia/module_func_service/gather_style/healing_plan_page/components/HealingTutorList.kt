/*
 * Renders one counselor appointment card: an avatar with name, identity tag and two-line intro, a
 * divider, the visitor name, time and mode, then a status row with optional cancel and consult
 * buttons. HealingTutorItem reads every value from a TutorItem and has no state of its own, so
 * each recomposition re-derives the status text and button state. The private isInConsultWindow
 * extension parses startAt and endAt against the current clock to decide whether the consult
 * button is clickable. The preview functions build TutorItem values through buildSampleTutorItem,
 * which createSampleTutorItem also exposes to other code in the module.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse.TutorItem
import com.bribelia.module_resource.ComposeColors

/**
 * 咨询师单个项
 * @param tutor 咨询师数据项
 * @param onConsultClick 去咨询按钮点击回调
 * @param onCancelClick 取消预约按钮点击回调
 */
@Composable
fun HealingTutorItem(
    tutor: TutorItem,
    modifier: Modifier = Modifier,
    onConsultClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
) {
    // Computed once per composition, and read both by the consult button's enabled flag and by its
    // color choice, so the two always agree.
    val inWindow = tutor.isInConsultWindow()
    // Codes 1 to 4 get their own labels; 0, and any other value, falls through to the not-started
    // label.
    val statusText = when (tutor.videoStatus) {
        1 -> "进行中"
        2 -> "已完成"
        3 -> "已取消"
        4 -> "已失效"
        else -> "未开始"
    }
    val consultLabel = "去咨询"
    // Despite the name, this is passed as the consult button's background, so a disabled button is
    // drawn in the grey D6D6D6 color.
    val btnTextColor = if (inWindow) ComposeColors.gxBtnPrimaryColor else ComposeColors.mrColorD6D6D6

    // The outer box clips before drawing the white background so the corners are rounded, then
    // pads the content 12dp inside that.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 头像 + 信息
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A fixed 74dp rounded frame with a tinted background, so the space still shows
                // while the avatar loads or if it fails.
                Box(
                    modifier = Modifier
                        .size(74.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ComposeColors.gxTagBgColor)
                ) {
                    // The avatar is converted with toString(), so a null avatar becomes the
                    // literal text "null" rather than a null model.
                    AsyncImage(
                        model = tutor.avatar.toString(),
                        contentDescription = "咨询师头像",
                        contentScale = ContentScale.Crop
                    )
                }
                // weight(1f) lets the text column take the width left after the avatar and the
                // 12dp gap, so long names and intros wrap instead of pushing the row wider.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = tutor.workerName ?: "",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            color = ComposeColors.gxTextPrimaryColor,
                        )
                        // The identity tag is only composed when identityStr is non-null; an empty
                        // string still draws an empty tag.
                        tutor.identityStr?.let {
                            Tag(text = it, bgColor = ComposeColors.gxTagBgColor)
                        }
                    }
                    Text(
                        text = tutor.intro ?: "",
                        fontSize = 14.sp,
                        color = ComposeColors.gxTextSecondColor,
                        maxLines = 2,
                    )
                }
            }
            // 分隔线
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(ComposeColors.mrColorD6D6D6)
            )
            // 访客/时间/方式
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "来访姓名：${tutor.userName ?: ""}",
                    fontSize = 14.sp,
                    color = ComposeColors.gxTextSecondColor
                )
                // A start–end range is shown only when both startTime and endTime are non-empty;
                // otherwise it falls back to startAt alone, or to an empty value.
                val dateText = if (tutor.startTime.isNullOrEmpty().not() && tutor.endTime.isNullOrEmpty().not()) {
                    "咨询时间：${tutor.startTime}～${tutor.endTime}"
                } else "咨询时间：${tutor.startAt ?: ""}"
                Text(text = dateText, fontSize = 14.sp, color = ComposeColors.gxTextSecondColor)
                // Only onlineState 1 counts as offline; any other value, including 0, is labeled
                // as a video consultation.
                val consultMode = if (tutor.onlineState == 1) "线下咨询" else "视频咨询"
                Text(text = "咨询方式：$consultMode", fontSize = 14.sp, color = ComposeColors.gxTextSecondColor)
            }
            // 状态 + 操作按钮行
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 4dp circular dot before the status text.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(ComposeColors.gxTextSecondColor)
                    )
                    Text(
                        text = statusText,
                        fontSize = 14.sp,
                        color = ComposeColors.gxTextSecondColor
                    )
                }
                // Both buttons may appear together. The cancel button depends only on isRefund,
                // and the consult button depends on onlineState and videoStatus.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // isRefund 为 1 时显示取消预约按钮
                    if (tutor.isRefund == 1) {
                        // The click handler is optional; if onCancelClick is null, tapping does
                        // nothing.
                        ActionButton(text = "取消预约",
                            onClick = { onCancelClick?.invoke() },
                            backgroundColor = Color.White,
                            textColor = ComposeColors.gxTextPrimaryColor,
                            borderColor = ComposeColors.mrColorD9D9D9,)
                    }

                    // 线上且（未开始/进行中）时展示去咨询按钮，仅在可咨询时间内可点击
                    if(tutor.onlineState == 0 && listOf(0,1).contains(tutor.videoStatus))
                        // The button is shown for onlineState 0 with videoStatus 0 or 1, but
                        // isEnabled comes from the time window. An upcoming appointment three days
                        // away is therefore visible but disabled.
                        ActionButton(
                            text = consultLabel,
                            isEnabled = inWindow,
                            onClick = { onConsultClick?.invoke() },
                            backgroundColor = btnTextColor,
                        )
                }
            }
        }
    }
}

/** 当前时间处于咨询时段内，或距开始不超过 48 小时时返回 true */
private fun TutorItem.isInConsultWindow(): Boolean {
    // With either bound missing there is no window, so the button stays disabled.
    val start = startAt ?: return false
    val end = endAt ?: return false
    // Both strings are parsed with the second-precision pattern, in the China time zone rather
    // than the device zone.
    val startMs = DateUtil.dateToStampInChinaTimeZone(start, DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT)
    val endMs = DateUtil.dateToStampInChinaTimeZone(end, DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT)
    // A result of 0 for either bound makes the check return false instead of comparing against the
    // epoch.
    if (startMs == 0L || endMs == 0L) return false
    val now = System.currentTimeMillis()
    val consultStart = startMs
    // True while now lies in [start, end), where the end is exclusive, or up to 172,800,000 ms (48
    // h) before start. For example, 47 h before start gives 169,200,000 ≤ 172,800,000, so true; 49
    // h before gives false; exactly at end gives false.
    return (now in consultStart until endMs) || (now < consultStart && consultStart - now <= 48 * 60 * 60 * 1000)
}

/**
 * Shows two cards built with different index values, on a background matching the page color.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingTutorItemPreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The preview passes a no-op consult callback and omits the cancel callback, so that
            // button does nothing if shown.
            HealingTutorItem(
                tutor = buildSampleTutorItem(1),
                onConsultClick = { /* 预览占位：可在此替换为真正的跳转逻辑 */ }
            )
            HealingTutorItem(
                tutor = buildSampleTutorItem(2),
                onConsultClick = { /* 预览占位：可在此替换为真正的跳转逻辑 */ }
            )
        }
    }
}


@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingTutorItemInProgressPreview() {
    AppTheme {
        HealingTutorItem(
            tutor = createSampleTutorItem(0),
            onConsultClick = { /* 预览占位 */ }
        )
    }
}


/**
 * An internal wrapper so other files in the module can build the same TutorItem without the
 * private builder.
 */
internal fun createSampleTutorItem(index: Int = 0): TutorItem = buildSampleTutorItem(index)

/**
 * The TutorItem is built from positional arguments, so their order must follow the constructor.
 * The index argument is the only value that varies between calls.
 */
private fun buildSampleTutorItem(index: Int = 0): TutorItem = TutorItem(
    1,
    "room_001",
    2001,
    3001,
    "张小明",
    1,
    "心理咨询",
    "李老师",
    null,
    "资深心理咨询师，擅长儿童心理辅导，拥有10年以上的咨询经验",
    "10次",
    "2025-12-03 14:00",
    "2025-12-03 15:00",
    "2025-12-03",
    "14:00",
    "15:00",
    index,
    null,
    null,
    null,
    null,
    "心理咨询师",
    null,
    null,
    1,
    null,
)
