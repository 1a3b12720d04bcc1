/*
 * Builds a Compose section that shows a heading row, a paged banner of evaluation entries and a
 * block of entries below it. AiInterviewCard draws nothing unless bannerList is non-null. When it
 * does draw, it stacks an optional background behind a padded column. The banner entries go to
 * AiInterViewBannerCard, which wraps each one in a BannerBean for BannerPager, while gridList and
 * both collapse flags pass unchanged to AiEvaluationGridCard. Clicks return through the caller's
 * lambdas, banner exposures are logged by entry name, and AirportGIft is the small badge placed
 * beside the heading when showGift is true.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_func_discover.R
import com.bribelia.module_func_statistics.version.Log188
import com.bribelia.module_resource.ComposeColors
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig

@Composable
fun AiInterviewCard(
    isGridCollapsed: Boolean = true,
    isGridExpanded: Boolean,
    showBackground: Boolean = true,
    bannerList: List<BbcAiEvaluationEntries.Discovery>?,
    gridList: List<BbcAiEvaluationEntries.Discovery>?,
    modifier: Modifier = Modifier,
    showGift:Boolean,
    onBannerClick: (BbcAiEvaluationEntries.Discovery) -> Unit,
    onMoreClick: () -> Unit,
    cardClick: (BbcAiEvaluationEntries.Discovery) -> Unit,
) {
    // Converts the status bar height from pixels to dp at the current density so the column's top
    // padding clears it; at density 3, 72 px becomes 24 dp, giving 48 dp of top padding.
    val statusHeightDp = androidx.compose.ui.platform.LocalDensity.current.run {
        AppKit.appStatusBarHeight.toDp()
    }
    // A null bannerList hides the whole card, heading and grid included, even when gridList has
    // items; an empty list still draws the heading and passes an empty list to the banner.
    bannerList?.let {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The background is emitted first in the Box, so the column is painted over it; its
            // content lambda is left empty.
            if (showBackground) {
                DiscoverBackground { }
            }

            Column(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 24.dp + statusHeightDp,
                        end = 12.dp,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "AI测评",
                        fontSize = 16.sp,
                        color = ComposeColors.gxTextPrimaryColor,
                        fontWeight = FontWeight.Bold
                    )
                    if(showGift){
                        AirportGIft()
                    }

                    // The more button needs at least two banner entries; the weighted Spacer takes
                    // the free width and pushes the button to the row's end.
                    if (it.size > 1){
                        Spacer(modifier = Modifier.weight(1f))
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .noRippleClickable(onClick = onMoreClick),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                model = R.drawable.icon_more_activity,
                                contentDescription = "更多测评",
                                modifier = Modifier.size(width = 51.dp, height = 28.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Keying remember on the callback keeps the wrapper lambda the same across
                // recompositions until the caller passes a different onBannerClick.
                AiInterViewBannerCard(
                    list = it,
                    onItemClick = remember(onBannerClick) { { bannerItem -> onBannerClick(bannerItem) } }
                )
                // gridList may be null at this point and is forwarded as is.
                AiEvaluationGridCard(
                    list = gridList,
                    onItemClick = remember(cardClick) { { itemData -> cardClick(itemData) } },
                    isGridCollapsed = isGridCollapsed,
                    isGridExpanded = isGridExpanded
                )

            }
        }
    }
}

@Composable
fun AiInterViewBannerCard(
    list: List<BbcAiEvaluationEntries.Discovery>,
    onItemClick: (BbcAiEvaluationEntries.Discovery) -> Unit = {},) {
    // mRatio is the screen width in dp divided by 132, so a 396 dp screen gives 3.0; it is passed
    // as the first BannerConfig argument.
    val singleBannerWidth = 132f
    val mRatio = LocalConfiguration.current.screenWidthDp / singleBannerWidth
    // Mapping keeps the list order, so a pager index refers to the same position in list, which
    // the click and exposure lookups depend on.
    val bannerList = list.map { BannerBean(it.bannerGoto,it.discoveryBannerUrl,it) }
    Box(contentAlignment = Alignment.TopStart) {
        // With exactly one banner, both indicator colors use the transparent resource, so the
        // indicator is not visible.
        BannerPager(
            bannerList = bannerList,
            bannerConfig = BannerConfig(
                mRatio,
                0.dp,
                corners = RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp),
                contentScale = ContentScale.Crop
            ),

            indicatorConfig = IndicatorConfig(
                5.dp,
                normalColor = if (bannerList.size == 1) colorResource(id = com.bribelia.module_resource.R.color.mr_trans) else Color.White,
                selectedColor = if (bannerList.size == 1) colorResource(id = com.bribelia.module_resource.R.color.mr_trans) else colorResource(
                    id = com.bribelia.module_resource.R.color.mr_black_20
                ),
                indicatorMargin = 0.dp,
            ),
            indicatorAlignment = Alignment.BottomCenter,
            composeViewShowState = LocalExposureState.current.composeViewShowState,
            pageShowState = LocalExposureState.current.pageShowState,
            itemClick = remember(list, onItemClick) {
                { index ->
                    list.getOrNull(index)?.let(onItemClick)
                }
            },
            onExposure = remember(list) {
                {
                    // An index outside the list or an entry with a null name logs nothing;
                    // otherwise the entry name is sent to the assessment exposure log.
                    list.getOrNull(it)?.name?.run{
                        Log188.aiAssessmentExposure(this)
                    }
                }
            },
        )
    }
}

@Composable
fun AirportGIft(){
    // The outer padding spaces the badge 8 dp from the heading before the 18 dp height and rounded
    // fill apply, and the inner padding then sets the icon and text inside the fill.
    Row (
        modifier = Modifier
            .padding(start = 8.dp)
            .height(18.dp)
            .background(
                Color(0x260160B6),
                RoundedCornerShape(20.dp),
            )
            .padding(start = 6.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        AsyncImage(
            model = R.drawable.discover_gift,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = "领福利",
            fontSize = 10.sp,
            color = ComposeColors.mrWhite
        )
    }
}
