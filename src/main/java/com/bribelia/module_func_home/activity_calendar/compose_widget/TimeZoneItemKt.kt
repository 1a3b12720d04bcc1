/*
 * Draws one entry of the activity calendar list as a Compose row, with a timeline marker on the
 * left and the activity details on the right. The details are a header with start time, an
 * optional time title, a booking badge and a type tag, then a thumbnail, the title and the sign-up
 * deadline. The activity's status picks the whole colour set, so a status of 2 greys out every
 * text and the marker. A tap on the row first logs through Log162 and then navigates with
 * TheRouter, passing the activity id, title and the caller's cityId.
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
import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo
import com.bribelia.module_func_statistics.version.Log162
import com.therouter.TheRouter

/**
 * Both cityId and activityInfo may be null. cityId is only forwarded as a route argument. showGap
 * adds 16dp of empty space below the row, so a caller can pass false for the last item.
 */
@Composable
fun TimeZoneItem(
    cityId: String?,
    activityInfo: CalendarActivityInfo?,
    showGap: Boolean = true
) {
    // Nothing is shown without an activity.
    if (activityInfo != null) {

        // All three weights point at the same font resource, so Light, Normal and Bold requests on
        // this family all draw with that one file. The family is rebuilt on every recomposition of
        // this item.
        val eltetec = FontFamily(
            Font(
                resId = R.font.eltetec,
                weight = FontWeight.Light,
            ),
            Font(
                resId = R.font.eltetec,
                weight = FontWeight.Normal,
            ),
            Font(
                resId = R.font.eltetec,
                weight = FontWeight.Bold,
            )
        )
        // These four colours are derived from status alone. For example, status 2 gives a grey
        // marker (0xFFCDD0D4) and grey texts, while any other status gives the accent marker
        // (0xFF00D2AF) and darker texts.
        val txtColor =     if (activityInfo.status == 2) Color(0xFFCDD0D4)
        else Color(0xFF00D2AF)
        val timeColor = if (activityInfo.status == 2)  Color(0xFFAFB6BF) else Color(0xFF121E29)
        val statusColor = if (activityInfo.status == 2)  Color(0xFFAFB6BF) else Color(0xFF6A727B)
        val timeTitlesColor = if (activityInfo.status == 2)  Color(0xFFAFB6BF) else Color(0xFF3C454E)

        // Padding comes before height and background. That keeps the 16dp gap outside the 118dp
        // white card, so the gap is neither painted white nor clickable.
        Row(
            modifier = Modifier
                .padding(bottom = if (showGap) 16.dp else 0.dp)
                .fillMaxWidth()
                .height(118.dp)
                .background(color = Color.White)
                .clickable(true) {
                    // Logging runs before navigation. toString() turns a null title or id into the
                    // text "null" in the log event.
                    Log162.activityCalendarListActivityClick(
                        activityInfo.title.toString(),
                        activityInfo.id.toString()
                    )
                    // The arguments are read by key on the detail screen, so these key names must
                    // stay in step with that screen.
                    TheRouter.build("/home/calendar_detail_path")
                        .withString("id", activityInfo.id)
                        .withString("activityName", activityInfo.title)
                        .withString("cityId", cityId)
                        .navigation()
                }
        ) {

            // A fixed 16dp timeline column. Its marker and line sit centred, so they line up from
            // row to row.
            Column(
                Modifier
                    .width(16.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // RoundedCornerShape(50) means 50 percent corners, which makes a circle. A 16dp
                // coloured circle holding an 8dp white circle leaves a 4dp ring in the status
                // colour.
                Box(
                    Modifier
                        .padding(top = 6.dp)
                        .size(16.dp)
                        .clip(RoundedCornerShape(50))
                        .background(txtColor), Alignment.Center
                ) {
                    Box(Modifier
                        .size(8.dp)
                        .clip(RoundedCornerShape(50))
                        .background(Color.White), Alignment.Center) { }
                }
                // The line fills the rest of the column's height under the marker. It stops 2dp
                // short of the card bottom, and the gap below is never drawn.
                Box(
                    Modifier
                        .padding(top = 4.dp, bottom = 2.dp)
                        .width(2.dp)
                        .fillMaxHeight()
                        .background(txtColor))
            }
            // weight(1f) gives this column all the width left after the 16dp timeline column.
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, )
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier
                        .height(26.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // startAt is turned into milliseconds by multiplying by 1000, since formatTime
                    // takes a millisecond value. For example, 1700000000 becomes 1700000000000. A
                    // missing startAt becomes 0.
                    val startYMD = (activityInfo.startAt?.toLong() ?: 0L) * 1000L
                    Text(
                        fontFamily = eltetec,
                        text = activityInfo.formatTime("M.dd HH:mm",startYMD),
                        color = timeColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )

                    // TextUtils.isEmpty is true for both null and "". The divider and the time
                    // title therefore appear together, and only when there is text.
                    if (!TextUtils.isEmpty(activityInfo.timeTitle)) {
                        Box(
                            Modifier
                                .padding(start = 8.dp, end = 8.dp)
                                .height(14.dp)
                                .width(1.dp)
                                .background(timeTitlesColor)
                        )
                        Text(
                            text = "${activityInfo.timeTitle}",
                            color = timeColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 14.sp
                        )
                    }
                    // Comparing with true treats a null hasBooking the same as false, so no badge
                    // is shown.
                    if (activityInfo.hasBooking == true) {
                        Box(
                            Modifier
                                .padding(start = 8.dp)
                                .height(16.dp)
                                .clip(shape = RoundedCornerShape(4.dp))
                                .background(Color(0xFF00D2AF))
                                .padding(start = 4.dp, end = 4.dp)
                                , Alignment.Center) {
                            Text(
                                text = activityInfo.homeStatesDesc(),
                                color = Color.White,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 10.sp
                            )
                        }
                    }
                    // Unlike the badge above, the type tag is always shown. It is outlined in the
                    // accent colour on white, whatever the status.
                    Box(Modifier
                        .padding(start = 8.dp)
                        .height(16.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .border(width = 0.5.dp, color = Color(0xFF00D2AF), RoundedCornerShape(4.dp))
                        .background(Color.White)
                        .padding(start = 4.dp, end = 4.dp)
                        , Alignment.Center) {
                        Text(
                            text = activityInfo.activityType(),
                            color = Color(0xFF00D2AF),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 10.sp
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(top = 10.dp, end = 16.dp, bottom = 0.dp)
                        .height(84.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The same placeholder drawable is used while loading and after a failed load,
                    // so a broken image looks like one that is still loading.
                    AsyncImage(
                        model = activityInfo.imgThumbnail,
                        contentDescription = "活动封面",
                        placeholder = painterResource(id = com.bribelia.module_resource.R.drawable.mr_placeholder),
                        error = painterResource(id = com.bribelia.module_resource.R.drawable.mr_placeholder),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(8.dp))
                    )
                    // fillMaxSize makes this column take the width left beside the 80dp image and
                    // the full row height. The spacer below relies on this to push the deadline
                    // line down.
                    Column(
                        Modifier
                            .padding(start = 12.dp)
                            .fillMaxSize(),
                        Arrangement.Top, Alignment.Start
                    ) {
                        // Turning 22dp into sp uses the current density, and toSp divides by the
                        // font scale. The line spacing therefore stays 22dp even when the user
                        // enlarges fonts.
                        Text(
                            text = "${activityInfo.title}",
                            color = timeColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 2,
                            lineHeight = with(LocalDensity.current) { 22.dp.toSp() },
                            overflow = TextOverflow.Ellipsis
                        )
                        // This weighted spacer takes up all the free height, pinning the deadline
                        // row to the bottom of the column however many lines the title uses.
                        Box(Modifier.fillMaxWidth().weight(1f))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(18.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // This is the same dp-to-sp step as for the title, giving a fixed 18dp
                            // line height that matches this row's height.
                            val lineHeight = with(LocalDensity.current) { 18.dp.toSp() }
                            val endDate = "MM月dd日 HH:mm"
                            // This uses the same seconds-to-milliseconds step as startYMD, and a
                            // missing endAt likewise becomes 0.
                            val endYMD=(activityInfo.endAt?.toLong()?:0L)*1000L
                            // weight(1f) measures this text last, with only the width left after
                            // the link and the arrow. A long deadline is cut with an ellipsis and
                            // never pushes them off the row.
                            Text(
                                modifier = Modifier.padding(end = 4.dp).weight(1f),
                                text = "报名截止："+ activityInfo.formatTime(endDate, endYMD),
                                color = statusColor,
                                fontSize = 12.sp,
                                lineHeight = lineHeight,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // This label is not clickable on its own. A tap here falls through to
                            // the row's clickable, which opens the same detail screen.
                            Text(
                                modifier = Modifier.padding(start = 0.dp),
                                text = "查看详情" ,
                                color = Color(0xFF00C2A1),
                                fontSize = 12.sp,
                                lineHeight = lineHeight
                            )
                            // The arrow is a raw SVG resource from the home module, drawn 12dp
                            // square and scaled with Inside so it is never cropped.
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

}
