/*
 * Renders one consultation appointment card from a HealingPlanListResponse.DoctorItem: an avatar
 * and profile row, a divider, visitor and time lines, then a status row with buttons shown only in
 * some states. The card keeps no state of its own. Each button tap goes to the optional onConsult
 * or onCancel callback. The two previews build their data with sampleDoctor, changing only the
 * status, so the card can be seen with and without the consult button.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_resource.ComposeColors

/**
 * 问诊医生卡片：头像、简介、来访信息、问诊状态以及取消预约 / 去问诊按钮。
 */
@Composable
fun HealingDoctorItem(
    doctor: HealingPlanListResponse.DoctorItem,
    modifier: Modifier = Modifier,
    onConsult: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) {
    // Clip comes before background so the white fill follows the 8dp rounded corners. Padding
    // comes after background so the 12dp inset sits inside the white area.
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
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The fixed 74dp square is clipped before its fill, so the avatar and the
                // tag-coloured background behind it share the same rounded corners.
                Box(
                    modifier = Modifier
                        .size(74.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(ComposeColors.gxTagBgColor)
                ) {
                    AsyncImage(
                        model = doctor.avatar.toString(),
                        contentDescription = "医生师头像",
                        contentScale = ContentScale.Crop
                    )
                }
                // The weight of 1 gives this column all the width left after the 74dp avatar and
                // the 12dp gap, so long names and intros wrap instead of pushing the row wider.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = doctor.workerName ?: "",
                            color = ComposeColors.gxTextPrimaryColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // The level tag is skipped only when levelTitle is null; an empty string
                        // still produces a tag.
                        doctor.levelTitle?.let { title ->
                            Tag(title, ComposeColors.gxTagBgColor)
                        }
                    }
                    // The intro is cut to two lines so a long biography cannot grow the card.
                    Text(
                        text = doctor.intro ?: "",
                        color = ComposeColors.gxTextSecondColor,
                        fontSize = 14.sp,
                        maxLines = 2
                    )
                }
            }

            // A zero-content Spacer with a 0.5dp height and a background serves as the divider
            // line, with the column's 16dp spacing above and below it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(ComposeColors.mrColorD6D6D6)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "来访姓名：${doctor.userName ?: ""}",
                    color = ComposeColors.gxTextSecondColor,
                    fontSize = 14.sp
                )
                // Both times must be non-null and non-empty for the range form; with the sample's
                // "16:00" and "17:00" the line reads 问诊时间：16:00～17:00. If startAt is also null,
                // the label is shown with nothing after it.
                val start = doctor.startTime
                val end = doctor.endTime
                // 有起止时间时显示时间段，否则退回到开始时间
                val visitingText = if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                    "问诊时间：${doctor.startTime}～${doctor.endTime}"
                } else {
                    "问诊时间：${doctor.startAt ?: ""}"
                }
                Text(
                    text = visitingText,
                    color = ComposeColors.gxTextSecondColor,
                    fontSize = 14.sp
                )
            }

            // SpaceBetween keeps the status on the left edge and the buttons on the right edge,
            // however many buttons are shown.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(ComposeColors.gxTextSecondColor)
                    )
                    // Any value other than 1 to 4, including 0 and null, falls through to 未开始.
                    val statusText = when (doctor.videoStatus) {
                        1 -> "进行中"
                        2 -> "已完成"
                        3 -> "已取消"
                        4 -> "已失效"
                        else -> "未开始"
                    }
                    Text(
                        text = statusText,
                        color = ComposeColors.gxTextSecondColor,
                        fontSize = 14.sp
                    )
                }

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The cancel button depends only on isRefund being exactly 1, not on
                    // videoStatus, so it can appear next to any status text.
                    if (doctor.isRefund == 1) {
                        ActionButton(
                            text = "取消预约",
                            onClick = { onCancel?.invoke() },
                            backgroundColor = Color.White,
                            textColor = ComposeColors.gxTextPrimaryColor,
                            borderColor = ComposeColors.mrColorD9D9D9
                        )
                    }
                    // A null videoStatus is not in the list, so such an item shows 未开始 but no
                    // consult button, unlike status 0.
                    if (doctor.videoStatus in listOf(0, 1)) {
                        ActionButton(
                            text = "去问诊",
                            onClick = { onConsult?.invoke() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the default status 0, which shows 未开始 together with the 去问诊 button.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingDoctorItemPreview() {
    AppTheme {
        HealingDoctorItem(
            doctor = sampleDoctor(),
            modifier = Modifier.padding(12.dp),
            onConsult = {},
            onCancel = {}
        )
    }
}

/**
 * Status 2 maps to 已完成 and falls outside 0 and 1, so this preview has no 去问诊 button.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingDoctorItemCompletedPreview() {
    AppTheme {
        HealingDoctorItem(
            doctor = sampleDoctor(status = 2),
            modifier = Modifier.padding(12.dp),
            onConsult = {},
            onCancel = {}
        )
    }
}

/**
 * 生成预览用的示例数据。
 */
internal fun sampleDoctor(status: Int = 0): HealingPlanListResponse.DoctorItem {
    // Arguments are positional and must follow the DoctorItem constructor order. The status
    // parameter fills the seventeenth slot, and it is the only value that differs between the
    // previews.
    return HealingPlanListResponse.DoctorItem(
        1,
        "room_002",
        2001,
        4001,
        "张小明",
        "儿科",
        "王医生",
        null,
        "主任医师，擅长儿童发育评估，拥有15年以上的临床经验",
        "主任医师",
        "5次",
        "16:00",
        "17:00",
        "2025-12-03 16:00",
        "2025-12-03 17:00",
        "2025-12-03",
        status,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        1,
        null,
        null
    )
}
