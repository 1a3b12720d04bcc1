/*
 * Draws the home page activity calendar block in Compose, using calendar info from
 * CalendarViewModel and a city list from BookStoreViewModel, both collected as lifecycle-aware
 * state. HomeActivityCalendarItem picks a layout from the activity count: a single wide card
 * (OnlyOneActivity), a horizontal scrolling row of cards (MultiActivity), or a default picture
 * (NoActivityPic), with CalendarItemTitle on top in every case. The city picker's visibility is a
 * remembered boolean that the title's city text turns on. Picking a city only hands its id to
 * citySelectedBlock, so the caller must reload the calendar. Card taps and the "all activities"
 * link send logged-out users to login; logged-in taps record a pay source, log the click and
 * navigate through TheRouter.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCityBean
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.component.CityDialog
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_func_statistics.version.Log162
import com.bribelia.module_func_statistics.version.LogHomeV3_1_2
import com.therouter.TheRouter

/**
 * 首页活动日历模块
 */
@Composable
fun HomeActivityCalendarItem(
    calendarViewModel: CalendarViewModel,
    bookStoreViewModel: BookStoreViewModel,
    citySelectedBlock: (id: String) -> Unit,
    bottomPadding: Dp = 12.dp,
) {

    //获取城市列表
    LaunchedEffect(Unit) {
        // Runs once when this item enters composition, so the city list is usually loaded before
        // the user first opens the picker.
        bookStoreViewModel.storeCityList(null, null)
    }
    //监听活动日历变化
    val homeCalendarInfo = calendarViewModel.homeCalendarInfoUiData.collectAsStateWithLifecycle()
    //城市选择弹窗是否显示
    val cityChangeSheetState = remember { mutableStateOf(false) }
    // Read on every recomposition; both the dialog labels and selectedIndex come from this
    // snapshot.
    val cityList = bookStoreViewModel.cityArrayList.collectAsStateWithLifecycle().value
    //当前城市在列表中的位置，未找到时默认为1
    val selectedIndex = run {
        // Remembered on both the list and the city id, so the index is only recomputed when either
        // one changes.
        val selectedCityId = homeCalendarInfo.value?.city?.id
        remember(cityList, selectedCityId) {
            // A missing match falls back to index 1, not 0. For example, a three-city list with no
            // matching id preselects the second entry. The fallback is still 1 when the list is
            // empty.
            cityList.indexOfFirst { it.cityId == selectedCityId }.run { if (this == -1) 1 else this }
        }
    }
    // Composed before the null check below, so the dialog can still show while calendar info has
    // not arrived.
    if (cityChangeSheetState.value) {
        CityDialog(
            selectedIndex = selectedIndex,
            selectedResult = { },
            selectedIndexResult = { if (cityList.isNotEmpty()) citySelectedBlock(cityList[it].cityId.orEmpty()) },
            cityList = cityList.map { it.cityName ?: "" },
            visible = cityChangeSheetState.value,
            onDismiss = { cityChangeSheetState.value = false },
        )
    }
    // Null calendar info stops rendering here, leaving at most the dialog on screen.
    val calendarInfo = homeCalendarInfo.value ?: return
    //是否为空，为空则直接不展示
    val isNoCalendar = calendarInfo.activityInfoList.isNullOrEmpty() && calendarInfo.defaultData?.imgDetail.isNullOrBlank()
    // An empty Box is emitted and the function returns, so not even the title row appears.
    if (isNoCalendar) {
        Box(contentAlignment = Alignment.TopStart) {
        }
        return
    }
    //业务块
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题
        val city = calendarInfo.city
        if (calendarInfo.activityInfoList.isNullOrEmpty() && calendarInfo.defaultData?.imgDetail.isNullOrBlank()) {
            Box(contentAlignment = Alignment.TopStart) {
            }
        } else {
            // Title tap: logged-out users are sent to login and nothing else happens. Otherwise
            // the picker opens and the city list is fetched again. The click is logged with the
            // city name, which becomes the string "null" when city is null.
            CalendarItemTitle(city) {
                //点击切换城市
                if (AccountApiRouter.hasLogin().not()) {
                    LoginApiRouter.login()
                    return@CalendarItemTitle
                }
                cityChangeSheetState.value = true
                bookStoreViewModel.storeCityList(null, null)
                Log162.activityCalendarSwitchCityClick(city?.name.toString())
            }
        }
        //内容
        val activityList = calendarInfo.activityInfoList
        // The layout is chosen by list size: exactly 1 gives the single card, null or 0 gives the
        // default picture, and any larger count gives the scrolling row.
        when (activityList?.size) {
            //只有一个
            1 -> {
                // Height follows width at 27:8, so a 270dp-wide block is 80dp tall.
                Box(modifier = Modifier.padding(bottom = bottomPadding).fillMaxWidth().aspectRatio(1.0f * 27 / 8),
                    contentAlignment = Alignment.TopStart) {
                    // Index 0 always exists here because this branch needs size 1.
                    OnlyOneActivity(calendarInfo.activityInfoList?.get(0), calendarViewModel)
                }
            }
            null, 0 -> {//没有活动
                val data = calendarInfo.defaultData
                // The default picture is drawn only when defaultData exists; the title row above
                // is already shown.
                if (data != null) {//有默认图片
                    Box(modifier = Modifier.padding(bottom = bottomPadding).fillMaxWidth().aspectRatio(1.0f * 27 / 8),
                        contentAlignment = Alignment.TopStart) {
                        NoActivityPic(data)
                    }
                }
            }

            else -> {//超过一个
                // The multi-card row uses a 50:13 ratio, so a 500dp-wide block is 130dp tall,
                // which sets the row height the cards size against.
                Box(modifier = Modifier.padding(bottom = bottomPadding).fillMaxWidth().aspectRatio(1.0f * 50 / 13),
                    contentAlignment = Alignment.TopStart) {
                    MultiActivity(calendarInfo.activityInfoList, calendarViewModel)
                }
            }
        }
    }
}

