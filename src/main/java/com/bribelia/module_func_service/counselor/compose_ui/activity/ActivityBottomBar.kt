/*
 * Draws the bottom action bar of an activity page in one of three layouts, picked by
 * ActivityBottomBarStyle. One layout is a single rounded advisor button; the other two are a white
 * row of fixed-width icon-and-label tap targets followed by a buy block that takes the remaining
 * width. ActivityBottomBar only switches on the style and hands the caller's click lambdas and
 * response data to the private section composables, keeping no state of its own. The buy block
 * reads the goods list to decide whether it is greyed out and which subtitle to show.
 */
package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFE5FAF7
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.semiBold16
import com.eltetec.module_theme_mental.semiBold18
import com.eltetec.module_theme_mental.shape22
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse

internal const val ACTIVITY_PAGE_KEY_FAMILY_GUARD = "familyGuard"
internal const val ACTIVITY_PAGE_KEY_YOUTH_TALK = "youthTalk"

/**
 * The modifier goes on the outer container of whichever layout is chosen; goodsData and
 * youthTalkTitle are read only by the row styles, and null values fall back to an enabled buy
 * block and the default tutor label.
 */
@Composable
fun ActivityBottomBar(
    modifier: Modifier = Modifier,
    style: ActivityBottomBarStyle,
    wechatData: ActivityPageResponse.WechatComponentData? = null,
    goodsData: ActivityPageResponse.GoodsComponentData? = null,
    youthTalkTitle: String? = null,
    familyGuardClick: () -> Unit = {},
    youthTalkClick: () -> Unit = {},
    buyClick: () -> Unit = {}
) {
    when (style) {
        ActivityBottomBarStyle.DEFAULT_ADVISOR -> {
            // This style has no buy block, so buyClick and goodsData have no effect here; the
            // single button fires familyGuardClick.
            ActivityFullWidthAdvisorButton(
                modifier = modifier,
                text = "添加顾问",
                onClick = familyGuardClick
            )
        }

        ActivityBottomBarStyle.FAMILY_GUARD -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.colorFFFFFFFF),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 120 dp section keeps a fixed width, and weight(1f) on the buy block gives it
                // the rest of the row's width.
                ActivityIconTextSection(
                    width = 120.dp,
                    iconRes = R.drawable.icon_activity_wechat,
                    text = "家庭顾问",
                    onClick = familyGuardClick
                )
                ActivityBuySection(
                    modifier = Modifier.weight(1f),
                    goodsData = goodsData,
                    onBuyClick = buyClick
                )
            }
        }

        ActivityBottomBarStyle.YOUTH_TALK -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.colorFFFFFFFF),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both styles route the advisor section to familyGuardClick. Here two 70 dp
                // sections take 140 dp, and the buy block fills whatever width is left.
                ActivityIconTextSection(
                    width = 70.dp,
                    iconRes = R.drawable.icon_activity_wechat,
                    text = "少年顾问",
                    onClick = familyGuardClick
                )
                // Null, empty or whitespace-only titles fall back to the default label, e.g. "  "
                // shows "倾听师" while "Mentor" is shown as given.
                val tutorTitle = youthTalkTitle?.takeIf { it.isNotBlank() } ?: "倾听师"
                ActivityIconTextSection(
                    width = 70.dp,
                    iconRes = R.drawable.icon_activity_tutor,
                    text = tutorTitle,
                    onClick = youthTalkClick
                )
                ActivityBuySection(
                    modifier = Modifier.weight(1f),
                    goodsData = goodsData,
                    onBuyClick = buyClick
                )
            }
        }
    }
}

/**
 * All three styles are stacked 16 dp apart with no goods data, so each buy block renders enabled
 * in the primary colour with no subtitle line.
 */
@DevicePreviews
@Composable
private fun ActivityBottomBarPreview() {
    AppTheme {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            ActivityBottomBar(
                style = ActivityBottomBarStyle.DEFAULT_ADVISOR,
                familyGuardClick = {},
                buyClick = {}
            )
            ActivityBottomBar(
                style = ActivityBottomBarStyle.FAMILY_GUARD,
                familyGuardClick = {},
                buyClick = {}
            )
            ActivityBottomBar(
                style = ActivityBottomBarStyle.YOUTH_TALK,
                youthTalkTitle = "倾听师",
                familyGuardClick = {},
                youthTalkClick = {},
                buyClick = {}
            )
        }
    }
}

/**
 * The height is fixed at 58 dp to line up with the buy block in the same row. The label text is
 * also used as the icon's content description.
 */
@Composable
private fun ActivityIconTextSection(
    modifier: Modifier = Modifier,
    width: Dp,
    iconRes: Int,
    text: String,
    onClick: () -> Unit
) {
    // The click handler sits on the whole column, so the icon, the gap and the label all form one
    // tap target.
    Column(
        modifier = modifier
            .width(width)
            .height(58.dp)
            .noRippleClickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = text,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal12
        )
    }
}

@Composable
private fun ActivityBuySection(
    modifier: Modifier = Modifier,
    goodsData: ActivityPageResponse.GoodsComponentData?,
    onBuyClick: () -> Unit
) {
    // The block is disabled only when there is exactly one item and its flag is true. A null flag
    // counts as enabled, and with two or more items the block stays clickable even if the first
    // item is flagged, e.g. [A(disabled=true)] is disabled but [A(disabled=true), B] is not.
    val goodsList = goodsData?.items ?: emptyList()
    val disabled = goodsList.size == 1 && goodsList.first().disabled == true
    // The subtitle always comes from the first item, whatever the list size or disabled state.
    val buyButtonGoods = goodsList.firstOrNull()

    Column(
        modifier = modifier
            .height(58.dp)
            .background(
                if (disabled) MaterialTheme.colorScheme.colorFFE5FAF7 else MaterialTheme.colorScheme.primary
            )
            .then(if (disabled) Modifier else Modifier.noRippleClickable(onClick = onBuyClick)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "立即购买",
            color = MaterialTheme.colorScheme.colorFFFFFFFF,
            style = MaterialTheme.typography.semiBold16
        )
        // With no goods, a null subtitle or a blank one, both the spacer and the second line are
        // skipped, leaving the title centred alone.
        val subTitle = buyButtonGoods?.subtitle.orEmpty()
        if (subTitle.isNotBlank()) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = subTitle,
                color = MaterialTheme.colorScheme.colorFFFFFFFF,
                style = MaterialTheme.typography.normal12
            )
        }
    }
}

@Composable
private fun ActivityFullWidthAdvisorButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The vertical padding of 7 dp above and below the 44 dp button gives 58 dp in total, the same
    // height as the row styles. The horizontal padding insets the button 16 dp from each edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.colorFFFFFFFF)
            .padding(horizontal = 16.dp, vertical = 7.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The click handler is on this inner rounded box, so taps on the white padding around it
        // do nothing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp + 12.dp)
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = MaterialTheme.shapes.shape22
                )
                .noRippleClickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.colorFFFFFFFF,
                style = MaterialTheme.typography.semiBold18
            )
        }
    }
}
