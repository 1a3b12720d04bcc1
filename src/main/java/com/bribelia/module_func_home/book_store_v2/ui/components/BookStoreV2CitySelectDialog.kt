/*
 * Shows a bottom-sheet city picker: a title row with a close icon, a current-location row with a
 * retry action, and a scrollable city list grouped under letter headers with a tappable letter
 * index on the right. The caller owns the visible, selected and locating state, and every user
 * action is reported back through a callback. Cities pass through groupCitiesByLetter, then
 * flattenSections, then indexLettersByPosition. Each step is remembered on the result of the one
 * before, so all three rebuild only when the cities argument changes. The pinyin helper is
 * initialised with the context at the top of the content, before any grouping reads first letters.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF000000
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF366CFF
import com.eltetec.module_theme_mental.colorFF3C454E
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFFF4F5F9
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape4
import com.eltetec.module_theme_mental.shape12_12_0_0
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.mvvm.response.BbcCityInfo
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.book_store_v2.utils.BookStoreV2CityPinyin

import kotlinx.coroutines.launch

/**
 * Sample data for the previews only: ten cities with ids and names and no other fields.
 */
private val cityList = listOf(
    BbcCityInfo("1", "\u5317\u4eac\u5e02", null, null, null),
    BbcCityInfo("2", "\u957f\u6625\u5e02", null, null, null),
    BbcCityInfo("3", "\u957f\u6c99\u5e02", null, null, null),
    BbcCityInfo("4", "\u6210\u90fd\u5e02", null, null, null),
    BbcCityInfo("5", "\u91cd\u5e86\u5e02", null, null, null),
    BbcCityInfo("6", "\u5927\u8fde\u5e02", null, null, null),
    BbcCityInfo("7", "\u4e1c\u839e\u5e02", null, null, null),
    BbcCityInfo("8", "\u4f5b\u5c71\u5e02", null, null, null),
    BbcCityInfo("9", "\u5e7f\u5dde\u5e02", null, null, null),
    BbcCityInfo("10", "\u676d\u5dde\u5e02", null, null, null),
)

/**
 * Public entry point; it renders nothing unless visible is true, and while shown it forwards the
 * content callbacks to the caller's handlers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookStoreV2CitySelectDialog(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    cities: List<BbcCityInfo> = emptyList(),
    selectedCity: BbcCityInfo? = null,
    locating: Boolean = false,
    onDismiss: () -> Unit = {},
    onLocateRequest: () -> Unit = {},
    onCitySelected: (BbcCityInfo) -> Unit = {},
) {
    if (!visible) return

    // The sheet opens straight to full height, and its state rejects any change to Hidden, so
    // dragging cannot hide it; the sheet leaves the screen only when the caller recomposes with
    // visible = false, for example from onDismiss.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape = MaterialTheme.shapes.shape12_12_0_0,
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
    ) {
        BookStoreV2CitySelectDialogContent(
            modifier = modifier,
            cities = cities,
            selectedCity = selectedCity,
            locating = locating,
            onClose = onDismiss,
            onRelocate = onLocateRequest,
            onCitySelected = onCitySelected,
        )
    }
}

/**
 * Sheet body, usable without the sheet itself; it shows the empty view in place of the list and
 * index when cities yields no entries.
 */
