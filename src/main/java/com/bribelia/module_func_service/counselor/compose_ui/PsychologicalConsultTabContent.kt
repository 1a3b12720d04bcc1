/*
 * Draws the consult tab as one swipe-to-refresh lazy column: a match card, a row of category chips
 * beside a city label, then the tutor rows with a paging footer. Nothing is held here; every value
 * arrives as a parameter and every tap leaves through a callback, so the caller owns the refresh
 * flag, the selected chip, the list and the paging. The tutor part takes one of three shapes,
 * checked in order: a loading header, an empty placeholder, or the rows followed by a loading
 * footer while hasMore is true.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultEnterPageBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorTypeResponse

/**
 * The psychological consult tab: the intelligent-matching card, the category chips with the city
 * picker, then the tutors of the chosen category, pulled to refresh and paged as the list end
 * shows. visible is the page's visibility; the tutor list's end asks for more only while it is.
 */
@Composable
fun PsychologicalConsultTabContent(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    hasMore: Boolean = true,
    onLoadMore: () -> Unit = {},
    visible: Boolean = false,
    citySelectVisible: Boolean = false,
    onDropdownToggle: (Boolean) -> Unit = {},
    consultEnterPageData: ConsultEnterPageBean.Counseling.Data? = null,
    onIntelligentClick: () -> Unit = {},
    consultTabsState: List<CounselorTypeResponse.ConsultType.Children> = emptyList(),
    selectedConsultTab: Int = 0,
    onPrimarySelected: (Int) -> Unit = {},
    defaultTutorCardCityName: String? = null,
    onOpenCitySelect: () -> Unit = {},
    tutors: List<CounselorCardResponse.Tutor> = emptyList(),
    isLoading: Boolean = false,
    onTutorClick: (String) -> Unit = {},
) {
    // rememberSwipeRefreshState keeps one state across recompositions and takes the new
    // isRefreshing each time, so the spinner stops only once the caller passes false after
    // onRefresh.
    SwipeRefresh(state = rememberSwipeRefreshState(isRefreshing), onRefresh = onRefresh, modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item {
                OneMinuteMatchCard(
                    title = consultEnterPageData?.title,
                    subtitle = consultEnterPageData?.subtitle,
                    onClick = onIntelligentClick
                )
            }
            item {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    LazyRow(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A chip is highlighted when its index equals selectedConsultTab, so an
                        // index outside the list, say 5 with three chips, leaves every chip plain.
                        // A tap reports the index, not the child item, so the caller resolves it
                        // against the same list.
                        itemsIndexed(consultTabsState) { index, tab ->
                            val selected = index == selectedConsultTab
                            Text(
                                text = tab.title,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(14.dp))
                                    .background(if (selected) Color(0xFFE5FAF7) else Color.White)
                                    .noRippleClickable { onPrimarySelected(index) }
                                    .padding(horizontal = 12.dp, vertical = 5.dp),
                                color = if (selected) Color(0xFF00A69A) else Color(0xFF6A727B),
                                fontSize = 14.sp,
                                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                            )
                        }
                    }
                    // A null city name shows the fixed nationwide label. The arrow points up while
                    // the picker is shown and down otherwise.
                    Text(
                        text = (defaultTutorCardCityName ?: "全国") + if (citySelectVisible) " ▲" else " ▼",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .noRippleClickable {
                                // Every tap, whether the picker is open or closed, first reports
                                // the flipped open state and then asks for the picker.
                                onDropdownToggle(!citySelectVisible)
                                onOpenCitySelect()
                            },
                        color = Color(0xFF121E29),
                        fontSize = 14.sp
                    )
                }
            }
            when {
                // The loading check must come before the bare empty check, or an empty list that
                // is still loading would show the empty placeholder.
                tutors.isEmpty() && isLoading -> item(content = psychologicalConsultLazyHeaderLambda)
                tutors.isEmpty() -> item(content = psychologicalConsultLazyEmptyLambda)
                else -> {
                    items(tutors) { tutor ->
                        TutorCardItem(tutor = tutor, onClick = { onTutorClick(tutor.id) })
                    }
                    if (hasMore) {
                        item {
                            psychologicalConsultLazyLoadingLambda(this)
                            // The footer is composed only once the lazy column brings it on
                            // screen, so this effect runs when the list end shows. Keying on
                            // tutors.size and visible restarts it after a page lands or when the
                            // page becomes visible. With 20 tutors the footer asks once; when 40
                            // arrive with the footer still in view, it asks again. A load that
                            // adds nothing leaves the size unchanged, so no further request
                            // follows until visible changes or the footer leaves the screen and
                            // comes back.
                            LaunchedEffect(tutors.size, visible) {
                                if (visible) onLoadMore()
                            }
                        }
                    }
                }
            }
        }
    }
}
