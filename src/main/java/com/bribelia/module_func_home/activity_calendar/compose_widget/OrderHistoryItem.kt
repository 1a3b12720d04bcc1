/*
 * Draws one calendar history entry as a timeline row. A ring and vertical line sit on the left. On
 * the right are the start time, an optional time title, a type tag, a cover image, the title and
 * the signup deadline. Colors switch between an active and a greyed set based on the item's
 * status. A tap calls handleItemClick, which logs the click and then either follows the item's own
 * jump target or opens the calendar detail route.
 */
package com.bribelia.module_func_home.activity_calendar.compose_widget

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarHistoryItemInfo
import com.bribelia.module_func_statistics.version.Log162
import com.therouter.TheRouter

@Composable
fun OrderHistoryItem(info: CalendarHistoryItemInfo?, showDivider: Boolean = true) {
    // A null info renders nothing at all: no row, no space and no click target.
    info ?: return

    // All three weights point at the same font file. The family is rebuilt on every composition
    // and is used only by the start-time text.
    val fontFamily = FontFamily(
        Font(R.font.eltetec, FontWeight.Light),
        Font(R.font.eltetec, FontWeight.Normal),
        Font(R.font.eltetec, FontWeight.Bold)
    )

    // Status 2 renders the item greyed out
    val isEnd = info.status == 2

    // lineColor tints both the ring and the vertical rail, so an ended item greys out the whole
    // left column.
    val lineColor = if (isEnd) Color(0xFFCDD0D4) else Color(0xFF00D2AF)
    val timeColor = if (isEnd) Color(0xFFAFB6BF) else Color(0xFF121E29)
    // The deadline and title colors collapse to the same grey as the time once the item has ended,
    // but differ while it is active.
    val deadlineColor = if (isEnd) Color(0xFFAFB6BF) else Color(0xFF6A727B)
    val titleColor = if (isEnd) Color(0xFFAFB6BF) else Color(0xFF3C454E)

    // Padding comes before height, background and clickable. So the 16dp bottom gap sits outside
    // the 118dp white area and does not react to taps. With showDivider true, the row takes 134dp
    // in total.
    Row(
        modifier = Modifier
            .padding(bottom = if (showDivider) 16.dp else 0.dp)
            .fillMaxWidth()
            .height(118.dp)
            .background(Color.White)
            .clickable { handleItemClick(info) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This fixed 16dp column holds the timeline marker. Its width matches the ring so the rail
        // line centers under it.
        Column(
            modifier = Modifier
                .width(16.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // RoundedCornerShape(50) means 50 percent corners, which turns the 16dp square into a
            // circle. The 8dp white circle inside it leaves a 4dp colored ring.
            Box(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .size(16.dp)
                    .clip(shape = RoundedCornerShape(50))
                    .background(lineColor),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(shape = RoundedCornerShape(50))
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {}
            }

            // fillMaxHeight takes whatever height the ring and paddings leave in the column. The
            // 2dp rail therefore runs from just below the ring to 2dp above the row's bottom.
            Box(
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 2.dp
                    )
                    .width(2.dp)
                    .fillMaxHeight()
                    .background(lineColor)
            )
        }

        // weight(1F) gives this column all the width left after the 16dp rail, and the 12dp start
        // padding is taken from that share.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1F)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .height(26.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // activityStartAt is scaled by 1000 before formatting, so it is treated as
                // seconds. For example, 1700000000 becomes 1700000000000. A missing start time is
                // passed as 0.
                Text(
                    text = info.formatTime(
                        "M.dd HH:mm",
                        (info.activityStartAt ?: 0L) * 1000
                    ),
                    color = timeColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = 20.sp
                )

                // TextUtils.isEmpty is true for both null and an empty string. In either case the
                // divider bar and the time title are both left out, and the type tag moves up next
                // to the time.
                if (!TextUtils.isEmpty(info.timeTitle)) {
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .height(14.dp)
                            .width(1.dp)
                            .background(titleColor),
                    )

                    // The divider bar uses titleColor while this text uses timeColor. The two
                    // colors differ only while the item is active.
                    Text(
                        text = info.timeTitle.toString(),
                        color = timeColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 14.sp
                    )
                }

                // The tag is clipped before its border is drawn, and the inner padding comes after
                // the background. Its green border and text stay the same whatever the status.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(16.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .border(
                            width = 0.5.dp,
                            color = Color(0xFF00D2AF),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .background(Color.White)
                        .padding(start = 4.dp, end = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = info.activityType(),
                        color = Color(0xFF00D2AF),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 10.sp
                    )
                }
            }

            Row(
                modifier = Modifier
                    .padding(
                        top = 10.dp,
                        end = 16.dp
                    )
                    .height(84.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The same placeholder drawable serves while loading and on failure. Crop fills
                // the 80dp square and cuts off whatever overflows.
                AsyncImage(
                    model = info.imgThumbnail,
                    contentDescription = "活动封面",
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = painterResource(com.bribelia.module_resource.R.drawable.mr_placeholder),
                    error = painterResource(com.bribelia.module_resource.R.drawable.mr_placeholder),
                    contentScale = ContentScale.Crop
                )

                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The line height is converted from 22dp. Spacing therefore follows density
                    // rather than the font scale, while the 14sp text itself still scales. After
                    // two lines the title ends with an ellipsis.
                    Text(
                        text = info.title.toString(),
                        color = timeColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = with(LocalDensity.current) { 22.dp.toSp() },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // This weighted empty box soaks up the free height and pushes the deadline row
                    // to the bottom of the column.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(18.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The deadline comes from activityEndAt, with the same
                        // seconds-to-milliseconds scaling and the same 0 fallback as the start
                        // time. Its weight(1F) makes this text the one that shrinks and
                        // ellipsizes, so the link label and arrow after it always show in full.
                        Text(
                            text = "报名截止：" + info.formatTime(
                                "MM月dd日 HH:mm",
                                (info.activityEndAt ?: 0L) * 1000
                            ),
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .weight(1F),
                            color = deadlineColor,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            lineHeight = with(LocalDensity.current) { 18.dp.toSp() }
                        )

                        Text(
                            text = "查看详情",
                            modifier = Modifier.padding(start = 0.dp),
                            color = Color(0xFF00C2A1),
                            fontSize = 12.sp,
                            lineHeight = with(LocalDensity.current) { 18.dp.toSp() }
                        )

                        // The 12dp arrow uses ContentScale.Inside, so the icon shrinks to fit if
                        // needed but is never enlarged.
                        ComposeSvgAsyncImage(
                            com.bribelia.module_func_home.R.raw.icon_svg_right,
                            Modifier
                                .padding(start = 4.dp, top = 0.dp)
                                .width(12.dp)
                                .height(12.dp),
                            ContentScale.Inside
                        )
                    }
                }
            }
        }
    }
}

/**
 * The click is logged first for every item, whatever its type, and only then does navigation
 * happen.
 */
private fun handleItemClick(info: CalendarHistoryItemInfo) {
    // Both values are turned into strings before logging, so null fields are passed as text rather
    // than as null.
    Log162.activityCalendarListActivityClick(
        info.title.toString(),
        info.id.toString()
    )

    when (info.type) {
        // Type 1 items carry their own jump target
        1 -> {
            // If jumpInfo is null, the null goto is still handed to AppGotoHelper unchanged.
            AppGotoHelper.handleGoto(info.jumpInfo?.goto)
        }

        else -> {
            // Every type other than 1, including a null type, lands here. The detail page receives
            // activityId rather than id, and its cityId extra is filled from organizerId.
            TheRouter.build("/home/calendar_detail_path")
                .withString("id", info.activityId)
                .withString("activityName", info.title)
                .withString("cityId", info.organizerId)
                .navigation()
        }
    }
}
