/*
 * Shows a modal bottom sheet in which the user picks one course from a goods component and buys
 * it. The top-level function owns the selected index, keyed on the goods data. The header, the
 * course list and the buy button all read that same index. The list reports taps as indexes into
 * the full item list, and the button hands the matching item to `onItemClick`. The sheet state
 * refuses to move to Hidden, so the sheet only goes away when the caller reacts to `onDismiss` by
 * passing `visible = false`.
 */
package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFE5FAF7
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.semiBold14
import com.eltetec.module_theme_mental.semiBold16
import com.eltetec.module_theme_mental.semiBold18
import com.eltetec.module_theme_mental.shape22
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse
import com.bribelia.module_resource.R

/**
 * 活动商品底部浮层。
 *
 * 内容固定为：商品头图 + 商品标题 + 当前课程价格 + 课程列表 + 立即购买按钮。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivityGoodsBottomSheet(
    modifier: Modifier = Modifier,
    goodsData: ActivityPageResponse.GoodsComponentData,
    visible: Boolean = false,
    onDismiss: () -> Unit = {},
    onItemClick: (ActivityPageResponse.GoodsComponentData.GoodsItemModel) -> Unit = {}
) {
    // Returning before any `remember` call drops the sheet state and the selection. Reopening the
    // sheet rebuilds both and selects the first purchasable course again.
    if (!visible) {
        return
    }

    // Null items are treated as an empty list. With no items the index is -1, the header shows
    // placeholders, the course list is skipped and the button is disabled.
    val goodsList = goodsData.items.orEmpty()

    // `skipPartiallyExpanded` makes the sheet open fully at once. `confirmValueChange` vetoes
    // every change to Hidden, so swiping the sheet down cannot hide it.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { value -> value != SheetValue.Hidden }
    )
    // 默认选中第一条“可购买课程”。
    var selectedIndex by remember(goodsData) {
        // `indexOfFirst` already gives -1 when nothing matches, so the `takeIf`/elvis pair keeps
        // -1. A null `disabled` counts as purchasable: for [disabled=true, disabled=null,
        // disabled=false] the start index is 1. Because the state is keyed on `goodsData`, new
        // data resets the choice.
        mutableIntStateOf(goodsList.indexOfFirst { it.disabled != true }.takeIf { it >= 0 } ?: -1)
    }
    // `getOrNull` turns -1 into null. A null selection disables the button and leaves the header
    // price as a bare currency sign.
    val selectedItem = goodsList.getOrNull(selectedIndex)

    // There is no drag handle, and the content window insets are zero, so the system bar padding
    // is applied by the inner Column instead.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape = MaterialTheme.shapes.medium,
        containerColor = MaterialTheme.colorScheme.colorFFFFFFFF,
        dragHandle = null,
        contentWindowInsets = {
            WindowInsets(0, 0, 0, 0)
        }
    ) {
        // The vertical scroll keeps a long course list reachable inside the sheet. The navigation
        // bar padding keeps the buy button above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .padding(bottom = 12.dp)
        ) {
            // The image and name always come from the first item, whatever is selected. The price
            // and note follow the selected item.
            ActivityGoodsSheetHeader(
                goodsItem = goodsList.firstOrNull(),
                selectedItem = selectedItem,
                onClose = onDismiss
            )
            // `onSelect` receives an index into the full `goodsList`, so it can be stored directly
            // as `selectedIndex`.
            ActivityGoodsCourseSelection(
                list = goodsList,
                selectedIndex = selectedIndex,
                onSelect = { selectedIndex = it }
            )
            // The null check is repeated in the lambda even though a disabled button gets no click
            // handler at all.
            ActivityGoodsConfirmButton(
                enabled = selectedItem != null,
                onClick = { selectedItem?.let(onItemClick) }
            )
        }
    }
}

/**
 * 浮层头部：头图 + 标题 + 当前价格 + 关闭按钮。
 */
@Composable
private fun ActivityGoodsSheetHeader(
    modifier: Modifier = Modifier,
    goodsItem: ActivityPageResponse.GoodsComponentData.GoodsItemModel?,
    selectedItem: ActivityPageResponse.GoodsComponentData.GoodsItemModel?,
    onClose: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A missing image becomes an empty model string. The placeholder drawable is shown while
        // loading and again if the load fails.
        AsyncImage(
            model = goodsItem?.goodsImage.orEmpty(),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(MaterialTheme.shapes.small),
            placeholder = painterResource(R.drawable.mr_placeholder),
            error = painterResource(R.drawable.mr_placeholder),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Top)
        ) {
            Text(
                text = goodsItem?.goodsName.orEmpty(),
                color = MaterialTheme.colorScheme.colorFF121E29,
                style = MaterialTheme.typography.semiBold16,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                // The price is prefixed with the yuan sign. A selected price of "1999" shows as
                // "¥1999", and no selection shows "¥" alone.
                Text(
                    text = "¥${selectedItem?.activityPrice.orEmpty()}",
                    color = MaterialTheme.colorScheme.colorFFFF3636,
                    style = MaterialTheme.typography.semiBold18
                )
                // The note appears only when the selected item has a non-blank `disabledDesc`. It
                // takes the remaining row width and is cut to one ellipsized line.
                if (!selectedItem?.disabledDesc.isNullOrBlank()) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = selectedItem?.disabledDesc.orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.colorFFAFB6BF,
                        style = MaterialTheme.typography.normal12,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // The close icon only calls `onClose`, which is `onDismiss`. It does not hide the sheet
        // state, so the caller must flip `visible`.
        Image(
            painter = painterResource(com.bribelia.module_func_service.R.drawable.ic_activity_close),
            contentDescription = "关闭",
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp)
                .noRippleClickable {
                    onClose()
                }
        )
    }
}