@Composable
fun BookStoreV2CitySelectDialogContent(
    modifier: Modifier = Modifier,
    cities: List<BbcCityInfo> = emptyList(),
    selectedCity: BbcCityInfo? = null,
    locating: Boolean = false,
    onClose: () -> Unit = {},
    onRelocate: () -> Unit = {},
    onCitySelected: (BbcCityInfo) -> Unit = {},
) {
    val context = LocalContext.current
    // Keyed on the context so init runs once per context. It must precede the grouping below,
    // which calls BookStoreV2CityPinyin.firstLetter.
    remember(context) { BookStoreV2CityPinyin.init(context) }

    // The fixed 575 dp height is shared between the header rows and the list Box, whose weight(1f)
    // takes whatever height remains.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(575.dp)
            .background(MaterialTheme.colorScheme.surface),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "定位/最近访问",
                color = MaterialTheme.colorScheme.colorFF000000,
                style = MaterialTheme.typography.medium16,
                modifier = Modifier.weight(1f),
            )
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "关闭",
                tint = MaterialTheme.colorScheme.colorFF121E29,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onClose),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .clip(MaterialTheme.shapes.small)
                .background(MaterialTheme.colorScheme.colorFFF4F5F9)
                .height(40.dp)
                .padding(start = 10.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The current city can be re-picked by tapping only when one exists and no location
            // lookup is running.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable(enable = selectedCity != null && !locating) {
                        selectedCity?.let(onCitySelected)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "当前定位：",
                    color = MaterialTheme.colorScheme.colorFF121E29,
                    style = MaterialTheme.typography.medium14,
                )
                // Locating takes priority over a known city, so a previous city is hidden while a
                // new lookup runs; the failure text shows only when not locating and no city is
                // set.
                Text(
                    text = when {
                        locating -> "定位中..."
                        selectedCity != null -> selectedCity.cityName.orEmpty()
                        else -> "定位失败"
                    },
                    color = if (selectedCity != null) {
                        MaterialTheme.colorScheme.colorFF3C454E
                    } else {
                        MaterialTheme.colorScheme.colorFF6A727B
                    },
                    style = MaterialTheme.typography.normal14,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false),
                )
            }

            // The retry action is always clickable, even while a lookup is already running.
            Row(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.shape4)
                    .clickable(onClick = onRelocate)
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_book_store_auto_locate),
                    contentDescription = "重新获取",
                    modifier = Modifier.size(16.dp),
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "重新获取",
                    color = MaterialTheme.colorScheme.colorFF366CFF,
                    style = MaterialTheme.typography.normal14,
                )
            }
        }

        Text(
            text = "开通城市",
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal12,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        )

        // Each derived value is keyed on the one before it, so the list, its keys and the letter
        // positions always describe the same cities.
        val groupedCities = remember(cities) { groupCitiesByLetter(cities) }
        val entries = remember(groupedCities) { flattenSections(groupedCities) }
        val letterToPosition = remember(entries) { indexLettersByPosition(entries) }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        // derivedStateOf reads firstVisibleItemIndex, so it recomputes on every scroll but only
        // triggers recomposition of the index when the resulting letter changes.
        val visibleLetter by remember(entries) {
            derivedStateOf { findLetterForScroll(listState, entries) }
        }

        Box(
            modifier = Modifier.weight(1f),
        ) {
            if (entries.isEmpty()) {
                BookStoreV2EmptyView(
                    modifier = Modifier.align(Alignment.Center),
                    text = "暂无城市",
                )
            } else {
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // LazyColumn item keys must be unique. Headers use a prefixed letter; cities
                    // use cityId, or their name when the id is null. Two cities sharing an id, or
                    // two id-less cities sharing a name, would give duplicate keys, which
                    // LazyColumn throws on.
                    items(
                        items = entries,
                        key = { entry ->
                            when (entry) {
                                is CitySectionEntry.Header -> "header_${entry.letter}"
                                is CitySectionEntry.City -> entry.city.cityId ?: entry.city.cityName.orEmpty()
                            }
                        },
                    ) { entry ->
                        when (entry) {
                            is CitySectionEntry.Header -> CityLetterHeader(
                                modifier = Modifier.fillMaxWidth(),
                                letter = entry.letter,
                            )

                            is CitySectionEntry.City -> CityItem(
                                modifier = Modifier.fillMaxWidth(),
                                info = entry.city,
                                onClick = { onCitySelected(entry.city) },
                            )
                        }
                    }
                }

                // The side index is drawn over the list's right edge, one cell per group in the
                // same order as the sections.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    groupedCities.forEach { group ->
                        val isSelected = group.key == visibleLetter
                        Box(
                            modifier = Modifier
                                .size(width = 28.dp, height = 24.dp)
                                .clip(MaterialTheme.shapes.shape4)
                                .clickable {
                                    // Letters map to their header's index in entries, so a tap
                                    // jumps to the header row. scrollToItem suspends, hence the
                                    // launch, and it jumps without animation.
                                    letterToPosition[group.key]?.let { index ->
                                        scope.launch {
                                            listState.scrollToItem(index)
                                        }
                                    }
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The highlighted letter is the section containing the first visible
                            // row, not the last one tapped.
                            Text(
                                text = group.key,
                                color = if (isSelected) {
                                    MaterialTheme.colorScheme.colorFF00C2A1
                                } else {
                                    MaterialTheme.colorScheme.colorFF6A727B
                                },
                                style = if (isSelected) {
                                    MaterialTheme.typography.medium12
                                } else {
                                    MaterialTheme.typography.normal12
                                }.copy(lineHeight = 20.sp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sticky-looking section label row; it is an ordinary list item and scrolls away with the list.
 */
@Composable
private fun CityLetterHeader(
    modifier: Modifier = Modifier,
    letter: String,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(28.dp)
            .background(MaterialTheme.colorScheme.colorFFF4F5F9),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = letter,
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal14,
        )
    }
}

/**
 * One tappable 40 dp row per city; a null name shows as blank and long names are cut with an
 * ellipsis.
 */
@Composable
private fun CityItem(
    modifier: Modifier = Modifier,
    info: BbcCityInfo,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = info.cityName.orEmpty(),
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.normal14,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Preview with a located city, which enables the tap on the current-location row.
 */
@DevicePreviews
@Composable
private fun previewCitySelectDialog() {
    AppTheme {
        BookStoreV2CitySelectDialog(
            visible = true,
            cities = cityList,
            selectedCity = cityList[0],
            onDismiss = {},
        )
    }
}

/**
 * Preview of the failed-location state: no city and no lookup running.
 */
@DevicePreviews
@Composable
private fun previewNotLocated() {
    AppTheme {
        BookStoreV2CitySelectDialog(
            visible = true,
            cities = cityList,
            selectedCity = null,
            locating = false,
            onDismiss = {},
        )
    }
}

// ============================================================================
// 辅助函数
// ============================================================================

private fun groupCitiesByLetter(cities: List<BbcCityInfo>): List<SideBarCityGroup> {
    // Groups by the helper's first letter, then orders the groups with "#" last (false sorts
    // before true) and the rest by key. For example, keys C, #, B come out as B, C, #. Within a
    // group, cities sort by name, and a null name sorts as an empty string, first. Keys are unique
    // because groupBy makes one group per key.
    return cities
        .groupBy { BookStoreV2CityPinyin.firstLetter(it.cityName) }
        .entries
        .sortedWith(
            compareBy<Map.Entry<String, List<BbcCityInfo>>>({ it.key == "#" }, { it.key }),
        )
        .map { (letter, items) ->
            SideBarCityGroup(
                letter,
                items.sortedBy { it.cityName.orEmpty() },
            )
        }
}

/**
 * Produces one Header followed by that group's cities, for each group in order. For example, a
 * group with 2 cities and a second with 3 give 7 entries: Header at 0, cities at 1–2, Header at 3,
 * cities at 4–6.
 */
private fun flattenSections(groups: List<SideBarCityGroup>): List<CitySectionEntry> {
    return groups.flatMap { group ->
        listOf(CitySectionEntry.Header(group.key)) + group.cities.map { CitySectionEntry.City(it) }
    }
}

/**
 * Records each header's list index, giving {first letter: 0, second letter: 3} for the 7-entry
 * example. The index column only shows letters that appear here.
 */
private fun indexLettersByPosition(entries: List<CitySectionEntry>): Map<String, Int> {
    val positions = mutableMapOf<String, Int>()
    entries.forEachIndexed { index, entry ->
        if (entry is CitySectionEntry.Header) {
            positions[entry.letter] = index
        }
    }
    return positions
}

/**
 * Returns the letter of the last header at or before the first visible row. In the 7-entry
 * example, first visible index 5 yields the second letter, and 2 yields the first. Empty entries
 * give null, and then no letter is highlighted.
 */
private fun findLetterForScroll(listState: LazyListState, entries: List<CitySectionEntry>): String? {
    val visibleIndex = listState.firstVisibleItemIndex
    var latestLetter: String? = null
    // Scans every entry instead of stopping early, so the cost grows with list length on each
    // recomputation.
    entries.forEachIndexed { index, entry ->
        if (index <= visibleIndex && entry is CitySectionEntry.Header) {
            latestLetter = entry.letter
        }
    }
    return latestLetter
}
