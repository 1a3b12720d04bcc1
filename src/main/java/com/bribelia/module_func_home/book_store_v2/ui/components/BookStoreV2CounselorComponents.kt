/*
 * Renders a list of counselors as one card that can expand and collapse. BookStoreV2CounselorCard
 * keeps a saveable expanded flag and, while collapsed, cuts the list to
 * BOOK_STORE_V2_COLLAPSED_COUNT entries. It draws one BookStoreV2CounselorItem per visible entry
 * and adds BookStoreV2ExpandToggleRow only when the list is longer than that cap. Each item
 * combines an avatar (a loaded image or a placeholder box), a name with tags from buildDetailTags,
 * a one-line intro, and a footer with the service count and a starting price formatted by
 * toPriceText. The toggle row only reports taps, and the card flips its own flag in response.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF666666
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFF4F5F9
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape12
import com.eltetec.module_theme_mental.shape8
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse

/**
 * 咨询师组件定义。
 * 承接咨询师列表的渲染、Mock 预览和展开交互。
 */

// 收起状态下最多展示的咨询师数量
const val BOOK_STORE_V2_COLLAPSED_COUNT = 3

/**
 * Shown while collapsed, both as the toggle label and as the arrow image's content description.
 */
const val BOOK_STORE_V2_EXPAND_TEXT = "展开查看更多"

/**
 * Shown while expanded, in the same two places as the expand text.
 */
const val BOOK_STORE_V2_COLLAPSE_TEXT = "收起"

@Composable
fun BookStoreV2CounselorCard(
    modifier: Modifier = Modifier,
    counselors: List<StoreDetailResponse.TutorInfo>,
    onClick: (StoreDetailResponse.TutorInfo) -> Unit = {},
) {
    // The flag is not keyed on counselors, so a new list passed to the same card keeps the current
    // expanded state.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // With five counselors collapsed, take(3) gives the first three. With two, take returns both,
    // so short lists are never padded.
    val visibleCounselors = if (expanded) counselors else counselors.take(BOOK_STORE_V2_COLLAPSED_COUNT)

    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.shape12,
        color = MaterialTheme.colorScheme.surface,
    ) {
        // An empty list shows the empty view instead of the column, so neither items nor the
        // toggle are drawn.
        if (counselors.isEmpty()) {
            BookStoreV2EmptyView(text = "暂无咨询师")
        } else {
            // animateContentSize tweens the height over 300 ms when expanding or collapsing adds
            // or removes rows.
            Column(
                modifier = Modifier.animateContentSize(
                    animationSpec = tween(300, easing = FastOutSlowInEasing),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each item's click passes its own TutorInfo to the card's onClick, so callers
                // receive the entry rather than an index.
                visibleCounselors.forEach { info ->
                    BookStoreV2CounselorItem(
                        info = info,
                        onClick = { onClick(info) },
                    )
                }
                // The check is strictly greater: with exactly three counselors all are already
                // visible and no toggle appears, while four or more show it.
                if (counselors.size > BOOK_STORE_V2_COLLAPSED_COUNT) {
                    BookStoreV2ExpandToggleRow(
                        expanded = expanded,
                        onToggleClick = { expanded = !expanded },
                    )
                }
            }
        }
    }
}

/**
 * The row is stateless: the caller owns expanded and must flip it in onToggleClick. paddingTop is
 * applied as vertical padding, so it pads the bottom as well.
 */
@Composable
fun BookStoreV2ExpandToggleRow(
    modifier: Modifier = Modifier,
    paddingTop: Dp = 16.dp,
    expanded: Boolean,
    onToggleClick: () -> Unit,
) {
    // Because noRippleClickable comes before padding, the padded area is part of the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onToggleClick)
            .padding(vertical = paddingTop),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 关键分支：展开和收起共用同一按钮，但要根据状态切换文案和图标。
        Text(
            text = if (expanded) BOOK_STORE_V2_COLLAPSE_TEXT else BOOK_STORE_V2_EXPAND_TEXT,
            style = MaterialTheme.typography.normal14,
            color = MaterialTheme.colorScheme.colorFFAFB6BF,
        )
        // Shows an up arrow when expanded, since a tap will collapse, and a down arrow when
        // collapsed.
        Image(
            painter = painterResource(
                id = if (expanded) R.drawable.bbc_ic_up_collapse else R.drawable.bbc_ic_down_expand,
            ),
            contentDescription = if (expanded) BOOK_STORE_V2_COLLAPSE_TEXT else BOOK_STORE_V2_EXPAND_TEXT,
            modifier = Modifier.size(16.dp),
        )
    }
}

