package com.bribelia.module_func_home.activity_calendar.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.component.CityListDialog
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel
import com.bribelia.module_func_statistics.version.Log162

/**
 * Draws a row of tabs followed by an optional city picker. The picker's preselected index comes
 * from matching the calendar view model's scroll-to-city id against the book store city list.
 * Tapping the picker opens CityListDialog at that index.
 */
@Composable
fun PageTabItem(
    tabList:List<PageTabInfo>,
    onTabClick:(PageTabInfo)->Unit,
    calendarViewModel: CalendarViewModel,
    bookStoreViewModel: BookStoreViewModel,
    citySelectedBlock:(String?,String?)->Unit,
    showCitySelector : Boolean = true
) {
    // The flag is kept across recompositions. The picker tap sets it and the dialog's dismiss
    // callback clears it, so the dialog is composed only between those two events.
    val showCityListDialog = remember { mutableStateOf(false) }

    val cityList = bookStoreViewModel.cityArrayList.collectAsState().value
    val scrollToCity = calendarViewModel.scrollToCityFlow.collectAsState()
    val cityListIndex = remember { mutableIntStateOf(0) }
    // indexOfFirst gives -1 when nothing matches, for example with an empty city list. With a null
    // scroll target, it matches the first city whose cityId is null.
    val pickIndex = cityList.indexOfFirst { it.cityId== scrollToCity.value?.id }
    // This is reassigned on every recomposition, so remember only keeps the state holder. The
    // index follows the latest list and target, and it can reach the dialog as -1.
    cityListIndex.intValue = pickIndex


    if (showCityListDialog.value){
        CityListDialog(
            cityListIndex.intValue,
            {},
            {index->
                if (cityList.isEmpty()){return@CityListDialog}
                citySelectedBlock(cityList[index].cityId, cityList[index].cityName)
            },
            cityList.map { it.cityName?:"" },
            showCityListDialog.value
        ){
            // The trailing lambda is the dismiss callback. Clearing the flag drops the dialog from
            // the next composition.
            showCityListDialog.value = false
        }
    }
    Row(
        modifier = Modifier
            .padding(start = 16.dp)
            .fillMaxWidth()
            .background(Color.White)
            .height(44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Spacers go only between tabs. With three tabs, spacers follow indexes 0 and 1 but not 2.
        tabList.forEachIndexed { index, tabInfo ->
            TabItem(tabInfo){
                onTabClick(tabInfo)
            }
            if (index < tabList.size -1){
                Spacer(modifier = Modifier.width(24.dp))
            }
        }
        // This empty weighted Box and the picker Box both use weight 1f, so they split the
        // leftover width equally. The picker's text is end-aligned inside its half.
        Box(modifier = Modifier.weight(1f))
        if (showCitySelector){
            val tabItemClickSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .weight(1f)
                    .height(30.dp)
                    .clickable(interactionSource = tabItemClickSource, indication = null, enabled = true) {
                        showCityListDialog.value = true
                        // Called on every picker tap, in the same handler that opens the dialog.
                        bookStoreViewModel.storeCityList(null, null)
                        // Logs the current city name, or the fixed fallback label when there is no
                        // scroll target.
                        Log162.activityCalendarListSwitchCityClick(scrollToCity.value?.name?:"全部")
                    },
                contentAlignment = Alignment.CenterEnd
            ) {
                Row (verticalAlignment = Alignment.CenterVertically){
                    // Uses the same fallback label as the click log, so the shown text and the
                    // logged value agree.
                    Text(
                        text = scrollToCity.value?.name?:"全部",
                        color = Color(0xFF121E29),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                    ComposeSvgAsyncImage(
                        R.raw.icon_down_arrow,
                        modifier = Modifier
                            .padding(start = 4.dp,end = 16.dp)
                            .size(12.dp)
                    )
                }
            }
        }
    }
}

/**
 * Renders one tab label. Color, font size and weight switch on tabSelected being exactly true, so
 * a null tabSelected is drawn as unselected.
 */
@Composable
fun TabItem(
    pageTabInfo : PageTabInfo,
    onClick:()->Unit
){
    val tabItemClickSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .height(30.dp)
            .wrapContentWidth()
            .clickable(interactionSource = tabItemClickSource, indication = null) { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = pageTabInfo.tabName?:"",
            color = if (pageTabInfo.tabSelected == true) pageTabInfo.tabSelectedColor else pageTabInfo.tabUnSelectedColor,
            fontSize = if (pageTabInfo.tabSelected == true) pageTabInfo.tabSelectedFontSize else pageTabInfo.tabUnSelectedFontSize,
            fontWeight = if (pageTabInfo.tabSelected == true) pageTabInfo.tabSelectedFontWeight else pageTabInfo.tabUnSelectedFontWeight
        )
        // The underline width is 14dp per character of tabName.toString(). A four-character name
        // gives 56dp. A null name becomes "null", which also gives 56dp. RoundedCornerShape(50)
        // rounds the ends into a pill.
        if (pageTabInfo.tabSelected == true){
            // underline roughly as wide as the tab name
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .height(2.dp)
                    .width((pageTabInfo.tabName.toString().length * 14).dp)
                    .clip(RoundedCornerShape(50))
                    .background(pageTabInfo.tabSelectedColor)
            )
        }
    }
}

/**
 * Owns the tab list state and passes it to PageTabItem. A click reselects tabs, resets paging and
 * reports the new tab id to the calendar view model.
 */
@Composable
fun TabPreview(
    calendarViewModel: CalendarViewModel,
    bookStoreViewModel: BookStoreViewModel,
    citySelectedBlock: (String?, String?) -> Unit,
    showCitySelector: Boolean = true
) {
    // localPageTabData is read only on first composition. After that, only the click handler
    // replaces the list.
    val tabList = remember { mutableStateOf(calendarViewModel.localPageTabData()) }
    PageTabItem(
        tabList.value,
        { selectedTab ->
            tabList.value = tabList.value.map {
                // Each tab is copied with tabSelected true only when its tabId equals the clicked
                // one, so duplicate ids would all be selected.
                it.copy(
                    tabSelected = (it.tabId == selectedTab.tabId)
                )
            }
            // Paging is set to 1 before changeTabId runs, so the page is already reset when the
            // new tab id arrives.
            calendarViewModel.requestPage = 1
            calendarViewModel.changeTabId("${selectedTab.tabId}")
            // The tab id is compared as a string with "1". Any other id, including null (which
            // becomes "null"), takes the else branch.
            if ("1" == "${selectedTab.tabId}"){
                // A null requestCity is logged as the literal text "null", because of string
                // interpolation.
                Log162.activityCalendarListShow("报名中", "", "${calendarViewModel.requestCity?.name}")
            }else {
                Log162.activityCalendarListShow("", "已结束", "${calendarViewModel.requestCity?.name}")
            }
        },
        calendarViewModel,
        bookStoreViewModel,
        citySelectedBlock,
        showCitySelector
    )
}
