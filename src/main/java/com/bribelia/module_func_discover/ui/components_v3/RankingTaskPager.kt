/*
 * Shows a ranked list of task templates as horizontal pages of three rows, with a dot indicator
 * below when there is more than one page. RankingTaskPager splits the items into pages, derives
 * each row's rank from its page and position, and hands each item to RankingTaskItem.
 * RankingTaskItem draws one row, reports exposure with that rank and rankingType, and forwards
 * clicks on its add button to the caller's onItemClick. Nothing is cached between the two: every
 * row's look and click handling come only from the bean passed in.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

/**
 * Item order in the list is the ranking order, because rank comes from the item's index;
 * reordering items changes every shown rank.
 */
@Composable
fun RankingTaskPager(
    items: List<DiscoverPageV2Bean.TaskItemBean>,
    rankingType: String,
    exposeEnabled: Boolean,
    exposeOnce: Boolean,
    onItemClick: (DiscoverPageV2Bean.TaskItemBean) -> Unit
) {
    // 空状态
    if (items.isEmpty()) {
        // With no items, no pager state is created and no exposure is tracked.
        RankingEmptyLayout()
        return
    }

    // 分页数据 - 每页3个item
    val pagedList = items.chunked(3)
    
    // 分页状态
    val pagerState = rememberPagerState(
        pageCount = { pagedList.size }
    )
    // chunked(3) keeps input order and leaves only the last page short, so pagedList.size is the
    // ceiling of items.size / 3; for example, 7 items give pages of 3, 3 and 1.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 分页列表
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 14.dp,
                // 添加右侧内边距，使得下一个页面可以部分显示
                end = if (pagedList.size > 1) 54.dp else 14.dp
            ),
            pageSpacing = 12.dp, // 添加页面间距
        ) { pagerIndex ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp), // 12dp间距
                horizontalAlignment = Alignment.Start
            ) {
                // 实际数据项
                pagedList[pagerIndex].forEachIndexed { index, task ->
                    // 计算排名：页码 * 页大小 + 当前索引 + 1
                    val rank = pagerIndex * 3 + index + 1
                    // Rank is global across pages: on page 1 (second page) at index 2 the row gets
                    // 1 * 3 + 2 + 1 = 6. The same number goes to exposure and click logging.
                    RankingTaskItem(
                        bean = task,
                        rank = rank,
                        rankingType = rankingType,
                        exposeEnabled = exposeEnabled,
                        exposeOnce = exposeOnce,
                        onClick = { onItemClick(task) }
                    )
                }
                // This matches the fixed 60dp row height in RankingTaskItem, so a filler takes
                // exactly the space of a missing row.
                val emptyHeight = 60.dp
                // 补空占位项（如果当前页不足3个）
                repeat(3 - pagedList[pagerIndex].size) {
                    // The fillers also take part in spacedBy(12dp), so a short page is as tall as
                    // a full one. With 7 items the third page holds 1 row plus 2 fillers, which
                    // keeps the pager from changing height while swiping.
                    Spacer(modifier = Modifier.height(emptyHeight))
                }
            }

        }

        // Added even with a single page, so the space below the pager stays the same whether or
        // not the indicator shows.
        Spacer(Modifier.height(12.dp))
        // 页码指示器
        if (pagedList.size > 1) {
            // A single page (1 to 3 items) shows no dots and no partial next page, matching the
            // 14dp end padding chosen above.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading pagerState.currentPage here makes the dots recompose as the user swipes;
                // currentPage switches once a swipe passes the page midpoint, not only when it
                // settles.
                pagedList.indices.forEach { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(5.dp)
                            .background(
                                color = if (pagerState.currentPage == index)
                                    Color(0xFF00C2A1)
                                else
                                    Color(0x1A000000),
                                shape = CircleShape
                            )
                    )
                }
            }
        }
    }
}

/**
 * Rows are fixed at 60dp and may fire an exposure callback. onClick runs only from the add button,
 * and only while the bean is not marked as added.
 */
@Composable
fun RankingTaskItem(
    bean: DiscoverPageV2Bean.TaskItemBean,
    rank: Int,
    rankingType: String,
    exposeEnabled: Boolean,
    exposeOnce: Boolean,
    onClick: () -> Unit
) {
    // Exposure is handled by trackItemExposure, with enable and active passed through from the
    // pager. A null templateId is logged as an empty string, both here and in the click log.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .trackItemExposure(
                enable = exposeEnabled,
                active = exposeOnce,
                onShow = { 
                    Log203.discoverRankingItemView(rankingType, bean.templateId?.toString() ?: "", rank)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RankIcon(rank)
        // 4dp间距
        Spacer(modifier = Modifier.width(4.dp))
        // 头像
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(
                    Color(0xFFF5F6F8),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The circle shape only paints the background. The image itself is not clipped, and
            // Fit keeps its aspect ratio inside the 60dp box.
            AsyncImage(
                model = bean.icon,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        Spacer(modifier = Modifier.width(7.dp))
        // 内容
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Text(
                text = bean.name ?: "", // 提供默认值
                color = ComposeColors.gxTextPrimaryColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Title and counter row share the weighted column, so long text is cut with an
            // ellipsis instead of pushing the icon or the button.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // taskCountText
                Text(
                    text = bean.taskCountText.toString(), // 需要根据实际数据源显示
                    color = ComposeColors.gxTextFourColor,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A null isAdded counts as not added, so the button shows the add state and stays
                // clickable.
                val isAdded = bean.isAdded == true
                Box(
                    // 操作区
                    modifier = Modifier
                        .height(25.dp)
                        .background(
                            color = if (isAdded) {  //已添加
                                Color(0xFFF4F5F9)
                            } else { // 添加任务
                                Color(0x1A00D2AF)
                            },
                            shape = CircleShape
                        )
                        .noRippleClickable {
                            // The button's state is never changed here. After onClick the button
                            // keeps its add look until the caller supplies a bean with isAdded
                            // true, so repeated taps log and call onClick each time.
                            if (!isAdded) { // 处于添加任务状态，发送点击事件
                                Log203.discoverRankingTaskClick(bean.templateId?.toString() ?: "", rank)
                                onClick()
                            }
                        }
                        .padding(horizontal = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Label and colours both depend on the same isAdded value as the click guard,
                    // so the button's look and behaviour stay in step.
                    Text(
                        text = if (isAdded) "已添加" else "添加任务",
                        color = if (isAdded) {
                            Color(0xFFCDD0D4)
                        } else {
                            Color(0xFF00C2A1)
                        },
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