/**
 * 课程选择列表。
 * 只展示可购买课程。
 */
@Composable
private fun ActivityGoodsCourseSelection(
    modifier: Modifier = Modifier,
    list: List<ActivityPageResponse.GoodsComponentData.GoodsItemModel>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    // `withIndex` runs before `filter`, so each entry keeps its position in the full list. For [A
    // disabled, B, C], the entries are (1,B) and (2,C), and tapping C reports 2.
    val selectableItems = list.withIndex().filter { it.value.disabled != true }
    // When no course is purchasable, the whole section is skipped, heading included.
    if (selectableItems.isEmpty()) {
        return
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        Text(
            text = "课程选择",
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.semiBold14
        )
        Spacer(modifier = Modifier.height(10.dp))
        // `position` counts within the filtered list and only decides the spacing between rows.
        // Selection uses `indexedValue.index`.
        selectableItems.forEachIndexed { position, indexedValue ->
            if (position > 0) {
                Spacer(modifier = Modifier.height(10.dp))
            }
            ActivityGoodsCourseItem(
                title = indexedValue.value.title.orEmpty(),
                activityPrice = indexedValue.value.activityPrice.orEmpty(),
                selected = indexedValue.index == selectedIndex,
                onClick = { onSelect(indexedValue.index) }
            )
        }
    }
}

/**
 * 单个课程项，单行展示标题和价格。
 */
@Composable
private fun ActivityGoodsCourseItem(
    modifier: Modifier = Modifier,
    title: String,
    activityPrice: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The row has a fixed 30dp height. The modifiers are applied in order: background, border when
    // selected, click, then horizontal padding, so the padding sits inside the clickable, bordered
    // area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp)
            .background(
                color = if (selected) {
                    MaterialTheme.colorScheme.colorFFE5FAF7
                } else {
                    MaterialTheme.colorScheme.background
                },
                shape = MaterialTheme.shapes.extraSmall
            )
            .then(
                if (selected) {
                    Modifier.border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.extraSmall)
                } else {
                    Modifier
                }
            )
            .noRippleClickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The title and price are joined with two spaces, as in "14天体验营  ¥1999". There is no line
        // limit, but the row height is fixed.
        Text(
            text = title + "  ¥" + activityPrice,
            color = if (selected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.colorFF6A727B
            },
            style = MaterialTheme.typography.normal14
        )
    }
}

/**
 * 底部主按钮，文案为“立即购买”，仅在可用时响应点击。
 */
@Composable
private fun ActivityGoodsConfirmButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The outer Box only supplies the margins around the button. The inner Box draws the pill and
    // takes clicks.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(
                    color = if (enabled) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.colorFFE5FAF7
                    },
                    shape = MaterialTheme.shapes.shape22
                )
                .then(
                    if (enabled) {
                        // The click handler is attached only when a course is selected. A disabled
                        // button keeps the light background and ignores taps.
                        Modifier.noRippleClickable(onClick = onClick)
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "立即购买",
                color = MaterialTheme.colorScheme.colorFFFFFFFF,
                style = MaterialTheme.typography.semiBold18
            )
        }
    }
}

/**
 * 预览入口。
 */
@DevicePreviews
@Composable
private fun ActivityGoodsBottomSheetPreview() {
    // Neither preview item sets `disabled`, so both are listed and the first, priced "1999",
    // starts selected.
    val previewData = ActivityPageResponse.GoodsComponentData(
        items = listOf(
            ActivityPageResponse.GoodsComponentData.GoodsItemModel(
                goodsId = 1,
                goodsName = "少年说成长营",
                goodsImage = "https://example.com/goods.png",
                serviceType = "youthTalk",
                title = "14天体验营",
                activityPrice = "1999"
            ),
            ActivityPageResponse.GoodsComponentData.GoodsItemModel(
                goodsId = 2,
                goodsName = "少年说成长营",
                goodsImage = "https://example.com/goods.png",
                serviceType = "youthTalk",
                title = "90天完整营",
                activityPrice = "4999"
            )
        )
    )
    AppTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            // `visible` must be true here, because the default `false` returns before anything is
            // drawn.
            ActivityGoodsBottomSheet(
                goodsData = previewData,
                visible = true,
                onItemClick = {}
            )
        }
    }
}
