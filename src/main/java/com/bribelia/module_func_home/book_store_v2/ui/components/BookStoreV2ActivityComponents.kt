/*
 * Renders the activity list on the store detail page in Compose. BookStoreV2ActivitySection reads
 * the activity day groups from the UI state and drops groups with no items. It then shows either
 * an empty view, or one BookStoreV2ActivityItem per item followed by a view-all button. Each item
 * takes its colors and labels from status, type and hasBooking, formats its epoch-second times
 * with the helpers at the bottom, and opens the detail route on tap after a tracking call. The
 * empty-view link and the view-all button both open the same history route with store id, city id
 * and city name, and nothing here holds state between recompositions.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.semiBold14
import com.eltetec.module_theme_mental.shape12
import com.eltetec.module_theme_mental.shape4
import com.eltetec.module_theme_mental.shape8
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF3C454E
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFF4F5F9
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2StoreDetailUiState
import com.bribelia.module_func_statistics.version.Log162
import com.therouter.TheRouter
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

@DevicePreviews
@Composable
private fun BookStoreV2ActivityItemPreview() {
    AppTheme {
        // Start is the current time in epoch seconds and end is 3600 seconds later, so the preview
        // shows the today label, and hasBooking false hides the solid status tag.
        BookStoreV2ActivityItem(storeId = "1", item = StoreDetailResponse.ActivityListItem(id = 1, title = "活动标题", imgThumbnail = "https://img.example/cover.png", type = 1, status = 1, startAt = System.currentTimeMillis() / 1000, endAt = System.currentTimeMillis() / 1000 + 3600, hasBooking = false))
    }
}

@DevicePreviews
@Composable
private fun BookStoreV2ActivityEmptyPreview() {
    AppTheme {
        // Shows the empty state with no city id, which the link would forward unchanged to the
        // history route.
        BookStoreV2ActivityEmptyView(storeId = "1", cityId = null)
    }
}

@Composable
fun BookStoreV2ActivityItem(
    modifier: Modifier = Modifier, storeId: String?, item: StoreDetailResponse.ActivityListItem?
) {
    // A null item renders nothing, so callers can pass list entries without filtering them first.
    if (item == null) return

    // 文本颜色：已结束(status=2)时用 colorFFAFB6BF，否则按层级
    val isFinished = item.status == 2
    // When status is 2, all three text tiers share one color, while the status and type tags below
    // keep the theme primary color regardless.
    val colorPrimary = if (isFinished) MaterialTheme.colorScheme.colorFFAFB6BF else MaterialTheme.colorScheme.colorFF121E29
    val colorSecondary = if (isFinished) MaterialTheme.colorScheme.colorFFAFB6BF else MaterialTheme.colorScheme.colorFF6A727B
    val colorTertiary = if (isFinished) MaterialTheme.colorScheme.colorFFAFB6BF else MaterialTheme.colorScheme.colorFF3C454E

    Column(
        modifier = modifier.fillMaxWidth().noRippleClickable(true) { navigateToActivityDetail(item, storeId) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // 日期 + 时间
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                // startAt is in epoch seconds but Date expects milliseconds, hence the multiply by
                // 1000; for example startAt 3600 becomes 3_600_000 ms. A null startAt becomes 0
                // and formats as the epoch start in the device zone, and endAt further down gets
                // the same conversion.
                Text(
                    text = formatDate("M.dd", (item.startAt ?: 0L) * 1000),
                    color = colorPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = 20.sp
                )
                // Uses the same conversion as the date text above, so both always show the same
                // instant; HH gives a 24-hour clock.
                Text(
                    text = formatDate("HH:mm", (item.startAt ?: 0L) * 1000),
                    color = colorPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = 20.sp
                )
            }

            // 今天标签
            if (isToday(item.startAt ?: 0L)) {
                // isToday takes seconds, unlike formatDate, so startAt is passed unscaled; this
                // 1dp bar separates the time from the today text and uses the tertiary tier color.
                Box(
                    modifier = Modifier.width(1.dp).height(14.dp).background(colorTertiary)
                )

                Text(
                    text = "今天", color = colorPrimary, style = MaterialTheme.typography.semiBold14
                )
            }

            // 状态标签
            if (item.hasBooking == true) {
                // 已报名 - 实心标签
                Box(
                    modifier = Modifier.height(16.dp)
                        .clip(MaterialTheme.shapes.shape4)
                        .background(MaterialTheme.colorScheme.primary)
                        .padding(horizontal = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // This tag only renders when hasBooking is true, so getActivityStatusText
                    // yields either the type-1 text or the booked text here.
                    Text(
                        text = getActivityStatusText(item),
                        color = MaterialTheme.colorScheme.surface,
                        style = MaterialTheme.typography.normal10.copy(lineHeight = 16.sp)
                    )
                }
            }

            // 活动形式 - 空心标签
            Box(
                modifier = Modifier.height(16.dp)
                    .clip(MaterialTheme.shapes.shape4)
                    .border(0.5.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.shape4)
                    .padding(horizontal = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                // Only type 1 shows the online label; any other value, including null, shows the
                // in-store label.
                Text(
                    text = if (item.type == 1) "线上" else "到店",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.normal10.copy(
                        lineHeight = 16.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // 活动信息
        Row(
            modifier = Modifier.heightIn(min = 84.dp).height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 活动封面
            AsyncImage(
                model = item.imgThumbnail,
                contentDescription = "活动封面",
                modifier = Modifier.size(80.dp).clip(MaterialTheme.shapes.shape8),
                placeholder = painterResource(id = com.bribelia.module_resource.R.drawable.mr_placeholder),
                error = painterResource(id = com.bribelia.module_resource.R.drawable.mr_placeholder),
                contentScale = ContentScale.Crop
            )

            // The parent row's height is IntrinsicSize.Min with an 84dp floor, which gives this
            // column a definite height. That lets fillMaxHeight work and lets the weighted box
            // below push the deadline and link down, level with the 80dp cover.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 标题
                Text(
                    text = item.title ?: "",
                    color = colorPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.medium14
                )

                // Absorbs the leftover height of the column; without the intrinsic height on the
                // parent row there would be no fixed height for the weight to divide.
                Box(modifier = Modifier.fillMaxWidth().weight(1f))

                // 截止时间
                Text(
                    text = "报名截止：${formatDate("M月dd日 HH:mm", (item.endAt ?: 0L) * 1000)}",
                    color = colorSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.normal12.copy(lineHeight = 18.sp)
                )

                Spacer(Modifier.height(4.dp))

                // 查看详情
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The link text has no handler of its own; a tap anywhere in the item reaches
                    // the column's handler and opens the detail route.
                    Text(
                        text = "查看详情",
                        color = MaterialTheme.colorScheme.colorFF00C2A1,
                        style = MaterialTheme.typography.normal12
                    )

                    // Shifts the 12dp arrow down by 1dp relative to the vertically centered row.
                    ComposeSvgAsyncImage(
                        resId = com.bribelia.module_func_home.R.raw.icon_svg_right,
                        modifier = Modifier.offset(y = 1.dp).width(12.dp).height(12.dp),
                        scale = ContentScale.Inside,
                    )

                }
            }
        }
    }
}

@Composable
fun BookStoreV2ActivitySection(
    modifier: Modifier = Modifier,
    state: BookStoreV2StoreDetailUiState? = null
) {

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.shape12,
        color = MaterialTheme.colorScheme.surface
    ) {
        // A missing state or detail counts as no activities and leads to the empty view.
        val activities = state?.detail?.activities ?: emptyList()
        // Day groups whose data is null or empty are dropped, so a list made only of empty groups
        // still shows the empty view.
        val nonEmpty = activities.filter { !it.data.isNullOrEmpty() }
        if (nonEmpty.isEmpty()) {
            // The city falls back from the store's region to the first group. Because this reads
            // the unfiltered list, that group may be an empty one.
            BookStoreV2ActivityEmptyView(
                storeId = state?.detail?.storeId?.toString(),
                cityId = (state?.detail?.store?.regionId ?: activities.firstOrNull()?.cityId)?.toString(),
                cityName = state?.detail?.store?.regionName ?: activities.firstOrNull()?.cityName
            )
        } else {
            Column(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Items are flattened across groups in list order and spaced 12dp apart. Each
                // item's storeId argument receives its group's cityId, which
                // navigateToActivityDetail then sends under the cityId key.
                nonEmpty.forEach { activityDay ->
                    activityDay.data.orEmpty().forEach { item ->
                        BookStoreV2ActivityItem(
                            storeId = activityDay.cityId?.toString(),
                            item = item
                        )
                    }
                }
                Box(
                    modifier = Modifier.padding(top = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Unlike the empty view, the city here comes only from the first non-empty
                    // group and never from the store region.
                    BookStoreV2ActivityViewAll(
                        storeId = state?.detail?.storeId?.toString(),
                        cityId = nonEmpty.firstOrNull()?.cityId?.toString(),
                        cityName = nonEmpty.firstOrNull()?.cityName
                    )
                }
            }
        }
    }
}

@Composable
private fun BookStoreV2ActivityEmptyView(
    modifier: Modifier = Modifier,
    storeId: String? = null,
    cityId: String? = null,
    cityName: String? = null
) {
    // Only the second text in the hint row can be tapped, and it shows no ripple.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 40.dp, end = 0.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 空状态图片（220x150）
        Image(
            painter = painterResource(id = R.drawable.bbc_no_data),
            contentDescription = "暂无活动",
            modifier = Modifier.size(220.dp, 150.dp)
        )

        Spacer(modifier = Modifier.height(4.dp))

        // 提示文字
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "无可报名活动，",
                color = MaterialTheme.colorScheme.colorFF6A727B,
                style = MaterialTheme.typography.normal14
            )
            Text(
                text = "点击查看往期活动 >",
                color = MaterialTheme.colorScheme.colorFF00C2A1,
                style = MaterialTheme.typography.normal14,
                modifier = Modifier.noRippleClickable(true) { navigateToAllHistory(storeId, cityId, cityName)  }
            )
        }
    }
}

/**
 * Builds the same route with the same extras as openAllHistory; each extra is passed as given,
 * including null.
 */
