/*
 * Shows a full-height modal bottom sheet for picking a city. It is composed only while showSheet
 * is true and takes all of its data and callbacks from the caller. A saveable search query held
 * inside decides the layout. When the query is blank, the sheet shows a located-city block built
 * from response and a header above the whole list. When the query is not blank, that block is
 * hidden and list is filtered by a case-insensitive substring match on cityName. Picks, closing
 * and relocation are passed back through onCitySelect, onDismiss and onConfirm; the composable
 * never changes showSheet itself. Two previews render the empty state and the loading state.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.mvvm.response.BbcCityByIpResponse
import com.bribelia.module_business_base.mvvm.response.BbcCityInfo
import com.bribelia.module_func_service.R
import com.bribelia.module_resource.ComposeColors

/**
 * 底部弹出城市选择器（Compose 版）
 *
 * - 使用 `ModalBottomSheet` 承载，采用 `skipPartiallyExpanded = true`，始终从底部完整展开。
 * - 主体为列表：顶部「选择城市 × 关闭」标题、搜索框（关键词过滤）、「当前定位城市」区块（含重新定位）、
 *   以及「开通线下服务的城市」列表。空状态显示占位图与文案，加载中显示转圈。
 *
 * @param list 可选城市列表
 * @param isLoading 列表加载中
 * @param response 当前定位信息（用于展示定位城市）
 * @param isLocating 是否正在定位
 * @param showSheet 是否展示
 * @param onDismiss 关闭回调
 * @param onCitySelect 选中城市回调
 * @param onConfirm 点击「重新定位」按钮
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CitySelectBottomDialog(
    modifier: Modifier = Modifier,
    list: List<BbcCityInfo> = emptyList(),
    isLoading: Boolean = false,
    response: BbcCityByIpResponse? = null,
    isLocating: Boolean = false,
    showSheet: Boolean = false,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onCitySelect: (BbcCityInfo) -> Unit = {},
) {
    // Because this return comes before every remember call, the sheet state and the query leave
    // composition when showSheet turns false. Reopening the sheet therefore starts from an empty
    // search.
    if (!showSheet) return
    // Since a move to Hidden is refused, the sheet does not hide itself. Closing depends on the
    // caller reacting to onDismiss by passing showSheet = false.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    ) // 跳过半展开，直接完整展开；不允许通过手势隐藏

    // 搜索关键词
    val query = rememberSaveable { mutableStateOf("") }

    val density = LocalDensity.current
    // imeBottom is in pixels and is above zero only while the soft keyboard is showing, for
    // example while typing in the search field below.
    val imeBottom = WindowInsets.ime.getBottom(density)
    // 键盘弹起时将 sheet 高度收缩为可视区域高度
    val sheetHeight = if (imeBottom > 0) {
        // Example: a screen of 800dp, a keyboard of 300dp and a status bar of 24dp give 800 - 300
        // - 24 - 8 = 468dp. With a screen of 600dp and a keyboard of 320dp the sum is 248dp, which
        // is raised to the 280dp floor.
        val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
        val keyboardDp = with(density) { imeBottom.toDp() }
        val statusBarDp = with(density) {
            WindowInsets.statusBars.getTop(density).toDp()
        }
        // 可用高度 = 屏高 - 键盘高度 - 状态栏 - 预留 8dp，至少保留 280dp
        (screenHeightDp - keyboardDp - statusBarDp - 8.dp).coerceAtLeast(280.dp)
    } else {
        // Without a keyboard the height is fixed at 610dp, whatever the screen size.
        610.dp
    }

    // With no drag handle and zero content insets, the column's 12dp padding is the only spacing
    // around the content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color.White,
        dragHandle = null,
        // 去掉默认内容 inset
        contentWindowInsets = { WindowInsets(left = 0.dp, top = 0.dp, right = 0.dp, bottom = 0.dp) },
    ) {
        // The fixed height, together with weight(1f) on the list, empty or loading area further
        // down, makes that area fill whatever height the title, search and located-city rows leave
        // over.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(sheetHeight)
                .background(Color.White)
                .padding(12.dp)
        ) {
            // 标题行：选择城市 + 关闭按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the free width, which pushes the close icon to
                // the end of the row.
                Text(
                    text = "选择城市",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.colorFF333333,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The close icon only calls onDismiss; whether the sheet actually closes is up to
                // the caller.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "关闭",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onDismiss.invoke() },
                    tint = MaterialTheme.colorScheme.colorFF333333,
                )
            }

            // 搜索框
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .background(ComposeColors.mrColorF5F5F5, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color(0xFFABB1B8),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The query changes on every keystroke, and the block toggle and filter below read
                // query.value, so they recompose at once. The placeholder checks isEmpty while the
                // rest of the layout checks isBlank. A query made only of spaces therefore hides
                // the placeholder but still shows the located block and the full list.
                BasicTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.colorFF333333,
                        fontSize = 14.sp
                    ),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        if (query.value.isEmpty()) {
                            Text(
                                text = "输入关键词搜索城市",
                                color = Color(0xFFABB1B8),
                                fontSize = 14.sp,
                            )
                        }
                        innerTextField()
                    },
                )
            }

            // 当前定位城市；搜索时隐藏
            if (query.value.isBlank()) {
                // This header, the located row and the next header appear only while the query is
                // blank.
                Text(
                    text = "当前定位城市",
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                    color = ComposeColors.gxTextSecondColor,
                    fontSize = 13.sp,
                )
                // A non-null storeCity marks the located city as one that offers offline service.
                // response.city is only the raw located name used as a fallback.
                val locatedCity = response?.storeCity
                // locatedText prefers storeCity.name and falls back to response.city. It is null
                // when response is null or both names are null, and then the row reads "定位失败".
                val locatedText =
                    locatedCity?.name ?: response?.city
                // Tapping the located row needs a storeCity and no location in progress. An
                // unopened city, with a name but no storeCity, can never be selected.
                val locatingEnabled = locatedCity != null && !isLocating
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            // 直接使用 locatedCity.name 作为选中城市，不依赖已加载的列表
                            // 定位中或无开通城市时禁用点击
                            .noRippleClickable(locatingEnabled) {
                                // The selection is built from storeCity rather than looked up in
                                // list. A null id gives a null cityId, a null name falls back to
                                // response.city, and the last three positional fields are null.
                                locatedCity?.let {
                                    onCitySelect.invoke(
                                        BbcCityInfo(
                                            cityId = it.id?.toString(),
                                            cityName = it.name ?: response?.city,
                                            null,
                                            null,
                                            null,
                                        )
                                    )
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // 是否为未开通城市（有定位名称但无 storeCity）
                        val notOpenedCity = locatedCity == null && locatedText != null
                        // The icon is dimmed to gxTextFourColor only for an unopened city, meaning
                        // a located name without a storeCity.
                        Icon(
                            imageVector = Icons.Filled.LocationOn,
                            contentDescription = "当前定位",
                            modifier = Modifier.size(20.dp),
                            tint = if (notOpenedCity) ComposeColors.gxTextFourColor else ComposeColors.gxTextPrimaryColor,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // isLocating is checked first, so "定位中..." replaces any known name. Names
                        // longer than four characters are cut by UTF-16 length: a six-character
                        // name shows its first four characters followed by "...".
                        val displayText = when {
                            isLocating -> "定位中..."
                            locatedText == null -> "定位失败"
                            locatedText.length > 4 -> locatedText.take(4) + "..."
                            else -> locatedText
                        }
                        // The colour follows locatedText and storeCity and does not check
                        // isLocating. While locating, the "定位中..." text keeps the colour of the
                        // previous result. The first branch is the same test as notOpenedCity.
                        Text(
                            text = displayText,
                            color = when {
                                // 未开通城市用 gxTextFourColor
                                locatedCity == null && locatedText != null -> ComposeColors.gxTextFourColor
                                // 有定位名称时用主文字色，否则用次级色
                                locatedText != null -> MaterialTheme.colorScheme.colorFF333333
                                else -> ComposeColors.gxTextSecondColor
                            },
                            fontSize = 14.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )

                        // The "not yet opened" suffix is shown under the same test as
                        // notOpenedCity, and so still shows while locating if the last response
                        // had a name but no storeCity.
                        if (locatedCity == null && locatedText != null) {
                            Text(
                                text = "(当前城市暂未开通线下服务)",
                                color = ComposeColors.gxTextFourColor,
                                fontSize = 14.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    // 重新定位按钮
                    Row(modifier = Modifier
                        .clickable(onClick = onConfirm)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The enclosing relocate row is clickable no matter what isLocating or
                        // response hold, and it calls onConfirm on every tap.
                        Image(
                            painter = painterResource(R.drawable.service_icon_relocation),
                            contentDescription = "重新定位",
                            modifier = Modifier.size(20.dp),
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = "重新定位",
                            color = ComposeColors.gxTextPrimaryGreenColor,
                            fontSize = 13.sp,
                        )
                    }
                }
                // This header is shown only with a blank query, right above the full unfiltered
                // list.
                Text(
                    text = "开通线下服务的城市",
                    modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                    color = ComposeColors.gxTextSecondColor,
                    fontSize = 13.sp,
                )
            } else {
                // While searching, this spacer takes the place of the located block and keeps a
                // gap under the search box.
                Spacer(modifier = Modifier.height(12.dp))
            }

            // The blank check uses the raw query, but matching uses the trimmed query. " bei "
            // matches a cityName such as "Beijing" ignoring case. Cities with a null cityName
            // never match a search, although they stay in the unfiltered list.
            val filteredList =
                if (query.value.isBlank()) list
                else list.filter { it.cityName?.contains(query.value.trim(), ignoreCase = true) == true }
            // 列表 / 空状态
            if (filteredList.isEmpty()) {
                // The spinner appears only when the filtered list is empty. If cities are already
                // present while isLoading is true, the list is shown instead. A search with no
                // matches during loading also shows the spinner.
                if (isLoading) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(top = 48.dp)
                                .size(20.dp),
                            strokeWidth = 2.dp,
                        )
                    }
                } else {
                    // 空状态：占位图 + 提示文案
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // This empty state is reached whenever the filtered list is empty and
                        // nothing is loading, including a blank query over an empty list. In that
                        // case too the text speaks of a searched city.
                        Spacer(modifier = Modifier.height(48.dp))
                        Image(
                            painter = painterResource(R.drawable.service_empty_city),
                            contentDescription = null,
                            modifier = Modifier.size(150.dp),
                        )
                        Text(
                            text = "您搜索的城市暂未开通线下服务",
                            modifier = Modifier.padding(top = 12.dp),
                            color = ComposeColors.gxTextSecondColor,
                            fontSize = 14.sp,
                        )
                    }
                }
            } else {
                // Item keys use cityId, then cityName, then an empty string. LazyColumn requires
                // keys to be unique, so the filtered list must not hold two entries that end up
                // with the same key.
                LazyColumn(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)) {
                    // 城市列表：每项城市名 + 分割线
                    itemsIndexed(
                        filteredList,
                        key = { _, city -> city.cityId ?: city.cityName ?: "" }
                    ) { _, city ->
                        Column {
                            // The whole row is the tap target, and it hands the city object back
                            // exactly as it appears in list.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onCitySelect(city) }
                                    .padding(vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // A null cityName is drawn as an empty line, but the row can still
                                // be tapped.
                                Text(
                                    text = city.cityName ?: "",
                                    modifier = Modifier.weight(1f),
                                    color = MaterialTheme.colorScheme.colorFF333333,
                                    fontSize = 16.sp,
                                )
                            }
                            // 分割线
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 0.5.dp,
                                color = ComposeColors.mrColorF6F6F6,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * With an empty list and isLoading false, this preview shows the empty-state image. Because
 * response is null, the located row reads "定位失败".
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CitySelectBottomDialogPreview() {
    AppTheme {
        CitySelectBottomDialog(
            showSheet = true,
            list = emptyList(),
        )
    }
}

/**
 * With an empty list and isLoading true, this preview shows the spinner in place of the empty
 * state.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CitySelectBottomDialogServicePreview() {
    AppTheme {
        CitySelectBottomDialog(
            showSheet = true,
            list = emptyList(),
            isLoading = true,
        )
    }
}
