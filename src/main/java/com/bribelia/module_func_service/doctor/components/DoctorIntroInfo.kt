/*
 * Renders a doctor's summary card from a nullable DoctorDetailInfo: the name and starting price on
 * one row, then two labelled two-line text blocks, then a full-width pill that calls onMoreClick
 * when tapped. The composable keeps no state of its own, so it redraws from whatever info the
 * caller passes. A null info or null field shows as empty text, and a null price shows as 0. The
 * preview feeds it sample data.
 */
package com.bribelia.module_func_service.doctor.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo

/**
 * Stateless, so the caller owns both the data and what "more" does; onMoreClick is only called
 * from the pill's click handler.
 */
@Composable
fun DoctorIntroInfo(
    info: DoctorDetailInfo?,
    onMoreClick: () -> Unit,
) {
    // Modifier order matters: the first padding is the card's outer margin, clip and background
    // then shape the white card, and the last padding insets the content by 12dp inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 医生姓名
            Text(
                text = info?.realName ?: "",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer takes all the leftover width, pushing the price to the row's
            // right edge however long the name is.
            Spacer(modifier = Modifier.weight(1f))

            // The fallback is the Int 0 while price may be text, so concatenation turns either
            // into text: price "1000" gives "¥1000起/次", and a missing price gives "¥0起/次".
            Text(
                text = "¥" + (info?.price ?: 0) + "起/次",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Builds one annotated string so the label and body share a line but differ in colour. The
        // body is placed after the label, so the label stays visible when the text is cut.
        val introText = buildAnnotatedString {
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onPrimaryContainer)) {
                append("个人简介：")
            }
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSecondaryContainer)) {
                append(info?.intro ?: "")
            }
        }
        // Capped at two lines. An intro longer than that is cut with an ellipsis, and the full
        // text is left to whatever onMoreClick opens.
        Text(
            text = introText,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(8.dp))
        val directionText = buildAnnotatedString {
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onPrimaryContainer)) {
                append("专业擅长：")
            }
            withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSecondaryContainer)) {
                append(info?.direction ?: "")
            }
        }
        Text(
            text = directionText,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The outer box carries the clip, background and click, so the whole 30dp-high pill is the
        // touch target. A 99dp corner radius is more than half the height, which rounds each end
        // fully.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .clip(RoundedCornerShape(99.dp))
                .background(Color.White)
                .noRippleClickable {
                    onMoreClick.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            // The inner box fills the outer one and draws its border with the same 99dp shape, so
            // the outline follows the pill's rounded ends.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.colorFFD6D6D6,
                        shape = RoundedCornerShape(99.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "查看更多",
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF6F6F6)
fun DoctorIntroInfoPreview() {
    // Sample data only. The grey preview background makes the white card's edges visible.
    val info = DoctorDetailInfo(
        realName = "王思远",
        intro = "从事精神心理相关专业17年，擅长焦虑、抑郁和亲子沟通。",
        direction = "精神医学主任师，专注情绪障碍与家庭关系方向。",
        price = "1000"
    )
    DoctorIntroInfo(info = info, onMoreClick = {})
}
