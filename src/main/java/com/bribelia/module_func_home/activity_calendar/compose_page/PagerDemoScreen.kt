/*
 * Builds a tabbed screen in which a horizontally scrollable tab row and a horizontal pager share
 * one pager state. Tapping a tab animates the pager to that page, and swiping the pager moves the
 * tab selection and its indicator. The tab list is read once from the calendar view model and kept
 * in remembered state. Its size sets the page count, and each entry gives both a tab label and the
 * content of its page.
 */
package com.bribelia.module_func_home.activity_calendar.compose_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_home.activity_calendar.compose_widget.PageTabInfo
import com.bribelia.module_func_home.activity_calendar.mvvm.viewmodel.CalendarViewModel
import com.bribelia.module_func_home.book_store.mvvm.viewmodel.BookStoreViewModel

import kotlinx.coroutines.launch

@Composable
fun ScrollableTabWithPager(
    calendarViewModel: CalendarViewModel,
    bookStoreViewModel: BookStoreViewModel,
    citySelectedBlock: (String, String) -> Unit,
) {
    // The view model is queried only on first composition, and later recompositions reuse the
    // remembered list, so a changed source list is not picked up unless tabData.value is replaced.
    val tabData = remember { mutableStateOf(calendarViewModel.localPageTabData()) }
    // The page count is a lambda, so it is read again from tabData each time and stays in step
    // with the tab list.
    val pagerState = rememberPagerState(pageCount = { tabData.value.size })
    // The scope is tied to this composable, and animations launched in it are cancelled when it
    // leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            edgePadding = 16.dp,
            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    // The indicator is placed at the tab of the current page, which relies on
                    // tabPositions having one entry per tab.
                    SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        height = 3.dp,
                        color = Color.Green
                    )
                }
            }
        ) {
            // The tab index equals the page index, so tapping tab 2 animates the pager to page 2.
            tabData.value.forEachIndexed { index, tabInfo ->
                androidx.compose.material3.Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                    text = {
                        Text(
                            text = tabInfo.tabName.toString(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                )
            }
        }
        // Pages run from 0 to size minus 1 and index tabData directly.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            PageContent(page, tabData.value[page])
        }
    }
}

@Composable
fun PageContent(page: Int, title: PageTabInfo) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5)),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // 添加第一个 item，显示 title.tabName
        item {
            Text(
                text = title.tabName.toString(),
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
        // Indices 0 to 19 are shown as items 1 to 20 through index + 1.
        items(20) { index ->
            Card(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = "这是 ${title.tabName} 的第 ${index + 1} 项内容",
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}