@Composable
fun BookStoreV2CounselorItem(
    modifier: Modifier = Modifier,
    info: StoreDetailResponse.TutorInfo,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole row including its 10 dp inset responds, with a
    // ripple, unlike the toggle row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        BookStoreV2CounselorAvatar(
            avatar = info.avatar,
        )
        // weight(1f) gives the text column all the width left after the 74 dp avatar and the 10 dp
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Falls back to realname when nickname is null or blank. If both are missing,
                    // the text is empty.
                    Text(
                        text = info.nickname.orEmpty().ifBlank { info.realname.orEmpty() },
                        style = MaterialTheme.typography.medium14,
                        color = MaterialTheme.colorScheme.colorFF333333,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Tags share the name's row. With no appellation and no years, the list is
                    // empty and no tag is drawn.
                    buildDetailTags(info).forEach { label ->
                        BookStoreV2DetailTag(text = label)
                    }
                }
                Text(
                    text = info.intro.orEmpty(),
                    style = MaterialTheme.typography.normal14,
                    color = MaterialTheme.colorScheme.colorFF666666,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // SpaceBetween pushes the service count to the left edge and the price to the right
            // edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null serviceNum gives empty text, but the Text still takes its slot, so the
                // price stays on the right. For example, 12 gives "12人咨询".
                Text(
                    text = info.serviceNum?.let { "${it.toInt()}人咨询" }.orEmpty(),
                    style = MaterialTheme.typography.normal12,
                    color = MaterialTheme.colorScheme.colorFF6A727B,
                    maxLines = 1,
                )
                // The value is converted to Double and then passed through toPriceText, so 398.0
                // becomes "¥398/起" and a null price becomes an empty string.
                Text(
                    text = info.singlePrice?.let { "¥${toPriceText(it.toDouble())}/起" }.orEmpty(),
                    style = MaterialTheme.typography.medium14,
                    color = MaterialTheme.colorScheme.colorFFFF3636,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
fun BookStoreV2CounselorAvatar(
    modifier: Modifier = Modifier,
    avatar: String?,
) {
    // A null or blank URL draws a 74 dp tinted box with the same clip, so rows keep the same
    // layout. Otherwise the URL is loaded and cropped to fill that box.
    if (avatar.isNullOrBlank()) {
        Spacer(
            modifier = modifier
                .size(74.dp)
                .clip(MaterialTheme.shapes.shape8)
                .background(MaterialTheme.colorScheme.colorFFF4F5F9),
        )
    } else {
        AsyncImage(
            model = avatar,
            contentDescription = "咨询师头像",
            modifier = modifier
                .size(74.dp)
                .clip(MaterialTheme.shapes.shape8),
            contentScale = ContentScale.Crop,
        )
    }
}

// 价格去掉末尾的 ".0"，整数价格不显示小数部分。
fun toPriceText(price: Double): String {
    // Only a literal ".0" ending is removed: 398.0 gives "398", while 398.5 and 398.05 stay as
    // they are.
    return price.toString().removeSuffix(".0")
}

/**
 * Every appellation entry is added first, then one years tag. For example, appellation ["A"] with
 * years 5 gives ["A", "从业5年"].
 */
private fun buildDetailTags(info: StoreDetailResponse.TutorInfo): List<String> {
    val result = mutableListOf<String>()
    info.appellation.orEmpty().forEach { tag ->
        result.add(tag)
    }
    // years is cut to an Int before formatting, and a null years adds no tag.
    info.years?.let { result.add("从业${it.toInt()}年") }
    return result
}

@DevicePreviews
@Composable
private fun BookStoreV2CounselorCardPreview() {
    AppTheme {
        BookStoreV2CounselorCard(
            counselors = twoTutorsPreview,
            onClick = {},
        )
    }
}

/**
 * Exercises the empty branch, which shows the empty view with no toggle.
 */
@DevicePreviews
@Composable
private fun BookStoreV2CounselorCardEmptyPreview() {
    AppTheme {
        BookStoreV2CounselorCard(
            counselors = emptyList(),
            onClick = {},
        )
    }
}

/**
 * Five entries exceed the cap of three, so this starts with three items plus the expand toggle.
 */
@DevicePreviews
@Composable
private fun BookStoreV2CounselorCardExpandablePreview() {
    AppTheme {
        BookStoreV2CounselorCard(
            counselors = fiveTutorsPreview,
            onClick = {},
        )
    }
}

/**
 * Two entries stay under the cap, so this preview shows both items and no toggle.
 */
private val twoTutorsPreview = List(2) { previewTutor(it) }

private val fiveTutorsPreview = List(5) { previewTutor(it) }

/**
 * Only id, realname, intro, years, appellation and singlePrice are set. years is 5 + index, giving
 * 5 to 9 across the five-entry list, and each entry's 398.0 price displays as ¥398/起.
 */
private fun previewTutor(index: Int) = StoreDetailResponse.TutorInfo(
    id = index, realname = "咨询师$index", intro = "擅长：情绪问题、人际关系", years = 5 + index,
    appellation = listOf("心理咨询师"), singlePrice = 398.0,
)