private fun navigateToAllHistory(storeId: String?, cityId: String?, cityName: String?) {
    TheRouter.build("/home/calendar_all_history_path")
        .withString("storeId", storeId)
        .withString("cityId", cityId)
        .withString("cityName", cityName)
        .navigation()
}

@Composable
private fun BookStoreV2ActivityViewAll(
    modifier: Modifier = Modifier,
    storeId: String? = null,
    cityId: String? = null,
    cityName: String? = null
) {
    // Uses plain clickable, so unlike the item and the empty-view link it shows the default
    // ripple. The ripple is clipped to the 8dp shape because clip comes before clickable in the
    // chain.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(MaterialTheme.shapes.shape8)
            .background(MaterialTheme.colorScheme.colorFFF4F5F9)
            .clickable { openAllHistory(storeId, cityId, cityName) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "查看全部",
            color = MaterialTheme.colorScheme.colorFFAFB6BF,
            style = MaterialTheme.typography.normal14
        )
        Spacer(modifier = Modifier.width(2.dp))
        // The 1.5dp top padding lowers the 16dp arrow inside the 40dp centered row.
        Image(
            painter = painterResource(com.bribelia.module_func_home.R.drawable.ic_book_store_arrow_right_gray),
            contentDescription = "查看全部活动",
            modifier = Modifier.padding(top = 1.5.dp).size(16.dp)
        )
    }
}