/**
 * 多个活动
 */
@Composable
fun MultiActivity(
    list: List<CalendarActivityInfo>?,
    calendarViewModel: CalendarViewModel
) {
    // A null list draws nothing.
    list ?: return
    LazyRow(modifier = Modifier.fillMaxSize()) {
        // Each card's key is its id, else its title, else its hash code as text. LazyRow keys must
        // be unique among the items, so two items with the same id would clash. Each card fills
        // the row height and is about 1.14 times as wide as tall, since 364/52 is 7, 80/13 is
        // about 6.15, and 7/6.15 is about 1.14.
        items(
            items = list,
            key = { it.id ?: (it.title ?: "${it.hashCode()}") }
        ) { item ->
            Box(
                modifier = Modifier
                    .fillParentMaxHeight().aspectRatio(364f / 52 / (80f / 13))
                    .clip(RoundedCornerShape(10 * 364F / (360 * 52)))
                    .clickable {
                        // Logged-in tap: the pay source is set before navigating, both click logs
                        // fire, and the detail route gets the id, title and the city id read from
                        // the view model at tap time.
                        if (AccountApiRouter.hasLogin()) {
                            AppStorage.payLastFrom = PayLastFrom(
                                "user_home_hdrl_01", "首页活动日历"
                            )
                            Log162.activityCalendarEntryCardClick(
                                item.title.toString(), item.id.toString()
                            )
                            LogHomeV3_1_2.todayActivityClick(item.title.toString())
                            TheRouter.build("/home/calendar_detail_path").withString("id", item.id)
                                .withString("activityName", item.title)
                                .withString(
                                    "cityId", calendarViewModel.homeCalendarInfoUiData.value?.city?.id
                                )
                                .navigation()
                        } else {
                            // Logged-out users get the login flow and no navigation.
                            LoginApiRouter.login()
                        }
                    }.background(Color.White)
                    .trackItemExposure(//日志
                        LocalPageState.current.composeViewShowState,
                        LocalPageState.current.pageShowState,
                        {
                            // Passed to trackItemExposure together with the page and view
                            // visibility states from LocalPageState, which decides when the show
                            // log fires.
                            Log162.activityCalendarEntryCardShow(
                                item.title.toString(), item.id.toString()
                            )
                        },
                    )
            ) {
                // Top and bottom padding works out to 8/13×80/27/3, about 0.61dp each. The three
                // children take weights 1, 1.25 and 0.75 without forced fill, so the square
                // thumbnail gets at most a third of the remaining height.
                Column(
                    modifier = Modifier.fillMaxSize().padding(top = (8 / 13F * 80 / 27 / 3).dp, bottom = (8 / 13F * 80 / 27 / 3).dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //图片
                    Box(
                        modifier = Modifier.weight(1f, fill = false).fillMaxHeight().aspectRatio(1.0f).clip(RoundedCornerShape(5)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The same placeholder drawable is shown while loading and when loading
                        // fails.
                        AsyncImage(model = item.imgThumbnail,
                            contentDescription = "缩略图",
                            modifier = Modifier.fillMaxSize(),
                            placeholder = painterResource(com.bribelia.module_resource.R.drawable.mr_placeholder),
                            error = painterResource(com.bribelia.module_resource.R.drawable.mr_placeholder),
                            contentScale = ContentScale.Crop
                        )
                    }
                    //标题
                    Box(
                        modifier = Modifier.weight(1.25f, fill = false).fillMaxWidth().padding(horizontal = 2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        //<editor-fold desc="标题">
                        item.title?.let {
                            // The title is skipped when null and is cut off with an ellipsis after
                            // three lines.
                            Text(
                                text = it,
                                modifier = Modifier.fillMaxSize(),
                                color = Color(0xff202020),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3
                            )
                        }
                        //</editor-fold>
                    }
                    //时间
                    Box(
                        modifier = Modifier
                            .weight(.75f, fill = false)
                            .fillMaxWidth()
                            .padding(horizontal = 2.dp)
                            .clip(CircleShape)
                            .background(Color(0xfff5f5f5)),
                        contentAlignment = Alignment.Center
                    ) {
                        //<editor-fold desc="时间">
                        item.startAt?.let { item.formatTime("MM月dd日 HH:mm", it * 1000) }?.let {
                            // The time only shows when startAt is present; startAt is multiplied
                            // by 1000 to turn seconds into milliseconds before formatting, and a
                            // null result from formatTime also hides the text.
                            Text(
                                text = it,
                                modifier = Modifier.fillMaxSize(),
                                color = Color(0xff808080),
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                                lineHeight = 11.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        //</editor-fold>
                    }
                }
            }
        }
    }
}

/**
 * 一个活动
 */
@Composable
fun OnlyOneActivity(
    info: CalendarActivityInfo?,
    calendarViewModel: CalendarViewModel
) {
    // A null activity draws nothing.
    info ?: return
    // Status 2 gets a grey badge; any other status, null included, gets the green one.
    val statusBgColor = when (info.status) {
        2 -> Color(0xffCDD0D4)
        else -> Color(0xff00D2AF)
    }
    // Tap and exposure handling match the multi-card version: login check, pay source, both click
    // logs, then detail navigation with the view model's current city id.
    Row(
        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)).background(Color.White)
            .clickable {
                if (AccountApiRouter.hasLogin()) {
                    AppStorage.payLastFrom = PayLastFrom(
                        "user_home_hdrl_01", "首页活动日历"
                    )
                    Log162.activityCalendarEntryCardClick(
                        info.title.toString(), info.id.toString()
                    )
                    LogHomeV3_1_2.todayActivityClick(info.title.toString())
                    TheRouter.build("/home/calendar_detail_path").withString("id", info.id)
                        .withString("activityName", info.title)
                        .withString(
                            "cityId", calendarViewModel.homeCalendarInfoUiData.value?.city?.id
                        )
                        .navigation()
                } else {
                    // Logged-out users get the login flow instead of navigation.
                    LoginApiRouter.login()
                }
            }
            .trackItemExposure(//日志
                LocalPageState.current.composeViewShowState,
                LocalPageState.current.pageShowState,
                {
                    Log162.activityCalendarEntryCardShow(
                        info.title.toString(), info.id.toString()
                    )
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box stacks its children, so the 16dp tag row below sits over the top-left corner of the
        // 80dp thumbnail.
        Box(modifier = Modifier.padding(start = 12.dp).size(80.dp), contentAlignment = Alignment.TopStart) {
            //图片
            AsyncImage(
                model = info.imgThumbnail,
                contentDescription = "缩略图",
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(com.bribelia.module_resource.R.drawable.mr_placeholder),
                error = painterResource(com.bribelia.module_resource.R.drawable.mr_placeholder),
                contentScale = ContentScale.Crop
            )
//            <editor-fold desc="tag">
            Row(
                modifier = Modifier
                    .height(16.dp)
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 0.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The status half of the tag: 38dp wide, with only its top-start corner rounded to
                // match the thumbnail's 8dp corner.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(38.dp)
                        .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                        .background(statusBgColor),
                    contentAlignment = Alignment.Center
                ) {
                    // 20/2 gives a 10sp font with a line height to match.
                    Text(
                        text = info.homeStatesDesc(),
                        color = Color(0xffffffff),
                        fontSize = (20 / 2f).sp,
                        lineHeight = (20 / 2f).sp,
                    )
                }
                // The type half of the tag: 28dp wide, white, with only its bottom-end corner
                // rounded so both halves read as one badge.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(28.dp)
                        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 0.dp))
                        .background(Color(0xffffffff)),
                    contentAlignment = Alignment.Center
                ) {
                    // The label text comes from the activity's activityType().
                    Text(
                        text = info.activityType(),
                        color = Color(0xff00C2A1),
                        fontSize = (20 / 2f).sp,
                        lineHeight = (20 / 2f).sp,
                    )
                }
            }
            //</editor-fold>
        }
        //标题+时间
        Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp).height(80.dp).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // Line heights are written in dp and turned into sp through the density. Because toSp
            // divides by the font scale, each line keeps its dp height whatever the user's font
            // size setting.
            val density = LocalDensity.current
            //标题
            Text(text = info.title.toString(),
                color = Color(0xff121E29),
                fontSize = (28/2f).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = with(density) { 22.dp.toSp() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2)
            //时间
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            // A missing startAt is formatted as 0 milliseconds rather than hidden, unlike the
            // multi-card layout, which omits the time.
            Text(text = "活动开始：${info.formatTime("MM月dd日 HH:mm", (info.startAt ?: 0L) * 1_000)}",
                color = Color(0xff6A727B),
                fontSize = (24/2f).sp,
                fontWeight = FontWeight.Normal, lineHeight = with(density) { 18.dp.toSp() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)
            // endAt is shown as the sign-up deadline, with the same seconds-to-milliseconds step
            // and zero fallback.
            Text(text = "报名截止：${info.formatTime("MM月dd日 HH:mm", (info.endAt ?: 0L) * 1_000)}",
                color = Color(0xff6A727B),
                fontSize = (24/2f).sp,
                fontWeight = FontWeight.Normal, lineHeight = with(density) { 18.dp.toSp() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)
        }
    }
}

/**
 * 没有活动
 */
@Composable
fun NoActivityPic(defaultData: CalendarActivityInfo) {
    // Shows the default detail image cropped to fill the block, with no placeholder or error
    // drawable.
    AsyncImage(model = defaultData.imgDetail,
        contentDescription = "没有活动的图片",
        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop)
}

/**
 * Draws the 46dp title row: an accent bar, the block label, a dot, the tappable city name (which
 * passes bean to the callback and shows "null" when bean is null), a promo tag, then a flexible
 * spacer that pushes the "all activities" link and arrow to the right edge.
 */
@Composable
fun CalendarItemTitle(bean: HomeCityBean?, function: ((HomeCityBean?) -> Unit)?) {
    Row(
        modifier = Modifier.fillMaxWidth().height(46.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //左侧线条
        Box(
            modifier = Modifier.width(4.dp).height(12.dp).clip(RoundedCornerShape(50)).background(Color(0xff2FA37E))
        )
        // Gap between the accent bar and the label.
        Spacer(modifier = Modifier.width(8.dp))
        //标题
        Text(
            text = "活动日历",
            color = Color(0xff121E29),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        //小点
        Box(
            modifier = Modifier.padding(start = 6.dp, end = 6.dp).size(3.dp).clip(RoundedCornerShape(50)).background(Color(0xff121E29))
        )
        //城市
        Text(
            text = bean?.name.toString(),
            modifier = Modifier.clickable { function?.invoke(bean) },
            color = Color(0xff3C454E),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
        //到店有礼
        Box(
            modifier = Modifier.padding(start = 10.dp).height(18.dp)
                .background(color = Color(0x1AFF0000), RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // 20/2 gives the promo tag a 10sp font inside its 18dp-high, lightly tinted box.
            Text(
                text = "到店有礼",
                color = Color(0xffFF3636),
                fontSize = (20 / 2f).sp,
                textAlign = TextAlign.Center
            )
        }
        // Takes all leftover width so the link and arrow stay at the end of the row.
        Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
        //全部活动
        Text(
            text = "全部活动",
            modifier = Modifier.clickable {
                // Logged-out users are sent to login before anything else is checked.
                if (AccountApiRouter.hasLogin().not()) {
                    LoginApiRouter.login()
                    return@clickable
                }
                // Without a city bean the tap does nothing, since the next screen needs it.
                bean ?: return@clickable
                // Logs the city name, then the general all-activities click.
                Log162.activityCalendarAllActivitiesClick(bean.name.toString())
                LogHomeV3_1_2.todayAllActivitiesClick()
                // Passes the whole city bean as an object argument instead of just its id.
                TheRouter.build("/home/calendar_all_history_path").withObject("city", bean).navigation()
            },
            color = Color(0xff3C454E),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
        // Right arrow after the link; its 12dp end padding matches the row's other side margins.
        ComposeSvgAsyncImage(R.raw.icon_sga_right_arrow,
            modifier = Modifier.padding(start = 2.dp, end = 12.dp).size(9.dp),
            scale = ContentScale.Crop)
    }
}
