/*
 * Lays out a ranked list of assessment items as a horizontally swiped pager that shows three rows
 * per page, with a dot indicator when there is more than one page. RankingAssessPager splits the
 * items into groups of three, works out each row's overall rank from its page and position, and
 * passes each item to RankingAssessItem. RankingAssessItem draws the rank badge, cover image,
 * name, count text and a fixed action label. Each row reports its clicks and exposures to Log203
 * with the item id and rank, then forwards the click to the caller. An empty list shows
 * RankingEmptyLayout instead of the pager.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean
import com.bribelia.module_func_statistics.version.Log203
import com.bribelia.module_resource.ComposeColors

@Composable
fun RankingAssessPager(
    items: List<DiscoverPageV2Bean.ItemBean>,
    rankingType: String,
    exposureEnabled: Boolean,
    exposureOnce: Boolean,
    onItemClick: (DiscoverPageV2Bean.ItemBean) -> Unit,
) {
    // Returning early on an empty list means pages below always has at least one page, so the
    // pager never gets a page count of zero.
    if (items.isEmpty()) {
        RankingEmptyLayout()
        return
    }
    // 分成每页3个
    val pages = items.chunked(3)
    // The pager reads its page count from pages.size through this lambda, one page per group of
    // three items.
    val pagerState = rememberPagerState { pages.size }
    Column(modifier = Modifier.fillMaxWidth()) {
        // With more than one page, the end padding grows to 54dp, so part of the next page shows
        // at the right edge and hints that the list can be swiped. A single page keeps an even
        // 14dp on both sides.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 14.dp, top = 0.dp, end = if (pages.size > 1) 54.dp else 14.dp, bottom = 0.dp
            ),
            pageSpacing = 12.dp,
        ) { page ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Ranks continue across pages, and chunked keeps the list order. For example, the
                // second item on page 1 gets 1*3+1+1 = 5, which is its 1-based position in items.
                pages[page].forEachIndexed { index, item ->
                    val globalRank = page * 3 + index + 1 // 全局排名：前面页面的项数 + 当前索引+1
                    RankingAssessItem(
                        bean = item,
                        rank = globalRank,
                        rankingType = rankingType,
                        exposureEnabled = exposureEnabled,
                        exposureOnce = exposureOnce,
                        onClick = { onItemClick(item) }
                    )
                }
                // Only the last page can hold fewer than three items. With 7 items it holds one,
                // so two 60dp spacers are added. Each row is also 60dp and spacedBy applies to the
                // spacers too, so a short page matches the height of a full one.
                repeat(3 - pages[page].size) {
                    // 占位，保证高度一致
                    Spacer(modifier = Modifier.height(60.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // With a single page there is nothing to swipe, so no dots are drawn.
        if (pages.size > 1) {
            // 页码指示器（多页时展示）
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (i in pages.indices) {
                    // Reading currentPage here makes the dots recompose when the pager moves to
                    // another page. The current dot gets the accent colour and the others a faint
                    // translucent black.
                    val selected = pagerState.currentPage == i
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(5.dp)
                            .background(
                                color = if (selected) Color(0xFF00C2A1) else Color(0x1A000000),
                                shape = CircleShape
                            )
                    )
                }
            }
        }
    }
}

/**
 * 单条内容组件
 */
@Composable
fun RankingAssessItem(
    bean: DiscoverPageV2Bean.ItemBean,
    rank: Int,
    rankingType: String,
    exposureEnabled: Boolean,
    exposureOnce: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .noRippleClickable { // 处理点击事件
                // The click is logged with the item id (empty when the id is null) and the global
                // rank, and only then is the caller's onClick run.
                Log203.discoverRankingAssessClick(bean.id?.toString().orEmpty(), rank)
                onClick.invoke()
            }.trackItemExposure(
                exposureEnabled,
                exposureOnce,
                {
                    // trackItemExposure calls this lambda according to the two flags passed down
                    // from the pager. The log carries the rankingType along with the id and rank.
                    Log203.discoverRankingItemView(rankingType, bean.id?.toString().orEmpty(), rank)
                }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // RankIcon receives the 1-based global rank, not the index within the page.
        RankIcon(rank) // 排名图标
        Spacer(modifier = Modifier.width(10.dp))
        // The image is as tall as the 60dp row and cropped to fill 80x60, so images of any aspect
        // ratio keep every row the same height.
        AsyncImage(
            model = bean.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(width = 80.dp, height = 60.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all the width left after the badge, image and spacers,
        // so a long name is ellipsized rather than widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            // A null name is shown as empty text, so the row keeps its layout.
            Text(
                text = bean.evaluationName ?: "",
                color = ComposeColors.gxTextPrimaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The count text takes whatever width the pill leaves, so the pill keeps its full
                // size and only the count text is cut with an ellipsis.
                Text(
                    text = bean.assessCountText ?: "",
                    modifier = Modifier.weight(1f),
                    color = ComposeColors.gxTextFourColor,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .height(25.dp)
                        .background(
                            color = Color(0xFFE8F5F2),
                            shape = CircleShape
                        )
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "去测评",
                        color = ComposeColors.gxTextPrimaryGreenColor,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