private fun openAllHistory(storeId: String?, cityId: String?, cityName: String?) {
    TheRouter.build("/home/calendar_all_history_path")
        .withString("storeId", storeId)
        .withString("cityId", cityId)
        .withString("cityName", cityName)
        .navigation()
}

/**
 * The tracking call runs before navigation and gets empty strings for a null title or id, while
 * the route extras keep those values nullable. The cityId parameter carries whatever the item
 * received as storeId.
 */
private fun navigateToActivityDetail(
    item: StoreDetailResponse.ActivityListItem,
    cityId: String?
) {

    // 埋点上报
    Log162.activityCalendarListActivityClick(
        item.title ?: "",
        item.id?.toString() ?: ""
    )

    // The detail route gets the id as a string, the title as activityName, and the city id.
    TheRouter.build("/home/calendar_detail_path")
        .withString("id", item.id?.toString())
        .withString("activityName", item.title)
        .withString("cityId", cityId)
        .navigation()
}

/**
 * All three weights point to the same font resource, so the weight only changes which entry
 * matches and not the file loaded; the date texts request Normal.
 */
private val fontFamily = FontFamily(
    Font(resId = R.font.eltetec, weight = FontWeight.Light),
    Font(resId = R.font.eltetec, weight = FontWeight.Normal),
    Font(resId = R.font.eltetec, weight = FontWeight.Bold)
)

/**
 * Branch order settles overlaps. Type 1 wins over booking and status, so a booked type-1 item
 * returns the in-progress text, and the status 2 branch is reached only when hasBooking is not
 * true.
 */
private fun getActivityStatusText(item: StoreDetailResponse.ActivityListItem): String = when {
    item.type == 1 -> "进行中"
    item.hasBooking == true -> "已报名"
    item.status == 2 -> "已结束"
    else -> "报名中"
}

@Suppress("SameParameterValue")
private fun formatDate(pattern: String, millis: Long): String = try {
    // Each call creates a new SimpleDateFormat using the default locale and zone. An invalid
    // pattern or any other exception yields an empty string instead of failing composition.
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
} catch (_: Exception) {
    ""
}

private fun isToday(epochSecond: Long): Boolean = try {
    // Converts the seconds in the system zone and compares calendar dates only; for example, 0
    // seconds maps to the epoch day in that zone, which is not today.
    val ts = Instant.ofEpochSecond(epochSecond).atZone(ZoneId.systemDefault()).toLocalDate()
    ts == LocalDate.now()
} catch (_: Throwable) {
    false
}
